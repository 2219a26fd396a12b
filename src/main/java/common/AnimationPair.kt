package common

import androidx.annotation.AnimRes

/** Fragment transaction animations: [enter]/[exit] going forward, [popEnter]/[popExit] coming back. */
data class AnimationPair(
    @AnimRes val enter: Int,
    @AnimRes val exit: Int,
    @AnimRes val popEnter: Int = 0,
    @AnimRes val popExit: Int = 0
)
