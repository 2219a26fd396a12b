/*
 * Immutable label with a boxed timestamp that may be null; the constructor takes the label first.
 */
package app.analytics;

public final class LabeledTimestamp {
    public final Long timestamp;
    public final String label;

    public LabeledTimestamp(String paramString, Long paramLong) {
        timestamp = paramLong;
        label = paramString;
    }
}
