package com.alvedex.sportsforall.ui.discover.instagrampost

/** One post of Discover's Instagram strip: its id, image, link and caption, as the posts response gives them. */
data class InstagramLinksData(val id: Int, val image: String, val link: String, val text: String)
