/*
 * Turns an emitted list of sections into an Observable that emits each section in list order. An
 * empty list completes at once.
 */
package com.bratelor.android.family;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Emits each section of the list separately.
 */
class FamilyIndexFragment$ToSectionsFunc implements Func1{
	final FamilyIndexFragment fragment;

	FamilyIndexFragment$ToSectionsFunc(FamilyIndexFragment fragment) {
		super();
		this.fragment = fragment;
	}

	public Object call(Object o) {
		List sections = (List)o;
		return Observable.from(sections);
	}
}
