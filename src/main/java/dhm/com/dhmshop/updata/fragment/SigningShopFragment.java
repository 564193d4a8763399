/*
 * Shows a ranking of users by signed-merchant count for a chosen day. initData requests the
 * default board, and picking a date in the dialog requests it again with query_date set; both
 * requests go through the presenter with the session token. requesta draws each RankBean reply. A
 * reply with code 1 shows the header and the list and fills up to three podium slots; any other
 * code hides them and shows the empty-state image.
 */
package dhm.com.dhmshop.updata.fragment;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.ShareVolumeRankAdapter;
import dhm.com.dhmshop.base.BaseFragment;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.RankBean;
import dhm.com.dhmshop.framework.utils.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 签约商户邀请榜: the same board as ShareVolumeFragment, counting the merchants each user signed
 * (Constant.GetDirectBusiness). The first three fill the podium; the whole list goes below.
 */
public class SigningShopFragment extends BaseFragment implements LoginContract.IView {
    /**
     * The four podium lists share one index order: 0 is first place, 1 second and 2 third,
     * matching the order of entries in the reply.
     */
    @BindViews({R.id.img_one, R.id.img_two, R.id.img_three})
    List<ImageView> podiumImages;
    @BindViews({R.id.one_name, R.id.two_name, R.id.three_name})
    List<TextView> podiumNames;
    @BindViews({R.id.text_data_one, R.id.text_data_two, R.id.text_data_three})
    List<TextView> podiumData;
    @BindViews({R.id.constrain_one, R.id.constrain_two, R.id.constrain_three})
    List<View> podium;
    /**
     * All four of these labels get the same text in initView.
     */
    @BindViews({R.id.text_data2, R.id.tip_text_one, R.id.tip_text_two, R.id.tip_text_three})
    List<TextView> labels;
    @BindView(R.id.select_time)
    TextView select_time;
    @BindView(R.id.text_data_updata)
    TextView text_data_updata;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.list_top)
    View list_top;
    @BindView(R.id.img_nodate)
    View img_nodate;

    private PressenterImpl pressenter;
    private ShareVolumeRankAdapter rankAdapter;
    /**
     * Taken once when the fragment is created, so the date dialog always opens on this day, not on
     * the date last picked.
     */
    private Calendar calendar = Calendar.getInstance();

    @Override
    protected int getLayout() {
        return R.layout.rank_fragment;
    }

    @Override
    protected void initView() {
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        for (TextView label : labels) {
            label.setText("签约商户数量");
        }
        // The header starts as today's date in yyyy-MM-dd form and is replaced by the picked date
        // once one is chosen.
        text_data_updata.setText("数据更新" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        rankAdapter = new ShareVolumeRankAdapter(getActivity());
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_view.setAdapter(rankAdapter);
        select_time.setOnClickListener(v -> new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT,
                (picker, year, month, dayOfMonth) -> {
                    // DatePicker months start at 0, hence month + 1. Nothing is zero-padded, so
                    // month index 0 with day 5 ends in "-1-5", unlike the padded header set at
                    // start.
                    String time = year + "-" + (month + 1) + "-" + dayOfMonth;
                    select_time.setText(time);
                    text_data_updata.setText("数据更新" + time);
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("query_date", time);
                    // Sends the same token as initData plus query_date.
                    pressenter.sendMessage(getActivity(), Constant.GetDirectBusiness, map, RankBean.class);
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show());
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        // Uses the pressenter created in initView, so initView must have run first.
        pressenter.sendMessage(getActivity(), Constant.GetDirectBusiness, map, RankBean.class);
    }

    @Override
    public void requesta(Object responseMessage) {
        if (responseMessage instanceof RankBean) {
            RankBean rankBean = (RankBean) responseMessage;
            // Only code 1 counts as success. Anything else shows the empty-state image and hides
            // all three podium slots.
            boolean ok = rankBean.getCode() == 1;
            list_top.setVisibility(ok ? View.VISIBLE : View.INVISIBLE);
            recycler_view.setVisibility(ok ? View.VISIBLE : View.INVISIBLE);
            img_nodate.setVisibility(ok ? View.INVISIBLE : View.VISIBLE);
            List<RankBean.DataBean> dataList = rankBean.getData();
            for (int i = 0; i < 3; i++) {
                // ok is tested first, so dataList is never read on a failed reply. With two
                // entries, slots 0 and 1 are filled and slot 2 is hidden.
                boolean filled = ok && i < dataList.size();
                podium.get(i).setVisibility(filled ? View.VISIBLE : View.INVISIBLE);
                if (filled) {
                    GlideUtil.loadCircleImage(getActivity(), dataList.get(i).getUserPhoto(), podiumImages.get(i));
                    podiumNames.get(i).setText(dataList.get(i).getUserName());
                    podiumData.get(i).setText(dataList.get(i).getDirect_count() + "");
                }
            }
            if (ok) {
                // After a failed reply the list keeps its previous rows, though it is hidden
                // above.
                rankAdapter.ShowData(dataList);
            }
        }
    }

    /**
     * A failed request changes nothing on screen.
     */
    @Override
    public void fail(String responseMessage) {

    }
}
