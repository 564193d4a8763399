/*
 * Covers the video screens against the test server. These are the teaching list, the main library
 * with paging and hot sorting, a user's favourites with paging, and the detail page, whose like
 * and favourite buttons toggle counts or send a logged-out user to login. The two row helpers wait
 * until a list reaches an exact row count, then force a layout so view holders exist before they
 * are read. The last test starts the floating-window service, taps its view, and runs the
 * full-screen player that the tap launches.
 */
package dhm.com.dhmshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import dhm.com.dhmshop.updata.activity.MainVideoActivity;
import dhm.com.dhmshop.updata.activity.MainVideoDetailActivity;
import dhm.com.dhmshop.updata.activity.MainVideoFavoActivity;
import dhm.com.dhmshop.updata.activity.VideoTeachingActivity;
import dhm.com.dhmshop.view.main.LoginActivity;
import dhm.com.dhmshop.windowvideo.FloatingViewService;
import dhm.com.dhmshop.windowvideo.VideoActivity;

/**
 * Videos: the library (paging, sorting), favourites, tutorials, the video page (like, favourite,
 * login gate); the floating video window and its full-screen player.
 */
public class VideoTest extends ShopTest {

    /** Row pos of the activity's list once it holds n rows. */
    static View row(Activity a, int listId, int n, int pos) {
        return row(a.findViewById(listId), n, pos);
    }

    /** Row pos of the list (a RecyclerView, or the first "recycler_list" inside the view) once it holds n rows. */
    static View row(View list, int n, int pos) {
        // Pages that wrap their list in another layout are given the wrapper, and the inner list
        // is found by the recycler_list id.
        RecyclerView rv = list instanceof RecyclerView ? (RecyclerView) list : list.findViewById(R.id.recycler_list);
        // Waiting for an exact count rather than a minimum also makes each call check the page
        // size.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        // Lays the list out at 1080 by 5000 pixels so that findViewHolderForAdapterPosition has
        // bound holders. Rows below that area would have no holder and the call would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String title(View row) {
        return ((TextView) row.findViewById(R.id.item_text)).getText().toString();
    }

    @Test
    public void tutorialsListAndOpenTheVideoPage() {
        VideoTeachingActivity a = start(VideoTeachingActivity.class);
        assertEquals("新手开店教程", title(row(a, R.id.recycler, 2, 0)));
        // Row 1 carries the extras the detail page needs, including where it was opened from. The
        // test reuses that intent to start the page.
        click(row(a, R.id.recycler, 2, 1));
        Intent next = started(a);
        assertEquals(MainVideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("videoId"));
        assertEquals("TeachVideo", next.getStringExtra("from"));
        MainVideoDetailActivity d = start(MainVideoDetailActivity.class, next);
        waitFor(() -> text(d, R.id.text_video_detail).equals("如何分享商品赚佣金"));
        // Opened from the tutorials, the detail page hides the like button.
        assertEquals(View.GONE, d.findViewById(R.id.img_like).getVisibility());
    }

    private MainVideoDetailActivity openMainVideo(String id) {
        // Builds the extras a library row sends, with from set to MainVideo so the like and
        // favourite controls show.
        Intent i = new Intent().putExtra("videoId", id).putExtra("videoUrl", "/static/video/" + id + ".mp4").putExtra("from", "MainVideo");
        MainVideoDetailActivity d = start(MainVideoDetailActivity.class, i);
        waitFor(() -> !text(d, R.id.text_video_detail).isEmpty());
        return d;
    }

    @Test
    public void likeAndFavouriteToggleAndCount() {
        loginAs(1);
        MainVideoDetailActivity d = openMainVideo("1");
        assertEquals("1", text(d, R.id.text_like_num));
        assertEquals("1", text(d, R.id.text_favo_num));
        click(d.findViewById(R.id.img_like));
        waitForToast("点赞成功");
        // The toast and the count update arrive separately, so each one is waited for.
        waitFor(() -> text(d, R.id.text_like_num).equals("2"));
        click(d.findViewById(R.id.img_like));
        waitForToast("已取消点赞");
        waitFor(() -> text(d, R.id.text_like_num).equals("1"));
        click(d.findViewById(R.id.img_favo));
        waitForToast("收藏成功");
        waitFor(() -> text(d, R.id.text_favo_num).equals("2"));
        // Exactly one favourite row for video 1 must exist for user 1 afterwards. video_id is
        // compared as text through MallServer.text.
        assertEquals(1, server.where("video_collects", "uid", 1).stream().filter(m -> "1".equals(mall.MallServer.text(m.get("video_id")))).count());
    }

