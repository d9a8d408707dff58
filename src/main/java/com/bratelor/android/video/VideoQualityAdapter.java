/*
 * Lists the quality states of a LiveStreamVideoDesc, one VideoQualityView per state, marking the
 * one that is the description's selected quality. Row clicks go to an OnQualitySelectListener with
 * the state at the row's current position. The description is read on each call and never copied,
 * so callers change the selection on it and then call notifyDataSetChanged.
 */
package com.bratelor.android.video;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;

import fenrero.models.tiles.State;

public class VideoQualityAdapter extends RecyclerView.Adapter<SimpleViewHolder<VideoQualityView>> {

  private LiveStreamVideoDesc streamDesc;
  private OnQualitySelectListener qualitySelectListener;


  public VideoQualityAdapter(LiveStreamVideoDesc streamDesc) {
    this.streamDesc = streamDesc;
  }

  @Override
  public int getItemCount() {
    return streamDesc.getQualityStates().size();
  }

  @Override
  public void onBindViewHolder(final SimpleViewHolder<VideoQualityView> holder, int position) {
    final VideoQualityView qualityView = holder.getView();
    final State quality = getQualityState(position);
    // Selection is checked by reference, so an equal but distinct State object is not marked.
    qualityView.setQualityState(quality, quality == streamDesc.getSelectedQuality());
    qualityView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The position is read again at click time because the row may have moved since binding; a
        // click is dropped when there is no listener or the position is NO_POSITION.
        if (qualitySelectListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
          qualitySelectListener.onQualitySelected(getQualityState(holder.getAdapterPosition()));
        }
      }
    });
  }

  @Override
  public SimpleViewHolder<VideoQualityView> onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    VideoQualityView view = (VideoQualityView) inflater.inflate(2130903596, parent, false);
    return new SimpleViewHolder<>(view);
  }

  public State getQualityState(int position) {
    return streamDesc.getQualityStates().get(position);
  }

  public void setStreamDesc(LiveStreamVideoDesc streamDesc) {
    // Any change of description redraws the whole list.
    this.streamDesc = streamDesc;
    notifyDataSetChanged();
  }

  public void setQualitySelectListener(OnQualitySelectListener listener) {
    qualitySelectListener = listener;
  }

  public interface OnQualitySelectListener {
    void onQualitySelected(State qualityState);
  }
}
