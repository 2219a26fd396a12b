/*
 * A single-method interface that merges two nullable values into one result, so it can be written
 * as a lambda.
 */
package app.listeners


fun interface CombineFunction<T1, T2, R> {
    fun apply(t1: T1?, t2: T2?): R
}
