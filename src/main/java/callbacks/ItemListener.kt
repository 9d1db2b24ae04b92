package callbacks

import org.json.JSONObject

/** Click callback of list rows that carry their item as a JSON object (null when the row has none). */
typealias ItemListener = (JSONObject?) -> Unit
