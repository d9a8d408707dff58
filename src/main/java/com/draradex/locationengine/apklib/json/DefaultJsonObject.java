/*
 * Wraps an org.json JSONObject as a JsonObject2 that reads booleans, doubles, ints and nested
 * arrays by key. Every getter follows one pattern. With a null backing object, or when org.json
 * throws JSONException for a missing key or a value of the wrong type, the exception is printed
 * and logged and the getter returns false, 0.0, 0 or null. getArray hands back a DefaultJsonArray,
 * so walking nested data stays within these two wrappers.
 */
package com.draradex.locationengine.apklib.json;

import com.draradex.locationengine.lib.json.JsonArray2;
import com.draradex.locationengine.lib.json.JsonObject2;
import com.draradex.logging.Log2;

import org.json.JSONException;
import org.json.JSONObject;

public final class DefaultJsonObject implements JsonObject2
{
    /**
     * Null is allowed; every getter then returns its default without touching it.
     */
    JSONObject object;
    
    public DefaultJsonObject(JSONObject object)
    {
        this.object = object;
    }
    
    /**
     * @see JsonObject2#getBoolean(String)
     */
    @Override
    public final boolean getBoolean(String name)
    {
        boolean value = false;
        
        if (this.object != null)
        {
            try
            {
                // org.json also accepts the strings "true" and "false" in any case here; any other
                // value throws and yields false.
                value = this.object.getBoolean(name);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                Log2.logException("DefaultJsonObject", e);
            }
        }
        
        return value;
    }

    /**
     * @see JsonObject2#getDouble(String)
     */
    @Override
    public final double getDouble(String name)
    {
        double value = 0d;
        
        if (this.object != null)
        {
            try
            {
                // A numeric string such as "2.5" is coerced to 2.5; a non-numeric value throws and
                // yields 0.0.
                value = this.object.getDouble(name);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                Log2.logException("DefaultJsonObject", e);
            }
        }
        
        return value;
    }
    
    /**
     * @see JsonObject2#getInt(String)
     */
    @Override
    public final int getInt(String name)
    {
        int value = 0;
        
        if (this.object != null)
        {
            try
            {
                // A fractional number is truncated, so a stored 2.9 comes back as 2.
                value = this.object.getInt(name);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                Log2.logException("DefaultJsonObject", e);
            }
        }

        return value;
    }

    /**
     * @see JsonObject2#getArray(String)
     */
    @Override
    public final JsonArray2 getArray(String name)
    {
        JsonArray2 array = null;
        
        if (this.object != null)
        {
            try
            {
                // A key whose value is not an array throws and returns null, not an empty wrapper.
                array = new DefaultJsonArray(this.object.getJSONArray(name));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                Log2.logException("DefaultJsonObject", e);
            }
        }
        
        return array;
    }
}
