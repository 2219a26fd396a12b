package app.payment.schedule

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.config2.RegionAuthority
import app.payment.Payment
import app.payment.PlanOption
import app.recurrence.Interval
import com.evnoto.openpay.R
import java.math.BigDecimal
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaymentScheduleViewModelTest {

    private fun payment(amount: String, fees: String, date: LocalDate?) = Payment(BigDecimal(amount), emptyList(), BigDecimal(fees), date)

    private fun option(id: Long, interval: Interval, count: Int) = PlanOption(interval, false, payment("30", "1.50", null),
        (1..count).map { payment("20", "0.50", LocalDate.of(2030, 1, 1).plusWeeks(2L * it)) }, id, BigDecimal("90"), BigDecimal("3"), null)

    @Test
    fun theOptionsGoIntoATabAnIntervalAndTheChosenOnesScheduleIsItsDepositThenItsPayments() {
        val viewModel = PaymentScheduleViewModel(SavedStateHandle(), GlobalContext.get().get<RegionAuthority>())
        val chosen = option(2, Interval.FortnightlyInterval(14), 3)
        viewModel.buildIntervalTabs(listOf(option(1, Interval.MonthlyInterval(1), 2), chosen, option(3, Interval.FortnightlyInterval(14), 4)), 2)
        shadowOf(Looper.getMainLooper()).idle()

        // weekly, fortnightly, monthly in that order, only those that have options; the chosen option's tab and option marked
        val tabs = viewModel.intervalTabList.value!!
        assertEquals(listOf(R.string.fortnightly, R.string.monthly), tabs.map { it.titleStringRes })
        assertEquals(listOf(true, false), tabs.map { it.isSelected })
        assertEquals(listOf(2L to true, 3L to false), tabs[0].planOptionViewDataList.map { it.planOption.planOptionId to it.selected })

        // the deposit first (number 0, due today, with its fees), then the payments numbered from 1 on their dates
        val schedule = viewModel.paymentScheduleList.value!!
        assertEquals(listOf(0, 1, 2, 3), schedule.map { it.number })
        assertEquals(listOf("31.50", "20.50", "20.50", "20.50"), schedule.map { it.price.toPlainString() })
        assertEquals(listOf(true, false, false, false), schedule.map { it.isDueToday })
        assertEquals(LocalDate.now(), schedule[0].date)
        assertEquals(LocalDate.of(2030, 1, 15), schedule[1].date)
    }
}
