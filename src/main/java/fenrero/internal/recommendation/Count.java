/*
 * Gson model holding one count; an absent field stays 0.
 */
package fenrero.internal.recommendation;

import com.google.gson.annotations.SerializedName;

public class Count {
    @SerializedName("count")
    private int count;

    public int getCount() {
        return count;
    }
}
