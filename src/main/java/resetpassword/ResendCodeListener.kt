package resetpassword

import app.textlinks.LinkClickListener

/** "Send again": asks for another temporary password, and says so when sent. */
internal class ResendCodeListener(private val fragment: ResetPasswordFragment) : LinkClickListener {
    override fun onLinkClicked() = fragment.viewModel.requestTemporaryPassword(withFeedback = true)
}
