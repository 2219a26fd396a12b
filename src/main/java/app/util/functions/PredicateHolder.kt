package app.util.functions

class PredicateHolder {
    /**
     * Encases a function that simply returns the value passed to it.
     */
    private object FunctionIdentity : (Any?) -> Any? {
        override fun invoke(p1: Any?) = p1
    }

    /**
     * Encases a function that returns true from any argument.
     */
    private object FunctionTrue : (Any?) -> Any? {
        override fun invoke(p1: Any?) = true
    }

    /**
     * Encases a function that returns null from any argument.
     */
    private object FunctionNull : (Any?) -> Any? {
        override fun invoke(p1: Any?) = null
    }

    /**
     * Encases a function that performs no operations.
     */
    private object FunctionIgnore : (Any?) -> Unit {
        override fun invoke(p1: Any?) = Unit
    }

    /**
     * Encases a function that performs no operations.
     */
    private object FunctionIgnore2 : (Any?, Any?) -> Unit {
        override fun invoke(p1: Any?, p2: Any?) = Unit
    }

    /**
     * Encases a function that performs no operations.
     */
    private object FunctionIgnore3 : (Any?, Any?, Any?) -> Unit {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?) = Unit
    }
    companion object {
        private val functionIdentity: (Any?) -> Any? = FunctionIdentity

        val functionTrue: (Any?) -> Any? = FunctionTrue

        private val functionNull: (Any?) -> Any? = FunctionNull

        private val functionIgnore: (Any?) -> Unit = FunctionIgnore

        private val functionIgnore2: (Any?, Any?) -> Unit = FunctionIgnore2

        val functionIgnore3: (Any?, Any?, Any?) -> Unit = FunctionIgnore3
    }
}
