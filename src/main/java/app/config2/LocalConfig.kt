/*
 * Reads nine boolean switches from one private preferences file, each under its own fixed key.
 * Every lookup defaults to false when the key is absent. This class only reads the file and never
 * writes to it.
 */
package app.config2

import android.content.Context
import android.content.SharedPreferences

/**
 * Feature flags stored in local shared preferences
 */
class LocalConfig(context: Context) : LocalConfigSource {

    /**
     * SharedPreferences gives back the same cached object for a given file name within a process,
     * so building several instances stays cheap.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(
            "LocalConfigSharedPrefs",
            Context.MODE_PRIVATE
        )

    override fun isLocalFlag1(): Boolean {
        // A missing key and a stored false both read as disabled.
        return prefs.getBoolean("98ujhbgt543ws", DISABLED)
    }

    override fun isLocalFlag2(): Boolean {
        return prefs.getBoolean("38idjci84rjf", DISABLED)
    }

    override fun isLocalFlag3(): Boolean {
        return prefs.getBoolean("kkjlkjioil23", DISABLED)
    }

    override fun isLocalFlag4(): Boolean {
        return prefs.getBoolean("i7q3mzsxeizad", DISABLED)
    }

    override fun isLocalFlag5(): Boolean {
        return prefs.getBoolean("kgkgibvkgi4323", DISABLED)
    }

    override fun isLocalFlag6(): Boolean {
        return prefs.getBoolean("8ijnbgt67ujk", DISABLED)
    }

    override fun isLocalFlag7(): Boolean {
        return prefs.getBoolean("fdsa3dsl30fds", DISABLED)
    }

    override fun isLocalFlag8(): Boolean {
        return prefs.getBoolean("7f9uhjk23e23", DISABLED)
    }

    override fun isLocalFlag9(): Boolean {
        return prefs.getBoolean("q9sdaidfidfi", DISABLED)
    }

    companion object {
        /**
         * The default for every lookup, so until a key is stored, its flag reads as off.
         */
        private const val DISABLED = false
    }
}
