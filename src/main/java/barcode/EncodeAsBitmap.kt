package barcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter

/** This text drawn as a code of [format] (ZXing core), black on white, [width] by [height] pixels. */
fun String.encodeAsBitmap(format: BarcodeFormat, width: Int, height: Int): Bitmap {
    val matrix = MultiFormatWriter().encode(this, format, width, height, mapOf(EncodeHintType.MARGIN to 1))
    val pixels = IntArray(matrix.width * matrix.height) { if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE }
    return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
}
