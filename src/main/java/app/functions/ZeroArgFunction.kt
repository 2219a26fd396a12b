/*
 * Subtype of Function0, so instances can go wherever a no-argument lambda is expected.
 */
package app.functions

interface ZeroArgFunction<out R> : Function0<R> {
    override operator fun invoke(): R
}
