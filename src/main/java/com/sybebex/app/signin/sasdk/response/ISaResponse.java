/*
 * Callback that receives a result as a Bundle through its single onResponse method.
 */
package com.sybebex.app.signin.sasdk.response;

import android.os.Bundle;

public interface ISaResponse {
    void onResponse(Bundle resultData);
}
