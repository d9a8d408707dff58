/*
 * Wraps an org.json JSONArray as a JsonArray2 that reads doubles, nested objects and the length by
 * index. A null backing array or a failed read never throws. Instead the error is printed and
 * logged, and the caller gets 0, 0.0 or null, so a stored zero and a failed read look the same.
 */
package com.draradex.locationengine.apklib.json;

import com.draradex.locationengine.lib.json.JsonArray2;
import com.draradex.locationengine.lib.json.JsonObject2;
import com.draradex.logging.Log2;

import org.json.JSONArray;
import org.json.JSONException;

public final class DefaultJsonArray implements JsonArray2
{
    /**
     * May be null; each accessor checks it before use and falls back to its default.
     */
    JSONArray array;
    
    public DefaultJsonArray(JSONArray array)
    {
        this.array = array;
    }
    
    /**
     * @see JsonArray2#getDouble(int)
     */
    @Override
    public final double getDouble(int index)
    {
        double value = 0d;
        
        if (this.array != null)
        {
            try
            {
                // JSONArray.getDouble throws JSONException for an index out of range or a value
                // that can't be read as a number; both cases return 0.0.
                value = this.array.getDouble(index);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                Log2.logException("DefaultJsonArray", e);
            }
        }
        
        return value;
    }

    /**
     * @see JsonArray2#length()
     */
    @Override
    public final int length()
    {
        int length = 0;
        
        if (this.array != null)
        {
            length = this.array.length();
        }
        
        return length;
    }
    
    @Override
    public final JsonObject2 getObject(int index)
    {
        JsonObject2 object = null;
        
        if (this.array != null)
        {
            try
            {
                // Each call wraps the element in a new DefaultJsonObject, so two calls with the
                // same index give distinct wrappers.
                object = new DefaultJsonObject(this.array.getJSONObject(index));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                Log2.logException("DefaultJsonArray", e);
            }
        }        
        
        return object;
    }
}
