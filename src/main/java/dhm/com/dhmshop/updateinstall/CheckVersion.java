/*
 * Shows the update prompt for a version record from the server and, on confirm, either installs an
 * APK already downloaded for that same version or starts a DownloadAsyncTask to fetch it. The
 * reuse decision reads three keys in the "app_prefs" SharedPreferences that DownloadAsyncTask
 * writes after a successful download, so the two classes must agree on those key names. The dialog
 * is kept in a static field, so each call replaces whatever prompt an earlier call left on screen.
 */
package dhm.com.dhmshop.updateinstall;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import dhm.com.dhmshop.entity.CheckVersionBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;

import java.io.File;

public class CheckVersion {
    private static CheckVersionDialog checkVersionDialog;
    private static final int INSTALL_REQUEST_CODE = 1001; // 安装请求码

    public static void showDialog(Context mContext, CheckVersionBean.DataBean versionData){
        // A dialog left from an earlier call is dismissed first, so repeated calls don't stack
        // prompts.
        if(checkVersionDialog != null){
            checkVersionDialog.dismiss();
            checkVersionDialog = null;
        }
        if(checkVersionDialog == null){
            checkVersionDialog = new CheckVersionDialog(mContext);
        }
        checkVersionDialog.show();
        // An app_upgrade value of 1 hides the cancel view, leaving only the confirm button.
        checkVersionDialog.falseGrade(versionData.getApp_upgrade());
        checkVersionDialog.setOnBtnClickListener(new CheckVersionDialog.OnBtnClickListener() {
            @Override
            public void enter() {
                String app_version = versionData.getApp_version();

                // 检查是否已下载过
                SharedPreferences prefs = mContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                boolean isDownloaded = prefs.getBoolean("is_downloaded", false);
                String downloadedFilePath = prefs.getString("downloaded_file_path", null);
                String downloadedVersion = prefs.getString("downloaded_version", "");

                // Reuse needs three things: the flag is set, a path is stored, and the stored
                // version equals the offered one. For example, stored "1.2" against offered "1.3"
                // skips to a fresh download.
                if (isDownloaded && downloadedFilePath != null && downloadedVersion.equals(app_version)) {
                    File file = new File(downloadedFilePath);
                    // If the file is gone, control falls through to a new download.
                    // DownloadAsyncTask deletes the old file before each download, so the prefs
                    // can name a file that no longer exists.
                    if (file.exists()) {
                        if (mContext instanceof Activity) {
                            Install.toInstall(file, mContext, INSTALL_REQUEST_CODE);
                            ToastUtil.show("应用已下载，正在安装...");
                        } else {
                            ToastUtil.show("无法启动安装，请重试。");
                        }
                        // Returns even when installation could not start, so no second download
                        // begins.
                        return;
                    }
                }

                // 未下载或版本不同，开始下载
                DownloadAsyncTask.path[0] = versionData.getApp_down_url();
                // The static path array now holds just this URL, so the task downloads that one
                // file and records it under app_version.
                new DownloadAsyncTask(mContext, app_version).execute(DownloadAsyncTask.path);
            }

            @Override
            public void cancel() {
                checkVersionDialog.dismiss();
            }
        });
    }
}
