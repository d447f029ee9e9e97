/*
 * Activity for the web-view plugin that reapplies immersive fullscreen on each resume and keeps
 * the latest intent delivered while it is already running.
 */
package hk.com.syrevan.hachihachi.raytheonsandroidhelper;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;

import com.onevcat.uniwebview.AndroidPlugin;

public class MainActivity extends AndroidPlugin {
	private Intent latestIntent = null;

	@Override
	protected void onResume() {
		super.onResume();
		RaytheonsAndroidHelper.enterImmersiveFullscreenMode(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		latestIntent = intent;
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public Intent getLatestIntent() {
		// Until onNewIntent stores one, this falls back to the intent that launched the activity.
		return latestIntent == null ? getIntent() : latestIntent;
	}
}
