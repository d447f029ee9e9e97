/*
 * Schedules a one-off local notification: the notification is built at once, packed as an extra
 * into a broadcast PendingIntent, and handed to AlarmManager, and when the alarm fires onReceive
 * posts it. Scheduling again replaces the earlier alarm, and cancelling rebuilds a matching
 * PendingIntent.
 */
package hk.com.syrevan.hachihachi.raytheonsandroidhelper;

import android.app.*;
import android.content.*;

public class LocalNotificationManager extends BroadcastReceiver {
	/**
	 * The delay is in milliseconds and is added to wall-clock time, and RTC_WAKEUP lets the alarm
	 * wake the device.
	 */
	public static void setNotification(Context context, long delay, String title, String msg, String packageName) {
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(context.getApplicationInfo().icon)
				.setContentTitle(title)
				.setContentText(msg)
				.setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(context, 0,
						new Intent().setClassName(packageName, MainActivity.class.getName()), PendingIntent.FLAG_UPDATE_CURRENT))
				.build();
		((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
				.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, alarm(context, notification));
	}

	/**
	 * PendingIntent matching ignores extras, so the null notification still matches the scheduled
	 * alarm's request code 0 and component.
	 */
	public static void cancelNotification(Context context) {
		((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(alarm(context, null));
	}

	private static PendingIntent alarm(Context context, Notification notification) {
		return PendingIntent.getBroadcast(context, 0, new Intent(context, LocalNotificationManager.class)
				.putExtra("notification", notification), PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * The fixed id 0 makes each posted notification replace the previous one.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
				.notify(0, intent.getParcelableExtra("notification"));
	}
}
