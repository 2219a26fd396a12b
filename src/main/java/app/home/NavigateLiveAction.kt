/*
 * When invoked, sends a new FlowNavigationAction to the model's live navigator.
 */
package app.home

import app.navigation.FlowNavigationAction

class NavigateLiveAction(val model: SimpleWelcomeModel) : () -> Unit {

    override fun invoke() {
        model.liveNavigator.navigate(FlowNavigationAction())
    }
}
