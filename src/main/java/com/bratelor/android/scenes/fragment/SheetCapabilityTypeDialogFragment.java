/*
 * Shows a bottom sheet that lists capability types and reports the tapped type to a
 * caller-supplied listener. Each row has an icon, a label and a subtitle naming related types that
 * also appear in the filter list. newInstance puts the arguments in the fragment's Bundle and
 * gives the listener to a FragmentListenerDelegate. onCreate restores that listener and builds the
 * adapter, or dismisses the sheet if the listener cannot be restored. onCreateView then binds the
 * views and attaches the adapter, and the injected Picasso loads the switch icon when an icon URL
 * is given.
 */
package com.bratelor.android.scenes.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.delegate.FragmentListenerDelegate;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.picasso.TransparencyCropTransformation;
import com.bratelor.android.scenes.model.CapabilityBottomSheetArguments;
import com.bratelor.android.scenes.util.SceneUtil;
import com.bratelor.android.widgets.BasePresenterSheetDialogFragment;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.scenes.Capability;

import timber.log.Timber;

/**
 * Bottom sheet which list capability type.
 */
public class SheetCapabilityTypeDialogFragment extends BasePresenterSheetDialogFragment {

  public static final String TAG = SheetCapabilityTypeDialogFragment.class.getSimpleName();

  @BindView(R.id.sheet_title) TextView titleView;
  @BindView(R.id.sheet_list) RecyclerView recyclerView;
  @Inject Picasso picasso;

  /**
   * The delegate is created with the fragment and keeps the listener set in newInstance; onCreate
   * asks it to restore that listener before building anything else.
   */
  private final FragmentListenerDelegate<OnSheetItemClickListener> listenerDelegate = new FragmentListenerDelegate<>(this);
  private SheetDeviceSettingAdapter adapter;

  @Override
  public void inject(FragmentComponent component) {
    super.inject(component);
    // After the base injection, a sheet-specific subcomponent fills the picasso field that
    // bindIcon uses.
    component.createSheetAttributeItemDialogComponent().inject(this);
  }

  public interface OnSheetItemClickListener {
    void onSheetItemClick(@NonNull Capability.Type type);
  }

  /**
   * The arguments are stored under "key_arguments", and onCreate and onCreateView read them back
   * with the same key; the listener goes only to the delegate, never into the Bundle.
   */
  public static SheetCapabilityTypeDialogFragment newInstance(@NonNull final CapabilityBottomSheetArguments arguments, @NonNull OnSheetItemClickListener listener) {
    final Bundle bundle = new Bundle();
    bundle.putParcelable("key_arguments", arguments);
    final SheetCapabilityTypeDialogFragment sheetDeviceSettingFragment = new SheetCapabilityTypeDialogFragment();
    sheetDeviceSettingFragment.setArguments(bundle);
    sheetDeviceSettingFragment.listenerDelegate.setListener(listener);

    return sheetDeviceSettingFragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the listener cannot be restored, the sheet dismisses itself and no adapter is created
    // on this path.
    if (!listenerDelegate.restoreListener()) {
      Timber.e("listenerDelegate listener reference not setup");
      dismiss();
    } else {
      final CapabilityBottomSheetArguments arguments = getArguments().getParcelable("key_arguments");
      adapter = new SheetDeviceSettingAdapter(arguments);
      // Every row click goes through this wrapper, which forwards the type to the restored
      // listener and then closes the sheet, so the caller never dismisses it itself.
      adapter.setListener(new OnSheetItemClickListener() {
        @Override
        public void onSheetItemClick(@NonNull Capability.Type type) {
          // The listener is fetched from the delegate at click time instead of being captured when
          // the adapter is built.
          listenerDelegate.getListener().get().onSheetItemClick(type);
          dismiss();
        }
      });
    }
  }

