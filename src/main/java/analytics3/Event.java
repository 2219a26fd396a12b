/*
 * Value object for a named, timestamped event with a parameter map. Copying, equality, hashing and
 * the text form all cover the three fields.
 */
package analytics3;

import java.util.HashMap;

public final class Event {
  public final HashMap params;
  public String name;
  public final long timestamp;

  public Event(String str, long j, HashMap hashMap) {
    this.name = str;
    this.timestamp = j;
    // The map is always a fresh copy. A null argument gives empty params, and later changes to the
    // caller's map don't reach this event.
    this.params = new HashMap<>();
    if (hashMap != null) {
      params.putAll(hashMap);
    }
  }

  @Override
  public final Event clone() {
    return new Event(this.name, this.timestamp, new HashMap(this.params));
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Event)) {
      return false;
    }
    Event other = (Event) o;
    return this.timestamp == other.timestamp && this.name.equals(other.name) && this.params.equals(other.params);
  }

  @Override
  public final int hashCode() {
    // Uses the usual 31-multiplier mix, with the long timestamp folded to an int by XORing its
    // high and low halves.
    int hashCode = this.name.hashCode() * 31;
    long j = this.timestamp;
    return ((hashCode + ((int) (j ^ (j >>> 32)))) * 31) + this.params.hashCode();
  }

  @Override
  public final String toString() {
    String str = this.name;
    long j = this.timestamp;
    String valueOf = String.valueOf(this.params);
    // The 55 covers the 35 characters of fixed text plus up to 20 timestamp digits, so the builder
    // seldom has to grow.
    return new StringBuilder(valueOf.length() + 55 + String.valueOf(str).length()).append("Event{name='").append(str).append("', timestamp=").append(j).append(", params=").append(valueOf).append('}').toString();
  }
}
