/*
 * Downloads an APK on a background thread while a modal progress dialog shows megabytes received,
 * then records the result and starts installation. AsyncTask runs onPreExecute on the UI thread to
 * create mPBar, doInBackground on a worker to stream the URL into a file in the app's external
 * files directory, onProgressUpdate on the UI thread with the running byte count, and
 * onPostExecute with the success flag. The worker writes the fields fileSize and file, and the UI
 * callbacks read them. On success it writes the is_downloaded, downloaded_file_path and
 * downloaded_version keys that CheckVersion checks before downloading again.
 */
package dhm.com.dhmshop.updateinstall;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import dhm.com.dhmshop.framework.utils.ToastUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadAsyncTask extends AsyncTask<String, Integer, Boolean> {
    private Context context;
    private String version;
    private ProgressDialog mPBar;
    /**
     * Static input shared with the caller: CheckVersion stores the URL in element 0 and passes the
     * array to execute(), and the worker receives it as strings.
     */
    public static String[] path = new String[1];
    private int fileSize;
    File file;
    private static final int INSTALL_REQUEST_CODE = 1001; // 安装请求码

    public DownloadAsyncTask(Context context, String version) {
        this.context = context;
        this.version = version;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mPBar = new ProgressDialog(context);
        // The two placeholders receive the progress and max values, which onProgressUpdate sets in
        // whole megabytes.
        mPBar.setProgressNumberFormat("%1d MB/%2d MB"); // 显示MB，更直观
        mPBar.setTitle("下载");
        mPBar.setMessage("正在下载，请稍后...");
        // 设置ProgressDialog 为水平进度条样式
        mPBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // 设置ProgressDialog 是否可以按退格键取消
        mPBar.setCancelable(false);
        mPBar.show();
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        // With the one-element path array this loop runs once. An IOException returns false at
        // once.
        for (String apkUrl : strings) {
            FileOutputStream fos = null;
            BufferedInputStream bis = null;
            InputStream is = null;
            try {
                // 获取 SharedPreferences 和已下载文件路径
                SharedPreferences prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                String downloadedFilePath = prefs.getString("downloaded_file_path", null);

                // 删除旧文件（如果存在）
                if (downloadedFilePath != null) {
                    // The previously recorded APK is deleted before the new download, but the
                    // prefs keep naming it until onPostExecute overwrites them.
                    File oldFile = new File(downloadedFilePath);
                    if (oldFile.exists()) {
                        oldFile.delete();
                    }
                }
                // 创建URL对象
                URL url = new URL(apkUrl);
                // 打开HttpURLconnection连接
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                // 设置连接超时时间
                urlConnection.setConnectTimeout(5000);
                // getContentLength returns an int, or -1 when the server sends no length. fileSize
                // keeps this value for onProgressUpdate.
                int fileLength = urlConnection.getContentLength();
                fileSize = fileLength;
                // 返回服务器返回的输入流
                is = urlConnection.getInputStream();
                // 在应用的外部文件目录下创建安装包文件
                file = new File(context.getExternalFilesDir(null), "xiaoweishuba20.apk");
                // 创建一个文件输出流
                fos = new FileOutputStream(file);

                bis = new BufferedInputStream(is);
                byte[] buffer = new byte[1024];
                int len;
                // Running byte count, published after every chunk of up to 1024 bytes: 1024, then
                // 2048, and so on.
                int total = 0;
                // 当读取的流的长度等于-1的时候，表示读取完了
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    // 把当前的下载进度传递出去
                    publishProgress(total);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // The false result reaches onPostExecute, which shows a failure toast. The finally
                // block still closes the streams before that.
                return false;
            } finally {
                try {
                    if (fos != null) fos.close();
                    if (bis != null) bis.close();
                    if (is != null) is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        // Reached only when every URL was copied without an IOException.
        return true;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        // The progress dialog is dismissed on both outcomes.
        mPBar.dismiss();
        // 存储下载状态
        SharedPreferences prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (aBoolean) {
            editor.putBoolean("is_downloaded", true);
            // This is the file assigned in doInBackground, so CheckVersion will reopen the same
            // path later.
            editor.putString("downloaded_file_path", file.getAbsolutePath());
            editor.putString("downloaded_version", version);
            editor.apply();
            // 下载成功之后调用安装
            Install.toInstall(file, context, INSTALL_REQUEST_CODE);
        } else {
            ToastUtil.show("下载失败");
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        int downloadedBytes = values[0]; // 当前下载的字节数
        int totalBytes = fileSize; // 文件总大小（字节）
        // Integer division truncates. 5,500,000 bytes gives 5 MB, and a 20,000,000-byte total
        // gives 19 MB. Below 1,048,576 bytes the bar stays at 0 and the start message shows.
        int downloadedMB = downloadedBytes / (1024 * 1024); // 已下载 MB
        int totalMB = totalBytes / (1024 * 1024); // 总大小 MB

        // The max is set on every update because fileSize is only known after the worker has
        // connected.
        mPBar.setMax(totalMB); // 设置进度条最大值为总 MB
        mPBar.setProgress(downloadedMB); // 设置当前进度为已下载 MB

        String message;
        // Past the first megabyte, the message depends on whether the byte count has reached
        // fileSize.
        if (downloadedMB == 0) { message = "开始下载..."; }
        else if (downloadedBytes < totalBytes) { message = String.format("已下载 %d MB，共 %d MB (续传中...)", downloadedMB, totalMB); }
        else { message = String.format("下载完成 %d MB，共 %d MB", downloadedMB, totalMB); }
        mPBar.setMessage(message);
    }
}
