// Stand-in for androidx.databinding's runtime, which no registry serves: TextViewBindingAdapter, the adapter the
// generated classes call for android:text (sets the text only when it differs, so a cursor is kept).
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) return;
        if (text instanceof Spanned) {
            if (text.equals(oldText)) return;
        } else if (oldText != null && text != null && oldText.toString().contentEquals(text)) {
            return;
        }
        view.setText(text);
    }
}
