/*
 * Types six-parameter callables, though it declares no invoke operator of its own.
 */
package app.functions

interface SixArgFunction<in P1, in P2, in P3, in P4, in P5, in P6, out R> : Function<R>
