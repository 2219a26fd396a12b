package app.typeanno

/** The positions (from 0) of the six fields of a verification code. */
object CodeRange {
    val values = 0..5

    object CodeValues {
        val positions = values
    }
}
