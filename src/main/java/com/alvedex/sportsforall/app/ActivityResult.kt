package com.alvedex.sportsforall.app

import android.content.Intent

// This custom object is used to hold the result of activity code.
class ActivityResult (val resultCode: Int, val data: Intent?)