  @NonNull
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.sheet_title_recyclerview, container, false /* attachToRoot */);
    bindViews(view);

    final CapabilityBottomSheetArguments arguments = getArguments().getParcelable("key_arguments");
    final String title = arguments.getTitle();
    // Only a null title hides the header; an empty string still leaves it visible but blank.
    titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
    if (title != null) {
      titleView.setText(title);
    }
    recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
    recyclerView.setAdapter(adapter);
    return view;
  }

  static class DeviceSettingViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.deviceImage) ImageView image;
    @BindView(R.id.errorImage) ImageView errorImage;
    @BindView(R.id.deviceName) TextView title;
    @BindView(R.id.deviceStatus) TextView subTitle;

    DeviceSettingViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Shows one row per entry in types. filterTypes only decides which related labels appear in each
   * row's subtitle, and iconUrl only affects SWITCH rows.
   */
  private class SheetDeviceSettingAdapter extends RecyclerView.Adapter<DeviceSettingViewHolder> {

    private final List<Capability.Type> types;
    private final List<Capability.Type> filterTypes;
    private String iconUrl;
    private OnSheetItemClickListener listener;

    public SheetDeviceSettingAdapter(CapabilityBottomSheetArguments arguments) {
      this.types = arguments.getTypes();
      this.filterTypes = arguments.getFilterTypes();
      this.iconUrl = arguments.getIconUrl();
    }

    @Override
    public int getItemCount() {
      // The row count follows types alone, so an empty types list gives a sheet with just the
      // title.
      return types.size();
    }

    @Override
    public DeviceSettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new DeviceSettingViewHolder(LayoutInflater.from(parent.getContext())
                                             .inflate(R.layout.view_attribute_list_item, parent, false /* attachToRoot */));
    }

    @Override
    public void onBindViewHolder(DeviceSettingViewHolder holder, final int position) {
      final Capability.Type type = types.get(position);
      bindIcon(holder, type);
      bindSubtitle(holder, type);
    }

    public void setListener(@NonNull OnSheetItemClickListener listener) {
      this.listener = listener;
    }

    /**
     * An empty subtitle hides both the status text and the error icon; otherwise both are shown,
     * with the text wrapped in the string template.
     */
    private void bindSubtitle(DeviceSettingViewHolder holder, @NonNull final Capability.Type type) {
      final String subTitle = buildSubtitle(type);
      if (Strings.isNullOrEmpty(subTitle)) {
        holder.subTitle.setVisibility(View.GONE);
        holder.errorImage.setVisibility(View.GONE);
      } else {
        holder.subTitle.setVisibility(View.VISIBLE);
        holder.subTitle.setText(getString(R.string.scene_actions_sub_title_template, subTitle));
        holder.errorImage.setVisibility(View.VISIBLE);
      }
    }

    private void bindIcon(DeviceSettingViewHolder holder, @NonNull final Capability.Type type) {
      // A recycled row may still have a Picasso load pending from an earlier SWITCH binding;
      // cancelling it first stops that load from overwriting the resource icon set below.
      picasso.cancelRequest(holder.image);
      switch (type) {
        case SWITCH_LEVEL:
          holder.image.setImageResource(R.drawable.ic_action_dimmer);
          break;
        case COLOR_CONTROL:
          holder.image.setImageResource(R.drawable.ic_action_hue);
          break;
        case COLOR_TEMPERATURE:
          holder.image.setImageResource(R.drawable.ic_action_ct);
          break;
        case SWITCH:
          // Without a URL the fixed switch drawable is shown; with one, the remote icon loads with
          // that drawable as placeholder and a transparency crop applied.
          if (iconUrl == null) {
            picasso.cancelRequest(holder.image);
            holder.image.setImageResource(R.drawable.st_switch_icon);
          } else {
            picasso.load(iconUrl)
                .placeholder(R.drawable.st_switch_icon)
                .transform(new TransparencyCropTransformation())
                .into(holder.image);
          }
          break;
        default:
          holder.image.setImageResource(R.drawable.ic_action_switch);
          break;
      }
      holder.title.setText(getLabel(type));
      // The click handler is replaced on each bind, so a recycled row reports the type at its
      // current position to the adapter listener set in onCreate.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          listener.onSheetItemClick(type);
        }
      });
    }

    /**
     * Walks SceneUtil.getRelatedTypes(type) in order, keeps the types present in filterTypes and
     * joins their labels with ", ". For example, related [SWITCH, SWITCH_LEVEL] with a filter
     * holding only SWITCH_LEVEL gives just the dimmer label. With both types in the filter the
     * result is the switch label, ", " and the dimmer label. With neither, it returns an empty
     * string, which hides the subtitle.
     */
    private String buildSubtitle(@NonNull final Capability.Type type) {
      StringBuilder stringBuilder = new StringBuilder();
      List<Capability.Type> types = SceneUtil.getRelatedTypes(type);
      for (int i = 0; i < types.size(); i++) {
        Capability.Type relatedType = types.get(i);
        if (filterTypes.contains(relatedType)) {
          if (stringBuilder.length() > 0) {
            stringBuilder.append(", ");
          }
          stringBuilder.append(getLabel(types.get(i)));
        }
      }

      return stringBuilder.toString();
    }

    /**
     * The four known types map to their own string resources, and any other type gets the unknown
     * label, matching the default icon in bindIcon.
     */
    private String getLabel(@NonNull final Capability.Type type) {
      String label;
      switch (type) {
        case SWITCH_LEVEL:
          label = getContext().getString(R.string.dimmer);
          break;
        case COLOR_CONTROL:
          label = getContext().getString(R.string.hue_and_saturation);
          break;
        case COLOR_TEMPERATURE:
          label = getContext().getString(R.string.color_temperature);
          break;
        case SWITCH:
          label = getContext().getString(R.string.enrollment_type_switch);
          break;
        default:
          label = getContext().getString(R.string.scene_actions_unknown_label);
          break;
      }
      return label;
    }
  }
}
