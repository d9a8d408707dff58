/*
 * Shows one location group as a matrix of four tiles: change its image, rename it, an activity
 * tile, and remove it. The newInstance factory builds the fragment from a group tile, and the
 * group id and name survive recreation through the Icepick helper. onStart rebuilds the tiles on
 * every start. Each tile action starts a server call through the API client and adds its
 * subscription to the subscription manager, and onPause cancels them together. Results refresh the
 * image cache, post a title event on the bus, or pop the back stack.
 */
package com.bratelor.android.things;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.fragments.dialogs.TextEntryDialogFragment;
import com.bratelor.android.imagechooser.ChooseImageSourceFragment;
import com.bratelor.android.imagechooser.CropActivity;
import com.bratelor.android.imagechooser.ImageUploader;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.ui.matrix.MatrixTileAdapter;
import com.bratelor.android.ui.matrix.MatrixView;
import com.bratelor.android.ui.tiles.TileViewFactory;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import icepick.Icicle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Subscription;
import rx.functions.Action0;

import fenrero.Endpoint;
import fenrero.FenreRo;
import fenrero.models.tiles.GroupTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitObserver;

public final class GroupDetailsFragment extends BaseFragment {
    @Inject TileViewFactory tileViewFactory;
    @Inject Bus bus;
    @Inject FenreRo fenreRo;
    @Inject FragmentManager fragmentManager;
    @Inject Picasso picasso;
    @Inject Endpoint endpoint;
    @Inject SubscriptionManager subscriptionManager;

    /**
     * Set by newInstance before the fragment is shown and carried across recreation by the Icicle
     * helper; groupName also changes after a successful rename.
     */
    @Icicle String groupId;
    @Icicle String groupName;

    @InjectView(R.id.group_details_matrix) MatrixView matrixView;

    /**
     * Rejects null and non-group tiles before converting, so the conversion below only ever sees
     * group tiles.
     */
    public static GroupDetailsFragment newInstance(final Tile tile) {
        Preconditions.checkNotNull(tile, "Tile may not be null.");

        if (tile.getType() != TileType.GROUP) {
            throw new IllegalArgumentException("Expected a tile type of group. Got " + tile.getType());
        }

        final GroupTile groupTile = (GroupTile) TileType.GROUP.toType(tile);
        final GroupDetailsFragment fragment = new GroupDetailsFragment();
        fragment.groupId = groupTile.getMemberId().get();
        // The label is used when present, otherwise the tile's name.
        fragment.groupName = groupTile.getLabel().or(groupTile.getName());

        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_group_details, container, false);
        // Binds matrixView through the view injector; this must happen before onStart uses
        // matrixView.
        ButterKnife.inject(this, view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Rebuilt on every start, so the name tile always gets the current groupName, for example
        // the new name after a rename made during an earlier visit. The capacity of 4 matches the
        // four tiles added.
        final List<Tile> tiles = new ArrayList<>(4);
        tiles.add(new GroupAppearanceTile(groupId, getNewIconAction()));
        tiles.add(new GroupNameTile(groupId, groupName, getUpdateNameAction()));
        tiles.add(new GroupActivityTile(groupId));
        tiles.add(new RemoveGroupTile(groupId, getRemoveGroupAction()));

        final MatrixTileAdapter tileAdapter = new GroupDetailsMatrixAdapter(tileViewFactory, tiles);
        matrixView.setAdapter(tileAdapter);
        Smartlytics.trackScreen(getActivity(), "Location Group Matrix");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posted on each resume so a subscriber such as ThingsActivity's title handler shows this
        // group's name when the fragment comes back into view.
        bus.post(new ActionBarTitleEvent(groupName));
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancels every subscription the tile actions added, so calls still running when the
        // fragment pauses no longer deliver results to it.
        subscriptionManager.unsubscribeAll();
    }

