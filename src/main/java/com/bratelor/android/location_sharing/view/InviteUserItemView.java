/*
 * Email entry row for inviting users: a white FrameLayout that inflates its layout, binds the
 * email field and clear icon, and watches text edits. Every edit is forwarded to the registered
 * OnInputChangeListener and toggles the clear icon, which is hidden while the field is empty.
 * bindModel pushes a ViewModel's email and focus into the field. Because setText triggers the
 * watcher, binding also notifies the listener if one is set.
 */
package com.bratelor.android.location_sharing.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;

public class InviteUserItemView extends FrameLayout {
    @BindView(R.id.email_text)
    EditText emailText;

    @BindView(R.id.clear_icon)
    ImageView clearIcon;

    private OnInputChangeListener inputListener;

    public InviteUserItemView(final Context context) {
        super(context);
        initView();
    }

    public InviteUserItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public InviteUserItemView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public InviteUserItemView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    @OnClick(R.id.clear_icon)
    public void onClearClick() {
        // Setting empty text runs the watcher, which hides the icon and reports "" to the
        // listener.
        emailText.setText("");
    }

    /**
     * Every constructor calls this, so views created in code and from XML get the same layout,
     * bindings and watcher.
     */
    private void initView() {
        setBackground(new ColorDrawable(Color.WHITE));
        // Views must be inflated into this layout before ButterKnife.bind, since binding looks
        // them up by id.
        inflate(getContext(), R.layout.location_share_invite_user_list_item, this);
        ButterKnife.bind(this);
        emailText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (inputListener != null) {
                    inputListener.onInputChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the icon's space, so the field does not resize
                // as text appears or disappears.
                int visibility = s.length() == 0 ? INVISIBLE : VISIBLE;
                clearIcon.setVisibility(visibility);
            }
        });
    }

    public void bindModel(ViewModel viewModel) {
        emailText.setText(viewModel.email);
        if (viewModel.focus) {
            emailText.requestFocus();
        }
    }

    public void setOnInputChangeViewListener(OnInputChangeListener inputListener) {
        this.inputListener = inputListener;
    }

    public static class ViewModel {
            public final String email;
            public final boolean focus;

            public ViewModel(String email, boolean focus) {
                this.email = email;
                this.focus = focus;
            }
    }

    public interface OnInputChangeListener {
        void onInputChanged(String input);
    }
}
