// Stand-in for FirebaseMessaging.getInstance().token where Firebase is not set up (it needs Google
// Play services and the project's Firebase config at run time: Robolectric, the local runner). With
// a Firebase app initialised it hands over to the real library; otherwise the token is an id made
// once per run of the program and topic (un)subscriptions complete at once.
package com.alvedex.sportsforall.service

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

object FirebaseMessaging {
    private val localToken = "local-" + UUID.randomUUID()

    fun getInstance() = this

    val token: Task<String>
        get() = try {
            FirebaseApp.getInstance()
            com.google.firebase.messaging.FirebaseMessaging.getInstance().token
        } catch (e: IllegalStateException) {
            Tasks.forResult(localToken)
        }

    fun subscribeToTopic(topic: String): Task<Void> = try {
        FirebaseApp.getInstance()
        com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic(topic)
    } catch (e: IllegalStateException) {
        Tasks.forResult(null)
    }

    fun unsubscribeFromTopic(topic: String): Task<Void> = try {
        FirebaseApp.getInstance()
        com.google.firebase.messaging.FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
    } catch (e: IllegalStateException) {
        Tasks.forResult(null)
    }
}
