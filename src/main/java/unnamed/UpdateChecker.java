/*
 * Asks the server for the latest version record and keeps it for getVersionInfo. It then tells the
 * listener either that a newer build exists or, with status 200, that the installed build is
 * current. Request failures pass the server message and status straight through. Callbacks arrive
 * on the main thread because HttpHelper posts them there.
 */
package unnamed;

import android.content.pm.PackageManager;

import com.zx.zhanjiangzhuangshipingtai2016012500001.application.AppContext;
import com.zx.zhanjiangzhuangshipingtai2016012500001.entity.VersionInfo;

import org.json.JSONObject;

import java.net.HttpURLConnection;

/**
 * 检查更新：有新版本时 onUpdateAction(0)，否则提示
 */
public class UpdateChecker {

	private MoreActionListener listener;
	private VersionInfo versionInfo;

	public UpdateChecker(MoreActionListener listener) {
		this.listener = listener;
	}

	public void check() {
		HttpHelper.get("version", new HttpHelper.Callback() {
			@Override
			public void onSuccess(JSONObject json) {
				VersionInfo info = new VersionInfo();
				info.versionCode = json.optInt("versionCode");
				info.versionName = json.optString("versionName");
				info.downloadUrl = json.optString("downloadUrl");
				info.content = json.optString("content");
				// The record is stored before the comparison so the listener can read it during
				// onUpdateAction; it stays null until the first success.
				versionInfo = info;
				if (info.versionCode > installedVersionCode()) {
					listener.onUpdateAction(0);
				} else {
					listener.showMessage("已是最新版本", HttpURLConnection.HTTP_OK);
				}
			}

			@Override
			public void onError(String message, int httpCode) {
				listener.showMessage(message, httpCode);
			}
		});
	}

	public VersionInfo getVersionInfo() {
		return versionInfo;
	}

	private static int installedVersionCode() {
		AppContext app = AppContext.getInstance();
		try {
			return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// An unknown package counts as version 0, so any positive versionCode from the server
			// is treated as newer.
			return 0;
		}
	}
}
