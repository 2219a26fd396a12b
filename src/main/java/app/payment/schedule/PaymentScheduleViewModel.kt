/*
 * Turns payment plan options into view data kept in a SavedStateHandle. buildIntervalTabs groups
 * plans into weekly, fortnightly and monthly tabs and marks the tab and item that match the
 * selected plan id. It then publishes that plan's schedule through publishPlanOptions, which lists
 * the deposit as row 0 due today, followed by numbered instalments. Each price is the amount plus
 * fees, and every row carries a locale chosen from the configured region.
 */
package app.payment.schedule

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.config2.Region
import app.config2.RegionAuthority
import app.di3.DisposingViewModel
import app.payment.PlanOption as PaymentPlanOption
import app.recurrence.Interval
import app.recurrence.Interval.FortnightlyInterval
import app.recurrence.Interval.MonthlyInterval
import app.recurrence.Interval.WeeklyInterval
import com.evnoto.openpay.R
import java.time.LocalDate
import java.util.Locale
import kotlinx.parcelize.Parcelize

class PaymentScheduleViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val regionAuthority: RegionAuthority,
) : DisposingViewModel() {

    /**
     * Backed by the saved-state entry under its key, so values posted here are also stored in the
     * handle.
     */
    val paymentScheduleList: MutableLiveData<List<SolroNixScheduleItemViewData>> =
        savedStateHandle.getLiveData(KEY_PAYMENT_SCHEDULE_VIEWDATA_LIST)

    /**
     * buildIntervalTabs updates this list by assigning the handle key, not by setting it directly.
     */
    val intervalTabList: MutableLiveData<List<IntervalPlanOptionTabViewData>> =
        savedStateHandle.getLiveData(KEY_INTERVAL_TAB_VIEWDATA_LIST)

    /**
     * Covers all three regions. AU has no Locale constant, so it is built from language "en" and
     * region "AU".
     */
    private val locale: Locale = when(regionAuthority.getRegion()) {
        Region.AU -> Locale.Builder()
            .setLanguage("en")
            .setRegion("AU").build()
        Region.UK -> Locale.UK
        Region.US -> Locale.US
    }

    fun publishPlanOptions(planOption: PaymentPlanOption) {
        // postValue delivers the list later on the main thread, so a read straight after this call
        // may still see the old schedule.
        paymentScheduleList.postValue(planOption.run {
            mutableListOf<SolroNixScheduleItemViewData>()
                .apply {
                    // If paymentDate is null, the deposit row falls back to the device's current
                    // date.
                    deposit.run {
                        SolroNixScheduleItemViewData(
                            number = 0, price = amount.add(totalFees),
                            date = paymentDate ?: LocalDate.now(), isDueToday = true,
                            payment = this, locale = locale
                        ).run(::add)
                    }
                    // Instalments are numbered from 1 so they follow the deposit, so three
                    // payments give rows 1, 2 and 3 after row 0.
                    payments.mapIndexed { index, chargeAttempt ->
                        SolroNixScheduleItemViewData(
                            number = index + 1, price = chargeAttempt.amount.add(chargeAttempt.totalFees),
                            date = chargeAttempt.paymentDate, isDueToday = false,
                            payment = chargeAttempt, locale = locale
                        )
                    }.run(::addAll)
                }
        })
    }

    @SuppressLint("NewApi")
    fun buildIntervalTabs(
        planOptions: List<PaymentPlanOption>,
        selectedPlanOptionId: Long?
    ) {
        // If the id is null or matches no plan, the schedule stays as it was and no tab is
        // selected.
        val selectedPlan = planOptions.firstOrNull { it.planOptionId == selectedPlanOptionId }
        if (selectedPlan != null) {
            publishPlanOptions(selectedPlan)
        }
        val activeTab: Interval? = selectedPlan?.intervalType
        val intervalTabs = mutableListOf<IntervalPlanOptionTabViewData>()
        // Tabs always come in the order weekly, fortnightly, monthly, and an interval with no
        // plans gets no tab. For example, a list with only monthly plans yields one tab.
        planOptions
            .filter { it.intervalType is WeeklyInterval }
            .apply {
                if (isNotEmpty()) {
                    IntervalPlanOptionTabViewData(
                        titleStringRes = R.string.weekly,
                        planOptionViewDataList = mapPlanOptions(
                            planOptions = this, selectedPlanOptionId = selectedPlanOptionId
                        ),
                        isSelected = activeTab is WeeklyInterval
                    ).run(intervalTabs::add)
                }
            }
        planOptions
            .filter { it.intervalType is FortnightlyInterval }
            .apply {
                if (isNotEmpty()) {
                    IntervalPlanOptionTabViewData(
                        titleStringRes = R.string.fortnightly,
                        planOptionViewDataList = mapPlanOptions(
                            planOptions = this, selectedPlanOptionId = selectedPlanOptionId
                        ),
                        isSelected = activeTab is FortnightlyInterval
                    ).run(intervalTabs::add)
                }
            }
        planOptions
            .filter { it.intervalType is MonthlyInterval }
            .apply {
                if (isNotEmpty()) {
                    IntervalPlanOptionTabViewData(
                        titleStringRes = R.string.monthly,
                        planOptionViewDataList = mapPlanOptions(
                            planOptions = this, selectedPlanOptionId = selectedPlanOptionId
                        ),
                        isSelected = activeTab is MonthlyInterval
                    ).run(intervalTabs::add)
                }
            }

        // Assigning through the handle sets intervalTabList's value at once, so this must run on
        // the main thread.
        intervalTabs.run { savedStateHandle[KEY_INTERVAL_TAB_VIEWDATA_LIST] = this }
    }

    @Parcelize
    data class IntervalPlanOptionTabViewData(
        val titleStringRes: Int,
        val planOptionViewDataList: List<PlanOptionItemViewModel>,
        var isSelected: Boolean = false
    ) : Parcelable

    companion object {

        /**
         * An item is selected only when its plan id equals a non-null selectedPlanOptionId, so a
         * null id leaves every item unselected.
         */
        fun mapPlanOptions(
            planOptions: List<PaymentPlanOption>, selectedPlanOptionId: Long?
        ): ArrayList<PlanOptionItemViewModel> {
            val planOptionsCopy = ArrayList<PlanOptionItemViewModel>(planOptions.size)
            planOptions.forEach {
                planOptionsCopy.add(
                    PlanOptionItemViewModel(
                        selected = selectedPlanOptionId?.let { id -> it.planOptionId == id } == true,
                        planOption = it
                    )
                )
            }
            return planOptionsCopy
        }

        /**
         * Saved-state keys. Renaming them drops any state that was saved under the old names.
         */
        const val KEY_INTERVAL_TAB_VIEWDATA_LIST = "interval_tab_list"
        const val KEY_PAYMENT_SCHEDULE_VIEWDATA_LIST = "payment_schedule_list"
    }
}
