package app.drawing;

import android.graphics.drawable.Drawable;

/**
 * A base drawable class.
 */
public abstract class BaseDrawable extends Drawable {

}
