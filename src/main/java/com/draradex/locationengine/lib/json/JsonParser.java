/*
 * Builds a SignalStateSet from JSON text. A subclass turns the text into a JsonObject2 through
 * parseObject. parseData then walks the top-level array "a" of state lists, each holding an array
 * "m" of states whose fields and "j" vector are copied into SignalState objects.
 */
package com.draradex.locationengine.lib.json;

import com.draradex.locationengine.lib.models.data.SignalState;
import com.draradex.locationengine.lib.models.data.SignalStateList;
import com.draradex.locationengine.lib.models.data.SignalStateSet;

public abstract class JsonParser
{
  /**
   * Shared parser; this class never assigns it.
   */
  public static JsonParser instance;

  protected abstract JsonObject2 parseObject(String text);

  public final SignalStateSet parseData(String text)
  {
    JsonObject2 json = parseObject(text);
    SignalStateSet set = new SignalStateSet();
    // Replaced by the last list's count whenever "a" is non-empty, so this "z" value survives only
    // for an empty array.
    set.count = json.getInt("z");
    JsonArray2 stateSetArray = json.getArray("a");
    int stateSetArrayLen = stateSetArray.length();
    for (int i = 0; i < stateSetArrayLen; i++) {
      JsonObject2 stateSet = stateSetArray.getObject(i);
      SignalStateList list = new SignalStateList();
      // Likewise overwritten by each state's index: states with "z" 4 then 7 leave count at 7.
      list.count = stateSet.getInt("z");
      JsonArray2 stateArray = stateSet.getArray("m");
      int stateArrayLen = stateArray.length();
      for (int j = 0; j < stateArrayLen; j++) {
        JsonObject2 state = stateArray.getObject(j);
        SignalState s = new SignalState();
        s.mode = state.getInt("e");
        s.count = state.getInt("l");
        s.status = state.getInt("c");
        s.level = state.getInt("y");
        s.flag = state.getBoolean("d");
        s.index = state.getInt("z");
        JsonArray2 vectorArray = state.getArray("j");
        int vectorArrayLen = vectorArray.length();
        double[] vector = new double[vectorArrayLen];
        for (int k = 0; k < vectorArrayLen; k++)
          vector[k] = vectorArray.getDouble(k);
        s.vector = vector;
        s.score = state.getDouble("u");
        s.value = state.getDouble("t");
        list.states.add(s);
        list.count = s.index;
      }
      set.stateSets.add(list);
      set.count = list.count;
    }
    return set;
  }
}
