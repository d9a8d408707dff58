/*
 * Edits a scene's name and icon: a text field with a clear button, plus an icon whose taps go to a
 * listener. initView inflates and binds the layout, then adds a text watcher and a Done handler.
 * The text watcher toggles the clear button and forwards each change to the name listener, and the
 * Done handler drops focus from the field. bindModel fills both parts from a ViewModel. Either
 * listener may be null, and each callback checks for that before calling it.
 */
package com.bratelor.android.scenes.view;

import com.bratelor.android.R;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.common.ui.adapter.TextWatcherAdapter;
import com.bratelor.android.scenes.util.SceneUiUtil;
import com.bratelor.android.util.KeyboardUtil;

public class EditSceneInfoView extends RelativeLayout {

    @BindView(R.id.name_clear)
    View clearButton;

    @BindView(2131887513)
    ImageView icon;

    @BindView(2131887514)
    EditText editText;

    private OnNameChangeListener nameChangeListener;
    private OnIconClickListener iconClickListener;

    public EditSceneInfoView(Context context) {
        super(context);
        initView();
    }

    public EditSceneInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EditSceneInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public EditSceneInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Emptying the field fires the text watcher, which hides this button and reports an empty
     * name; focus and keyboard then return so the user can type at once.
     */
    @OnClick(R.id.name_clear)
    void onClearClick() {
        editText.setText(null);
        editText.requestFocus();

        KeyboardUtil.showKeyboard(editText);
    }

    @OnClick(R.id.icon_button)
    void onIconClick() {
        if (iconClickListener != null) {
            iconClickListener.onIconClicked();
        }
    }

    /**
     * Setting the text fires the text watcher, so a name listener that is already registered
     * receives model.name.
     */
    public void bindModel(ViewModel model) {
        editText.setText(model.name);
        icon.setImageResource(SceneUiUtil.getIconResource(model.iconName));
    }

    /**
     * The parent is focusable and takes focus before its children, which gives focus somewhere to
     * land other than the EditText when the field clears it.
     */
    private void initView() {
        setBackground(new ColorDrawable(Color.WHITE));
        setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        setFocusable(true);
        setFocusableInTouchMode(true);

        inflate(getContext(), 2130903451, this);
        ButterKnife.bind(this);

        editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // change size as text comes and goes.
                clearButton.setVisibility(s.length() > 0 ? VISIBLE : INVISIBLE);

                if (nameChangeListener != null) {
                    nameChangeListener.onNameChanged(s.toString());
                }
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Clearing focus is posted to run after the editor action finishes. Returning
                    // false leaves default handling of the action, such as hiding the keyboard, in
                    // place.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            editText.clearFocus();
                        }
                    });
                }
                return false;
            }
        });
    }

    public void setOnIconClickListener(OnIconClickListener listener) {
        iconClickListener = listener;
    }

    public void setOnNameChangeListener(OnNameChangeListener listener) {
        nameChangeListener = listener;
    }

    /**
     * Immutable pair of the values bindModel shows: the name for the text field and iconName for
     * SceneUiUtil's icon lookup.
     */
    public static class ViewModel {
        public final String name;
        public final String iconName;

        public ViewModel(String name, String iconName) {
            this.name = name;
            this.iconName = iconName;
        }
    }

    public interface OnIconClickListener {
        void onIconClicked();
    }

    public interface OnNameChangeListener {
        void onNameChanged(String name);
    }
}
