/*
 * Shows events as chat-style rows in an Android list, newest first. Events live in one sorted set
 * that addEvents fills and getEvent walks by position. getView turns an event whose data parses
 * into bodies into a stack of element views, and any other event into a text row inflated for its
 * source and held by a ViewHolder. App and user text rows also get a speech bubble behind the
 * description and, when shouldShowHeader is true, an icon from circleDrawableManager.
 */
package com.bratelor.android.notification.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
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

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.smartapp.Body;

public class MessageListAdapter extends BaseAdapter {
	// Newest events first; ties broken by id
	private SortedSet<Event> events = new TreeSet<Event>(new Comparator<Event>() {
		@Override public int compare(Event lhs, Event rhs) {
			return compareEvents(lhs, rhs);
		}
		public int compareEvents(final Event l, final Event r) {
			// A larger unix time sorts first. Two events with equal time and equal id compare as
			// 0, so the set keeps only one of them and addEvents drops the other.
			return l.getUnixTime() < r.getUnixTime() ? 1 : l.getUnixTime() > r.getUnixTime() ? -1 : l.getId().compareTo(r.getId());
		}
	});

	private final LayoutInflater inflater;
	private final CircleDrawableManager circleDrawableManager;
	private final ElementViewFactory elementViewFactory;
	private final FenreRo fenreRo;
	private final ElementViewListener elementViewListener;
	private final DateLocaleFormatter dateFormatter;
	private final String todayFormat;
	private final String weekFormat;
	private final String olderFormat;

	public MessageListAdapter(Context context,
							  CircleDrawableManager circleDrawableManager,
							  ElementViewFactory elementViewFactory,
							  FenreRo fenreRo,
							  ElementViewListener elementViewListener,
							  DateLocaleFormatter dateLocaleFormatter) {
		inflater = LayoutInflater.from(context);
		this.circleDrawableManager = Preconditions.checkNotNull(circleDrawableManager);
		this.elementViewFactory = elementViewFactory;
		this.fenreRo = fenreRo;
		this.elementViewListener = elementViewListener;
		this.dateFormatter = dateLocaleFormatter;

		// The device's 24-hour setting picks the resource once, here, so a later change to that
		// setting is not seen until a new adapter is made.
		this.todayFormat = context.getString(DateFormat.is24HourFormat(context)
				? 2131297765
				: 2131297764);

		this.weekFormat = context.getString(DateFormat.is24HourFormat(context)
				? 2131297009
				: 2131297008);

		this.olderFormat = context.getString(2131297006);

	}

	public void addEvents(final List<Event> value) {
		events.addAll(value);
		notifyDataSetChanged();
	}

	public List<Event> getEvents() {
		// A new list in sorted order, so changes to it leave the set untouched.
		return new ArrayList<>(events);
	}

	@Override
	public int getCount() {
		return events.size();
	}

	@Override public Object getItem(final int position) {
		return getEvent(position);
	}

	/**
	 * A sorted set has no index, so this counts from the newest event; each call walks up to the
	 * whole set, and a position below zero or at or past the size throws.
	 */
	public Event getEvent(final int position) {
		int i = 0;
		for (Event item : events) {
			if (i == position) {
				return item;
			}
			i++;
		}
		throw new IndexOutOfBoundsException("No events at index " + position);
	}

