/*
 * Index-based read access to a parsed JSON array of numbers or objects.
 */
package com.draradex.locationengine.lib.json;

public interface JsonArray2 {
  int length();
  double getDouble(int i);
  JsonObject2 getObject(int i);
}
