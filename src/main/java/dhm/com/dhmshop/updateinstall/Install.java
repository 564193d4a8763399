/*
 * Opens the system installer on an apk, passing it as a content URI from the app's FileProvider
 * with read access granted.
 */
package dhm.com.dhmshop.updateinstall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Hands a downloaded apk to the system installer, through the app's file provider. */
public class Install {

    public static void toInstall(File file, Context context, int requestCode) {
        // The authority is the package name plus ".fileprovider" and must match the provider
        // declared in the manifest, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Only an Activity can start for a result. Any other Context starts the installer in a new
        // task, and requestCode goes unused.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
