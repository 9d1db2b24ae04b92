/*
 * Immutable value for one image or video entry; equality and copy come from being a data class.
 */
package com.alvedex.sportsforall.models.common

data class AppDocument(val id:Int,
                       val relationId:Int,
                       val path: String?,
                       val thumbnail: String?,
                       val relationType: Int,
                       val documentType: Int)
