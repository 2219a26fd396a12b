/*
 * Maps a profile screen state to true only for LOADING and false for every other state.
 */
package app.presentation.profile

import androidx.arch.core.util.Function
import app.presentation.profile.UserProfileViewModel.ScreenState

class LoadingMapper : Function<ScreenState, Boolean> {
    override fun apply(t: ScreenState): Boolean {
        return t == ScreenState.LOADING
    }
}
