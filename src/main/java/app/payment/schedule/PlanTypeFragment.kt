/*
 * Shows the plan options passed in the fragment arguments as a list and lets the user pick one.
 * Each row shows the payment count and months, the first payment amount with its interval, a
 * finish date, and optional APR and fee tags. Payments without a date get one for display only. A
 * tap stores the chosen plan in the shared view model's saved state with dates from the view
 * model. A change of the selected plan from the one in effect when the view was built then closes
 * the screen, and the list scrolls to its last option shortly after setup.
 */
package app.payment.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.di3.CachingFragment
import app.config2.Region
import app.config2.RegionAuthority
import datetime.DateTimeUtil
import app.home.plan.PlanSelectionViewModel
import app.payment2.PaymentInterval
import app.payment.Payment
import app.recurrence.Interval
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentPlanTypeBinding
import com.evnoto.openpay.databinding.ItemPlanOptionBinding
import com.evnoto.openpay.presentation.utils.DateUtils
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import java.math.BigDecimal
import java.text.NumberFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PlanTypeFragment : CachingFragment() {

    private val regionAuthority: RegionAuthority by inject()

    private val dateTimeUtil : DateTimeUtil by inject()

    /**
     * Koin's shared variant scopes this view model to the hosting activity, so the selected plan
     * and saved state are the same instance the summary screen reads.
     */
    private val viewModel: PlanSelectionViewModel by sharedStateViewModel()

    private val bindingDelegate = ViewBindingDelegate(FragmentPlanTypeBinding::inflate)

    /**
     * Valid only after onCreateView has run bindingDelegate.createView.
     */
    private val binding: FragmentPlanTypeBinding by bindingDelegate

    /**
     * Binds one row per PlanOptionItemViewModel; maxPaymentDate caps the start date used to fill
     * in undated payments.
     */
    class PlanOptionAdapter(
        private val maxPaymentDate: LocalDate,
        private val planOptionItemViewModelList: List<PlanOptionItemViewModel>,
        private val regionAuthority: RegionAuthority,
        private val dateTimeUtil: DateTimeUtil,
        private val onPlanClick: (PlanOptionItemViewModel) -> Unit
    ) :
        RecyclerView.Adapter<PlanOptionAdapter.PlanOptionViewHolder>() {

        class PlanOptionViewHolder(val binding: ItemPlanOptionBinding) :
            RecyclerView.ViewHolder(binding.root) {
            companion object {
                const val defaultViewType = 0
            }
        }

        /**
         * Currency locale for the title amount and the fee tag; AU is built by hand because Locale
         * has no AU constant, while APR uses the device's default locale.
         */
        private val locale: Locale = when (regionAuthority.getRegion()) {
            Region.AU -> Locale.Builder().setLanguage("en").setRegion("AU").build()
            Region.UK -> Locale.UK
            Region.US -> Locale.US
        }

        override fun getItemCount() = planOptionItemViewModelList.size

        override fun onBindViewHolder(holder: PlanOptionViewHolder, position: Int) {
            val maxDate = maxPaymentDate
            val planOption = planOptionItemViewModelList[position]
            val paymentInterval = PaymentInterval.fromPlanInterval(planOption.planOption.intervalType)

            //Set the number of months using the title resource
            holder.binding.tvMonths.let {
                // The month count goes through BigDecimal to trim zeros: 6.0 shows as "6", and
                // toPlainString turns 10.0 into "10" instead of the "1E+1" that stripTrailingZeros
                // alone gives.
                val paymentNum = BigDecimal(paymentInterval.getNumbersOfMonth(planOption.itemCount(regionAuthority)).toDouble()).stripTrailingZeros().toPlainString()
                it.text = it.context.getString(R.string.plan_payments_title, paymentNum)
            }

            //Set the plan title: payment count, first payment amount and interval
            holder.binding.textViewPlanTitle.let {
                // Arguments are the payment count, the first payment's amount plus its fees, and
                // the interval word; if the payment list is empty, first() throws inside
                // runCatching and the amount argument becomes null instead of crashing the bind.
                it.text = it.context.getString(
                    R.string.plan_type_item_title,
                    planOption.itemCount(regionAuthority),
                    runCatching {
                        NumberFormat.getCurrencyInstance(locale).apply {
                            // Min and max are both 2, so 25 formats as "$25.00" with the US
                            // locale.
                            maximumFractionDigits = 2
                            minimumFractionDigits = 2
                        }.format(planOption.planOption.payments.first().let { p -> p.amount + p.totalFees })
                    }.getOrNull(),
                    when (planOption.planOption.intervalType) {
                        is Interval.WeeklyInterval -> it.context.getString(R.string.weekly)
                        is Interval.FortnightlyInterval -> it.context.getString(R.string.fortnightly)
                        is Interval.MonthlyInterval -> it.context.getString(R.string.monthly)
                    },
                )
            }

            //Set the finish date
            holder.binding.textViewPlanFinishDate.let {
                val planBasic = planOption.planOption
                val rawPayments = planBasic.payments
                val transformedPayments = ArrayList<Payment>(rawPayments.size)

                //Payments without a date get one from the interval, starting no later than the max date
                rawPayments.forEachIndexed { index, payment ->
                    var updatedPayment = payment

                    // Only payments with a null date are changed; dated payments are added as they
                    // are.
                    val falseDate = updatedPayment.paymentDate == null
                    if (falseDate) {
                        val calcStartDate: Calendar = paymentInterval.calculateFirstPaymentMinDate(0)
                        val minPaymentDate = calcStartDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                        // The earlier of the two dates wins: a minimum of the 10th and a max of
                        // the 5th start on the 5th.
                        val startDate = if (maxDate <= minPaymentDate) maxDate else minPaymentDate

                        // The first undated payment takes the start date itself; later ones take
                        // calculatePaymentDate from that start at their list index.
                        updatedPayment = if (index == 0) {
                            updatedPayment.copy(paymentDate = startDate)
                        } else {
                            // calculatePaymentDate takes a Calendar, so the LocalDate goes through
                            // start of day in the system zone.
                            val startCalendar = Calendar.getInstance().apply {
                                time = Date.from(startDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
                            }
                            updatedPayment.copy(
                                paymentDate = paymentInterval.calculatePaymentDate(startCalendar, index).toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                            )
                        }

                    }
                    transformedPayments.add(updatedPayment)
                }

                // The filled dates live only in this copy for the label; the click handler passes
                // the untouched planOption.
                val finalPlanOption = planBasic.copy(payments = transformedPayments)
                // Every payment has a date after the loop, so the assertion holds whenever the
                // list has entries.
                val lastDate = finalPlanOption.payments.last().paymentDate!!
                val finishDate = Date.from(lastDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
                it.text = it.context.getString(
                    R.string.finishes_plan,
                    DateUtils.formatter.formatMonthDayYear(finishDate)
                )
            }

            //Set APR on the first tag
            holder.binding.textViewTag1.let {
                // The percent format multiplies by 100, so an apr of 0.1999 shows as "19.99%"; a
                // null apr gives a null text and a hidden tag.
                val apr = runCatching {
                    planOption.planOption.apr?.let {
                        NumberFormat.getPercentInstance().apply {
                            maximumFractionDigits = 2
                        }.format(it.toDouble())
                    }
                }.getOrNull()

                it.text = if (apr != null) {
                    it.context.getString(
                        R.string.plan_summary_plan_option_tag_label,
                        apr
                    )
                } else null

                //Hidden for AU or when there is no text
                it.isVisible =
                    regionAuthority.getRegion() != Region.AU && !it.text.isNullOrEmpty()
            }

            //Set fees on the second tag
            holder.binding.textViewTag2.let {
                // Total fees use the same two-decimal currency format as the title amount.
                val fees = runCatching {
                    NumberFormat.getCurrencyInstance(locale).apply {
                        maximumFractionDigits = 2
                        minimumFractionDigits = 2
                    }.format(planOption.planOption.totalFees)
                }.getOrNull()

                if (fees != null) {
                    it.text = it.context.getString(
                        R.string.plan_type_item_fees_tag_label,
                        fees
                    )
                }

                //Hidden for AU or when there is no text
                it.isVisible =
                    regionAuthority.getRegion() != Region.AU && !it.text.isNullOrEmpty()
            }

            //Show the tick for the selected plan
            holder.binding.imageViewPlanSelected.let {
                // isInvisible keeps the icon's space, so rows keep the same layout whether
                // selected or not.
                it.isInvisible = !planOption.selected
            }

            //Set click to select plan option
            holder.binding.root.setOnClickListener { onPlanClick(planOption) }
        }

        /**
         * viewType is ignored because every row uses item_plan_option; attachToRoot is false
         * because RecyclerView attaches the row itself.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PlanOptionViewHolder = PlanOptionViewHolder(
            ItemPlanOptionBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_plan_option,
                    parent,
                    false
                )
            )
        )
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // a plan option picked here goes back to the summary (the plan in effect is delivered at once: it stays); the
        // summary's screen holds no navigation graph, the plan types were pushed onto its fragment manager
        val planInEffect = viewModel.selectedPlan.value
        viewModel.selectedPlan.observe(viewLifecycleOwner) {
            // The check is by reference, so a new plan object delivered here pops even if it
            // equals the one in effect; the parent's parentFragmentManager is the one holding the
            // parent fragment.
            if (it !== planInEffect) requireParentFragment().parentFragmentManager.popBackStack()
        }

        val adapter = PlanOptionAdapter(maxPaymentDate = viewModel.getNextPaymentMaxDate(), planOptionItemViewModelList = planOptionItems, regionAuthority = regionAuthority, dateTimeUtil = dateTimeUtil) { it ->
            //Pass plan option back with updated dates
            viewModel.savedStateHandle[KEY_SELECTED_PLAN] = viewModel.withAdjustedDates(it.planOption)
        }

        binding.planTypesList.apply {
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            this.adapter = adapter
        }

        //Scroll to last element.
        binding.planTypesList.postDelayed({
            binding.planTypesList.smoothScrollToPosition(planOptionItems.lastIndex)
        }, DELAY_TIME)
    }

    companion object {
        /**
         * Argument key for the parcelable list read by planOptionItems.
         */
        const val ARG_PLAN_OPTIONS = "arg_plan_options"

        /**
         * Saved-state key the click handler writes the chosen plan to.
         */
        private const val KEY_SELECTED_PLAN = "key_selected_plan"

        /**
         * Delay in milliseconds before the scroll to the last option.
         */
        private const val DELAY_TIME = 100L
    }

    /**
     * Lazy, so the arguments are read once when onViewCreated first uses the list;
     * requireArguments throws if there are no arguments, and a missing key gives an empty list.
     */
    private val planOptionItems: ArrayList<PlanOptionItemViewModel> by lazy {
        requireArguments().getParcelableArrayList(ARG_PLAN_OPTIONS) ?: ArrayList<PlanOptionItemViewModel>()
    }
}
