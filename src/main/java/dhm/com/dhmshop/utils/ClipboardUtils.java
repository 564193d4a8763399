/*
 * Puts plain text under the given label as the system clipboard's primary clip, replacing the
 * previous clip, then shows a fixed confirmation toast whatever the text was.
 */
package dhm.com.dhmshop.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import dhm.com.dhmshop.framework.utils.ToastUtil;

public class ClipboardUtils {

    /** Copies the text to the clipboard and says so. */
    public static void copyToClipboardWithToast(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        ToastUtil.show("已复制");
    }
}
