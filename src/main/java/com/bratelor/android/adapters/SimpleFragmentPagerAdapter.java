package com.bratelor.android.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * TabAdapter backed by a list of Fragments, each with an empty title.
 */
public class SimpleFragmentPagerAdapter extends TabAdapter {
    public SimpleFragmentPagerAdapter(Context context, FragmentManager fragmentManager, List<Fragment> fragments) {
        super(context, fragmentManager, createTabItems(fragments));
    }

    /**
     * Tabs keep the order of the given list and all get an empty title; an empty list gives an
     * adapter with no tabs.
     */
    private static List<TabItem> createTabItems(List<Fragment> fragments) {
        List<TabItem> tabItems = new ArrayList<>();
        for (Fragment fragment : fragments) {
            // TabAdapter builds each page anew from its class and arguments.
            tabItems.add(new TabItem("", fragment.getClass(), fragment.getArguments()));
        }
        return tabItems;
    }
}
