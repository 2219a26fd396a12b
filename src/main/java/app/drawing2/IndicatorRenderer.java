/*
 * Draws one indicator dot onto a Canvas using values from a shared IndicatorConfig. The
 * constructor builds one anti-aliased fill Paint and passes that same Paint and config to every
 * renderer it creates. draw then reads the radius, colors and animation type through
 * mainRenderer's config and chooses between that renderer's fill and stroke paints. Callers set
 * position, centerX and centerY before each draw call, because draw reads these fields instead of
 * taking them as arguments.
 */
package app.drawing2;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.animation.AnimationType;
import app.drawer.BaseRenderer;
import app.drawer.ColorRenderer;
import app.drawer.DotRenderer;
import app.drawer.ScaleRenderer;
import app.drawer.SlideRenderer;
import app.drawer.StrokeRenderer;
import app.drawer.WormRenderer;
import app.indicator.IndicatorConfig;

public final class IndicatorRenderer {
    /**
     * Index of the dot being drawn; draw compares it with config.selectedPosition to decide
     * whether the dot gets the selected styling.
     */
    public int position;
    /**
     * Circle center in canvas pixels, passed unchanged to drawCircle together with centerY.
     */
    public int centerX;
    public int centerY;
    public BaseRenderer mainRenderer;
    public DotRenderer normalRenderer;
    public DotRenderer selectedRenderer;
    public StrokeRenderer strokePaintRenderer;
    public ScaleRenderer scaleRenderer;
    public WormRenderer wormRenderer;
    public SlideRenderer slideRenderer;
    public ScaleRenderer colorRenderer;
    public ColorRenderer firstRenderer;
    public ColorRenderer secondRenderer;

    public IndicatorRenderer(IndicatorConfig indicatorConfig) {
        // Every renderer built below is handed this one Paint object along with the same config.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        this.mainRenderer = new BaseRenderer(paint, indicatorConfig);
        this.normalRenderer = new DotRenderer(paint, indicatorConfig, 0);
        this.selectedRenderer = new DotRenderer(paint, indicatorConfig, 1);
        this.strokePaintRenderer = new StrokeRenderer(paint, indicatorConfig);
        this.scaleRenderer = new ScaleRenderer(paint, indicatorConfig, 1);
        this.wormRenderer = new WormRenderer(paint, indicatorConfig);
        this.slideRenderer = new SlideRenderer(paint, indicatorConfig);
        this.colorRenderer = new ScaleRenderer(paint, indicatorConfig, 0);
        this.firstRenderer = new ColorRenderer(paint, indicatorConfig, 1);
        this.secondRenderer = new ColorRenderer(paint, indicatorConfig, 0);
    }

    public final void draw(Canvas canvas, boolean selecting) {
        // Nothing is drawn when normalRenderer has been set to null; otherwise all values come
        // from mainRenderer and its config.
        if (this.normalRenderer != null) {
            BaseRenderer drawer = this.mainRenderer;
            int selectedIndex = this.position;
            int centerX = this.centerX;
            int centerY = this.centerY;
            IndicatorConfig config = (IndicatorConfig) drawer.config;
            float radius = config.radius;
            int strokeWidth = config.strokeWidth;
            float scaleFactor = config.scaleFactor;
            int unselectedColor = config.unselectedColor;
            int selectedColor = config.selectedColor;
            int selectedPosition = config.selectedPosition;
            AnimationType animationType = config.getAnimationType();
            // The radius is multiplied by scaleFactor only for SCALE when not selecting, or for
            // SCALE_DOWN when selecting; for example, radius 8 with scaleFactor 0.7 draws at 5.6.
            if (animationType == AnimationType.SCALE && !selecting || animationType == AnimationType.SCALE_DOWN && selecting) {
                radius *= scaleFactor;
            }
            // unselectedColor serves as the working color and is overwritten with selectedColor
            // for the selected dot.
            if (selectedIndex == selectedPosition) {
                unselectedColor = selectedColor;
            }
            Paint paint;
            // Under FILL, non-selected dots are drawn as outlines at the configured stroke width,
            // while the selected dot, and every dot under other animation types, uses the fill
            // paint.
            if (animationType == AnimationType.FILL && selectedIndex != selectedPosition) {
                paint = drawer.strokePaint;
                paint.setStrokeWidth(strokeWidth);
            } else {
                paint = (Paint) drawer.fillPaint;
            }
            // The color is set on the chosen paint just before drawing because these paint objects
            // persist across calls and would otherwise keep the last dot's color.
            paint.setColor(unselectedColor);
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }
}
