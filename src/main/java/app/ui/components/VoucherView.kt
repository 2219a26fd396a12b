package app.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.core.text.underline
import app.databinding.LayoutVoucherViewBinding
import runtime.ViewFinder as ViewLookup
import com.google.android.material.card.MaterialCardView
import com.evnoto.openpay.R

/** Custom view for displaying a voucher.
 */
class VoucherView(context: Context) : FrameLayout(context, null, 0, 0) {
    /** Possible states in which a voucher can be. */
    sealed interface VoucherState {
        object Applied : VoucherState
        object Unapplied : VoucherState
        object Pending : VoucherState
    }

    // Assigning a state restyles the card and the action text.
    var state: VoucherState = VoucherState.Unapplied
        set(value) {
            field = value

            when (value) {
                VoucherState.Applied -> {
                    binding.vCard.strokeColor = context.getColor(R.color.bondiSand)
                    binding.vCard.setCardBackgroundColor(context.getColor(R.color.bondiSand))

                    binding.ivIcon.imageTintList = ColorStateList.valueOf(
                        context.getColor(R.color.aussieAmber)
                    )
                    binding.tvAction.text = buildSpannedString {
                        underline {
                            append(context.getString(R.string.vouchers_remove))
                        }
                    }
                }

                VoucherState.Unapplied -> {
                    binding.vCard.strokeColor = context.getColor(R.color.koalaGrey)
                    binding.vCard.setCardBackgroundColor(context.getColor(R.color.white))

                    binding.ivIcon.imageTintList = ColorStateList.valueOf(
                        context.getColor(R.color.koalaGrey)
                    )
                    binding.tvAction.text = buildSpannedString {
                        underline {
                            append(context.getString(R.string.vouchers_apply))
                        }
                    }
                }

                VoucherState.Pending -> {
                    TODO("Not yet supported")
                }
            }
        }

    // Binding of the inflated voucher layout.
    val binding: LayoutVoucherViewBinding

    /**
     * Inflates the voucher layout and binds its child views.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_voucher_view, this)

        binding = LayoutVoucherViewBinding(
            this,
            requireChild<ImageView>(R.id.iv_icon),
            requireChild<TextView>(R.id.tv_action),
            requireChild<TextView>(R.id.tv_amount),
            requireChild<TextView>(R.id.tv_discount_code),
            requireChild<MaterialCardView>(R.id.v_card)
        )
    }

    /** Looks up a required child view and fails with its resource name when it is missing. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> requireChild(id: Int): T =
        ViewLookup.findChildViewById(id, this) as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /** The amount shown on the voucher. */
    var amountText: CharSequence
        get() = binding.tvAmount.text
        set(value) {
            binding.tvAmount.text = value
        }

    /** The discount code shown on the voucher. */
    var discountText: CharSequence
        get() = binding.tvDiscountCode.text
        set(value) {
            binding.tvDiscountCode.text = value
        }

    // The action text view, e.g. for assigning a listener.
    val action: View
        get() = binding.tvAction
}
