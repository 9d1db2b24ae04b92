/*
 * Describes one activity level; its defaults fill in the first level's strings, color and image,
 * with strings read through QsfaApplication at construction.
 */
package com.alvedex.sportsforall.models.registeration

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication

data class ActivityLevel(
    val id: Int = 0,
    val label: String = QsfaApplication.getAppString(R.string.label_activity_level_title_1),
    val description: String = QsfaApplication.getAppString(R.string.label_activity_level_description_1),
    val color: Int = R.color.colorActivityLevel1,
    val imageId: Int = R.drawable.activity_level_1,
    val progress: Int = 20
)
