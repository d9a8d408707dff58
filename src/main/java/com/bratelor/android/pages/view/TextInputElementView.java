/*
 * A labelled text field element that derives its completion state from what the user types. Empty
 * text gives REQUIRED or UNFINISHED depending on the required flag, and any non-empty text gives
 * COMPLETE. When a Range is set, the text must also parse as a double inside that range, otherwise
 * the state is INVALID. The constructor inflates the layout, binds the child views, applies the
 * styled title, hint and required attributes, and installs the watcher that recomputes state on
 * each edit. An optional focus listener reports a text change between gaining and losing focus to
 * a SubmitOnChangeListener.
 */
package com.bratelor.android.pages.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.adapter.TextWatcherAdapter;
import com.bratelor.android.pages.ConfigListItem;
import com.bratelor.android.picasso.HeightTransformation;
import com.bratelor.android.util.Strings;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.Collection;

import fenrero.models.smartapp.Body;
import fenrero.util.Range;

public class TextInputElementView extends StatusIndicatorFrameLayout implements ElementView<String> {

  /**
   * Shared by every instance and applied to each icon load in setIconUrl.
   */
  private static final Transformation iconTransformation = new HeightTransformation(120, false);
  private boolean required;
  private String elementName;
  /**
   * Text captured when the field gains focus; it is compared on focus loss and reset to null only
   * after a submit is triggered.
   */
  private String textOnFocus = null;

  @BindView(R.id.icon)
  ImageView iconView;

  @BindView(com.bratelor.android.R.id.input_text)
  EditText inputText;

  @BindView(R.id.title)
  TextView titleView;

  @BindView(com.bratelor.android.R.id.input_text_clear)
  View clearView;

  private TextWatcher textWatcher;
  private Picasso picasso;
  private Range range;

  public TextInputElementView(Context context) {
    this(context, null, 0);
  }

  public TextInputElementView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TextInputElementView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Inflation must precede ButterKnife.bind, because the binder requires every annotated id to
    // already exist in this view.
    inflate(context, 2130903157, this);
    ButterKnife.bind(this);

    TypedArray a = context.obtainStyledAttributes(attrs,
        R.styleable.TextInputElementView);

    // Attributes are read by index within the TextInputElementView styleable: 0 is the title, 1 is
    // the hint and 2 is the required flag, which defaults to false.
    String title = a.getString(0);
    if (title != null) {
      setTitle(title);
    }
    String hint = a.getString(1);
    if (hint != null) {
      setHint(hint);
    }

    // Sets the starting state before any text exists, so an empty required field shows as REQUIRED
    // immediately.
    setRequired(a.getBoolean(2, false));

    a.recycle();

    setBackgroundColor(ContextCompat.getColor(context, 2131689546));
    inputText.setBackgroundColor(ContextCompat.getColor(context, 2131689546));

