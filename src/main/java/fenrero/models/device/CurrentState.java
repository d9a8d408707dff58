/*
 * Immutable record of one device attribute's latest reading: name, value, unit, a DateTime and its
 * millisecond timestamp. The Builder fills in the current time when no date is given and derives
 * unixTime from the date, so the two fields stay consistent. updateWithEvent produces a new state
 * from an Event, keeping this state's name and unit where the event lacks them.
 */
package fenrero.models.device;

import com.google.common.base.Optional;

import java.io.Serializable;

import org.joda.time.DateTime;

import fenrero.models.event.Event;

public final class CurrentState implements Serializable {
  
  private static final long serialVersionUID = -5748155459658400425L;
  
  private final String name;
  private final String value;
  private final String unit;
  
  private final DateTime date;
  private final long unixTime;
  
  
  private CurrentState(final Builder builder) {
    this.name = builder.name;
    this.value = builder.value;
    this.unit = builder.unit;
    this.date = builder.date;
    this.unixTime = builder.unixTime;
  }
  
  /**
   * Name and unit fall back from the event to this state and then to "", so neither is null. Value
   * and date come only from the event, and a null event date becomes the current time in build.
   */
  public CurrentState updateWithEvent(Event event) {
    String name = event.getName().or(this.getName()).or("");
    String unit = event.getUnit().or(this.getUnit()).or("");
    return new Builder()
            .setName(name)
            .setUnit(unit)
            .setDate(event.getDate())
            .setValue(event.getValue()).build();
  }
  
  public Optional<String> getName() {
    return Optional.fromNullable(name);
  }
  
  public Optional<String> getValue() {
    return Optional.fromNullable(value);
  }
  
  public Optional<String> getUnit() {
    return Optional.fromNullable(unit);
  }
  
  public DateTime getDate() {
    return date;
  }
  
  public long getUnixTime() {
    return unixTime;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    
    CurrentState that = (CurrentState) o;
    
    // The primitive timestamp is compared first. Because build derives it from date, states with
    // equal dates also match here.
    if (unixTime != that.unixTime) return false;
    if (date != null ? !date.equals(that.date) : that.date != null) return false;
    if (name != null ? !name.equals(that.name) : that.name != null) return false;
    if (unit != null ? !unit.equals(that.unit) : that.unit != null) return false;
    return value != null ? value.equals(that.value) : that.value == null;
    
  }
  
  @Override
  public int hashCode() {
    int result = name != null ? name.hashCode() : 0;
    result = 31 * result + (value != null ? value.hashCode() : 0);
    result = 31 * result + (unit != null ? unit.hashCode() : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    // Folds the long into an int by XORing its high and low halves. For example, unixTime
    // 4294967297 (2^32+1) gives 4294967297 ^ 1 = 2^32, whose int cast is 0.
    result = 31 * result + (int) (unixTime ^ (unixTime >>> 32));
    return result;
  }
  
  @Override
  public String toString() {
    String builder = "CurrentState{" +
            "name='" + name + '\'' +
            ", value='" + value + '\'' +
            ", unit='" + unit + '\'' +
            ", date=" + date +
            ", unixTime=" + unixTime +
            '}';
    return builder;
  }
  /**
   * Builder for {@link CurrentState}.
   * @see CurrentState#name
   * @see CurrentState#value
   * @see CurrentState#unit
   * @see CurrentState#date
   */
  public static final class Builder {
    private String name;
    private String value;
    private String unit;
    private DateTime date;
    private long unixTime;
    
    public Builder setName(String name) {
      this.name = name;
      return this;
    }
    
    public Builder setValue(String value) {
      this.value = value;
      return this;
    }
    
    public Builder setUnit(String unit) {
      this.unit = unit;
      return this;
    }
    
    public Builder setDate(DateTime date) {
      this.date = date;
      return this;
    }
    
    /**
     * Stores the default date back into the builder, so a second build from the same builder
     * reuses that time instead of reading the clock again.
     */
    public CurrentState build() {
      if (date == null ) {
        date = DateTime.now();
      }
      unixTime = date.getMillis();
      return new CurrentState(this);
    }
  }
}
