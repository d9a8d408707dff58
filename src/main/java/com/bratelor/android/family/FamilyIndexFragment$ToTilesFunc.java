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
     * Emits each tile of the section in order.
     */
    public Object call(Object o) {
            Section section = (Section)o;
            return Observable.from(section.getTiles());
    }

}
