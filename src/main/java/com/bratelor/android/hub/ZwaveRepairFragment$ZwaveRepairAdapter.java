/*
 * List adapter that holds repair messages in arrival order and shows them in reverse, each as a
 * TextView with a fixed text color.
 */
package com.bratelor.android.hub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelor.android.adapters.BindableAdapter;

import java.util.ArrayList;
import java.util.List;

final class ZwaveRepairFragment$ZwaveRepairAdapter extends BindableAdapter {
  private final List<String> items = new ArrayList<String>();

  ZwaveRepairFragment$ZwaveRepairAdapter(Context context) {
    super(context);
  }

  void addMessage(String message) {
    items.add(message);
    // Notifying the list of the change makes the new message appear at once.
    notifyDataSetChanged();
  }

  public int getCount() {
    return items.size();
  }

  // Newest messages are listed first.
  public String getItem(int position) {
    // With three items, position 0 maps to index 2, the message added last.
    return items.get(items.size() - position - 1);
  }

  public long getItemId(int position) {
    return position;
  }

  public View newView(LayoutInflater layoutInflater, int position, ViewGroup parent) {
    TextView textView = new TextView(getContext());
    textView.setTextColor(getContext().getResources().getColor(2131558425));
    return textView;
  }

  public void bindView(Object item, int position, View view) {
    setMessageText((String)item, position, view);
  }

  /**
   * The text comes from getItem(position), so the newest-first order holds.
   */
  public void setMessageText(String item, int position, View view) {
    ((TextView)view).setText(getItem(position));
  }
}
