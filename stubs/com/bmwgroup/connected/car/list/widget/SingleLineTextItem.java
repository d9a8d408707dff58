// Stand-in for the car head unit's SDK (com.bmwgroup.connected, not served here): an item of one line of text.
package com.bmwgroup.connected.car.list.widget;

import com.bmwgroup.connected.car.widget.Item;

public class SingleLineTextItem extends Item {
}
