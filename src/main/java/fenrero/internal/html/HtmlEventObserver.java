package fenrero.internal.html;

import com.google.common.base.Optional;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import rx.Observer;
import rx.Subscriber;

/**
 * Hands the answer to a web view's message back as JSON text ({"id": ..., "response": ...}),
 * carrying the message's id so that the page can match it to its request.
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
        final Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", messageId.orNull());
        answer.put("response", response);
        observer.onNext(gson.toJson(answer));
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
