/*
 * Mutable holder for dashboard data: the exercise program list, exercises and health data. Each
 * stays null until assigned.
 */
package com.alvedex.sportsforall.state

import com.alvedex.sportsforall.model.ExerciseProgramModel
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject

class DashboardState {
    var exercisePrograms: ArrayList<ExerciseProgramModel>? = null
    var exercises: JSONObject? = null
    var healthData:JSONArray? = null
}
