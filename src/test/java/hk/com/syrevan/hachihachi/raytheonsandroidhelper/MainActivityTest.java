/*
 * Robolectric tests that drive MainActivity through the static helpers and check the results
 * through shadow system services: the alarm queue, posted notifications, started activities and
 * sent broadcasts.
 */
package hk.com.syrevan.hachihachi.raytheonsandroidhelper;

import static android.view.View.*;
import static hk.com.syrevan.hachihachi.raytheonsandroidhelper.RaytheonsAndroidHelper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.media.AudioManager;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	@Test
	public void notificationOpensGame() throws Exception {
		// The build's setup() runs the lifecycle up to resume, so the immersive flags must already
		// be set.
		assertEquals(SYSTEM_UI_FLAG_IMMERSIVE_STICKY | SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_HIDE_NAVIGATION,
				activity.findViewById(android.R.id.content).getSystemUiVisibility());
		ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
		scheduleLocalNotification(activity, "Play", 1, activity.getPackageName());
		// Cancelling must remove the alarm just scheduled, leaving the queue empty.
		cancelLocalNotification(activity);
		assertNull(alarms.peekNextScheduledAlarm());
		scheduleLocalNotification(activity, "Play", 1, activity.getPackageName());
		alarms.fireAlarm(alarms.peekNextScheduledAlarm());
		// Firing the alarm only queues the broadcast, so the looper must run before onReceive
		// posts notification 0.
		ShadowLooper.idleMainLooper();
		Notification notification = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(0);
		// The test passes no title, so it comes from the helper, while the message becomes the
		// text.
		assertEquals("Hachi Hachi", shadowOf(notification).getContentTitle());
		assertEquals("Play", shadowOf(notification).getContentText());
		notification.contentIntent.send();
		// Robolectric records the started intent instead of delivering it, so the test passes it
		// in by hand.
		activity.onNewIntent(shadowOf(activity).peekNextStartedActivity());
		assertSame(shadowOf(activity).getNextStartedActivity(), activity.getLatestIntent());
	}

	@Test
	public void stopMusicPlayerPausesMusic() {
		shadowOf(activity.getSystemService(AudioManager.class)).setIsMusicActive(true);
		stopMusicPlayer(activity);
		// With music marked active, the first broadcast must carry the pause command.
		assertEquals("pause", shadowOf(activity).getBroadcastIntents().get(0).getStringExtra("command"));
	}
}
