package com.bratelor.android.family;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.tiles.Section;

/**
 * Maps a section to its tiles.
 */
class FamilyIndexFragment$ToTilesFunc implements Func1{
	final FamilyIndexFragment fragment;
 FamilyIndexFragment$ToTilesFunc(FamilyIndexFragment fragment) {
    super();
    this.fragment = fragment;
  }

    /**
     * Observable.just wraps the whole tile list, so each section yields exactly one emission.
     */
    public Object call(Object o) {
            Section section = (Section)o;
            return Observable.just(section.getTiles());
    }

}
