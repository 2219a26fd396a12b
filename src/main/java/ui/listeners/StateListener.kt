/*
 * Listener contract notified with an integer key or a boolean flag.
 */
package ui.listeners

interface StateListener{
    fun onIntChanged(key:Int)
    fun onFlagChanged(value:Boolean)
}
