/*
 * Describes the two temperature scales as segmented control items, with lookups from abbreviation
 * or display text and a conversion to the location model's scale. getTitle shows the display text
 * with the degree sign.
 */
package com.bratelor.android.data;

import com.bratelor.android.widgets.SegmentedControlView;

import fenrero.models.location.Location;

public enum TemperatureFormat implements SegmentedControlView.SegmentedControlItem {
  FAHRENHEIT("Fahrenheit", "F", "\u00B0F", true),
  CELSIUS("Celsius", "C", "\u00B0C", false);

  private final String text;
  private final String abbreviation;
  private final String displayText;
  /**
   * Not final: it starts true for FAHRENHEIT only, and since enum constants are shared single
   * instances, setSelected changes it for every user of the enum.
   */
  private boolean selected;

  TemperatureFormat(String text, String abbreviation, String displayText, boolean selected) {
    this.text = text;
    this.abbreviation = abbreviation;
    this.displayText = displayText;
    this.selected = selected;
  }

  public String getText() {
    return text;
  }

  public String getAbbreviation() {
    return abbreviation;
  }

  private String getDisplayText() {
    return displayText;
  }

  @Override public String getTitle() {
    return getDisplayText();
  }

  @Override public void setSelected(boolean selected) {
    this.selected = selected;
  }

  @Override public boolean selected() {
    return selected;
  }

  public Location.TemperatureScale toTemperatureScale() {
    if (this == FAHRENHEIT) {
      return Location.TemperatureScale.F;
    } else if (this == CELSIUS) {
      return Location.TemperatureScale.C;
    }
    return Location.TemperatureScale.F;
  }

  /**
   * Matching is exact and case-sensitive, and anything unmatched, including null, falls back to
   * FAHRENHEIT, e.g. "c" returns FAHRENHEIT while "C" returns CELSIUS.
   */
  public static TemperatureFormat fromAbbreviation(String abbreviation) {
    for (TemperatureFormat format : TemperatureFormat.values()) {
      if (format.abbreviation != null && format.abbreviation.equals(abbreviation)) {
        return format;
      }
    }
    return FAHRENHEIT;
  }

  /**
   * Uses the same fallback as fromAbbreviation; the text to match includes the degree sign, as
   * getTitle returns it.
   */
  public static TemperatureFormat fromDisplayText(String displayText) {
    for (TemperatureFormat format : TemperatureFormat.values()) {
      if (format.displayText != null && format.displayText.equals(displayText)) {
        return format;
      }
    }
    return FAHRENHEIT;
  }
}
