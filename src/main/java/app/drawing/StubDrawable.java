/*
 * A drawable that draws nothing and ignores alpha and color filter settings.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;

/**
 * A drawable stub.
 */
public final class StubDrawable extends BaseDrawable {

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Translucent tells the framework that pixels behind this drawable may show through.
        return PixelFormat.TRANSLUCENT;
    }
}
