/*
 * Mutable holder for two strings, either of which may be null.
 */
package app.analytics;

public final class PairOfStrings {
    public String first;
    public String second;

    public PairOfStrings(String paramFirst, String paramSecond) {
        this.first = paramFirst;
        this.second = paramSecond;
    }
}
