/*
 * Abstract RecyclerView adapter base, typed by config item kind; it adds no members.
 */
package com.bratelor.android.pages;

import android.support.v7.widget.RecyclerView;

public abstract class ConfigItemRecyclerViewAdapter<T extends ConfigListItem, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
