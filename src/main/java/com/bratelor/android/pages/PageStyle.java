/*
 * Six page style constants; their ordinal() values follow this declaration order.
 */
package com.bratelor.android.pages;

public enum PageStyle {
  PLUS_CONNECT,
  PLUS_NODE_CHILD,
  SMARTAPP,
  GSE,
  HELLO_HOME,
  GSE_DEVICE_TYPE,
}
