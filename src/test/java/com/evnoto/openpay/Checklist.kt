package com.evnoto.openpay

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.LoginGateway
import app.account3.DeviceInfoRequest
import app.network.api.AccountApi
import com.evnoto.openpay.server.OpenpayServer
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

/**
 * Signs [email] up and in on [server] with email and phone verified (what [prepare] adds to the account besides),
 * starts the app from its launcher into the main screen, and taps the home checklist's step titled [stepTitle].
 */
fun openChecklistStep(server: OpenpayServer, email: String, stepTitle: Int, prepare: (OpenpayServer.Account) -> Unit = {}): Pair<OpenpayServer.Account, Journey> {
    val koin = GlobalContext.get()
    koin.get<AccountApi>().register(email, "Secret123", "CA", true).blockingGet()
    koin.get<LoginGateway>().login(email, "Secret123", "1.0", DeviceInfoRequest("robolectric", "29", "android")).blockingAwait()
    val account = server.accounts.getValue(email)
    server.confirmEmail(email)                                  // the customer follows the confirmation email's link
    account.mobileNumber = "0400000000"
    account.isMobileNumberVerified = true
    prepare(account)
    RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).edit().putBoolean("completed", true).commit()
    val journey = Journey().also { it.settle() }
    fun find(v: View): View? = if (v is TextView && v.text.toString() == journey.screen.getString(stepTitle)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    var target = find(journey.screen.window.decorView)!!
    while (!target.isClickable) target = target.parent as View
    target.performClick()
    journey.settle()
    return account to journey
}
