/*
 * Key-based read access to a parsed JSON object's int, double, boolean and array members.
 */
package com.draradex.locationengine.lib.json;

public interface JsonObject2 {
  int getInt(String s);
  double getDouble(String s);
  boolean getBoolean(String s);
  JsonArray2 getArray(String s);
}
