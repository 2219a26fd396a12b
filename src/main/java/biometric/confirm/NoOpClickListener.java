package biometric.confirm;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    // selects which callback this instance stands for
    public final int kind;

    public NoOpClickListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Neither branch calls dismiss, and the button index is ignored; only kind matters.
        switch (this.kind) {
            case 0: {
                // reading the field forces class initialization
                int unused = BiometricEnrollmentConfirmDialogFragment.initTrigger;
                return;
            }
            // Kinds other than 0 do nothing at all.
            default:
                return;
        }
    }
}
