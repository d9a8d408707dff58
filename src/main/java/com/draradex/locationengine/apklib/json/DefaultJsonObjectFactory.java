/*
 * Plugs org.json into the JsonParser hook. parseObject turns text into a DefaultJsonObject, or
 * prints, logs and returns null when the text is not a JSON object.
 */
package com.draradex.locationengine.apklib.json;

import com.draradex.locationengine.lib.json.JsonObject2;
import com.draradex.locationengine.lib.json.JsonParser;
import com.draradex.logging.Log2;

import org.json.JSONException;
import org.json.JSONObject;

public final class DefaultJsonObjectFactory extends JsonParser
{
    /**
     * @see JsonParser#parseObject(String)
     */
    @Override
    protected final JsonObject2 parseObject(String s)
    {
        JsonObject2 object = null;
        
        try
        {
            // Malformed text, or text whose top level is an array, makes the JSONObject
            // constructor throw.
            object = new DefaultJsonObject(new JSONObject(s));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            Log2.logException("DefaultJsonObjectFactory", e);
        }
        
        return object;
    }
}
