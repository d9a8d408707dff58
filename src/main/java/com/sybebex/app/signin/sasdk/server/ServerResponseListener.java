/*
 * Turns an HTTP response into an ErrorResultVO kept in this listener. Callers first register an
 * error code per request id with putErrorMessage. onResponse then builds the error from the
 * exception, or else parses the body against that request's code. setRequestId and cancelRequest
 * track one request for cancelling.
 */
package com.sybebex.app.signin.sasdk.server;

import android.text.TextUtils;
import android.util.Log;

import com.sybebex.app.signin.sasdk.http.HttpResponseMessage;
import com.sybebex.app.signin.sasdk.http.HttpRestClient;
import com.sybebex.app.signin.sasdk.http.TransactionManager;

import java.util.HashMap;

public class ServerResponseListener implements HttpRestClient.ResponseListener {
    /**
     * -1 marks no active request; cancelRequest acts only on positive ids.
     */
    private long requestId = -1;
    private HashMap<Long, String> errorMessages;
    private ErrorResultVO error;

    @Override
    public void onStart(HttpResponseMessage responseMessage) {

    }

    @Override
    public void onResponse(HttpResponseMessage responseMessage) {
        if (responseMessage == null) {
            return;
        }

        long requestId = responseMessage.getRequestId();
        Exception exception = responseMessage.getException();
        String responseBody = responseMessage.getResponseBody();

        // An exception takes priority over any body. An SSL failure replaces the message and sets
        // code "NPC".
        if (exception != null) {
            this.error = new ErrorResultVO(exception);
            if (this.error.isSSLError()) {
                this.error.setErrorMessage("Error occurred while connecting to SSL.");
                this.error.setErrorCode("NPC");
            }
        } else {
            if (responseBody != null) {
                applyErrorMessage(requestId, responseBody);
                Log.i("[SA_SDK]BaseSDKTask", "Server request error occured");
            }
        }
    }

    @Override
    public void onFinish(HttpResponseMessage responseMessage) {

    }

    private void applyErrorMessage(long requestId, String responseBody) {

        if (this.errorMessages == null) {
            return;
        }

        // With no code registered for this id, or an empty one, the earlier error value stays
        // unchanged.
        String code = this.errorMessages.get(requestId);
        if (!TextUtils.isEmpty(code)) {
            this.error = new ErrorResultVO();
            // A body that does not parse as an error leaves no error recorded.
            if (!this.error.parseErrorResult(code, responseBody)) {
                this.error = null;
            }
        }
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public void putErrorMessage(long requestId, String code) {
        if (this.errorMessages == null) {
            this.errorMessages = new HashMap<>();
        }
        this.errorMessages.put(requestId, code);
    }

    protected void cancelRequest() {
        if (this.requestId > 0) {
            TransactionManager.getInstance().cancelRequest(this.requestId);
            // Resetting to -1 makes a second call a no-op.
            this.requestId = -1;
        }
    }
}
