// Stand-in for vivo's union (account) SDK, which no registry serves: plain dialogs take the place of vivo's screens.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;

public class VivoUnionSDK {

	private static VivoAccountCallback accountCallback;
	private static boolean realNamePassed;

	/**
	 * Empty body, so appId, debug and the config are ignored, whereas vivo's SDK initializes
	 * itself with them.
	 */
	public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo... configInfo){
	}

	public static void registerAccountCallback(Activity activity, VivoAccountCallback callback){
		accountCallback = callback;
	}

	public static void login(Activity activity){
		ask(activity, "使用本机vivo账号登录", (d, w) -> accountCallback.onVivoAccountLogin("vivo", "10001", "token"),
				(d, w) -> accountCallback.onVivoAccountLoginCancel());
	}

	public static void fillRealNameInfo(Activity activity, FillRealNameCallback callback){
		if(realNamePassed){
			callback.onRealNameStatus(0);
			return;
		}
		ask(activity, "vivo实名认证", (d, w) -> {
			realNamePassed = true;
			callback.onRealNameStatus(1);
		}, (d, w) -> callback.onRealNameStatus(2));
	}

	public static void exit(Activity activity, VivoExitCallback callback){
		ask(activity, "确定退出游戏吗？", (d, w) -> callback.onExitConfirm(), (d, w) -> callback.onExitCancel());
	}

	private static void ask(Activity activity, String message, OnClickListener confirm, OnClickListener cancel){
		new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("确定", confirm)
				.setNegativeButton("取消", cancel).setCancelable(false).show();
	}
}
