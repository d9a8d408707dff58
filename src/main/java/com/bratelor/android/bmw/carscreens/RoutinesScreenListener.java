/*
 * Lists the routines (Phrases) from brateLor.getHelloHome() under a line naming the current
 * location, one item per Phrase, each passed its Phrase and the shared
 * RoutinesActionScreenListener. a(int,int,Item) casts item.e() to Phrase and passes it to
 * setPhrase on that action listener. needsReload lets entry skip the rebuild once a non-empty list
 * has been built; b(Screen) and invalidate, which MainScreenListener.refreshAll calls, set it
 * again.
 */
package com.bratelor.android.bmw.carscreens;

import com.bmwgroup.connected.car.Screen;
import com.bmwgroup.connected.car.list.ListScreen;
import com.bmwgroup.connected.car.list.ListScreenListener;
import com.bmwgroup.connected.car.list.widget.SingleLineTextItem;
import com.bmwgroup.connected.car.widget.Item;
import com.bmwgroup.connected.car.widget.ItemCreator;
import com.bratelor.android.R;
import com.bratelor.android.bmw.BmwScreenUpdateListener;
import com.bratelor.android.bmw.BmwBrateLorInterface;

import java.util.List;

import fenrero.models.event.Event;
import fenrero.models.location.Phrase;

import timber.log.Timber;

/**
 * Shows all routines and handles selection
 */
public class RoutinesScreenListener implements ListScreenListener, BmwScreenUpdateListener {
    private BmwBrateLorInterface brateLor;
    private RoutinesActionScreenListener actionListener;
    private ListScreen listScreen = null;
    /**
     * Cleared only after a non-empty routine list is built, so an empty result is retried on every
     * entry.
     */
    private boolean needsReload = true;

    public RoutinesScreenListener(BmwBrateLorInterface brateLor) {
        this.brateLor = brateLor;
        actionListener = new RoutinesActionScreenListener(brateLor);
    }

    @Override
    public void a(int listIndex, int row, Item item) {
        if (item!=null) {
            // Only a null item is guarded here; a null e() passes null to setPhrase.
            actionListener.setPhrase((Phrase)item.e());
        }
    }

    @Override
    public void a(Screen screen) {
        listScreen= (ListScreen)screen;
        listScreen.a(brateLor.getString(R.string.routines_label));
        listScreen.b(2);
    }

    // called when the screen is entered
    @Override
    public void k_() {
        if (listScreen==null) {
            Timber.e("Screen is null in onEnter()");
        } else if (needsReload) {
            refresh();
        }
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    // called when the screen is destroyed
    @Override
    public void b(Screen screen) {
        listScreen = null;
        needsReload = true;
    }

    public void refresh() {
        // getHelloHome() must not return null; a null or empty phrase list is handled below.
        List<Phrase> phrases = brateLor.getHelloHome().getPhrases();

        if (brateLor.getLocation()!=null) {
            listScreen.a(0).a().a(brateLor.getString(R.string.set_location, brateLor.getLocation().getName()));
        } else {
            listScreen.a(0).a().a(brateLor.getString(R.string.set_location, brateLor.getString(R.string.location_none)));
        }
        listScreen.a(0).a().a(true);

        // With no phrases the routines_empty text is written and needsReload stays true.
        if (phrases==null || phrases.isEmpty()) {
            Timber.d("No routines found");
            listScreen.a(1).a().a(brateLor.getString(R.string.routines_empty));
            listScreen.a(1).a().a(true);
        } else {
            com.bmwgroup.connected.car.list.widget.List list = listScreen.a(0);
            SingleLineTextItem[] items = ItemCreator.a(list, SingleLineTextItem.class, phrases.size());
            for (int i=0;i<phrases.size(); i++) {
                items[i].b(phrases.get(i).getLabel());
                items[i].a(phrases.get(i));
                items[i].a(actionListener);
            }
            list.a(items);

            needsReload = false;
        }
    }

    @Override
    public void onScreenUpdate(Event event) {
        // intentionally left blank
    }

    /**
     * Called from MainScreenListener.refreshAll so the next entry rebuilds from fresh phrases.
     */
    public void invalidate() {
        needsReload = true;
    }
}
