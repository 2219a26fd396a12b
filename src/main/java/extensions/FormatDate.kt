package extensions

import com.evnoto.openpay.BuildConfig
import java.text.SimpleDateFormat
import java.util.Date

/** [date] in [pattern], in the app region's locale. */
fun formatDate(pattern: String?, date: Date): String = SimpleDateFormat(pattern, BuildConfig.LOCALE).format(date)
