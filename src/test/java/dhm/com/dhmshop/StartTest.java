/*
 * Checks the app's start-up paths against the test server. The manifest's launcher intent must
 * open the main screen, and its visible text must include all five tab labels. The application
 * must set up the handler, WeChat API and image library that screens use. A push broadcast must be
 * spoken through text-to-speech. A newer forced version stored on the server must make the main
 * screen offer an upgrade that cannot be cancelled, and whose download then fails.
 */
package dhm.com.dhmshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Map;

import dhm.com.dhmshop.receiver.JPushReceiver;
import dhm.com.dhmshop.updateinstall.CheckVersionDialog;
import dhm.com.dhmshop.view.App;
import dhm.com.dhmshop.view.main.MainActivity;
import dhm.com.dhmshop.wxapi.WxLogin;

/** The main screen from the launcher, the application's start, push, new versions. */
public class StartTest extends ShopTest {

    /** Starts the manifest's launcher activity, as the README's start command does, and prints it. */
    @Test
    public void launcherShowsMainScreen() throws Exception {
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        // The class name comes from the merged manifest's launcher entry, so the test follows
        // whatever activity that names and only afterwards checks that it is MainActivity.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, launch).setup().get();
        // An always-true condition still idles the main looper once at the end, so replies and
        // posts already queued run before the screen is read.
        waitFor(() -> true);
        assertTrue(a instanceof MainActivity);
        StringBuilder screen = new StringBuilder();
        dump(a.getWindow().getDecorView(), screen);
        System.out.println("Screen of " + cls.getSimpleName() + ":\n" + screen);
        for (String tab : new String[]{"首页", "分类", "附近", "购物车", "我的"}) {
            assertTrue(tab, screen.toString().contains(tab));
        }
    }

    /**
     * Walks the view tree depth-first and appends one line per visible TextView with text, as id:
     * text. A view that is not VISIBLE cuts off its whole subtree, and a view without an id prints
     * as a dash.
     */
    private void dump(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = v.getId() == View.NO_ID ? "-" : v.getResources().getResourceEntryName(v.getId());
            out.append("  ").append(id).append(": ").append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void applicationStartsWhatScreensRelyOn() {
        assertNotNull(App.getMessageHandler());
        assertNotNull(WxLogin.api);
        assertTrue(Fresco.hasBeenInitialized());
    }

    @Test
    public void pushedMessageIsSpoken() {
        Intent push = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setClass(ctx, JPushReceiver.class);
        // The receiver is called directly with the message extra, not through a broadcast, so no
        // intent filter matching is involved. The assertion reads the text spoken by the last
        // TextToSpeech instance created.
        new JPushReceiver().onReceive(ctx, push.putExtra("cn.jpush.android.MESSAGE", "收款100元"));
        assertEquals("收款100元", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void newerVersionIsOfferedAndForcedUpgradeCannotBeCancelled() {
        start(MainActivity.class);
        waitFor(() -> true);
        // With the seeded version row, the first start must not raise the update dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof CheckVersionDialog);

        Map<String, Object> version = server.table("app_version").get(0);
        // Raising the stored version to 21 and setting the upgrade flag makes the next start see a
        // newer, forced version, so its dialog hides the cancel button.
        version.put("app_version", "21");
        version.put("app_upgrade", 1);
        start(MainActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CheckVersionDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals("发现新版本", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // The download address is pointed at the test server only after the dialog shows. The test
        // expects tapping enter to open a progress dialog and the download to end in a failure
        // toast.
        version.put("app_down_url", server.url() + "/download/dhmshop-21.apk");
        tap(dialog.findViewById(R.id.tv_enter));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        waitForToast("下载失败");
    }
}
