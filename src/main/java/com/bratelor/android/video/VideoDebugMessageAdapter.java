package com.bratelor.android.video;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The video view's on-screen debug log: one line of text per message, in the order they came.
 */
class VideoDebugMessageAdapter extends RecyclerView.Adapter<VideoDebugMessageAdapter.MessageViewHolder> {

    private final List<String> messages = new ArrayList<>();

    public void addMessage(String message) {
        messages.add(message);
        notifyItemInserted(messages.size() - 1);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MessageViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        holder.textView.setText(messages.get(position));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static final class MessageViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        MessageViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
