/*
 * Wraps the vivo union SDK, the vivo ad SDK and Umeng analytics behind static entry points that
 * the game's activity calls. onInit initializes the union SDK, registers account callbacks and
 * then starts login. A successful login triggers the real-name check, while a logout or a
 * cancelled login shows a modal dialog that either retries login or ends the process. onExit hands
 * exit confirmation to the SDK and finishes the activity only when the player confirms. The static
 * init methods take their context from Mapplication.getInstance(), while the account flow uses one
 * lazily created Platform instance.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.syxr.fkmz.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class Platform {

	/**
	 * Created on the first getInstance call and reused afterwards; the object itself holds no
	 * other state.
	 */
	private static Platform instance = null;

	//初始化联运
	public static void onInit(Activity activity){
		Platform.getInstance().init_vivo(activity);//联运初始化
		Platform.getInstance().setLoginListener(activity);//登录接口
	}

	public static void onExit(Activity activity){
		Platform.getInstance().close_yindao(activity);
	}

	public static Platform getInstance(){
		if(instance == null){
			instance = new Platform();
		}
		return instance;
	}

	/**
	 * Calls the same initSdk as init_vivo with the same id, but also passes a config whose privacy
	 * flag is set to true.
	 */
	public static void init_game_core(){
        //vivo SDK
        VivoConfigInfo mvivoConfigInfo = new VivoConfigInfo();
        mvivoConfigInfo.setPassPrivacy(true);//隐私声明结论标记
        VivoUnionSDK.initSdk(Mapplication.getInstance(),"YOUR_VIVO_APP_ID",false,mvivoConfigInfo);
	}

	private void init_vivo(Activity activity){
		VivoUnionSDK.initSdk(Mapplication.getInstance(), "YOUR_VIVO_APP_ID", false);
	}

    public static void init_game_ad(){
        VivoAdManager.getInstance().init(Mapplication.getInstance(),"YOUR_VIVO_AD_MEDIA_ID",new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit","suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError adError) {
                VOpenLog.e("SDKInit","failed: " + adError.toString());
                // Each failure starts a new init call at once with no delay or limit, so
                // initialization repeats until the success callback runs.
                Platform.init_game_ad();

            }
        });
        // Runs right after the init request is issued, not from inside the callbacks.
        VOpenLog.setEnableLog(true);//广告日志
    }

    public static void init_um(){
        // Pre-init and the privacy grant come before the full init below, matching Umeng's
        // required call order.
        UMConfigure.preInit(Mapplication.getInstance(),"YOUR_UMENG_APPKEY","vivo");//预初始化
        UMConfigure.submitPolicyGrantResult(Mapplication.getInstance(),true);//同意隐私政策

        // The argument 1 selects Umeng's phone device type.
        UMConfigure.init(Mapplication.getInstance(),"YOUR_UMENG_APPKEY","vivo",1,"");

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);// 通过设置此模式，采集友盟SDK提供的页面自动采集功能
    }

	private void setLoginListener(final Activity mainActivity){
		VivoUnionSDK.registerAccountCallback(mainActivity, new VivoAccountCallback() {
			// The credentials are only logged and are not stored here.
			@Override
			public void onVivoAccountLogin(String userName, String openId, String authToken) {
				//登录成功后调用实名制接口
				fillRealName(mainActivity);

				Log.d("test", "onVivoAccountLogin: "+userName+openId);
			}

			@Override
			public void onVivoAccountLogout(int i) {
				Log.d("test", "onVivoAccountLogout: "+i);
				// Logout and a cancelled login both lead to the same dialog, so play cannot go on
				// without a vivo login.
				showLoginTips(mainActivity);
			}

			@Override
			public void onVivoAccountLoginCancel() {
				showLoginTips(mainActivity);
			}
		});

		// Login starts only after the callback is registered, so the result reaches the callbacks
		// above.
		VivoUnionSDK.login(mainActivity);
	}

	private void showLoginTips(final Activity mainActivity) {
		// setCancelable(false) stops Back or an outside tap from dismissing the dialog, so only
		// the two buttons close it.
		new AlertDialog.Builder(mainActivity)
				.setIcon(R.mipmap.ic_launcher)
				.setTitle("提示")
				.setMessage("请登录vivo账号，拒绝将退出游戏")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						VivoUnionSDK.login(mainActivity);
					}
				}).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						mainActivity.finish();
						// finish alone would only close the activity; System.exit(0) ends the
						// whole process.
						System.exit(0);
					}
				}).setCancelable(false).create().show();
	}

	public void fillRealName(final Activity acti){
		VivoUnionSDK.fillRealNameInfo(acti, new FillRealNameCallback() {
			@Override
			public void onRealNameStatus(int status) {
				// Statuses 0 and 1 only show a toast; 2 through 5 also finish the activity; any
				// other value does nothing.
				switch (status){
					case 0://已实名制
						Toast.makeText(acti,"用户已实名制",Toast.LENGTH_SHORT).show();
						break;
					case 1://实名成功
						Toast.makeText(acti,"实名制成功",Toast.LENGTH_SHORT).show();
						break;
					case 2://实名失败
						Toast.makeText(acti,"实名制失败",Toast.LENGTH_SHORT).show();
						acti.finish();
						break;
					case 3://未知
						Toast.makeText(acti,"实名状态未知",Toast.LENGTH_SHORT).show();
						acti.finish();
						break;
					case 4://apk版本不支持
						Toast.makeText(acti,"apk版本不支持，请去应用商店更新vivo服务安全插件",Toast.LENGTH_SHORT).show();
						acti.finish();
						break;
					case 5://非vivo手机不支持
						Toast.makeText(acti,"非vivo手机不支持",Toast.LENGTH_SHORT).show();
						acti.finish();
						break;
				}
			}
		});
	}


	public void close_yindao(final Activity acti) {
		VivoUnionSDK.exit(acti, new VivoExitCallback() {
			@Override
			public void onExitConfirm() {
				// Finishes only the passed activity and does not call System.exit.
				acti.finish();
			}

			@Override
			public void onExitCancel() {

			}
		});
	}

	public static void moreGame(Activity activity){
	}
}
