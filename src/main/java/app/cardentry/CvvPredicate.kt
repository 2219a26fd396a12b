package app.cardentry

import java.util.regex.Pattern

object CvvPredicate : Function1<String?, Boolean> {
    override fun invoke(cvv: String?): Boolean {
        val safeCvv = cvv ?: ""
        // check the cvv is of the format xxx.
        val cvvPattern = "^[0-9]{3}$"
        val p = Pattern.compile(cvvPattern)
        val m = p.matcher(safeCvv)
        return m.matches()
    }
}
