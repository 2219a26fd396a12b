// The host's part, not the app's: runs the app under Robolectric as a device would (the Application from the
// manifest, the launcher activity, then each activity it starts), applies the user actions given in
// -Dactions ("tap:<id or text>;type:<id>=<text>;back"), and after each step prints the screen (activity,
// visible fragments, visible texts, the ids one can tap or type into) and saves a PNG under target/screens/.
// The Openpay backend stand-in (server/OpenpayServer.kt) runs on 127.0.0.1 for the app to call.
package com.evnoto.openpay.driver

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evnoto.openpay.presentation.splash.SplashActivity
import com.evnoto.openpay.server.OpenpayServer
import com.google.firebase.database.FirebaseDatabase
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppDriver {
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    private var step = 0
    private lateinit var server: OpenpayServer
    private var codeShown: String? = null

    @Test
    fun run() {
        // the backend stand-in on this machine; start() points the app's base-URL settings at it
        server = OpenpayServer().start()
        // the home screen's featured merchants, from the server's brand catalogue, in the Realtime Database stand-in
        FirebaseDatabase.getInstance().getReference("featuredRetailersList").setValue(server.featuredRetailers())
        stack.addLast(Robolectric.buildActivity(SplashActivity::class.java).setup())
        settle()
        show("start")
        System.getProperty("actions").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { action ->
            val activity = stack.last().get()
            when {
                action == "back" -> activity.onBackPressed()
                action.startsWith("tap:") -> find(activity, action.removePrefix("tap:")).performClick()
                action.startsWith("type:") -> {
                    val (id, text) = action.removePrefix("type:").split('=', limit = 2)
                    // {code} is the last code sent by SMS or email, {code:N} its Nth digit
                    val code = server.lastCode.orEmpty()
                    (find(activity, id) as TextView).text = text.replace(Regex("\\{code(?::(\\d))?}")) { m ->
                        m.groupValues[1].toIntOrNull()?.let { code.getOrNull(it - 1)?.toString().orEmpty() } ?: code
                    }
                }
                // the merchant's device, having scanned the customer's code, lodges an order: lodge:<code>=<retailer>,<price>
                action.startsWith("lodge:") -> action.removePrefix("lodge:").split('=', ',').let { (code, retailer, price) -> server.lodge(code, retailer, price.toDouble()) }
                else -> error("unknown action: $action")
            }
            settle()
            show(action)
        }
        server.stop()
    }

    /** Runs the main looper until the app's background calls have answered (it stays idle for half a second). */
    private fun drain() {
        var quiet = 0
        while (quiet < 5) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
            if (shadowOf(Looper.getMainLooper()).isIdle) quiet++ else quiet = 0
        }
    }

    /** Lets the app work, starts the activities asked for and drops the finished ones. */
    private fun settle() {
        while (true) {
            drain()
            val top = stack.lastOrNull() ?: return
            val next = shadowOf(top.get()).nextStartedActivity
            if (next != null) {
                val type = runCatching { Class.forName(next.component!!.className) }.getOrNull()
                if (type == null) {
                    println("started:   ${next.component!!.className} (not in the build yet)")
                    continue
                }
                // a new task that clears the old one (a restart): the activities under it end first
                if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) while (stack.isNotEmpty()) stack.removeLast().destroy()
                stack.addLast(Robolectric.buildActivity(type.asSubclass(Activity::class.java), next).setup())
                continue
            }
            if (top.get().isFinishing && stack.size > 1) {
                stack.removeLast().destroy()
                continue
            }
            if (stack.size > 1 && stack.first().get().isFinishing) {
                stack.removeFirst().destroy()
                continue
            }
            return
        }
    }

    private fun find(activity: Activity, key: String): View {
        val root = activity.window.decorView
        val id = activity.resources.getIdentifier(key, "id", activity.packageName)
        if (id != 0) root.findViewById<View>(id)?.let { return it }
        val label = views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == key }
            ?: error("no view '$key' on ${activity.javaClass.simpleName}")
        // as a finger on the row: the nearest clickable view that holds the text (the text itself where it is clickable)
        return generateSequence(label) { it.parent as? View }.firstOrNull { it.isClickable } ?: label
    }

    /** A clickable view without an id is named by the first text it shows (a list row). */
    private fun label(view: View): String? =
        views(view).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.isNotBlank() }?.text?.toString()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun show(label: String) {
        val activity = stack.last().get()
        val root = activity.window.decorView
        val shown = views(root).filter { it.isShown }
        val name = { v: View -> if (v.id == View.NO_ID) null else runCatching { activity.resources.getResourceEntryName(v.id) }.getOrNull() }
        println("== step ${step}: $label")
        println("activity:  ${activity.javaClass.name}")
        if (activity is FragmentActivity) println("fragments: ${fragments(activity.supportFragmentManager.fragments).joinToString()}")
        println("texts:     ${shown.filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }}")
        println("tap:       ${shown.filter { it.isClickable && it !is EditText }.mapNotNull { name(it) ?: label(it) }.distinct()}")
        println("type:      ${shown.filterIsInstance<EditText>().mapNotNull(name)}")
        // the code an SMS or email would have brought the user, once per code sent
        server.lastCode?.takeIf { it != codeShown }?.let { codeShown = it; println("code sent: $it") }
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val out = File("target/screens/%02d.png".format(step)).apply { parentFile.mkdirs() }
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("png:       $out")
        }
        step++
    }

    private fun fragments(list: List<Fragment>): List<String> =
        list.filter { it.isVisible }.flatMap { listOf(it.javaClass.simpleName) + fragments(it.childFragmentManager.fragments) }
}
