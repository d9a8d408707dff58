/*
 * Supplies search results to a filterable list widget, keeping the rows in a plain list instead of
 * a cursor. The filter from getFilter queries FenreRo for the constraint at the current location
 * id and flattens each returned node's page sections into their body entries. publishResults then
 * swaps that list in and notifies observers. getView reuses or inflates a row and hands the Body
 * and the Picasso instance to SearchResultView. The cursor-based newView and bindView throw if
 * called; getView uses the list-based overloads instead.
 */
package com.bratelor.android.search;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.bratelor.android.R;
import com.bratelor.android.di.annotation.CurrentLocationId;
import com.bratelor.android.util.Strings;
import com.inkapplications.preferences.StringPreference;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.RetrofitError;

import rx.Observable;
import rx.functions.Func1;

import fenrero.FenreRo;
import fenrero.models.plus.PlusNode;
import fenrero.models.smartapp.Body;
import fenrero.models.smartapp.Section;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

@Singleton
public final class PlusSearchAdapter extends CursorAdapter implements Filterable {
    private final FenreRo fenreRo;
    private final LayoutInflater inflater;
    private final Picasso picasso;
    private final StringPreference locationId;
    /**
     * Starts empty, so getCount is 0 before the first filter run.
     */
    private List<Body> elements = Collections.emptyList();

    @Inject public PlusSearchAdapter(Activity activity, FenreRo fenreRo, Picasso picasso,
                                     @CurrentLocationId StringPreference locationId) {
        // No cursor and no auto-requery are set up; counts and items come from elements instead.
        super(activity, null, false);
        this.fenreRo = fenreRo;
        this.inflater = LayoutInflater.from(activity);
        this.picasso = picasso;
        this.locationId = locationId;
    }

    @Override public int getCount() {
        return elements.size();
    }

    @Override public Body getItem(int position) {
        // Positions past the end return null instead of throwing.
        return position>=elements.size()?null:elements.get(position);
    }

    @Override public long getItemId(int position) {
        // Every row reports id 0, so rows cannot be told apart by id.
        return 0;
    }

    @Override public View newView(Context context, Cursor cursor, ViewGroup parent) {
        throw new UnsupportedOperationException();
    }

    @Override public void bindView(View view, Context context, Cursor value) {
        throw new UnsupportedOperationException();
    }
    @Override public final View getView(int position, View view, ViewGroup container) {
        if (view == null) {
            // A recycled row skips inflation and is only bound again.
            view = newView(inflater, position, container);
            if (view == null) {
                throw new IllegalStateException("newView result must not be null.");
            }
        }
        bindView(getItem(position), position, view);
        return view;
    }

    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        // The root of this layout must be a SearchResultView, because bindView casts the row to
        // that type.
        return inflater.inflate(R.layout.view_search_result, container, false);
    }

    public void bindView(Body item, int position, View view) {
        ((SearchResultView)view).bindView(item, picasso);
    }
    @Override public Filter getFilter() {
        return new Filter() {
            @Override protected FilterResults performFiltering(final CharSequence constraint) {
                final FilterResults filterResults = new FilterResults();
                // For a blank constraint, values stays null and count stays 0, so publishResults
                // keeps the current elements and only invalidates.
                if (!Strings.isBlank(constraint)) {
                    final List<Body> found = new ArrayList<Body>();
                    // Android's Filter calls performFiltering on a worker thread and hands the
                    // returned FilterResults to publishResults on the UI thread.
                    fenreRo.getPlusSearchResults(locationId.get(), constraint.toString())
                    .flatMap(new Func1<PlusNode, Observable<Section>>() {
                        @Override public Observable<Section> call(PlusNode plusNode) {
                            // Each section is emitted separately so the next step can take out its
                            // body list.
                            return Observable.from(plusNode.getPage().getSections());
                        }
                    })
                    .map(new Func1<Section, List<Body>>() {
                        @Override public List<Body> call(Section section) {
                            return section.getBody();
                        }
                    })
                    .subscribe(new RetrofitObserver<List<Body>>() {
                        @Override
                        public void onNext(List<Body> filterElements) {
                            // For example, sections holding 3 and 2 bodies arrive as two lists:
                            // found grows to 3 and then 5, and count ends at 5.
                            found.addAll(filterElements);
                            filterResults.values = found;
                            filterResults.count = found.size();
                            // Each list received is added to the results, which publishResults
                            // applies to elements.
                        }

                        @Override
                        public void onError(RetrofitError error) {
                            // On error only a log entry is written; found keeps whatever lists
                            // arrived before it.
                            Timber.e(error, "There was an error getting search results");
                        }
                    });
                }
                return filterResults;
            }

            @Override protected void publishResults(CharSequence constraint, FilterResults results) {
                // Null values leave the previous elements in place.
                if (results != null && results.values != null) {
                    //noinspection unchecked
                    elements = (List<Body>) results.values;
                }
                // A non-empty result refreshes the list. Zero results, including a blank search or
                // one with no lists, invalidate it.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }
}