    // Runs after every edit, including programmatic setText calls. With a range covering 1 to 10,
    // "5" gives COMPLETE, "12" gives INVALID, and "abc" throws NumberFormatException and also
    // gives INVALID.
    inputText.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
          // INVISIBLE rather than GONE keeps the clear icon's space, so the layout does not shift
          // as text appears and disappears.
          clearView.setVisibility(INVISIBLE);
          setState(required ? ElementView.State.REQUIRED : ElementView.State.UNFINISHED);
        } else {
          clearView.setVisibility(VISIBLE);
          if (range == null) {
            setState(ElementView.State.COMPLETE);
          } else {
            try {
              double value = Double.valueOf(s.toString());
              if (range.contains(value)) {
                setState(ElementView.State.COMPLETE);
              } else {
                setState(ElementView.State.INVALID);
              }
            } catch (NumberFormatException e) {
              setState(ElementView.State.INVALID);
            }
          }
        }
      }
    });
  }

  @OnClick(com.bratelor.android.R.id.input_text_clear)
  public void onClearClick() {
    // Emptying the field fires the watcher, which hides the clear icon and returns the state to
    // REQUIRED or UNFINISHED.
    inputText.setText(null);
  }

  public void setElementName(String elementName) {
    this.elementName = elementName;
  }

  @Override
  public String getElementName() {
    return this.elementName;
  }

  public void setHint(String hint) {
    inputText.setHint(hint);
  }

  public EditText getInputWidget() {
    return inputText;
  }

  public void setRequired(boolean value) {
    this.required = value;

    if (value) {
      setState(ElementView.State.REQUIRED);
    } else {
      setState(ElementView.State.UNFINISHED);
    }
  }

  private void setTextWatcher(TextWatcher watcher) {
    textWatcher = watcher;
    inputText.addTextChangedListener(watcher);
  }

  private TextWatcher getTextWatcher() {
    return textWatcher;
  }

  @Override
  public void setValue(String value) {
    setText(value);
  }

  public CharSequence getTitle() {
    return titleView.getText();
  }

  public void setTitle(String title) {
    titleView.setText(title);
  }

  public void setTitle(int title) {
    titleView.setText(title);
  }

  public void setOptions(Collection<? extends ConfigListItem> options) {
    // A text input field can possibly be populated with a single default value.
    if (options.size() == 1) {
      String text = options.iterator().next().getDisplayName();
      inputText.setText(text);
    }
  }

  public void setText(String text) {
    // This fires the watcher first, so the check below only confirms COMPLETE for non-empty text
    // that has no range to validate.
    inputText.setText(text);

    // Empty text, or text checked against a range, leaves whatever state the watcher set.
    if (!TextUtils.isEmpty(text) && range == null) {
      setState(ElementView.State.COMPLETE);
    }
  }

  public void setDescription(String description) {
    inputText.setHint(description);
  }

  public void setDescriptionColor(int color) {
    inputText.setHintTextColor(color);
  }

  public String getText() {
    return inputText.getText().toString();
  }

  @Override
  public String getValue() {
    return Strings.orDefault(inputText.getText().toString(), "");
  }

  public void setInputType(int inputType) {
    inputText.setInputType(inputType);
  }

  public void setInputFilters(InputFilter filter) {
    inputText.setFilters(new InputFilter[]{filter});
  }

  public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
    inputText.setOnEditorActionListener(listener);
  }

  /**
   * The capitalization flag is ORed into the current input type, so set the base input type before
   * calling this; any other value, including null, leaves the type unchanged.
   */
  public void setCapitalization(Body.Capitalization capitalization) {
    int currentInputType = inputText.getInputType();
    if (capitalization == Body.Capitalization.ALL) {
      inputText.setInputType(currentInputType | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
    } else if (capitalization == Body.Capitalization.WORDS) {
      inputText.setInputType(currentInputType | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    } else if (capitalization == Body.Capitalization.SENTENCES) {
      inputText.setInputType(currentInputType | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    }
  }

  public void setIconUrl(String url) {
    // Without a Picasso instance the icon stays hidden even for a valid URL, so setPicasso must be
    // called before setIconUrl.
    if (Strings.isNullOrEmpty((CharSequence) url) || picasso == null) {
      iconView.setImageDrawable(null);
      iconView.setVisibility(View.GONE);
    } else {
      iconView.setVisibility(View.VISIBLE);
      picasso.load(url)
          .transform(iconTransformation)
          .into(iconView);
    }
  }

  public void setPicasso(Picasso picasso) {
    this.picasso = picasso;
  }

  /**
   * @param range The valid range of values for the input text.  If the entered number lies in
   *              this range, then the input element will consider itself complete.  Otherwise
   *              invalid.
   */
  public void setRange(Range range) {
    this.range = range;
  }

  /**
   * Installs the listener on the inner EditText, not on this layout. If the field gains focus
   * holding "abc" and loses it holding "abd", the listener is told to submit; losing focus still
   * holding "abc" does nothing, and a null listener never fires.
   */
  public void setOnFocusChangeListener(final SubmitOnChangeListener submitOnChangeListener) {
     inputText.setOnFocusChangeListener(new OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          textOnFocus = ((EditText) v).getText().toString();
        } else if (submitOnChangeListener != null &&
            !TextUtils.equals(((EditText) v).getText().toString(), textOnFocus)) {
          submitOnChangeListener.shouldSubmitOnChange();
          textOnFocus = null;
        }
      }
    });
  }

  @Override
  public void setState(int state) {
    super.setState(state);
    setDescriptionColor(state);
  }
}
