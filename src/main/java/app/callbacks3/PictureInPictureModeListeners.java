/*
 * Contract for adding and removing consumers that receive PictureInPictureModeInfo when
 * picture-in-picture mode changes.
 */
package app.callbacks3;

import androidx.core.util.Consumer;

public interface PictureInPictureModeListeners {
    void addOnPictureInPictureModeChangedListener(Consumer<PictureInPictureModeInfo> listener);

    void removeOnPictureInPictureModeChangedListener(Consumer<PictureInPictureModeInfo> listener);
}
