package utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import logging.Logger2
import app.lodging.CustomerCard
import java.util.Date
import ui.setupToolbar

/** Screen helpers: the soft keyboard, links opened outside the app, and the toolbar as the back-enabled action bar. */
object ActivityUtils {

    private const val CONTACT_US_URL = "https://help.example/hc/en-au/requests/new"

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(context: Context, view: View) {
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger2.warn("No app opens $url", e)
        }
    }

    @JvmStatic
    fun openContactUs(context: Context) = openUrl(context, CONTACT_US_URL)

    /** The last day the card can be used (its expiry month's end, as the legacy API gives it), if known. */
    @JvmStatic
    fun getExpiryDate(card: CustomerCard): Date? = card.epochExpiryDate?.takeIf { it > 0 }?.let { Date(it * 1000) }

    @JvmStatic
    fun setupToolbar(activity: AppCompatActivity, toolbar: Toolbar) = activity.setupToolbar(toolbar)

    @JvmStatic
    fun setUpToolbar(activity: AppCompatActivity, toolbar: Toolbar) = setupToolbar(activity, toolbar)

    @JvmStatic
    fun setupActionBar(activity: AppCompatActivity, toolbar: Toolbar) = setupToolbar(activity, toolbar)
}
