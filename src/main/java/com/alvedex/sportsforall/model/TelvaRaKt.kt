package com.alvedex.sportsforall.model

import com.bumptech.glide.f_2
import org.json.JSONArray

/** The health videos of a videos response, one TelvaRa per object, read by their field names. */
fun JSONArray.toTelvaRaList(): ArrayList<TelvaRa> {
    val list = ArrayList<TelvaRa>()
    for (i in 0 until this.length()) {
        val obj = this.getJSONObject(i)
        list.add(
            TelvaRa(
                f_2.j(obj, "id"), f_2.k(obj, "description", false), f_2.k(obj, "title", false),
                f_2.k(obj, "type", false), f_2.j(obj, "featured") ?: 0, f_2.j(obj, "calorie") ?: 0,
                f_2.k(obj, "difficulty", false), f_2.k(obj, "duration", false), f_2.k(obj, "thumbnail", false),
                f_2.k(obj, "video", false), obj.optBoolean("shortVideo")
            )
        )
    }
    return list
}
