package helpers

/** Helper that NewEventFragment holds; nothing reads it. */
class Helper
