package com.bratelor.android.html.message;

import com.bratelor.android.html.Executor;
import com.bratelor.android.html.tigon.TigonMessage;

/**
 * Handler interface to be used when handling TigonMessages
 */
public interface MessageHandler {
    void handle(TigonMessage tigonMessage, Executor executor);
    void handle(RequestMessage requestMessage, Executor executor);
}
