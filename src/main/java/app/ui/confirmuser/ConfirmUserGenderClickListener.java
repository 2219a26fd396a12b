/*
 * Click listener for the gender step that passes the clicked view to a handler function. Both
 * kinds run the same steps, so the kind does not change behaviour.
 */
package app.ui.confirmuser;

import android.view.View;

import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserGenderFragment;
import kotlin.jvm.functions.Function1;

public final class ConfirmUserGenderClickListener implements View.OnClickListener {
    public final Function1 handler;
    // Selects which of the callbacks below this instance runs.
    public final int kind;

    /**
     * The handler is stored as a plain Function1, so onClick can invoke it without knowing its
     * GenderClickHandler type.
     */
    public ConfirmUserGenderClickListener(int i, GenderClickHandler genderClickHandler) {
        this.kind = i;
        this.handler = genderClickHandler;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Function1 handler = this.handler;
                int requestCode = ConfirmUserGenderFragment.requestCode;
                handler.invoke(view);
                return;
            }
            default: {
                Function1 handler = this.handler;
                int requestCode = ConfirmUserGenderFragment.requestCode;
                handler.invoke(view);
                return;
            }
        }
    }
}
