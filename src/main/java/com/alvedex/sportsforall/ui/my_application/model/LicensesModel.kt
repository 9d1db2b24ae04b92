package com.alvedex.sportsforall.ui.my_application.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * isExpired is stored separately, not computed from expireDate, so the two can disagree. Keep
 * preserves field names through shrinking.
 */
@Keep
@Parcelize
data class LicensesModel(
    var name: String,
    var profession: String,
    var dateOfBirth: String,
    var serialNo: String ,
    var company : String,
    var applicationUrl : String,
    var licensePdf : String,
    var isExpired: Boolean,
    var profileUrl: String,
    var issueDate : String,
    var expireDate: String,
    var sponsorName: String
) : Parcelable
