/*
 * Lets list rows be put back into their idle state through reset.
 */
package com.bratelor.android.rooms.edit.addremove;

interface AddRemoveListViewItem {
   void reset();
}
