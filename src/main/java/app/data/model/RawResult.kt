package app.data.model

/**
 * The raw result that RawResultParser reads; it carries no fields.
 */
class RawResult
