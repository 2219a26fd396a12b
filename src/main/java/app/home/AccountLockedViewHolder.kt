/*
 * Binds the locked-account card on the home list, taking its heading and body from the string
 * resources chosen by AccountLockedViewModel. For the AU region, and only when the account is not
 * in hardship, the body is rebuilt as styled text. That text holds a bold contact line and a bold
 * clickable link, which opens the remote-config help URL through the view model's navigator. The
 * link spans are also stored as a view tag on the body.
 */
package app.home

import adapter.BindingViewHolder
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.text.inSpans
import app.config2.Region
import app.links.BrowserAction
import app.textlinks.LinkClickListener
import app.textlinks.WeakLinkSpan
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.ItemHomeAccountLockedBinding
import region.ViewModel

class AccountLockedViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHomeAccountLockedBinding>(parent, ItemHomeAccountLockedBinding::inflate) {

    companion object {
        private const val INITIAL_VALUE = 0
    }

    override fun bind(viewModel: ViewModel) {
        if (viewModel !is AccountLockedViewModel) return

        with(binding) {
            textViewTitle.setText(viewModel.headingRes)
            textViewBody.setText(viewModel.bodyRes)

            // Only AU non-hardship accounts get the styled body; every other case falls through to
            // the plain resource text.
            if (viewModel.regionAuthority.getRegion() == Region.AU && !viewModel.isHardship) {
                // A zero highlight colour is fully transparent, so tapping the link span leaves no
                // coloured highlight on the text.
                textViewBody.highlightColor = 0

                val builder = SpannableStringBuilder()
                builder.append(context.getString(viewModel.bodyRes))
                builder.bold { append(context.getString(viewModel.contactRes)) }
                // The span's listener reads the help URL from remote config at tap time, not at
                // bind time, so a changed config value applies without rebinding.
                builder.inSpans(WeakLinkSpan(textViewBody, object : LinkClickListener {
                    override fun onLinkClicked() =
                        viewModel.liveNavigator.navigate(BrowserAction(viewModel.remoteConfig.getLockedAccountHelpUrl() ?: ""))
                })) {
                    bold { append(context.getString(viewModel.linkRes)) }
                }
                builder.append(context.getString(R.string.account_locked_body_2))
                // Copying into an immutable SpannedString fixes the spans before they are queried
                // and handed to the view.
                val text = SpannedString(builder)
                textViewBody.text = text

                //used for OnClickEventRegistry
                text.getSpans(0, text.length, WeakLinkSpan::class.java)
                        .takeIf { it.isNotEmpty() }
                        ?.let { spans ->
                            textViewBody.setTag(R.id.view_onclick_event_registry, spans.toCollection(ArrayList(spans.size)))
                        }
            } else {
                textViewBody.setText(viewModel.bodyRes)
            }
        }
    }
}
