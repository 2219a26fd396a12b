package app.obdaren

import app.account.CustomerCreator
import app.events.ConfigStore
import account.state.UserAccountStateSource
import app.validation.BirthDateRules
import datetime.DateTimeUtil
import form.DateInputField
import app.account3.Gender
import viewmodel.StateViewModel
import java.time.LocalDate
import java.time.LocalDateTime

class ObdaRenViewModel(
    private val firstName: String,
    private val middleName: String,
    private val lastName: String,
    private val gender: Gender,
    private val userBirthdayValidator: BirthDateRules,
    private val updateCustomerInteractor: CustomerCreator,
    private val userStateStore: UserAccountStateSource,
    private val dateTimeUtil: DateTimeUtil
) : StateViewModel<ConfigStore>() {
    val dateOfBirthInput = DateInputField(userBirthdayValidator)

    val dateOfBirth: LocalDate
        get() {
            return dateOfBirthInput.transformedValue!!.toLocalDate()!!
        }

    fun getDob() {
        var serverDobStr: String? = null
        runCatching {
            LocalDateTime.parse(userStateStore.getAccountDetails().dateOfBirth).toLocalDate()
        }.let {
            if (it.isSuccess) {
                serverDobStr = dateTimeUtil.format(it.getOrNull()!!, "MMM dd yyyy")
            }
        }
        setState(
            item = ShowSavedDateOfBirth(serverDobStr)
        )
    }

    fun confirmDob() {
        val item = ShowLoadingState(isLoading = true)
        renderScreenAsState(item, removeOldEvents = true)
        launchWithCatchHandler(
            block = {
                updateDob()
            },
            catchFunc = ::addErrorAsEvent
        )
    }

    private suspend fun updateDob() {
        updateCustomerInteractor.updateCustomer(
            dob = dateOfBirth,
            firstName = firstName,
            gender = gender,
            lastName = lastName,
            title = null,
            middleName = middleName
        )

        val item = DobCaptured(
            srtDateOfBirth = dateTimeUtil.format(dateOfBirth, "MMM dd yyyy")
        )
        val item2 = ShowLoadingState(isLoading = false)
        renderScreenAsState(item, item2, removeOldEvents = true)
    }
}
