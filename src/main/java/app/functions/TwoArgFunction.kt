/*
 * Callable taking two contravariant parameters, used with call syntax through operator invoke.
 */
package app.functions

interface TwoArgFunction<in P1, in P2, out R> : Function<R> {
    operator fun invoke(arg1: P1, arg2: P2): R
}
