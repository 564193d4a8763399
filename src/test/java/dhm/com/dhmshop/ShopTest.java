package dhm.com.dhmshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import dhm.com.dhmshop.utils.ClickUtil;
import dhm.com.dhmshop.utils.SpUtils;
import mall.MallServer;

/**
 * Base of the app's tests: each test gets a fresh stand-in server (seeded from seed.json) that the
 * app is pointed at, and helpers to start screens, wait for replies and read what is shown.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {
    protected MallServer server;
    protected Context ctx;

    @Before
    public void startServer() throws Exception {
        server = MallServer.start();
        ctx = RuntimeEnvironment.getApplication();
        // Static click guards outlive a test when it ends before their re-enabling ran: each test
        // starts with clicks let through, as a freshly started app does.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        setStatic(ClickUtil.class, "lastClick", -1000L);
    }

    private static void setStatic(Class<?> cls, String field, Object value) throws Exception {
        Field f = cls.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs the given user in as the login screen does. */
    protected void loginAs(int uid) {
        SpUtils.saveString(ctx, "uid", String.valueOf(uid));
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(ctx, cls)).setup().get();
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    /** Starts the screen, lets its replies arrive, then has the system rebuild it as on a rotation. */
    protected <T extends Activity> T rebuilt(Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent.setClass(ctx, cls)).setup();
        PayTest.settle();
        screen.recreate();
        return screen.get();
    }

    /** The list with the given id on a page of the screen's main_vp pager, once that page shows. */
    protected static RecyclerView pageList(Activity a, int position, int list) {
        ViewPager vp = a.findViewById(R.id.main_vp);
        waitFor(() -> vp.getAdapter() != null);
        Fragment f = (Fragment) vp.getAdapter().instantiateItem(vp, position);
        waitFor(() -> f.getView() != null);
        return f.getView().findViewById(list);
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a toast with the given text. */
    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks a view and lets the click's work on the main thread run. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view as a user can: it must have a width once laid out. */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        if (view.getWidth() == 0) {
            throw new AssertionError("nothing to tap: " + view.getResources().getResourceEntryName(view.getId()) + " has no width");
        }
        click(view);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The activity the given one started last, or null. */
    protected static Intent started(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }
}
