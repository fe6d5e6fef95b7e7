/*
 * Runs on the looper the plugin's handler was created on and turns numeric codes from worker
 * threads into UI actions. Codes 1 and 5 start the full and module downloads. Codes 2, 3, 4 and 6
 * show failure toasts, and 7 shows a dialog whose button restarts the app. Unknown codes are
 * ignored.
 */
package com.valvalio.portal.plugin;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class UpdateHandler extends Handler {
	final UpdateAppPlugin owner;
	UpdateHandler(UpdateAppPlugin theOwner) { owner = theOwner; }

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Codes are plain ints shared with every sender, so renumbering a case means changing each
		// matching sendMessage.
		switch (msg.what) {
		case 1:// 用户选择更新版本
			/*
			 * 显示下载进度条，开始更新
			 */
			owner.startDownload();
			break;

		case 2:// 提示用户获取网络更新信息失败
			Toast.makeText(owner.activity.getApplicationContext(), "获取服务器更新信息失败",
					Toast.LENGTH_LONG).show();
			break;

		case 3:// SD不可用
			Toast.makeText(owner.activity.getApplicationContext(), "SD卡不可用",
					Toast.LENGTH_LONG).show();
			break;

		case 4:// 提示用户网络下载新版本失败
			Toast.makeText(owner.activity.getApplicationContext(), "下载新版本失败",
					Toast.LENGTH_LONG).show();
			break;

		case 5: //开始模块更新
			owner.startModuleDownload();
			break;

		case 6://提示用户模块更新失败
			Toast.makeText(owner.activity.getApplicationContext(), "下载更新文件失败",
					Toast.LENGTH_LONG).show();
			break;

		case 7://提示已经下载了资源，提示用户重启应用
			AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
			builder.setIcon(android.R.drawable.ic_dialog_alert);
			builder.setTitle("提示");
			builder.setMessage("新资源更新成功，请退出后重启APP");
			builder.setPositiveButton("确定", new RestartClickListener(this));
			builder.show();
			break;
		}
	}
}
