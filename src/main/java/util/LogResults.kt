package util

/** The result of a log call, which the callers hand here and nothing reads. */
fun consumeLogResult(result: Int) {}
