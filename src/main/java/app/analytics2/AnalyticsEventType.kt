/*
 * Fixed analytics events that have no parameters. Each constant carries the event name it reports
 * through AnalyticsViewModel.TrackedEvent, so a caller can pass a constant straight to
 * AnalyticsViewModel.logEvent.
 */
package app.analytics2

import android.os.Bundle

enum class AnalyticsEventType(private val eventName: String) :
    AnalyticsViewModel.TrackedEvent {

    SIGNUP("sign_up"),
    ONBOARDING_VERIFIED_EMAIL("onboarding_verified_email"),
    ONBOARDING_ADD_PAYMENT_CARD("onboarding_add_payment_card"),
    ONBOARDING_VERFIED_MOBILE("onboarding_verified_mobile"),
    ONBOARDING_COMPLETE("onboarding_complete"),
    STANDALONE_CHECK("standalone_id_check"),
    PASSWORD_RESET("password_reset"),
    LOGIN("login"),
    BUTTON_CONTACT("button_contact"),
    ADD_PAYMENT_CARD("add_payment_card"),
    EARLY_PLAN_PAYMENT("early_plan_payment");

    override fun getEventName(): String = eventName
    /**
     * Every constant returns a null params bundle, so only the name reaches the backend.
     */
    override fun getParams(): Bundle? = null
}
