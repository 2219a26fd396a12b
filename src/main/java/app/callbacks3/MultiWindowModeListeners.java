/*
 * Contract for adding and removing consumers that receive MultiWindowModeInfo on multi-window mode
 * changes.
 */
package app.callbacks3;

import androidx.core.util.Consumer;

public interface MultiWindowModeListeners {
    void addOnMultiWindowModeChangedListener(Consumer<MultiWindowModeInfo> listener);

    void removeOnMultiWindowModeChangedListener(Consumer<MultiWindowModeInfo> listener);
}
