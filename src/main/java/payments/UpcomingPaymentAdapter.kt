/*
 * Shows upcoming payments as card rows and reports taps through onClick. Each row is bound with
 * its payment and with a status derived from it by PaymentStatus.fromPayment, which is passed as
 * the brand. payments is a plain var, so after swapping it the adapter must be notified before the
 * list redraws.
 */
package payments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractPaymentCardBinding
import app.lodging.Payment
import app.payment2.PaymentStatus

class UpcomingPaymentAdapter(
    var payments: List<Payment>,
    val onClick: (Payment) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return payments.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only returns UpcomingPaymentViewHolder;
        // position must fall within payments.
        val viewHolder = holder as UpcomingPaymentViewHolder
        val payment = payments[position]
        viewHolder.binding.apply {
            if (this is AbstractPaymentCardBinding) {
                setPayment(payment)
                setBrand(PaymentStatus.fromPayment(payment))

                // The listener is replaced on every bind, so a recycled card reports the payment
                // it currently shows rather than its previous one.
                root.setOnClickListener { onClick(payment) }
            }
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = AbstractPaymentCardBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return UpcomingPaymentViewHolder(binding)
    }

    inner class UpcomingPaymentViewHolder(binding: AbstractPaymentCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Typed as ViewDataBinding, so the bind step checks for AbstractPaymentCardBinding before
         * calling its setters.
         */
        val binding: ViewDataBinding = binding
    }

}
