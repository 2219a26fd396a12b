/*
 * Sets the verified user screen's title from the name in a NameParam, formatted through a string
 * resource; any other context is ignored.
 */
package app.flow.actions

import android.text.SpannableStringBuilder
import android.text.SpannedString
import viewbinder.ViewBinder
import viewmodel.StateViewModel
import app.identity.NameParam
import app.identity.VerifiedUserFragment
import com.evnoto.openpay.R

object VerifiedUserTitleAction : ViewBinder<NameParam> {

    override fun NameParam.bind(context: Any, viewModel: StateViewModel<*>?) {

        if (context is VerifiedUserFragment) {
            val textView = context.binding.textViewTitle

            val builder = SpannableStringBuilder()
            builder.append(context.getString(R.string.verified_user_title, name))
            // The builder's contents are copied into an immutable SpannedString before being
            // handed to the TextView.
            textView.text = SpannedString(builder)
        }
    }
}
