/*
 * Mutable holder for one badge; every field is set through the single constructor and can be
 * changed afterwards.
 */
package com.alvedex.sportsforall.models.common

class Badge {
    var id:Int = 0
    var imageId:Int = 0
    var title:Int = 0
    var info:Int = 0
    var achieved:Boolean = false

    constructor(
        id: Int,
        imageId: Int,
        title: Int,
        info: Int,
        achieved: Boolean) {
        this.id = id
        this.imageId = imageId
        this.title = title
        this.info = info
        this.achieved = achieved
    }
}
