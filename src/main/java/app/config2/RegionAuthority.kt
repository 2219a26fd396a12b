/*
 * Supplies the current Region and exposes register and unregister hooks; the build-time
 * implementation leaves both hooks empty.
 */
package app.config2

interface RegionAuthority {
    fun getRegion(): Region

    fun register()

    fun unregister()
}
