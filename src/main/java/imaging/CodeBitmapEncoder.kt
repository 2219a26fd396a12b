package imaging

import android.graphics.Bitmap
import barcode.encodeAsBitmap
import com.google.zxing.BarcodeFormat

/** Draws the customer's id as the code the merchant's device scans (ZXing core), for the older in-store screens. */
object CodeBitmapEncoder {

    @JvmStatic
    fun encode(contents: String?, format: BarcodeFormat, width: Int, height: Int): Bitmap =
        contents.orEmpty().encodeAsBitmap(format, width, height)
}
