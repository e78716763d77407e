// Stand-in for vivo's ad SDK, which no registry serves: init answers a moment later from the network state.
package com.vivo.mobilead.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {

	private static final VivoAdManager instance = new VivoAdManager();

	public static VivoAdManager getInstance(){
		return instance;
	}

	/**
	 * mediaId is never read here, whereas vivo's SDK initializes ads for that media ID.
	 */
	public void init(Context context, String mediaId, VInitCallback callback){
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
			if(network != null && network.isConnected()){
				callback.suceess();
			}else{
				callback.failed(new VivoAdError("no network"));
			}
		}, 1000);
	}
}
