/*
 * Abstract base type whose reset hook does nothing unless a subclass overrides it.
 */
package app.drawing;

public abstract class DrawableBase {
    public void reset() {
    }
}
