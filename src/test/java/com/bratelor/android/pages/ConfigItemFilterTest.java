/*
 * Checks that ConfigItemFilter maps stored keys back to the options of their option groups,
 * returning each match as a SimpleConfigListItem that carries the option's key and its shown
 * value.
 */
package com.bratelor.android.pages;

import static org.junit.Assert.assertEquals;

import com.bratelor.android.pages.grouped.GroupMetaDataAdapter;
import java.util.Collections;
import org.junit.Test;
import fenrero.models.smartapp.OptionGroup;
import fenrero.models.smartapp.Options;

public class ConfigItemFilterTest {
  @Test public void aStoredKeyComesBackAsItsOptionWithThatId() throws Exception {
    Options kitchen = new Options.OptionsTypeAdapter().fromJson("{\"key\":\"k1\",\"value\":\"Kitchen\"}");
    GroupMetaDataAdapter metaData = new GroupMetaDataAdapter();
    ConfigItemFilter filter = new ConfigItemFilter(metaData, new ConfigItemFactory(metaData));
    // The one group holds one option, key k1 with value Kitchen; filtering by the single id k1
    // must give exactly one item equal to (k1, Kitchen).
    assertEquals(Collections.singletonList(new SimpleConfigListItem("k1", "Kitchen")), filter.filterOptionGroupsById(
        Collections.singletonList(new OptionGroup("Rooms", 0, null, Collections.singletonList(kitchen))), Collections.singletonList("k1")));
  }
}
