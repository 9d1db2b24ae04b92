/*
 * Declares an annotation for classes that holds one integer id and is kept only in source.
 */
package com.alvedex.sportsforall.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class ViewHolderLayout(
    val id: Int
)
