/*
 * Callable taking one contravariant parameter and returning a covariant result through invoke.
 */
package app.functions

interface OneArgFunction<in P1, out R> : Function<R> {
    operator fun invoke(arg1: P1): R
}
