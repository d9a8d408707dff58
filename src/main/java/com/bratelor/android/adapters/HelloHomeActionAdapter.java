/*
 * Supplies phrases to a list view. replaceWith swaps the backing list and triggers a redraw, which
 * reads the count and items from that list. Each row is inflated from one layout and filled by
 * handing its phrase to the row view.
 */
package com.bratelor.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.R;
import com.bratelor.android.widgets.HelloHomeActionView;

import java.util.Collections;
import java.util.List;

import fenrero.models.location.Phrase;

public final class HelloHomeActionAdapter extends BindableAdapter<Phrase> {

  /**
   * Starts empty, so getCount returns 0 before the first replaceWith.
   */
  private List<Phrase> phrases = Collections.emptyList();

  public HelloHomeActionAdapter(final Context context) {
    super(context);
  }

  public void replaceWith(final List<Phrase> phrases) {
    // The list is kept by reference, not copied. It must be non-null, because getCount calls
    // size() on it.
    this.phrases = phrases;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return this.phrases.size();
  }

  @Override
  public Phrase getItem(final int i) {
    return this.phrases.get(i);
  }

  @Override
  public long getItemId(final int i) {
    // Every row reports id 0, so ids cannot tell rows apart.
    return 0;
  }

  @Override
  public View newView(final LayoutInflater inflater, final int position, final ViewGroup container) {
    return inflater.inflate(R.layout.hello_home_action_row_layout, container, false);
  }

  @Override
  public void bindView(final Phrase item, final int position, final View view) {
    // The cast requires the inflated layout's root to be a HelloHomeActionView; any other root
    // throws ClassCastException.
    HelloHomeActionView helloHomeActionView = (HelloHomeActionView) view;
    helloHomeActionView.bindTo(item);
  }
}
