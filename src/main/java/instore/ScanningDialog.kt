/*
 * Displays a scannable code in a dialog at full screen brightness. The config's renderer turns its
 * data into a bitmap, and Glide loads that bitmap into the image view. The config is fixed at
 * construction and read once in onCreate.
 */
package instore

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentInstoreStartPlanScanningDialogBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate

class ScanningDialog(
    context: Context,
    private val config: Config
) : AppCompatDialog(context, 0) {

    /**
     * The binding property reads from this delegate, so the delegate must be inflated, as in
     * onCreate, before the binding is used.
     */
    private val bindingDelegate = ViewBindingDelegate(FragmentInstoreStartPlanScanningDialogBinding::inflate)
    private val binding by bindingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is inflated with no parent view and then becomes the whole dialog content.
        bindingDelegate.inflate(layoutInflater, null)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(R.drawable.dialog_background)

        // The bitmap is rendered on the calling thread before Glide loads it, and disk caching is
        // turned off so the code image is not stored on disk.
        Glide
            .with(this.context)
            .asDrawable()
            .load(
                config.scanMethod.render(
                    config.scannableData
                )
            )
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            .into(binding.imageView)

        // Full brightness so the code can be scanned reliably
        window?.run {
            val layoutParams = this.attributes
            layoutParams.screenBrightness = 1f
            this.attributes = layoutParams
        }

        // Tags the root view with the FullStory "fs-unmask" class, which lets session capture
        // record its content unmasked.
        arrayOf<View>(binding.root).forEach { FS.addClass(it, "fs-unmask") }
    }

    /**
     * Pairs the string to encode with the renderer that picks its format and size.
     */
    data class Config(
        val scannableData: String,
        val scanMethod: CodeRenderer
    )
}
