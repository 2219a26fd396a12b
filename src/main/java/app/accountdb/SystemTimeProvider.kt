/*
 * Supplies the current wall-clock time in milliseconds as a function object.
 */
package app.accountdb

object SystemTimeProvider : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
