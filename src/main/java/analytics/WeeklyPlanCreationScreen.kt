package analytics

import app.config.StringConfigSource

/** The older plan type screen (SelectPlanTypeActivity) on its weekly tab, as the event tracker names it. */
class WeeklyPlanCreationScreen : StringConfigSource {
    override fun getLabelText(): String = "SelectPlanTypeActivity"
    override fun getHintText(): String = "Create plan - Plan type (weekly)"
}
