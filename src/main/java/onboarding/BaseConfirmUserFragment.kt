package onboarding

/** Base of the older sign-up's address screens: their back button and step as properties, their FullStory views. */
abstract class BaseConfirmUserFragment : base.BaseConfirmUserFragment() {

    abstract val showsBackButton: Boolean

    /** The step of the sign-up this screen is. */
    abstract val stepNumber: Int

    open fun applyUnmaskedViews() {
    }

    override fun showsBackButton(): Boolean = showsBackButton

    override fun setupFullStoryViews() = applyUnmaskedViews()
}
