/*
 * Fills TextViews with styled or linked text. It can bold a substring, pick text for the current
 * region, or build terms and privacy sentences whose titles link to web pages. Each span helper
 * formats a string resource with its substring, finds that substring with indexOf, and spans the
 * range it found. The link helpers also install LinkMovementMethod so that taps reach
 * ClickableLinkSpan.
 */
package app.listeners

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.StringRes
import app.config2.Region
import app.config2.RegionAuthority
import com.evnoto.openpay.R

fun setBoldSubstring(textView: TextView, fullTextResId: Int, substring: String) {
    val spannable = SpannableString(textView.context.getString(fullTextResId, substring))
    // Only the first occurrence is bolded. For example, "Pay with X" with substring "X" gives
    // start 9 and end 10. If the substring is absent, indexOf returns -1 and setSpan throws
    // IndexOutOfBoundsException.
    val start = spannable.indexOf(substring)
    val end = start + substring.length
    spannable.setSpan(
        StyleSpan(Typeface.BOLD), start, end,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    textView.text = spannable
}

fun setRegionalText(
    textView: TextView,
    regionAuthority: RegionAuthority,
    @StringRes auTextRes: Int? = null,
    @StringRes ukTextRes: Int? = null,
    @StringRes usTextRes: Int? = null,
    @StringRes defaultTextRes: Int = R.string.emptyText,
    auText: CharSequence? = null,
    ukText: String? = null,
    usText: String? = null,
    defaultText: String? = null
) {
    // For any region other than AU, UK or US, the view's text is left unchanged.
    when (regionAuthority.getRegion()) {
        Region.AU -> setFirstAvailableText(textView, auTextRes, auText, defaultTextRes, defaultText)
        Region.UK -> setFirstAvailableText(textView, ukTextRes, ukText, defaultTextRes, defaultText)
        Region.US -> setFirstAvailableText(textView, usTextRes, usText, defaultTextRes, defaultText)
        else -> {}
    }
}

fun setFirstAvailableText(
    textView: TextView,
    @StringRes resId: Int?,
    text: CharSequence?,
    @StringRes defaultTextRes: Int,
    defaultText: String?
) {
    // Order of preference: the region's resource, then the region's text, then the default string,
    // then the default resource. With every default in place, this ends at R.string.emptyText.
    when {
        resId != null -> textView.setText(resId)
        text != null -> textView.text = text
        defaultText != null -> textView.text = defaultText
        else -> textView.setText(defaultTextRes)
    }
}

fun setTermsAndPrivacyText(textView: TextView, @StringRes fullStringRes: Int) {
    val termsSubstring = textView.context.getString(R.string.terms_and_conditions_title)
    val privacySubstring = textView.context.getString(R.string.privacy_policy_title)
    val fullText = textView.context.getString(fullStringRes, termsSubstring, privacySubstring)
    val spannable = SpannableString(fullText)
    // Each title is searched separately, so both are found whichever order the format string
    // places them in, and only the first match of each is linked.
    val termsStart = spannable.indexOf(termsSubstring)
    val privacyStart = spannable.indexOf(privacySubstring)

    spannable.setSpan(
        ClickableLinkSpan("https://www.lender.example/au/terms-conditions/"),
        termsStart,
        termsStart + termsSubstring.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        ClickableLinkSpan("https://www.lender.example/au/au-privacy-policy/"),
        privacyStart,
        privacyStart + privacySubstring.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    textView.text = spannable
    textView.setLinksClickable(true)
    // Taps reach ClickableSpan.onClick only through LinkMovementMethod; without it the spans are
    // drawn but do nothing.
    textView.movementMethod = LinkMovementMethod.getInstance()
}

fun setTermsConfirmationText(textView: TextView) {
    val termsSubstring = textView.context.getString(R.string.by_proceeding_you_confirm_terms_label)
    val fullText = textView.context.getString(R.string.by_proceeding_you_confirm, termsSubstring)
    val spannable = SpannableString(fullText)
    // The label must appear in the formatted text, or the span range starts at -1 and setSpan
    // throws.
    val termsStart = spannable.indexOf(termsSubstring)

    spannable.setSpan(
        ClickableLinkSpan("https://www.lender.example/au/terms-conditions/"),
        termsStart,
        termsStart + termsSubstring.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    textView.text = spannable
    // Same wiring as in setTermsAndPrivacyText, so the single span responds to taps.
    textView.setLinksClickable(true)
    textView.movementMethod = LinkMovementMethod.getInstance()
}
