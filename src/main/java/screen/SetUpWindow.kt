package screen

import android.app.Activity
import android.view.WindowManager
import app.config2.FeatureAuthority
import org.koin.java.KoinJavaComponent

/** Keeps the screen out of screenshots and the app switcher where the secure-screen flag holds. */
fun Activity.setUpWindow() {
    if (KoinJavaComponent.get<FeatureAuthority>(FeatureAuthority::class.java).isSecureScreenEnabled()) {
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }
}