    /**
     * The image change runs in two steps: the uploader sends the chosen picture and emits its
     * stored id, and only then is the group pointed at that id.
     */
    private Action0 getNewIconAction() {
        return new Action0() {
            @Override
            public void call() {
                final ImageUploader selectObserver = new ImageUploader(ImageUploader.ImageType.GROUP, fenreRo, groupId, new RetrofitObserver<String>() {
                    @Override
                    public void onError(final RetrofitError e) {
                        reportRetrofitError(e, "Error uploading group image.");
                    }

                    @Override
                    public void onNext(final String s3Id) {
                        // s3Id from the upload is the key for both the group update and the image
                        // path cleared from the cache below.
                        final Subscription subscription = fenreRo.updateGroupImage(groupId, s3Id)
                                .compose(CommonSchedulers.<Void>ioTransform())
                                .subscribe(new RetrofitObserver<Void>() {
                                    @Override
                                    public void onError(final RetrofitError error) {
                                        reportRetrofitError(error, "Error setting background image.");
                                    }

                                    @Override
                                    public void onNext(final Void ignore) {
                                        // Clears Picasso's cached entry for the group image path
                                        // built from the new id, so that image is loaded fresh
                                        // instead of from the cache.
                                        picasso.invalidate(endpoint.getGroupImagePath(s3Id));
                                    }
                                });

                        // Tracked so that onPause can cancel the update call.
                        subscriptionManager.add(subscription);
                    }
                });

                // The chooser crops the picked image to a circle and hands the result to the
                // uploader above.
                final ChooseImageSourceFragment imageChooser = new ChooseImageSourceFragment(CropActivity.Crop.CIRCLE, selectObserver);
                imageChooser.show(fragmentManager, "image_chooser_dialog");
            }
        };
    }

    private Action0 getUpdateNameAction() {
        return new Action0() {
            @Override
            public void call() {
                // The current name prefills the dialog so the user edits it rather than typing
                // from scratch.
                final TextEntryDialogFragment dialog = TextEntryDialogFragment.newInstance(
                        getString(R.string.rename_group_message),
                        groupName,
                        getString(R.string.rename_group_hint_text)
                );

                dialog.setOnDismissDialogFragmentListener(
                        new TextEntryDialogFragment.OnDismissDialogFragmentListener() {
                            @Override
                            public void onDismissDialogFragment(final String enteredText) {
                                // Sends whatever text the dialog reports on dismissal; no check
                                // for empty or unchanged text is made here.
                                final Subscription subscription = fenreRo.updateGroupName(groupId, enteredText)
                                        .compose(CommonSchedulers.<Void>ioTransform())
                                        .subscribe(new RetrofitObserver<Void>() {
                                            @Override
                                            public void onError(final RetrofitError error) {
                                                reportRetrofitError(error, "Error updating group name");
                                            }

                                            @Override
                                            public void onNext(final Void aVoid) {
                                                // On success the stored name and the action bar
                                                // title are changed to the entered text.
                                                groupName = enteredText;
                                                bus.post(new ActionBarTitleEvent(enteredText));
                                            }
                                        });

                                subscriptionManager.add(subscription);
                            }
                        });

                dialog.show(fragmentManager, "rename_group_dialog");
            }
        };
    }

    private Action0 getRemoveGroupAction() {
        return new Action0() {
            @Override
            public void call() {
                // Deletes the group on the server. Only on success is the back stack popped to
                // leave this screen; an error leaves the screen in place and is reported.
                final Subscription subscription = fenreRo.deleteGroup(groupId)
                        .compose(CommonSchedulers.<Void>ioTransform())
                        .subscribe(new RetrofitObserver<Void>() {
                            @Override
                            public void onError(final RetrofitError error) {
                                reportRetrofitError(error, "Error deleting group.");
                            }

                            @Override
                            public void onNext(final Void ignore) {
                                fragmentManager.popBackStack();
                            }
                        });

                subscriptionManager.add(subscription);
            }
        };
    }
}
