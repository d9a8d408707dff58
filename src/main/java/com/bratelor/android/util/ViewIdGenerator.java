package com.bratelor.android.util;

import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * View ids for views made in code; before API 17 it counts up the way View.generateViewId does.
 */
public final class ViewIdGenerator {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private ViewIdGenerator() {
    }

    public static int generateViewId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return View.generateViewId();
        }
        for (;;) {
            final int result = NEXT_ID.get();
            // aapt ids have a non-zero high byte, so generated ids stay below 0x00FFFFFF.
            int next = result + 1;
            if (next > 0x00FFFFFF) {
                next = 1;
            }
            if (NEXT_ID.compareAndSet(result, next)) {
                return result;
            }
        }
    }
}