	@Override
	public long getItemId(final int position) {
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(final int position) {
		// Type 1 marks events whose data parses into a HelloHomeData with at least one body; every
		// other event, including one whose data does not parse, is type 0.
		Event event = getEvent(position);
		int result = 0;
		if (!event.getData().isPresent()) {
			result = 0;
		} else if (event.getData().isPresent()) {
			Optional<HelloHomeData> maybeData = fenreRo.parseEventData(HelloHomeData.class, event);
			if (maybeData.isPresent() && (maybeData.get().getBodies() != null && maybeData.get().getBodies().size() > 0)) {
				result = 1;
			}
		}
		return result;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		Event event = getEvent(position);
		ViewHolder holder;
		View elementView = null;

		if (event.getData().isPresent()) {
			Optional<HelloHomeData> maybeData = fenreRo.parseEventData(HelloHomeData.class, event);
			// A parsed body list makes the row a freshly built element stack; convertView is not
			// reused on this path.
			if (maybeData.isPresent() && maybeData.get().getBodies() != null) {
				HelloHomeData data = maybeData.get();
				// Each body gets a container, and all of them are stacked in one vertical layout.
				LinearLayout bodies = new LinearLayout(parent.getContext());
				bodies.setOrientation(LinearLayout.VERTICAL);
				for (Body b : data.getBodies()) {
					Element element = Element.wrapBody(b);
					FrameLayout view = new FrameLayout(parent.getContext());
					ElementView elmView = elementViewFactory.createElementView(element, view, PageStyle.HELLO_HOME, elementViewListener);
					if (elmView instanceof ButtonsElementView) {
						((ButtonsElementView) elmView).setButtonsListener(elementViewListener);
					}
					bodies.addView(view);
					// elementView is set only inside the loop, so an empty body list leaves it
					// null and the event falls back to a text row, matching type 0 above.
					elementView = bodies;
				}
			}
		}

		if (elementView != null) {
			convertView = elementView;
		} else {
			if (convertView != null) {
				holder = (ViewHolder) convertView.getTag();
			} else {
				holder = null;
			}

			// A recycled row is kept only when its holder was made for the same event source,
			// since app, user and default rows come from different layouts with different ids;
			// otherwise a new row and holder are built.
			if (convertView == null || (holder != null && holder.eventSource != event.getEventSource())) {
				convertView = createRowView(parent, event);
				holder = ViewHolder.create(convertView, event.getEventSource());
				convertView.setTag(holder);
			}

			TextView description = holder.getDescriptionView();
			description.setText(event.getDescription());

			bindTimestamp(event, holder.getTimestampView());


			ImageView chatImage = holder.getChatImageView();
			// Default rows return no chat image, so only app and user rows get a bubble and icon.
			if (chatImage != null) {
				bindChatImage(event, shouldShowHeader(position), description, chatImage);
			}
		}
		return convertView;
	}

	/**
	 * True when this event starts a group: its source differs from the newer event at position -
	 * 1, more than ten whole minutes separate them, or it is the oldest event. At position 0 the
	 * previous source is UNKNOWN, so an app or user event there always starts a group, and
	 * previous equals current, so the time test is false.
	 */
	private boolean shouldShowHeader(final int position) {
		Event event = getEvent(position);
		org.joda.time.DateTime current = new org.joda.time.DateTime(event.getDate());
		org.joda.time.DateTime previous = current;
		Event.EventSource previousEventSource = Event.EventSource.UNKNOWN;
		if (position > 0) {
			Event previousEvent = getEvent(position - 1);
			previousEventSource = previousEvent.getEventSource();
			previous = new org.joda.time.DateTime(previousEvent.getDate()).withSecondOfMinute(0).withMillisOfSecond(0);
		}
		boolean developedHeader = event.getEventSource() != previousEventSource;
		// Both times are cut to the whole minute. For example, a previous (newer) event at 12:25:40
		// becomes 12:25, minus 10 gives 12:15, and this event at 12:14:59 becomes 12:14, so this is true.
		boolean elapsedTimeExceeded = previous.minusMinutes(10).isAfter(current.withSecondOfMinute(0).withMillisOfSecond(0));
		boolean lastItem = position == (events.size() - 1);
		return developedHeader || elapsedTimeExceeded || lastItem;
	}

	private void bindTimestamp(final Event event, final TextView view) {
		org.joda.time.DateTime eventTime = new org.joda.time.DateTime(event.getDate());
		Date eventTimeDate = eventTime.toDate();
		org.joda.time.DateTime startOfToday = org.joda.time.DateTime.now()
				.withHourOfDay(0)
				.withMinuteOfHour(0)
				.withSecondOfMinute(0)
				.withMillisOfSecond(0);

		String timestamp;
		// isAfter is strict, so an event exactly at midnight today gets the week pattern. With now
		// on a Wednesday afternoon, an event that morning uses todayFormat, one the previous
		// Thursday uses weekFormat, and one eight days back uses olderFormat.
		if (eventTime.isAfter(startOfToday)) {
			timestamp = dateFormatter.format(todayFormat, eventTimeDate);
		} else if (eventTime.isAfter(startOfToday.minusWeeks(1))) {
			timestamp = dateFormatter.format(weekFormat, eventTimeDate);
		} else {
			timestamp = dateFormatter.format(olderFormat, eventTimeDate);
		}
		view.setText(timestamp);
	}

	private void bindChatImage(final Event event, final boolean shouldShowHeader, final TextView description, final ImageView chatImage) {
		// The event id in the tag lets the asynchronous icon callback below tell whether this
		// image view still shows the same event.
		chatImage.setTag(event.getId());
		BubbleDrawable.BubbleType type;
		switch (event.getEventSource()) {
			case APP:
				type = BubbleDrawable.BubbleType.FromLeftSide;
				break;
			case USER:
				type = BubbleDrawable.BubbleType.FromRightSide;
				break;
			default:
				throw new IllegalStateException("chatImage was not null but is not an event with a proper handler");
		}
		BubbleDrawable bubbleDrawable = new BubbleDrawable(description.getContext(), type);
		bubbleDrawable.setShowTail(shouldShowHeader);
		if (shouldShowHeader) {
			circleDrawableManager.loadEventIcon(event, new CircleDrawableManager.CircleImageCallback() {
				@Override
				public void onIconReady(final Drawable drawable) {
					// Skip if the image view has been recycled for another event
					if (event.getId().equals(chatImage.getTag())) {
						chatImage.setImageDrawable(drawable);
					}
				}
			});
		} else {
			// Rows without a header clear the image so a recycled view does not keep the previous
			// event's icon.
			chatImage.setImageDrawable(null);
		}
		description.setBackgroundDrawable(bubbleDrawable);
	}

	private View createRowView(final ViewGroup parent, final Event event) {
		return inflater.inflate(getRowLayout(event.getEventSource()), parent, false);
	}

	private int getRowLayout(final Event.EventSource eventSource) {
		// One layout each for app, user and any other source; ViewHolder.create picks the holder
		// class by the same rule, so the two must change together.
		return eventSource == Event.EventSource.APP ? 2130903287
				: eventSource == Event.EventSource.USER ? 2130903289
				: 2130903288;
	}

	static abstract class ViewHolder {
		abstract TextView getDescriptionView();

		abstract TextView getTimestampView();

		abstract ImageView getChatImageView();

		private Event.EventSource eventSource;

		static ViewHolder create(final View view, final Event.EventSource eventSource) {
			ViewHolder holder;
			switch (eventSource) {
				case APP: holder = new ViewHolderAppRow(view); break;
				case USER: holder = new ViewHolderUserRow(view); break;
				default: holder = new ViewHolderDefaultRow(view);
			}
			// Kept so getView can tell whether a recycled row's layout fits the next event.
			holder.eventSource = eventSource;
			return holder;
		}
	}

	static final class ViewHolderDefaultRow extends ViewHolder {
		@BindView(2131887210) TextView description;
		@BindView(2131887211) TextView timestamp;

		ViewHolderDefaultRow(View view) { ButterKnife.bind(this, view); }
		@Override TextView getDescriptionView() { return description; }
		@Override TextView getTimestampView() {	return timestamp; }
		@Override ImageView getChatImageView() { return null; }
	}

	static final class ViewHolderUserRow extends ViewHolder {
		@BindView(2131887212) TextView description;
		@BindView(2131887213) TextView timestamp;
		@BindView(2131887214) ImageView userChatImage;

		ViewHolderUserRow(View view) { ButterKnife.bind(this, view); }
		@Override TextView getDescriptionView() {return description;}
		@Override TextView getTimestampView() {	return timestamp; }
		@Override ImageView getChatImageView() { return userChatImage; }
	}

	static final class ViewHolderAppRow extends ViewHolder {
		@BindView(2131887208) TextView description;
		@BindView(2131887209) TextView timestamp;
		@BindView(2131887207) ImageView homeChatImage;

		ViewHolderAppRow(View view) {
			ButterKnife.bind(this, view);
		}

		@Override
		TextView getDescriptionView() {
			return description;
		}

		@Override
		TextView getTimestampView() {
			return timestamp;
		}

		/**
		 * A non-null image view sends this row through bindChatImage, which draws its bubble from
		 * the left side.
		 */
		@Override ImageView getChatImageView() { return homeChatImage; }
	}
}
