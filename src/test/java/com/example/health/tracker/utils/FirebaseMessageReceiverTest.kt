/*
 * Tests that FirebaseMessageReceiver turns a notification message into a posted notification that
 * opens MainActivity. They also check that it posts nothing for a data-only message or without the
 * notification permission. deliver first checks that the manifest routes the MESSAGING_EVENT
 * action to this service. It then hands a RECEIVE intent with the given extras to handleIntent on
 * a freshly created service.
 */
package com.example.health.tracker.utils

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.example.health.tracker.activities.MainActivity
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseMessageReceiverTest {

    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)

    /** As the library's receiver does: the MESSAGING_EVENT service gets the received message. */
    private fun deliver(vararg extras: Pair<String, String>) {
        val found = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // single() throws unless exactly one service answers the action.
        assertEquals(FirebaseMessageReceiver::class.java.name,
            app.packageManager.queryIntentServices(found, 0).single().serviceInfo.name)
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
        extras.forEach { message.putExtra(it.first, it.second) }
        Robolectric.buildService(FirebaseMessageReceiver::class.java).create().get().handleIntent(message)
    }

    @Test
    fun notificationMessageOpensMainActivity() {
        // Confirms that the default FirebaseApp is initialised with the local test project.
        assertEquals("health-tracker-local", FirebaseApp.getInstance().options.projectId)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // In FCM extras, "gcm.n.e" set to "1" marks a notification message, whose title and body
        // come in "gcm.n.title" and "gcm.n.body".
        deliver("gcm.n.e" to "1", "gcm.n.title" to "Drink", "gcm.n.body" to "A glass now")
        val posted = shadowOf(manager).getNotification(FirebaseMessageReceiver.FIREBASE_NOTIFICATION_ID)
        assertEquals("Drink", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("A glass now", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
        // savedIntent is the intent inside the PendingIntent that a tap would send.
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.hasExtra(Constants.WATER_REMINDER))
    }

    @Test
    fun dataOnlyOrUngrantedMessagePostsNothing() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // With no "gcm.n." keys this is a data-only message. The second message has those keys,
        // but the permission is denied by then, so neither may post.
        deliver("steps" to "4000")
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        deliver("gcm.n.e" to "1", "gcm.n.title" to "Drink")
        assertEquals(0, shadowOf(manager).size())
    }
}
