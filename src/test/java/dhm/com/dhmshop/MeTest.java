package dhm.com.dhmshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import dhm.com.dhmshop.updata.activity.MessageActivity;
import dhm.com.dhmshop.widget.DialogMessage;

/** J77–J87: the Me tab, profile, settings, messages and help. */
public class MeTest extends ShopTest {

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The row of a list at a position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Scrolls a list to its end, which makes XRecyclerView load the next page. */
    static void loadMore(XRecyclerView list) {
        row(list, count(list) - 1);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void messagesArePagedCheckedAndDeleted() {
        loginAs(1);
        MessageActivity a = start(MessageActivity.class);
        XRecyclerView list = a.findViewById(R.id.recy_message);
        waitFor(() -> count(list) == 10);
        loadMore(list);
        waitFor(() -> count(list) == 11);
        loadMore(list);
        waitForToast("暂无更多了");

        click(a.findViewById(R.id.btn_jie));
        assertEquals("请选择要删除的消息", ShadowToast.getTextOfLatestToast());

        View row = row(list, 0);
        click(row);
        assertEquals(DialogMessage.class.getName(), started(a).getComponent().getClassName());
        click(row.findViewById(R.id.check));
        click(a.findViewById(R.id.btn_jie));
        waitForToast("删除成功");
        waitFor(() -> count(list) == 10);
        assertEquals(10, server.where("messages", "uid", 1).size());

        CheckBox all = a.findViewById(R.id.allcheck);
        click(all);
        assertTrue(all.isChecked());
        click(a.findViewById(R.id.btn_jie));
        waitFor(() -> a.findViewById(R.id.linearimage).getVisibility() == View.VISIBLE);
        assertEquals(0, server.where("messages", "uid", 1).size());
        assertEquals(1, server.table("messages").size());
    }
}
