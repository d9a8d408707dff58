/*
 * Holds one immutable string used as a request body; the shared TOUCH instance is what
 * executeSmartApp posts.
 */
package fenrero.internal.smartapp;

final class DataBody {
    private static final String APP_TOUCH = "touch";
    static final DataBody TOUCH = new DataBody(APP_TOUCH);
    private final String data;

    DataBody(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
