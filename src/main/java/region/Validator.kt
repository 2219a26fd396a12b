package region

/** A list item that a [adapter.DiffCallback] can compare. */
interface Validator : ViewModel
