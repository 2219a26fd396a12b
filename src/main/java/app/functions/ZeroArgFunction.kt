package app.functions

interface ZeroArgFunction<out R> : Function<R> {
    operator fun invoke(): R
}
