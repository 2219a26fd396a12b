package analytics

import app.config.StringConfigSource

/** The older plan type screen (SelectPlanTypeActivity) on its monthly tab, as the event tracker names it. */
class MonthlyPlanCreationScreen : StringConfigSource {
    override fun getLabelText(): String = "SelectPlanTypeActivity"
    override fun getHintText(): String = "Create plan - Plan type (monthly)"
}
