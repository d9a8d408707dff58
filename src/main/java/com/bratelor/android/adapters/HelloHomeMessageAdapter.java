/*
 * Backs a list of events kept in a TreeSet sorted newest first; each list position is resolved by
 * walking that set. getView has two paths. When an event's parsed data has bodies, it builds a
 * vertical stack of element views. Otherwise it fills a recycled or newly inflated row whose
 * layout and ViewHolder depend on the event source. Rows get a formatted timestamp, and app and
 * user rows also get a bubble background and an avatar loaded by CircleDrawableManager into an
 * AvatarImageCallback. The date formatter is filled by injection inside setTimestamp, before its
 * first use.
 */
package com.bratelor.android.adapters;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.common.i18n.DateLocaleFormatter;
import com.bratelor.android.drawables.BubbleDrawable;
import com.bratelor.android.drawables.CircleDrawableManager;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.ElementViewListener;
import com.bratelor.android.pages.HelloHomeData;
import com.bratelor.android.pages.PageStyle;
import com.bratelor.android.pages.view.ButtonsElementView;
import com.bratelor.android.pages.view.ElementView;
import com.bratelor.android.pages.view.ElementViewFactory;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.inject.Inject;

import org.joda.time.DateTime;

import butterknife.ButterKnife;
import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.smartapp.Body;

