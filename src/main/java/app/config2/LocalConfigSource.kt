package app.config2

interface LocalConfigSource {
    fun isLocalFlag1(): Boolean
    fun isLocalFlag2(): Boolean
    fun isLocalFlag3(): Boolean
    fun isLocalFlag4(): Boolean
    fun isLocalFlag5(): Boolean
    fun isLocalFlag6(): Boolean
    fun isLocalFlag7(): Boolean
    fun isLocalFlag8(): Boolean
    fun isLocalFlag9(): Boolean
}
