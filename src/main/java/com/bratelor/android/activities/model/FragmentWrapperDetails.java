/*
 * Parcelable description of a fragment to show: its class plus optional arguments and an optional
 * AncillaryActivity transition. Instances come only from a Parcel through CREATOR, since the one
 * constructor is private. The getters wrap the nullable fields in Optional.
 */
package com.bratelor.android.activities.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import com.google.common.base.Optional;
import com.bratelor.android.activities.AncillaryActivity;

public class FragmentWrapperDetails implements Parcelable {

    private Bundle arguments;
    private Class<? extends Fragment> fragmentClass;
    private AncillaryActivity.Transition transition;

    public Optional<Bundle> getArguments() {
        return Optional.fromNullable(arguments);
    }

    public Class<? extends Fragment> getFragmentClass() {
        return fragmentClass;
    }

    public Optional<AncillaryActivity.Transition> getTransition() {
        return Optional.fromNullable(transition);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the Parcel constructor's read order: bundle, class, then
        // transition ordinal.
        dest.writeParcelable(arguments, flags);
        dest.writeSerializable(fragmentClass);
        // A null transition is written as -1, otherwise its enum position, so a transition at
        // position 2 is read back as values()[2]. Reordering the enum between writing and reading
        // would change the result.
        dest.writeInt(transition == null ? -1 : transition.ordinal());
    }

    public static final Parcelable.Creator<FragmentWrapperDetails> CREATOR
            = new Parcelable.Creator<FragmentWrapperDetails>() {
        @Override
        public FragmentWrapperDetails createFromParcel(Parcel in) {
            return new FragmentWrapperDetails(in);
        }

        @Override
        public FragmentWrapperDetails[] newArray(int size) {
            return new FragmentWrapperDetails[size];
        }
    };

    private FragmentWrapperDetails(Parcel in) {
        arguments = in.readParcelable(Bundle.class.getClassLoader());
        fragmentClass = (Class<? extends Fragment>) in.readSerializable();
        int i = in.readInt();
        transition = (i == -1) ? null : AncillaryActivity.Transition.values()[i];
    }
}
