/*
 * Robolectric tests that drive app start, real-name login and exit through the stubbed vivo SDKs,
 * clicking dialogs with press and waiting out the ad stub's one-second init with adInit.
 */
package org.cocos2dx.javascript;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import com.umeng.commonsdk.UMConfigure;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {

	/**
	 * Clicks the button, drains the main looper so its callback runs and any follow-up dialog
	 * opens, then returns the message of whichever dialog is now the latest.
	 */
	private static String press(int button){
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/**
	 * Advances the clock one second, the stub ad init's delay, and returns every SDKInit entry
	 * logged since the test began, because ShadowLog keeps the earlier ones.
	 */
	private static List<ShadowLog.LogItem> adInit(){
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return ShadowLog.getLogsForTag("SDKInit");
	}

	@Test
	public void appStart(){
		assertEquals("YOUR_UMENG_APPKEY", UMConfigure.sAppkey);
		assertEquals("vivo", UMConfigure.sChannel);
		ConnectivityManager connectivity = Mapplication.getInstance().getSystemService(ConnectivityManager.class);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// Cleared before the first delayed init fires, so entries 0 and 1 are failures; once it is
		// restored, entry 2 is the success.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		assertEquals("failed: no network", adInit().get(0).msg);
		assertEquals(2, adInit().size());
		shadowOf(connectivity).setActiveNetworkInfo(network);
		assertEquals("suceess", adInit().get(2).msg);
	}

	@Test
	public void gameStartWithRealName(){
		AppActivity activity = setupActivity(AppActivity.class);
		assertEquals("请登录vivo账号，拒绝将退出游戏", press(BUTTON_NEGATIVE));
		assertEquals("使用本机vivo账号登录", press(BUTTON_POSITIVE));
		assertEquals("vivo实名认证", press(BUTTON_POSITIVE));
		press(BUTTON_NEGATIVE);
		assertEquals("实名制失败", getTextOfLatestToast());
		assertTrue(activity.isFinishing());
		activity = setupActivity(AppActivity.class);
		press(BUTTON_POSITIVE);
		press(BUTTON_POSITIVE);
		assertEquals("实名制成功", getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// The stub's static realNamePassed is now true, so status 0 comes back without a dialog.
		Platform.getInstance().fillRealName(activity);
		assertEquals("用户已实名制", getTextOfLatestToast());
	}

	@Test
	public void back(){
		AppActivity activity = setupActivity(AppActivity.class);
		// Back opens the exit dialog; cancelling keeps the activity, confirming finishes it.
		activity.onBackPressed();
		press(BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		press(BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}
}
