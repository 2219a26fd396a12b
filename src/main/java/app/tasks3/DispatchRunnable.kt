/*
 * Runs one of several small UI or state actions, picked by an integer id, on the object the
 * runnable holds. Each branch casts that object to the type it expects, so a mismatched id and
 * object fail with a ClassCastException. The branches reset a throttle's slots, finish an
 * activity, apply on or off values to two switch states, resize a card to fit a list, and focus an
 * amount field.
 */
package app.tasks3

import android.view.ViewGroup
import bo.app.j6_2
import com.braze.push.NotificationTrampolineActivity
import preapproval.EnterAmountFragment
import app.payment.schedule.PlanTypeFragment
import switches.SwitchUpdate
import utils.ActivityUtils

/**
 * Any id outside 0 to 5 falls to the last branch, so id 9 treats `$this` as an
 * EnterAmountFragment.
 */
class DispatchRunnable(
    @JvmField
    public val `$id`: Int,
    @JvmField
    public val `$this`: Any
): Runnable {
    public override fun run() {
        when (`$id`) {
            0 -> {
                val route = `$this` as Throttle
                // The route's lock is held while the slots' lock is taken, so closed, the cleared
                // flags and filled change as one step for other code that locks on route.
                synchronized(route) {
                    route.closed = false
                    val slots = route.slots
                    synchronized(slots) {
                        slots.flags.fill(false)
                        slots.filled = true
                    }
                }
            }
            1 -> {
                `$this` as EmptyListSource
                emptyList<Any>()
                // This path always ends in a NullPointerException
                throw NullPointerException()
            }
            2 -> j6_2.a(`$this` as j6_2)
            3 -> (`$this` as NotificationTrampolineActivity).finish()
            4 -> {
                val listener = `$this` as SwitchUpdate
                val states = listener.states
                val enabled = listener.enabled
                val first = states.first
                // Each state is set under its own lock so value and active never disagree; enabled
                // picks the on pair, otherwise the off pair.
                synchronized(first) {
                    first.value = if (enabled) first.onFirst else first.offFirst
                    first.active = if (enabled) first.onSecond else first.offSecond
                }
                val second = states.second
                synchronized(second) {
                    second.value = if (enabled) second.onFirst else second.offFirst
                    second.active = if (enabled) second.onSecond else second.offSecond
                }
            }
            5 -> {
                val planTypeFragment = `$this` as PlanTypeFragment
                val cvPlanTypes = planTypeFragment.binding.cvPlanTypes
                val layoutParams = cvPlanTypes.layoutParams as ViewGroup.LayoutParams
                // getHeight is the list's last laid-out height, so before the first layout this
                // sets the card's height to 0.
                layoutParams.height = planTypeFragment.binding.planTypesList.getHeight()
                cvPlanTypes.layoutParams = layoutParams
            }
            else -> {
                val editTextAmount = `$this` as EnterAmountFragment
                editTextAmount.binding.editTextAmount.requestFocus()
                val context = editTextAmount.getContext()
                // getContext returns null once the fragment is detached; focus is still requested
                // but the keyboard is skipped.
                if (context != null) {
                    ActivityUtils.showKeyboard(context, editTextAmount.binding.editTextAmount)
                }
            }
        }
    }
}
