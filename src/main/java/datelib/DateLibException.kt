package datelib

/** Thrown for a calendar field value outside its range, e.g. an AM_PM that is neither AM nor PM. */
class DateLibException(message: String) : Exception(message)
