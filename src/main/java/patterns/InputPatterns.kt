package patterns

/** Shapes that typed dates must have before they are parsed. */
object InputPatterns {
    val monthYearRegex = Regex("^(0[1-9]|1[0-2])/\\d{4}$")
    val dateRegex = Regex("^(0[1-9]|[12]\\d|3[01])/(0[1-9]|1[0-2])/\\d{4}$")
}
