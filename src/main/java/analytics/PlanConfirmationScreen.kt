package analytics

import app.config.StringConfigSource

/** The older plan creation's confirmation screen (SuccessPlanCreationActivity), as the event tracker names it. */
class PlanConfirmationScreen : StringConfigSource {
    override fun getLabelText(): String = "SuccessPlanCreationActivity"
    override fun getHintText(): String = "Create plan - confirmation"
}
