/*
 * Models one poll answer that can be built from a JSON object, either by passing the object in or
 * through the extension form.
 */
package com.alvedex.sportsforall.model

import org.json.JSONObject

data class PollAnswer(
    var answer_id: Int? = 0,
    var answer: String?,
    var result: Int? = 0,
    var isSelected: Boolean = false,
)

/**
 * A null item makes answer_id, answer and result null, and isSelected stays false; a missing key
 * gives optInt's 0.
 */
fun jsonToPollAnswer(item: JSONObject?): PollAnswer{
    return PollAnswer(
        answer_id = item?.optInt("answer_id"),
        answer = item?.optString("answer"),
        result = item?.optInt("result")
    )
}

/** The form the screens call: item.jsonToPollAnswer(). */
@JvmName("jsonObjectToPollAnswer") fun JSONObject.jsonToPollAnswer() = jsonToPollAnswer(this)
