package app.account

import java.lang.reflect.Proxy

/** A fake of a service interface: the named methods answer, any other call fails the test. */
inline fun <reified T> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T {
    val byName = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
        (byName[m.name] ?: error("unexpected call ${m.name}"))(args ?: emptyArray())
    } as T
}
