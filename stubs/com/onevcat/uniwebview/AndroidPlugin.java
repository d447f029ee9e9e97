// Stand-in for UniWebView's activity from the Unity build.
package com.onevcat.uniwebview;

public class AndroidPlugin extends android.app.Activity {
}
