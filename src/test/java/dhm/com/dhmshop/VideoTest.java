package dhm.com.dhmshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import dhm.com.dhmshop.updata.activity.MainVideoDetailActivity;
import dhm.com.dhmshop.updata.activity.VideoTeachingActivity;
import dhm.com.dhmshop.view.main.LoginActivity;

/** J75 videos: tutorials, the video page (like, favourite, login gate). */
public class VideoTest extends ShopTest {

    /** Row pos of the activity's list once it holds n rows. */
    static View row(Activity a, int listId, int n, int pos) {
        RecyclerView rv = a.findViewById(listId);
        waitFor(() -> rv.getAdapter().getItemCount() == n);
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
        click(row(a, R.id.recycler, 2, 1));
        Intent next = started(a);
        assertEquals(MainVideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("videoId"));
        assertEquals("TeachVideo", next.getStringExtra("from"));
        MainVideoDetailActivity d = start(MainVideoDetailActivity.class, next);
        waitFor(() -> text(d, R.id.text_video_detail).equals("如何分享商品赚佣金"));
        assertEquals(View.GONE, d.findViewById(R.id.img_like).getVisibility());
    }

    private MainVideoDetailActivity openMainVideo(String id) {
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
        waitFor(() -> text(d, R.id.text_like_num).equals("2"));
        click(d.findViewById(R.id.img_like));
        waitForToast("已取消点赞");
        waitFor(() -> text(d, R.id.text_like_num).equals("1"));
        click(d.findViewById(R.id.img_favo));
        waitForToast("收藏成功");
        waitFor(() -> text(d, R.id.text_favo_num).equals("2"));
        assertEquals(1, server.where("video_collects", "uid", 1).stream().filter(m -> "1".equals(mall.MallServer.text(m.get("video_id")))).count());
    }

    @Test
    public void loggedOutLikeGoesToLogin() {
        MainVideoDetailActivity d = openMainVideo("2");
        click(d.findViewById(R.id.img_like));
        assertEquals(LoginActivity.class.getName(), started(d).getComponent().getClassName());
        assertTrue(d.isFinishing());
        assertEquals(0, server.where("video_likes", "video_id", 2).size());
    }
}