public class HelloHomeMessageAdapter extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    private final CircleDrawableManager circleDrawableManager;
    /**
     * These three formats are read from string resources in the constructor. The time and weekday
     * formats are chosen by the device's 24-hour setting.
     */
    private final String timeFormat;
    private final String weekdayFormat;
    private final String dateFormat;
    /**
     * Stays null until setTimestamp first runs the component injection.
     */
    @Inject DateLocaleFormatter dateLocaleFormatter;

    /**
     * Sorted by EventComparator. An event that compares equal to one already held is not added
     * again.
     */
    private SortedSet<Event> events = new TreeSet<>(new EventComparator(this));
    private final FenreRo fenreRo;
    private final ElementViewFactory elementViewFactory;
    private final ElementViewListener elementViewListener;

    static abstract class ViewHolder {
        Event.EventSource eventSource;

        /**
         * Picks the holder subclass by source: APP and USER get rows with a chat image, and any
         * other source gets the default row. The source is stored so getView can detect a recycled
         * row that was built for a different source.
         */
        static ViewHolder create(View view, Event.EventSource eventSource) {
            ViewHolder viewHolder;
            switch (eventSource) {
                case APP:
                    viewHolder = new ViewHolderAppRow(view);
                    break;
                case USER:
                    viewHolder = new ViewHolderUserRow(view);
                    break;
                default:
                    viewHolder = new ViewHolderDefaultRow(view);
            }
            viewHolder.eventSource = eventSource;
            return viewHolder;
        }

        abstract TextView getDescriptionView();

        abstract TextView getTimestampView();

        /**
         * Returns null for rows without an avatar, and getView uses that to skip bindChatImage.
         */
        abstract ImageView getChatImageView();
    }

    static final class ViewHolderDefaultRow extends ViewHolder {
        TextView descriptionView;
        TextView timestampView;

        ViewHolderDefaultRow(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        TextView getDescriptionView() {
            return descriptionView;
        }

        @Override
        TextView getTimestampView() {
            return timestampView;
        }

        @Override
        ImageView getChatImageView() {
            return null;
        }
    }

    static final class ViewHolderUserRow extends ViewHolder {
        TextView descriptionView;
        TextView timestampView;
        ImageView chatImageView;

        ViewHolderUserRow(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        TextView getDescriptionView() {
            return descriptionView;
        }

        @Override
        TextView getTimestampView() {
            return timestampView;
        }

        @Override
        ImageView getChatImageView() {
            return chatImageView;
        }
    }

    static final class ViewHolderAppRow extends ViewHolder {
        TextView descriptionView;
        TextView timestampView;
        ImageView chatImageView;

        ViewHolderAppRow(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        TextView getDescriptionView() {
            return descriptionView;
        }

        @Override
        TextView getTimestampView() {
            return timestampView;
        }

        @Override
        ImageView getChatImageView() {
            return chatImageView;
        }
    }

    public HelloHomeMessageAdapter(Context context,
                                   CircleDrawableManager elementViewManager,
                                   ElementViewFactory elementViewFactory,
                                   FenreRo fenreRo,
                                   ElementViewListener elementViewListener) {
        // Context and the drawable manager fail fast with NullPointerException. The other three
        // collaborators are stored as given.
        this.context = Preconditions.checkNotNull(context);
        this.inflater = LayoutInflater.from(Preconditions.checkNotNull(context));
        this.circleDrawableManager = Preconditions.checkNotNull(elementViewManager);
        this.elementViewFactory = elementViewFactory;
        this.fenreRo = fenreRo;
        this.elementViewListener = elementViewListener;

        // The choice depends on DateFormat.is24HourFormat at construction, so a later change of
        // that setting is not seen by this adapter.
        timeFormat = context.getString(DateFormat.is24HourFormat(context) ? 2131166071 : 2131166070);
        weekdayFormat = context.getString(DateFormat.is24HourFormat(context) ? 2131165463 : 2131165462);
        dateFormat = context.getString(2131165460);

    }

    /**
     * The set drops events that compare equal to held ones. notifyDataSetChanged makes the list
     * ask for the count and views again.
     */
    public void addEvents(List<Event> moreEvents) {
        events.addAll(moreEvents);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public Object getItem(int i) {
        return getEvent(i);
    }

    /**
     * Walks the sorted set from its start, so a lookup takes up to i steps. A negative i, or one
     * of at least getCount(), throws IndexOutOfBoundsException.
     */
    public Event getEvent(int i) {
        int index = 0;
        for (Event event : events) {
            if(index == i) {
                return event;
            }
            index++;
        }
        throw new IndexOutOfBoundsException("No events at index " + i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Type 1 marks events whose data parses to HelloHomeData with at least one body, the case
     * getView renders as element views. Missing data, data that does not parse and empty bodies
     * all give type 0, within the two types getViewTypeCount declares.
     */
    @Override
    public int getItemViewType(int i) {
        Event event = getEvent(i);
        if (!event.getData().isPresent()) {
            return 0;
        } else {
            if (event.getData().isPresent()) {
                Optional<HelloHomeData> helloHomeData = fenreRo.parseEventData(HelloHomeData.class, event);
                if (helloHomeData.isPresent()) {
                    if (helloHomeData.get().getBodies() != null && helloHomeData.get().getBodies().size() > 0) {
                        return 1;
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        boolean showHeader;

        Event event = getEvent(i);
        showHeader = shouldShowHeader(i);

        View pageView = null;

        // The data is parsed again here on every call, just as in getItemViewType.
        if (event.getData().isPresent()) {

            Optional<HelloHomeData> helloHomeData = fenreRo.parseEventData(HelloHomeData.class, event);
            if(helloHomeData.isPresent()) {
                HelloHomeData data = helloHomeData.get();
                if(data.getBodies() != null) {
                    // With several bodies, each gets a container, and all of them are stacked in
                    // one vertical layout that is returned.
                    LinearLayout bodiesContainer = new LinearLayout(viewGroup.getContext());
                    bodiesContainer.setOrientation(LinearLayout.VERTICAL);
                    for(Body body : data.getBodies()) {
                        Element element = Element.fromBody(body);

                        // Each body gets its own FrameLayout, which is handed to the factory
                        // together with the page style and listener.
                        FrameLayout pageContainer = new FrameLayout(viewGroup.getContext());
                        ElementView pageElement = elementViewFactory.createElementView(element, pageContainer, PageStyle.HELLO_HOME, elementViewListener);
                        // Button elements also receive the listener as their buttons listener.
                        if (pageElement instanceof ButtonsElementView) {
                            ((ButtonsElementView) pageElement).setButtonsListener(elementViewListener);
                        }
                        bodiesContainer.addView(pageContainer);
                        // pageView is only set inside the loop. A non-null but empty body list
                        // therefore leaves it null, and the event falls through to a normal row.
                        pageView = bodiesContainer;
                    }
                }
            }
        }
        if(pageView != null) {
            return pageView;
        }
        // A recycled row's tag holds the ViewHolder that was stored on it when it was inflated
        // below.
        ViewHolder viewHolder = view != null ? (ViewHolder) view.getTag() : null;

        // A recycled row built for another source is replaced by a fresh inflation, because its
        // layout and holder type differ. For example, a USER row offered for an APP event is
        // re-inflated.
        if (view == null || (viewHolder != null && viewHolder.eventSource != event.getEventSource())) {
            view = inflateRow(viewGroup, event);
            viewHolder = ViewHolder.create(view, event.getEventSource());
            view.setTag(viewHolder);
        }

        TextView descriptionView = viewHolder.getDescriptionView();
        descriptionView.setText(event.getDescription());

        TextView timestampView = viewHolder.getTimestampView();
        setTimestamp(event, timestampView);

        ImageView chatImage = viewHolder.getChatImageView();
        // Default rows return null here, so they get no bubble and no avatar.
        if (chatImage != null) {
            bindChatImage(event, showHeader, descriptionView, chatImage);
        }

        return view;
    }

    // A row starts a new group when its source differs from the previous row,
    // when the time gap check passes, or when it is the last row.
    private boolean shouldShowHeader(int i) {
        // At position 0 the previous source is UNKNOWN and the previous time is this event's own
        // time, so the time check is false for it.
        Event event = getEvent(i);
        DateTime dateTime = new DateTime(event.getDate());
        Event.EventSource previousEventSource = Event.EventSource.UNKNOWN;
        DateTime previousDateTime = dateTime;
        if (i > 0) {
            Event previousEvent = getEvent(i - 1);
            previousEventSource = previousEvent.getEventSource();
            previousDateTime = new DateTime(previousEvent.getDate()).withSecondOfMinute(0).withMillisOfSecond(0);
        }

        boolean sourceChanged = event.getEventSource() != previousEventSource;
        // Both times are cut to the minute. With the previous (newer) event at 10:15:40, the check
        // asks whether 10:05 is after this event's minute: true for 10:04:59, false for 10:05:30.
        boolean timeChanged = previousDateTime.minusMinutes(10).isAfter(dateTime.withSecondOfMinute(0).withMillisOfSecond(0));
        // Events are newest first, so the last row holds the oldest event.
        boolean lastRow = i == events.size() - 1;

        return sourceChanged || timeChanged || lastRow;
    }

    private void setTimestamp(Event event, TextView timestampView) {
        DateTime eventDateTime = new DateTime(event.getDate());
        Date eventDate = eventDateTime.toDate();
        // Cases work from today's local midnight: an event after it shows the time format, one
        // after the midnight a week earlier shows the weekday format, and older ones show the date
        // format. On a Wednesday, an event at Wednesday 09:00 takes the time format, one on the
        // previous Thursday the weekday format, and one on the previous Tuesday the date format.
        // An event exactly at midnight is not after it and drops to the next case.
        DateTime startOfDay = DateTime.now()
                .withHourOfDay(0)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0);

        // Fills dateLocaleFormatter through the application's component; this has to run before
        // the format calls below.
        BrateLorApplication.from(context).getComponent().inject(this);

        String formattedDate;
        if (eventDateTime.isAfter(startOfDay)) {
            formattedDate = dateLocaleFormatter.format(timeFormat, eventDate);
        } else if (eventDateTime.isAfter(startOfDay.minusWeeks(1))) {
            formattedDate = dateLocaleFormatter.format(weekdayFormat, eventDate);
        } else {
            // Older dates skip dateLocaleFormatter and use String.format with the US locale, so
            // this resource is applied as a java.util.Formatter pattern to the Date.
            formattedDate = String.format(Locale.US, dateFormat, eventDate);
        }
        timestampView.setText(formattedDate);
    }

    private void bindChatImage(Event event, boolean showHeader, TextView descriptionView, ImageView chatImage) {
        // The tag is set before the avatar load starts, so AvatarImageCallback can check that the
        // view still belongs to this event.
        chatImage.setTag(event.getId());

        BubbleDrawable.BubbleType bubbleType;

        // APP bubbles point from the left and USER bubbles from the right. Only APP and USER
        // holders return a chat image, and ViewHolder.create picks them from the same source, so
        // other sources do not reach this switch through getView.
        switch (event.getEventSource()) {
            case APP: bubbleType = BubbleDrawable.BubbleType.FromLeftSide; break;
            case USER: bubbleType = BubbleDrawable.BubbleType.FromRightSide; break;
            default: throw new IllegalStateException("chatImage was not null but is not an event with a proper handler");
        }

        BubbleDrawable bubbleDrawable = new BubbleDrawable(descriptionView.getContext(), bubbleType);
        bubbleDrawable.setShowHeader(showHeader);

        // Only the first row of a group loads an avatar. Other rows clear the image, so a recycled
        // view does not keep an earlier avatar.
        if (showHeader) {
            circleDrawableManager.loadCircleImage(
                    event,
                    new AvatarImageCallback(
                            this,
                            event,
                            chatImage
                    )
            );

        } else {
            chatImage.setImageDrawable(null);
        }

        //noinspection deprecation
        descriptionView.setBackgroundDrawable(bubbleDrawable);
    }

    private View inflateRow(ViewGroup viewGroup, Event event) {
        return inflater.inflate(layoutForSource(event.getEventSource()), viewGroup, false);
    }

    /**
     * Chooses the layout per source, split the same way as ViewHolder.create, so the inflated row
     * contains the views that holder binds.
     */
    private int layoutForSource(Event.EventSource eventSource) {
        if (eventSource == Event.EventSource.APP) {
            return 2130903233;
        } else if (eventSource == Event.EventSource.USER) {
            return 2130903235;
        } else {
            return 2130903234;
        }
    }

}
