package app.identity

internal sealed class ViewEvent
