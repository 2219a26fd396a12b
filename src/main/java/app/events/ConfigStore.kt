package app.events

/** A state a screen renders: its view model (a viewmodel.StateViewModel) sets one, and its binder draws it. */
open class ConfigStore
