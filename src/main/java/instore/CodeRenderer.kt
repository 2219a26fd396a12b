/*
 * Turns an id string into a code image: one renderer draws a 400x400 QR code, the other an 800x300
 * Code 128 barcode.
 */
package instore

import android.graphics.Bitmap
import barcode.encodeAsBitmap
import com.google.zxing.BarcodeFormat

interface CodeRenderer {

    fun render(id: String): Bitmap

    object QrCodeRenderer : CodeRenderer {

        override fun render(id: String): Bitmap {
            return id.encodeAsBitmap(BarcodeFormat.QR_CODE, width = 400, height = 400)
        }
    }

    object Code128Renderer : CodeRenderer {

        override fun render(id: String): Bitmap {
            // The wide, short canvas suits the linear Code 128 format, unlike the square QR
            // canvas.
            return id.encodeAsBitmap(BarcodeFormat.CODE_128, width = 800, height = 300)
        }
    }
}
