/*
 * Supplies rows for the contact list, each a ContactRowView showing one Contact's name and avatar.
 * The owning fragment passes in a sorted list through setContacts, which triggers a full rebind.
 * Tapping a row posts a ContactSelectEvent with that row's contact on the bus. Avatars load
 * through Picasso from a path that the Endpoint builds from the contact's image id.
 */
package com.bratelor.android.contactbook.index;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import fenrero.Endpoint;
import fenrero.models.contactbook.Contact;

final class ContactAdapter extends RecyclerView.Adapter<SimpleViewHolder<ContactRowView>> {

    private final Bus bus;
    private final Picasso picasso;
    private final Endpoint endpoint;

    /**
     * Starts empty, so getItemCount is 0 until setContacts runs.
     */
    private List<Contact> contacts = new ArrayList<>();

    public ContactAdapter(Bus bus, Picasso picasso, Endpoint endpoint) {
        super();
        this.bus = bus;
        this.picasso = picasso;
        this.endpoint = endpoint;
    }


    public SimpleViewHolder<ContactRowView> createRowHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a ContactRowView or the cast fails; attachToRoot is false
        // because the RecyclerView attaches rows itself.
        ContactRowView view = (ContactRowView) LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_contact, parent, false);
        return new SimpleViewHolder<>(view);
    }

    public void bindRow(SimpleViewHolder<ContactRowView> holder, int position) {
        final Contact contact = contacts.get(position);
        ContactRowView view = holder.getView();
        // Rows are recycled, so the listener is replaced on each bind and captures the contact at
        // the current position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bus.post(new ContactSelectEvent(contact));
            }
        });
        view.setContact(contact);
        bindAvatar(view, contact.getImage().orNull());
    }

    @Override
    public SimpleViewHolder<ContactRowView> onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRowHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<ContactRowView> holder, int position) {
        bindRow(holder, position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    private void bindAvatar(ContactRowView view, String imageId) {
        // Reset first so that a recycled row never keeps the previous contact's picture when the
        // new contact has no image id.
        view.resetAvatar();
        if (imageId != null) {
            String contactImagePath = endpoint.getContactImagePath(imageId);
            picasso.load(contactImagePath)
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .into(view.getAvatar());
        }
    }

    public void setContacts(List<Contact> contacts) {
        // Keeps the caller's list as passed, not a copy.
        this.contacts = contacts;
        notifyDataSetChanged();
    }
}
