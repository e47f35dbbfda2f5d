/*
 * Dialog that announces a new version. show packs the VersionInfo into the fragment arguments, and
 * onCreateDialog reads it back to build the title, message and buttons.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.base.support.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.zx.zhanjiangzhuangshipingtai2016012500001.entity.VersionInfo;

/**
 * 新版本提示框
 */
public class UpdatePrompt extends DialogFragment {

	public static void show(Activity activity, FragmentManager fm, VersionInfo info, boolean cancelable) {
		UpdatePrompt prompt = new UpdatePrompt();
		Bundle args = new Bundle();
		// Stored in the arguments so that, after recreation, the dialog is rebuilt with the same
		// info.
		args.putSerializable("info", info);
		prompt.setArguments(args);
		// When false, the back key and outside taps do not close the dialog, leaving the two
		// buttons as the only exits.
		prompt.setCancelable(cancelable);
		prompt.show(fm, "update");
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final VersionInfo info = (VersionInfo) getArguments().getSerializable("info");
		return new AlertDialog.Builder(getActivity())
				.setTitle("发现新版本 " + info.versionName)
				.setMessage(info.content)
				.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Hands downloadUrl to whichever app handles ACTION_VIEW for it; the
						// negative button has no listener and only dismisses.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.downloadUrl)));
					}
				})
				.setNegativeButton("以后再说", null)
				.create();
	}
}
