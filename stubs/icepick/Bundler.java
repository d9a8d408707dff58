// Stand-in for Icepick 3 (frankiesardo icepick, not served here): a custom way to put a value in a Bundle.
package icepick;

import android.os.Bundle;

public interface Bundler<T> {
    void put(String key, T value, Bundle bundle);

    T get(String key, Bundle bundle);
}
