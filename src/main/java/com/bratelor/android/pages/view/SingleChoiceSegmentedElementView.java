package com.bratelor.android.pages.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.pages.Element;
import com.bratelor.android.widgets.SegmentedControlView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A form element that shows a title above a segmented control of text options and reports the
 * tapped option to its Element. setValue turns a list of option strings into unselected control
 * items, setSelection marks an option by matching its text, and selectionListener writes the
 * chosen title back to the element. Views are bound in the constructor before the listener is
 * attached, and setValue must run before setSelection because values starts out null.
 */
public class SingleChoiceSegmentedElementView extends LinearLayout implements ElementView<List<String>> {

    @BindView(R.id.title) TextView titleView;
    @BindView(R.id.segmentedControl) SegmentedControlView segmentedControl;

    private List<String> values;
    private String elementName;

    /**
     * Stays null until setElement runs, and selection changes made before then are not passed on.
     */
    private Element element;

    /**
     * This constructor delegates to the three-argument constructor, which inflates the layout
     * and binds views.
     */
    public SingleChoiceSegmentedElementView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleChoiceSegmentedElementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int padding = getResources().getDimensionPixelSize(2131428330);
        setPadding(padding, padding, padding, padding);

        setBackgroundColor(Color.WHITE);
        this.setOrientation(LinearLayout.VERTICAL);

        // Inflates straight into this layout (attachToRoot true), so the children exist before
        // ButterKnife.bind looks them up.
        LayoutInflater.from(context).inflate(2130903544, this, true);
        ButterKnife.bind(this);
        // Works because field initializers run before the constructor body, so selectionListener
        // is already assigned here, and segmentedControl was bound on the line above.
        segmentedControl.setOnSelectionChangedListener(selectionListener);
    }

    public SingleChoiceSegmentedElementView(Context context) {
        this(context, null, 0);
    }

    public void setElement(Element element) {
        this.element = element;
    }

    @Override
    public List<String> getValue() {
        return values;
    }

    @Override
    public void setValue(List<String> value) {
        // Every option starts unselected. A null list hides the control, and a later non-null list
        // makes it visible again.
        if(value != null) {
            segmentedControl.setVisibility(View.VISIBLE);
            ArrayList<SegmentedControlView.SegmentedControlItem> items = new ArrayList<>();
            for (String item : value) {
                items.add(new SingleChoiceSegmentedElementItem(item, false));
            }
            segmentedControl.setItems(items);
        } else {
            segmentedControl.setVisibility(View.GONE);
        }
        // Keeps the caller's own list, not a copy, so later changes to it affect setSelection and
        // getValue.
        values = value == null ? Collections.emptyList() : value;
    }

    public void setTitle(String title) {
        titleView.setText(title);
        // An empty or null title hides the view, so it takes up no space.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setDescription(String description) {
        //NO-OP
    }

    @Override
    public void setState(State state) {
        // Only REQUIRED turns the required marking on; every other state turns it off.
        segmentedControl.setRequired(state.equals(State.REQUIRED));
    }

    @Override
    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    /**
     * Selects the first option whose text equals the argument, for example values ["Yes", "No"]
     * with "No" gives setSelected(1). With no match nothing changes, and calling this before any
     * setValue throws because values is still null.
     */
    public void setSelection(String selection) {
        for(int c = 0; c < values.size(); c++) {
            String option = values.get(c);

            if(option.equals(selection)) {
                segmentedControl.setSelected(c);
                break;
            }
        }
    }

    /**
     * A mutable item whose selected flag the segmented control reads and flips; each starts
     * unselected from setValue.
     */
    private class SingleChoiceSegmentedElementItem implements SegmentedControlView.SegmentedControlItem {

        private String title;
        private boolean selected;

        public SingleChoiceSegmentedElementItem(String title, boolean selected) {
            this.title = title;
            this.selected = selected;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public boolean selected() {
            return selected;
        }
    }

    private final SegmentedControlView.OnSelectionChangedListener selectionListener = new SegmentedControlView.OnSelectionChangedListener() {
        @Override
        public void onSelectionChanged(SegmentedControlView.SegmentedControlItem selection) {
            // The element receives the option's title text, not its index.
            if (element != null) {
                element.setValue(selection.getTitle());
            }
        }
    };
}
