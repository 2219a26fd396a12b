/*
 * Tallies a boolean: construction sets exactly one of the two counters to 1, leaving the other at
 * 0.
 */
package app.analytics;

public final class BinaryFlag {
    public int offCount = 0;
    public int onCount = 0;

    public BinaryFlag(boolean flag) {
        if(flag) {
            ++this.onCount;
        }
        else {
            ++this.offCount;
        }
    }
}
