package app.flow.actions

import android.text.SpannableStringBuilder
import android.text.SpannedString
import app.flow.effects.StateEffect
import app.flow.navigation.NavigationHolder
import app.identity.NameParam
import app.identity.VerifiedUserFragment
import com.evnoto.openpay.R

object VerifiedUserTitleAction : StateEffect<NameParam> {

    override fun NameParam.perform(context: Any, navigation: NavigationHolder?) {

        if (context is VerifiedUserFragment) {
            val textView = context.binding.textViewTitle

            val builder = SpannableStringBuilder()
            builder.append(context.getString(R.string.verified_user_title, name))
            textView.text = SpannedString(builder)
        }
    }
}
