package fenrero.internal.html;

import com.google.common.base.Optional;
import com.google.gson.Gson;

import java.util.Map;

import rx.Observer;
import rx.Subscriber;

/**
 * Hands the answer to a web view's message back as the script that gives it to the page, as the
 * app's web view bridge writes it: ST.receivedBrateLorMessageSuccess("id", {...}), the message's id
 * (so that the page can match it to its request) before the answer's JSON, which runs from the
 * first '{' to the last '}'.
 */
final class HtmlEventObserver implements Observer<Map<String, Object>> {
    private final Subscriber<? super String> observer;
    private final Optional<String> messageId;
    private final Gson gson;

    HtmlEventObserver(Subscriber<? super String> observer, SmartAppHtmlMessage message, Gson gson) {
        this(observer, message.getId(), gson);
    }

    HtmlEventObserver(Subscriber<? super String> observer, TileHtmlMessage message, Gson gson) {
        this(observer, message.getId(), gson);
    }

    private HtmlEventObserver(Subscriber<? super String> observer, Optional<String> messageId, Gson gson) {
        this.observer = observer;
        this.messageId = messageId;
        this.gson = gson;
    }

    @Override
    public void onNext(Map<String, Object> response) {
        observer.onNext("ST.receivedBrateLorMessageSuccess(" + gson.toJson(messageId.orNull()) + ", " + gson.toJson(response) + ")");
    }

    @Override
    public void onCompleted() {
        observer.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }
}
