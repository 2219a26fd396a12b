/*
 * Calls a no-argument callback when the keyboard's done, send or go action fires, or when an Enter
 * key-down event arrives, and reports the event as consumed in those cases; any other action
 * returns false so that default handling still runs.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Function0 callback;

    public EditorActionListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean shouldCallback = actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_GO;
        // event is null for IME actions that carry no key event, so it is checked first. Only
        // ACTION_DOWN counts, so one Enter press invokes the callback once instead of on both key
        // down and key up.
        shouldCallback |= event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
        if (shouldCallback) {
            callback.invoke();
            return true;
        }
        return false;
    }
}
