// The host's part, not the app's: runs the app under Robolectric as a device would (the Application from the
// manifest, the launcher activity, then each activity it starts, the one below paused and stopped, resumed with its
// result when the top one closes), applies the user actions given in -Dactions (README's "Start" lists them), and
// after each step prints the screen (activity, visible fragments, and of its windows, dialogs and drop-downs too, the
// visible texts and the ids one can tap or type into) and saves a PNG under target/screens/.
// The Openpay backend stand-in (server/OpenpayServer.kt) runs on 127.0.0.1 for the app to call.
package com.evnoto.openpay.driver

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evnoto.openpay.presentation.splash.SplashActivity
import com.evnoto.openpay.server.OpenpayServer
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.database.FirebaseDatabase
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.json.JSONObject
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppDriver {
    /** An activity on the back stack, and the request code its caller waits on for a result (else null). */
    private class Screen(val controller: ActivityController<out Activity>, val requestCode: Int?) {
        val activity: Activity get() = controller.get()
    }

    private val stack = ArrayDeque<Screen>()
    private var step = 0
    private lateinit var server: OpenpayServer
    private var codeShown: String? = null
    /** What the step started that is not a screen here (another app, a screen not in the build), printed with it. */
    private val started = mutableListOf<String>()
    /** What else the step did, printed with it: a disabled view tapped (nothing happened), a promo code refused. */
    private val notes = mutableListOf<String>()
    private var toasts = 0

    @Test
    fun run() {
        // a UK customer's phone is set to English (United Kingdom)
        if (com.evnoto.openpay.BuildConfig.APP_REGION == app.config2.Region.UK) org.robolectric.RuntimeEnvironment.setQualifiers("en-rGB")
        // the backend stand-in on this machine; start() points the app's base-URL settings at it
        server = OpenpayServer().start()
        // the server's own switches (the remote-config values are read by its stand-in: -Dremote.<key>=<value>)
        System.getProperty("openpay.server.dvs")?.let { server.dvsEnabled = it.toBoolean() }
        System.getProperty("openpay.server.minimumAppVersion")?.let { server.minimumAppVersion = it.toLong() }
        // the home screen's featured merchants, from the server's brand catalogue, in the Realtime Database stand-in
        FirebaseDatabase.getInstance().getReference("featuredRetailersList").setValue(server.featuredRetailers())
        stack.addLast(Screen(Robolectric.buildActivity(SplashActivity::class.java).setup(), null))
        settle()
        show("start")
        System.getProperty("actions").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { action ->
            val activity = stack.last().activity
            val (verb, arg) = action.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                // the device's back: the top dialog or sheet takes it first (cancelled, unless it is not cancelable)
                "back" -> reached(activity).first().let { top ->
                    if (top === activity.window.decorView) activity.onBackPressed()
                    else listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
                }
                "tap" -> links(reached(activity).flatMap { views(it) }).lastOrNull { it.first == arg }?.second?.invoke()
                    ?: menu(reached(activity).flatMap { views(it) }).lastOrNull { it.first == arg }?.second?.invoke() ?: find(activity, arg).let { view ->
                        // under a dialog or sheet the finger touches it: outside a sheet (touch_outside, which closes it), else nothing
                        if (reached(activity).any { it === view.rootView }) tap(view)
                        else reached(activity).first().findViewById<View>(activity.resources.getIdentifier("touch_outside", "id", activity.packageName))
                            ?.let { tap(it) } ?: notes.plusAssign("covered:   $arg (under the dialog: the tap does not reach it)")
                    }
                // time passing on the app's clock (its timers run), as the user waits that many seconds
                "wait" -> repeat(arg.toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
                "type" -> {
                    val (id, text) = arg.split('=', limit = 2)
                    // {code} is the last code (or temporary password) sent by SMS or email, {code:N} its Nth character
                    val code = server.lastCode.orEmpty()
                    val view = find(activity, id)
                    ((view as? TextInputLayout)?.editText ?: view as TextView).text = text.replace(Regex("\\{code(?::(\\d))?}")) { m ->
                        m.groupValues[1].toIntOrNull()?.let { code.getOrNull(it - 1)?.toString().orEmpty() } ?: code
                    }
                }
                "date" -> pickDate(activity, arg)
                // the outside events: the merchant's device, having scanned the customer's code, lodges an order
                // (lodge:<code>=<retailer>,<price>); the customer follows the email's confirmation link; the session
                // times out; the merchant refunds the next instalment due, or the card declines it
                "lodge" -> arg.split('=', ',').let { (code, retailer, price) -> server.lodge(code, retailer, price.toDouble()) }
                "confirmEmail" -> server.confirmEmail(arg)
                // a customer who already holds an onboarded account, as the journey tests set one up (customer:<email>=<password>)
                "customer" -> arg.split('=', limit = 2).let { (email, password) -> customer(email, password) }
                // the customer's finger on the sensor: the biometric prompt shown accepts it
                "fingerprint" -> ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
                "expire" -> server.expireSessions(arg)
                "refund", "decline" -> synchronized(server) {
                    server.accounts.getValue(arg).payments.let { p -> (0 until p.length()).map { p.getJSONObject(it) } }
                        .filter { it.optInt("planTransStatusID", 1) in listOf(1, 3) }.minByOrNull { it.optLong("epochDueDate") }
                        ?.apply { if (verb == "refund") put("planTransStatusID", 5) else put("planTransStatusID", 4).put("fees", 5.0) }
                }
                // Openpay puts the account in hardship or locks it (status:<email>=<statusId>, app.payment2.AccountStatus); the
                // customer redeems a promo code on the website (voucher:<email>=<code>); the backend stops answering, then answers again
                "status" -> arg.split('=', limit = 2).let { (email, id) -> synchronized(server) { server.accounts.getValue(email).statusId = id.toInt() } }
                "voucher" -> arg.split('=', limit = 2).let { (email, code) -> server.redeem(email, code)?.let { notes += "refused:   $it" } }
                "offline", "online" -> synchronized(server) { server.answersLeft = arg.toIntOrNull() ?: 0; server.offline = verb == "offline" }
                else -> error("unknown action: $action")
            }
            settle()
            show(action)
        }
        server.stop()
    }

    /**
     * Ann Lee (born 1990-01-31, the owner of the register's documents) with email and phone confirmed, the address
     * 10 George St, Sydney NSW 2000, a default Visa card ending 4242 (expiring 12/30), her identity checked and $1,000 to spend.
     */
    private fun customer(email: String, password: String) = synchronized(server) {
        server.accounts[email] = OpenpayServer.Account(server.accounts.size + 1000L, email, password, false, null).apply {
            isEmailVerified = true
            mobileNumber = "0400000000"
            isMobileNumberVerified = true
            customer = JSONObject().put("firstName", "Ann").put("lastName", "Lee").put("dateOfBirth", "1990-01-31T00:00:00").put("gender", "FEMALE")
            // the current address and the card as the app saves them (POST Customers/addresses, User/CreateCustomerCard)
            addresses.put(JSONObject().put("addressLine1", "10 George St").put("addressLine2", JSONObject.NULL).put("suburbOrCity", "Sydney")
                .put("state", "NSW").put("postcode", "2000").put("isVerified", true).put("addressType", 350001L))
            cards.put(JSONObject().put("customerCardID", 5001).put("cardHolderName", "Ann Lee").put("isDefault", true).put("last4Digits", "4242")
                .put("cardTypeID", 327002).put("epochExpiryDate", 1924905600L).put("address1", "10 George St").put("address2", JSONObject.NULL)
                .put("addressSuburb", "Sydney").put("addressState", "NSW").put("addressPCode", "2000"))
            identityCheckStatus = OpenpayServer.CHECK_PASSED
            creditLimit = 1000.0
        }
    }

    /** Runs the main looper, its clock on with the time waited, until the app's background calls have answered (it stays idle for half a second). */
    private fun drain() {
        var quiet = 0
        while (quiet < 5) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(100)
            if (shadowOf(Looper.getMainLooper()).isIdle) quiet++ else quiet = 0
        }
    }

    /** Lets the app work, starts the activities asked for and drops the finished ones. */
    private fun settle() {
        while (true) {
            drain()
            val top = stack.lastOrNull() ?: return
            val next = shadowOf(top.activity).nextStartedActivity
            when {
                next != null -> start(top, next)
                top.activity.isFinishing && stack.size > 1 -> close()
                // one that finished as it started another: its result still goes to the one it was started from
                else -> stack.dropLast(1).firstOrNull { it.activity.isFinishing }?.let { done ->
                    val below = stack.elementAtOrNull(stack.indexOf(done) - 1)
                    if (below != null) done.requestCode?.let { shadowOf(below.activity).callOnActivityResult(it, shadowOf(done.activity).resultCode, shadowOf(done.activity).resultIntent) }
                    stack.remove(done); done.controller.destroy() } ?: return
            }
        }
    }

    /** As a device would: [next] starts over [top], which is paused, then stopped once the new one shows. */
    private fun start(top: Screen, next: Intent) {
        val forResult = shadowOf(top.activity).peekNextStartedActivityForResult()?.takeIf { it.intent.filterEquals(next) }
            ?.also { shadowOf(top.activity).nextStartedActivityForResult }?.requestCode?.takeIf { it >= 0 }
        val app = top.activity.application
        val component = next.component ?: app.packageManager.resolveActivity(next, 0)?.activityInfo
            ?.takeIf { it.packageName == app.packageName }?.let { ComponentName(it.packageName, it.name) }
        // a hand-off to another app (browser, dialler, maps, the store): that app opens; here the run goes on
        if (component == null) {
            val handed = next.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: next
            return started.plusAssign("${handed.action} ${handed.dataString.orEmpty()} (another app)")
        }
        val type = runCatching { Class.forName(component.className) }.getOrNull()
            ?: return started.plusAssign("${component.className} (not in the build yet)")
        // a new task that clears the old one (a restart): the activities under it end first
        val clears = next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0
        if (clears) while (stack.isNotEmpty()) stack.removeLast().controller.destroy() else top.controller.pause()
        stack.addLast(Screen(Robolectric.buildActivity(type.asSubclass(Activity::class.java), next).setup(), forResult))
        if (!clears) top.controller.stop()
    }

    /** The top screen has finished: the one below comes back, handed the result it waits on, and the top one ends. */
    private fun close() {
        val done = stack.removeLast()
        val below = stack.last()
        done.controller.pause()
        below.controller.restart()
        done.requestCode?.let { shadowOf(below.activity).callOnActivityResult(it, shadowOf(done.activity).resultCode, shadowOf(done.activity).resultIntent) }
        below.controller.resume()
        done.controller.stop().destroy()
    }

    /** The windows of [activity], bottom to top: its own, then the dialogs, sheets and drop-downs shown over it. */
    private fun windows(activity: Activity): List<View> {
        val global = WindowManagerGlobal.getInstance()
        val decor = activity.window.decorView
        // a dialog's window has the activity's token; a drop-down's, the activity's window; its view, the activity's context
        val tokens = listOf(activity.window.attributes.token, decor.windowToken)
        val owner = { c: Context -> generateSequence(c) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } }
        return listOf(decor) + global.viewRootNames.mapNotNull { global.getRootView(it) }.filter {
            it !== decor && it.visibility == View.VISIBLE &&
                ((it.layoutParams as? WindowManager.LayoutParams)?.token.let { t -> t != null && tokens.any { t === it } } || owner(it.context) === activity)
        }
    }

    /** The windows a finger reaches: the top modal one (a dialog or sheet, else the activity's own) and those over it (a drop-down). */
    private fun reached(activity: Activity): List<View> = windows(activity).let { all ->
        all.drop(all.indexOfLast { (it.layoutParams as? WindowManager.LayoutParams)?.run {
            type < WindowManager.LayoutParams.FIRST_SUB_WINDOW && flags and WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL == 0 } == true }.coerceAtLeast(0))
    }

    private fun find(activity: Activity, key: String): View {
        val windows = windows(activity).reversed()
        val id = activity.resources.getIdentifier(key, "id", activity.packageName)
        // the top window's first, a shown view before a hidden one
        if (id != 0) windows.flatMap { views(it) }.filter { it.id == id }.let { it.firstOrNull(View::isShown) ?: it.firstOrNull() }?.let { return it }
        // by text: one on the screen before one beside it (a ViewPager's other pages), as a finger sees them
        return windows.flatMap { views(it) }.filter { it is TextView && it.isShown && it.text.toString() == key }
            .let { it.firstOrNull { v -> v.getGlobalVisibleRect(Rect()) } ?: it.firstOrNull() }
            ?: error("no view '$key' on ${activity.javaClass.simpleName}")
    }

    /**
     * As a finger on [view]: itself where it is clickable, else the clickable view it holds (a progress button's inner
     * button), else the nearest clickable view that holds it or the list row it is in.
     */
    private fun tap(view: View) {
        // a field takes the focus a finger gives it (a drop-down field opens its list), and the touch itself
        if (view is EditText) return listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            MotionEvent.obtain(0, 0, it, view.width / 2f, view.height / 2f, 0).run { view.dispatchTouchEvent(this); recycle() }
        }
        if (view.isFocusableInTouchMode) view.requestFocus()
        views(view).firstOrNull { it.isClickable && it.isShown }?.let { return click(it) }
        for (v in generateSequence(view) { it.parent as? View }) {
            val list = v.parent as? AdapterView<*>
            if (list != null) return list.getPositionForView(v).let { list.performItemClick(v, it, list.getItemIdAtPosition(it)) }.let { }
            if (v.isClickable) return click(v)
        }
        click(view)
    }

    /** A finger on a disabled view does nothing (printed with the step); on an enabled one, it clicks it. */
    private fun click(view: View) {
        if (view.isEnabled) return view.performClick().let { }
        notes += "disabled:  ${runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() ?: (view as? TextView)?.text} (the tap does nothing)"
    }

    /** The items of the toolbars' menus shown (the overflow's too): the title of each, and the tap on it. */
    private fun menu(views: List<View>): List<Pair<String, () -> Unit>> = views.filter { it.isShown }.mapNotNull {
        (it as? androidx.appcompat.widget.Toolbar)?.menu ?: (it as? android.widget.Toolbar)?.menu
    }.flatMap { menu ->
        (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { item ->
            item.title.toString() to fun() {
                if (item.isEnabled) menu.performIdentifierAction(item.itemId, 0) else notes += "disabled:  ${item.title} (the tap does nothing)"
            }
        }
    }

    /** The links inside the shown texts (ClickableSpans): the text each covers, and the tap on it. */
    private fun links(views: List<View>): List<Pair<String, () -> Unit>> = views.filterIsInstance<TextView>().filter { it.isShown }.flatMap { v ->
        val text = v.text as? Spanned ?: return@flatMap emptyList()
        text.getSpans(0, text.length, ClickableSpan::class.java).map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() to { it.onClick(v) } }
    }

    /** The date picker shown (the framework's dialog or Material's) takes [value] (yyyy-mm-dd) and is confirmed. */
    private fun pickDate(activity: Activity, value: String) {
        val date = LocalDate.parse(value)
        (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.takeIf { it.isShowing }?.let {
            it.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
            return it.getButton(DialogInterface.BUTTON_POSITIVE).performClick().let { }
        }
        val picker = allFragments((activity as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<MaterialDatePicker<*>>().last()
        @Suppress("UNCHECKED_CAST")
        val selector = MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker) as DateSelector<Any>
        selector.select(date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        picker.dialog!!.findViewById<View>(activity.resources.getIdentifier("confirm_button", "id", activity.packageName)).performClick()
    }

    /** A clickable view without an id is named by the first text it shows (a list row). */
    private fun label(view: View): String? =
        views(view).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.isNotBlank() }?.text?.toString()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun show(label: String) {
        val activity = stack.last().activity
        val windows = windows(activity)
        val root = windows.first()
        val name = { v: View ->
            if (v.id == View.NO_ID) null else runCatching {
                activity.resources.getResourceEntryName(v.id).let { if (activity.resources.getResourcePackageName(v.id) == "android") "android:$it" else it }
            }.getOrNull()
        }
        println("== step ${step}: $label")
        println("activity:  ${activity.javaClass.name}")
        if (activity is FragmentActivity) println("fragments: ${fragments(activity.supportFragmentManager.fragments).joinToString()}")
        started.forEach { println("started:   $it") }
        started.clear()
        notes.forEach { println(it) }
        notes.clear()
        // the activity's own window, then each dialog, sheet or drop-down over it
        windows.forEachIndexed { i, window ->
            val shown = views(window).filter { it.isShown }
            if (i > 0) println("over it:   ${window.javaClass.simpleName}")
            println("texts:     ${shown.filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }}")
            val rows = shown.filter { (it.isClickable || it.parent is AdapterView<*>) && it !is EditText }.mapNotNull { name(it) ?: label(it) }
            println("tap:       ${(rows + links(shown).map { it.first }).distinct()}")
            menu(shown).map { it.first }.takeIf { it.isNotEmpty() }?.let { println("menu:      $it") }
            println("type:      ${shown.filter { it is EditText || it is TextInputLayout && it.editText?.id == View.NO_ID }.mapNotNull(name)}")
            // the switches and boxes that are on
            shown.filter { it is CompoundButton && it.isChecked }.mapNotNull { name(it) ?: label(it) }.takeIf { it.isNotEmpty() }?.let { println("on:        $it") }
        }
        // a toast the step showed (the latest), as the screen shows it over the windows
        ShadowToast.shownToastCount().takeIf { it > toasts }?.let { toasts = it; println("toast:     ${ShadowToast.getTextOfLatestToast()}") }
        // the code (or temporary password) an SMS or email would have brought the user, once per code sent
        server.lastCode?.takeIf { it != codeShown }?.let { codeShown = it; println("code sent: $it") }
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // the windows over the activity's drawn on it, centred
            windows.forEach { w ->
                canvas.save()
                canvas.translate((root.width - w.width) / 2f, (root.height - w.height) / 2f)
                w.draw(canvas)
                canvas.restore()
            }
            val out = File("target/screens/%02d.png".format(step)).apply { parentFile.mkdirs() }
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("png:       $out")
        }
        step++
    }

    private fun allFragments(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

    private fun fragments(list: List<Fragment>): List<String> =
        list.filter { it.isVisible }.flatMap { listOf(it.javaClass.simpleName) + fragments(it.childFragmentManager.fragments) }
}
