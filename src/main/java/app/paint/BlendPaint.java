package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public final class BlendPaint extends Paint {
    public BlendPaint() {}

    public BlendPaint(int flags) {
        super(flags);
    }

    @Override
    public final void setTextLocales(LocaleList locales) {
    }

    public BlendPaint(PorterDuff.Mode mode) {
        PorterDuffXfermode d = new PorterDuffXfermode(mode);
        super.setXfermode(d);
    }

    public BlendPaint(PorterDuff.Mode mode, int flags) {
        super(1);
        PorterDuffXfermode d = new PorterDuffXfermode(mode);
        super.setXfermode(d);
    }
}
