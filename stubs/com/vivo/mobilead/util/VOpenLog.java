// Stand-in for vivo's ad SDK, which no registry serves: logs to android.util.Log while enabled.
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {

	private static boolean enabled;

	public static void setEnableLog(boolean enable){
		enabled = enable;
	}

	public static void d(String tag, String message){
		if(enabled) Log.d(tag, message);
	}

	public static void e(String tag, String message){
		if(enabled) Log.e(tag, message);
	}
}
