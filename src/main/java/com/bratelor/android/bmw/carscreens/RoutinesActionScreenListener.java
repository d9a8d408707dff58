/*
 * Runs one routine (a Phrase) and reports the outcome, in the same two-phase way as
 * LocationChangedScreen: with screenState at ACTIVATE_SCREEN, refresh passes the setting_phrase
 * text to listScreen and calls brateLor.runPhrase. onDataLoaded or onError then set a result state
 * and call refresh again, which writes the running_phrase_success or running_phrase_failed text.
 * a(Screen) puts the state back to ACTIVATE_SCREEN, so each new screen instance runs the phrase
 * once on entry.
 */
package com.bratelor.android.bmw.carscreens;

import com.bmwgroup.connected.car.Screen;
import com.bmwgroup.connected.car.list.ListScreen;
import com.bmwgroup.connected.car.list.ListScreenListener;
import com.bmwgroup.connected.car.list.widget.List;
import com.bmwgroup.connected.car.widget.Item;
import com.bratelor.android.R;
import com.bratelor.android.bmw.BmwBrateLorInterface;

import fenrero.models.location.Phrase;

import timber.log.Timber;

/**
 * Executes selected routine
 */
public class RoutinesActionScreenListener implements ListScreenListener, BmwBrateLorInterface.LoadDataListener {
    private BmwBrateLorInterface brateLor;
    private ListScreen listScreen = null;
    /**
     * Set by RoutinesScreenListener when a row is picked; refresh and the callbacks use it without
     * a null check, so it must be set before entry.
     */
    private Phrase phrase;
    private ScreenState screenState = ScreenState.ACTIVATE_SCREEN;

    public RoutinesActionScreenListener(BmwBrateLorInterface brateLor) {
        this.brateLor = brateLor;
    }

    private enum ScreenState {
        ACTIVATE_SCREEN, RESULT_SUCCESS_SCREEN, RESULT_FAILED_SCREEN
    }

    @Override
    public void a(int listIndex, int row, Item item) {
    }

    @Override
    public void a(Screen screen) {
        listScreen= (ListScreen)screen;
        listScreen.b(1);
        screenState = ScreenState.ACTIVATE_SCREEN;
    }

    // called when the screen is entered
    @Override
    public void k_() {
        if (listScreen==null) {
            Timber.e("Screen is null in onEnter()");
        } else {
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
        // The callbacks test for null here to tell that the screen closed before the phrase
        // finished, and then only log.
        listScreen = null;
    }

    public void setPhrase(Phrase phrase) {
        this.phrase = phrase;
    }

    private void refresh() {
        listScreen.a(phrase.getLabel());

        List list = listScreen.a(0);

        if (screenState==ScreenState.ACTIVATE_SCREEN) {
            listScreen.a(brateLor.getString(R.string.setting_phrase, phrase.getLabel()), "");
            // Passing this means the result arrives through onDataLoaded or onError, which change
            // screenState and re-enter refresh.
            brateLor.runPhrase(this, phrase);
        } else {
            listScreen.a();
            if (screenState==ScreenState.RESULT_SUCCESS_SCREEN) {
                list.a().a(brateLor.getString(R.string.running_phrase_success, phrase.getLabel()));
            } else {
                list.a().a(brateLor.getString(R.string.running_phrase_failed, phrase.getLabel()));
            }
            list.a().a(true);
        }

    }

    @Override
    public void onDataLoaded() {
        if (listScreen==null) {
            Timber.e("Screen closed before loading finished");
        } else {
            Timber.d("Executed phrase " + phrase);
            screenState = ScreenState.RESULT_SUCCESS_SCREEN;
            refresh();
        }
    }

    @Override
    public void onError(String error, Throwable t) {
        if (listScreen==null) {
            Timber.e("Screen closed before loading finished");
        } else {
            Timber.d(t, "Error executing phrase " + phrase);
            screenState = ScreenState.RESULT_FAILED_SCREEN;
            refresh();
        }
    }
}