    @Test
    public void loggedOutLikeGoesToLogin() {
        MainVideoDetailActivity d = openMainVideo("2");
        click(d.findViewById(R.id.img_like));
        assertEquals(LoginActivity.class.getName(), started(d).getComponent().getClassName());
        assertTrue(d.isFinishing());
        // A logged-out tap must record no like on the server.
        assertEquals(0, server.where("video_likes", "video_id", 2).size());
    }

    @Test
    public void libraryPagesThenSortsByHotFromPageOne() {
        MainVideoActivity a = start(MainVideoActivity.class);
        assertEquals("宠物用品推荐", title(row(a, R.id.recycler, 10, 0)));
        SmartRefreshLayout refresh = a.findViewById(R.id.smart_refresh);
        // The first page holds 10 rows. Loading more adds an 11th, which the row helper waits for.
        refresh.autoLoadMore();
        assertEquals("开箱：夏季新品", title(row(a, R.id.recycler, 11, 10)));
        // Choosing hot sorting reloads from page one, so the list drops back to 10 rows. A second
        // click reorders it again, and a different title leads.
        click(a.findViewById(R.id.lin_hot));
        waitFor(() -> title(row(a, R.id.recycler, 10, 1)).equals("运动装备测评"));
        click(a.findViewById(R.id.lin_hot));
        waitFor(() -> title(row(a, R.id.recycler, 10, 0)).equals("厨房好物测评"));
    }

    @Test
    public void favouritesListNewestFirstAndOpenTheVideoPage() {
        loginAs(1);
        MainVideoFavoActivity a = start(MainVideoFavoActivity.class);
        assertEquals("厨房好物测评", title(row(a, R.id.recycler, 2, 0)));
        assertEquals("三分钟学会搭配", title(row(a, R.id.recycler, 2, 1)));
        click(row(a, R.id.recycler, 2, 1));
        Intent next = started(a);
        assertEquals("2", next.getStringExtra("videoId"));
        assertEquals("MainVideo", next.getStringExtra("from"));
    }

    @Test
    public void favouritesPageByTwentyAndStopAtAShortPage() {
        loginAs(2);
        // Adds twenty favourites for user 2, with ids 2 to 21. Ids above 11 become 102 to 111
        // (12→102, 21→111), and each of those gets a copy of video 1 under that id, so every
        // favourite has a matching video.
        for (int id = 2; id <= 21; id++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uid", 2L);
            m.put("video_id", (long) (id > 11 ? 90 + id : id));
            server.table("video_collects").add(m);
            if (id > 11) {
                Map<String, Object> v = new LinkedHashMap<>(server.find("videos", "articleId", 1));
                v.put("articleId", 90L + id);
                server.table("videos").add(v);
            }
        }
        MainVideoFavoActivity a = start(MainVideoFavoActivity.class);
        // Page one must hold exactly 20 rows and load-more brings the total to 21. The second page
        // is short, so a further load-more leaves the count at 21.
        row(a, R.id.recycler, 20, 0);
        SmartRefreshLayout refresh = a.findViewById(R.id.smart_refresh);
        refresh.autoLoadMore();
        assertEquals("开箱：夏季新品", title(row(a, R.id.recycler, 21, 20)));
        refresh.autoLoadMore();
        assertEquals(21, ((RecyclerView) a.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void floatingWindowOpensTheFullScreenPlayerOnATap() {
        Intent i = new Intent(ctx, FloatingViewService.class).putExtra("videoUrl", "/static/video/1.mp4");
        // create followed by startCommand runs the service as the system would, and the test
        // expects this to add the floating view to the window manager.
        FloatingViewService service = Robolectric.buildService(FloatingViewService.class, i).create().startCommand(0, 1).get();
        ShadowWindowManagerImpl wm = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        // The most recently added window view is taken as the service's floating view.
        View window = wm.getViews().get(wm.getViews().size() - 1);
        // The down and up events are one pixel and 10 ms apart, which the test expects to count as
        // a tap that starts the player.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 51, 50, 0));
        // An activity started from a service is recorded on the application's shadow, not on an
        // activity's.
        Intent full = shadowOf((android.app.Application) ctx).getNextStartedActivity();
        assertEquals("/static/video/1.mp4", full.getStringExtra("videoUrl"));
        VideoActivity player = start(VideoActivity.class, full);
        // The full-screen page must attach a player to its view, and its back button finishes the
        // page.
        assertTrue(((PlayerView) player.findViewById(R.id.player_view)).getPlayer() != null);
        click(player.findViewById(R.id.back));
        assertTrue(player.isFinishing());
    }
}
