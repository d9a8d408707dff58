/*
 * Defines the contract shared by the form row views: a typed value to get and set, an element
 * name, and a State for the view to show. EmptyElementView is a placeholder that does nothing but
 * still reports its simple class name as its element name.
 */
package com.bratelor.android.pages.view;

import android.content.Context;
import android.view.View;

public interface ElementView<T> {

  String getElementName();

  T getValue();

  void setValue(T value);

  void setState(State state);

  enum State {
    /**
     * Each state carries a color resource id; REQUIRED and INVALID share one, and so do FINISHED
     * and UNFINISHED.
     */
    FINISHED(2131689751), REQUIRED(2131689747), COMPLETE(2131689741), INVALID(2131689747), UNFINISHED(2131689751);

    private int color;

    State(int color) {
      this.color = color;
    }

    public int getColor() {
      return color;
    }
  }

  final class EmptyElementView extends View implements ElementView<String> {

    public EmptyElementView(Context context) {
      super(context);
    }

    @Override
    public String getValue() {
      return "";
    }

    @Override
    public void setValue(String value) {

    }

    public void setTitle(String title) {

    }

    public void setDescription(String description) {

    }

    @Override
    public void setState(State state) {

    }

    @Override
    public String getElementName() {
      return EmptyElementView.class.getSimpleName();
    }
  }
}
