/*
 * Cycles a marquee through the latest text from each of several observables, one slot per
 * observable. subscribeTexts sizes the slot array, then stores each emission in its slot and shows
 * it at once if that slot is the one currently displayed. advance steps the index forward and
 * wraps; before any emission a slot holds null.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.content.Context;
import android.util.AttributeSet;

import com.bratelor.android.rx.SubscriptionManager;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class SecondaryMarqueeView extends BaseMarqueeView {

    String[] texts;
    /**
     * -1 means no slot has been shown yet.
     */
    int index = -1;

    public SecondaryMarqueeView(Context context) {
        super(context);
    }

    public SecondaryMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void subscribeTexts(SubscriptionManager subscriptionManager, List<Observable<String>> observables) {
        super.subscribe(subscriptionManager);
        texts = new String[observables.size()];
        for (int i = 0; i < observables.size(); i++) {
            final int position = i;
            subscriptionManager.add(
                    observables.get(i).doOnNext(new Action1<String>() {
                        @Override
                        public void call(String text) {
                            texts[position] = text;
                            if(position == index) {
                                setCurrentText(text);
                            }
                        }
                    }).subscribe());
        }
    }


    @Override
    protected void advance() {
        if(texts == null || texts.length <= 0) {
            return;
        }

        // Cycle to the next text, wrapping back to the first one.
        if (index == -1 || index >= texts.length - 1) {
            index = 0;
        } else{
            index++;
        }
        this.setText(texts[index]);
    }
}
