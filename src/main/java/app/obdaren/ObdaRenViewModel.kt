/*
 * Holds the date-of-birth step: a validated input field, a load of the date already stored on the
 * account, and a submit. Submitting sends the names, gender and date, then fetches the account
 * again. On success it navigates with the personal details; on failure it re-enables the button
 * and shows the error.
 */
package app.obdaren

import app.account.CustomerCreator
import app.events.ConfigStore
import account.state.UserAccountStateSource
import app.forms.FormField
import app.forms.ValidatedField
import app.validation.BirthDateRules
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.widget.ProgressButton
import databinding.DateOfBirthBinder
import databinding.ScrollBinder
import databinding.StateBinder
import datetime.DateTimeUtil
import app.account3.Gender
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import app.obdaren.NavigationCommand as PersonalInfoNavigationCommand
import viewmodel.StateViewModel
import java.time.LocalDate
import java.time.LocalDateTime

class ObdaRenViewModel(
    private val firstName: String,
    private val middleName: String,
    private val lastName: String,
    private val gender: Gender,
    val userBirthdayValidator: BirthDateRules,
    private val updateCustomerInteractor: CustomerCreator,
    private val userStateStore: UserAccountStateSource,
    val dateTimeUtil: DateTimeUtil
) : StateViewModel<ConfigStore>() {
    /**
     * The rules run in order: first the field must be non-blank, then the parsed date must be on
     * or before the latest allowed birth date.
     */
    val dateOfBirthInput = FormField(listOf(
        ValidatedField(userBirthdayValidator::isNotBlank, R.string.capture_date_of_birth_required_error),
        ValidatedField(userBirthdayValidator::isBeforeMinimumBirthDate, R.string.capture_date_of_birth_age_error)
    ))

    val dateOfBirth: LocalDate
        get() {
            // The field text is parsed with the pattern MMM dd yyyy, and a null field value is
            // parsed as an empty string.
            return LocalDate.from(dateTimeUtil.parse(dateOfBirthInput.value.value ?: "", "MMM dd yyyy"))
        }

    fun getDob() {
        var serverDobStr: String? = null
        // If the stored value is null or is not an ISO local date-time, parsing throws, and
        // ShowSavedDateOfBirth receives null.
        runCatching {
            LocalDateTime.parse(userStateStore.accountDetails.dateOfBirth).toLocalDate()
        }.let {
            if (it.isSuccess) {
                serverDobStr = dateTimeUtil.format(it.getOrNull()!!, "MMM dd yyyy")
            }
        }
        setState(ShowSavedDateOfBirth(serverDobStr), DateOfBirthBinder)
    }

    /** Saves the names, gender and date of birth, reloads the account and hands its personal details back. */
    fun confirmDob() {
        // Nothing is sent unless both field rules pass.
        if (!dateOfBirthInput.isValid()) return
        // The date is sent as yyyy-MM-dd followed by T00:00:00.000Z, that is midnight UTC, and the
        // gender is sent as its enum name.
        updateCustomerInteractor.update(
            firstName, middleName, lastName, gender.name,
            dateTimeUtil.format(dateOfBirth, "yyyy-MM-dd") + "T00:00:00.000Z"
        )
            .andThen(userStateStore.fetch())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setState(ConfirmButtonState(ProgressButton.ButtonState.LOADING), StateBinder) }
            .subscribe(
                { details -> liveNavigator.navigate(PersonalInfoNavigationCommand(details.toPersonalInfo())) },
                { error ->
                    setState(ConfirmButtonState(ProgressButton.ButtonState.ENABLED), StateBinder)
                    // The button goes back to enabled before the error is shown, so the user can
                    // retry.
                    setState(UpdateCustomerError(error), ScrollBinder)
                }
            )
            .addTo(disposables)
    }
}
