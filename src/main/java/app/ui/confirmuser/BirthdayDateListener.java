/*
 * Turns a date picked in a Material date picker into the birthday field's display text. The picked
 * epoch millis becomes a UTC calendar date, and the view model's date utility formats it into the
 * birthday input.
 */
package app.ui.confirmuser;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserBirthdayFragment;
import com.evnoto.openpay.presentation.onboarding.confirmuser.ConfirmUserViewModel;
import kotlin.reflect.KProperty;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

public final class BirthdayDateListener implements MaterialPickerOnPositiveButtonClickListener<Long> {
    public final ConfirmUserBirthdayFragment fragment;

    public BirthdayDateListener(ConfirmUserBirthdayFragment confirmUserBirthdayFragment) {
        this.fragment = confirmUserBirthdayFragment;
    }

    @Override
    public final void onPositiveButtonClick(Long selection) {
        ConfirmUserBirthdayFragment fragment = this.fragment;
        KProperty<Object>[] properties = ConfirmUserBirthdayFragment.BINDING_PROPERTIES;
        // A null selection leaves the field unchanged.
        if (selection != null) {
            long longValue = selection.longValue();
            ConfirmUserViewModel confirmUserViewModel = (ConfirmUserViewModel) fragment.viewModel.getValue();
            // The picker reports the selected day as UTC epoch millis.
            ZonedDateTime atZone = Instant.ofEpochMilli(longValue).atZone(ZoneOffset.UTC);
            // Taking the date at UTC keeps the picked day, since reading the same instant in a
            // zone west of UTC would give the previous day. For example, 0 millis becomes
            // 1970-01-01, which is then formatted with the "MMM dd yyyy" pattern.
            confirmUserViewModel.birthdayInput.dateField.displayText.setValue(confirmUserViewModel.dateTimeUtil.format(atZone.toLocalDate(), "MMM dd yyyy"));
        }
    }
}
