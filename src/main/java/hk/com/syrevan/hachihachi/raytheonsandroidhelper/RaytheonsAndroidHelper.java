/*
 * Static helpers that take an Activity: debug logging, hiding the system bars, scheduling or
 * cancelling a local notification, and pausing background music.
 */
package hk.com.syrevan.hachihachi.raytheonsandroidhelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

public class RaytheonsAndroidHelper {
	public static void log(String msg) {
		Log.d("HachiHachi", msg);
	}

	@SuppressLint("NewApi")
	public static void enterImmersiveFullscreenMode(Activity activity) {
		// The immersive sticky flag exists only from KitKat, so older devices keep their bars.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			final int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
					| View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
			View contentView = activity.findViewById(android.R.id.content);
			// MainActivity calls this from onResume, so the flags are set again whenever the
			// activity returns.
			contentView.setSystemUiVisibility(flags);
		}
	}

	public static void scheduleLocalNotification(Activity activity, String msg, long delay, String packageName) {
		// The title is fixed, and only the message, delay and package change.
		LocalNotificationManager.setNotification(activity, delay, "Hachi Hachi", msg, packageName);
	}
	public static void cancelLocalNotification(Activity activity) {
		LocalNotificationManager.cancelNotification(activity);
	}

	public static void stopMusicPlayer(Activity activity) {
		AudioManager audioManager = (AudioManager) activity
				.getSystemService(Context.AUDIO_SERVICE);
		// The pause command is broadcast only while music plays, for players listening to this
		// action.
		if (audioManager.isMusicActive()) {
			Intent intent = new Intent("com.android.music.musicservicecommand");
			intent.putExtra("command", "pause");
			activity.sendBroadcast(intent);
		}
	}
}
