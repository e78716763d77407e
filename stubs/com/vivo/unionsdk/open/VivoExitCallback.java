// Stand-in for vivo's union SDK, which no registry serves.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {

	void onExitConfirm();

	void onExitCancel();
}
