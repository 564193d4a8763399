/*
 * Shows a ranking of consumption totals: a three-place podium for the first three entries, a
 * RecyclerView list, and a header with the data date. initView sets up the views, the presenter,
 * the adapter and the date picker on select_time. initData then sends the startup request through
 * that presenter, so it needs initView to have run first. A picked date sends the same request
 * with a query_date added. requesta reads a RankBean response, shows each entry's consumption
 * total, and uses the response code and list size to decide which podium places, list and
 * empty-state image are visible.
 */
package dhm.com.dhmshop.updata.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.ContributeRankAdapter;
import dhm.com.dhmshop.base.BaseFragment;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.RankBean;
import dhm.com.dhmshop.framework.utils.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 *描述：消费总额排行榜
 */
public class ContributeFragment extends BaseFragment implements LoginContract.IView {
    /**
     * Null until initView creates and attaches it; initData and the picker listener both send
     * through it.
     */
    private PressenterImpl pressenter;

    /**
     * Overwritten with each successful response's list, never appended to.
     */
    private List<RankBean.DataBean> dataList = new ArrayList<>();
    /**
     * Receives the full ranking after each successful response.
     */
    private ContributeRankAdapter contributeRankAdapter;

    /**
     * Taken once from the current time in initView and used only to preset the picker. onDateSet's
     * same-named parameters shadow them, so a pick leaves them unchanged and the picker reopens on
     * that day.
     */
    private Calendar calendar = Calendar.getInstance();
    private int year, month, dayOfMonth;

    /**
     * Avatars for podium places one to three, loaded as circles from entries 0, 1 and 2.
     */
    @BindView(R.id.img_one)
    ImageView img_one;
    @BindView(R.id.img_two)
    ImageView img_two;
    @BindView(R.id.img_three)
    ImageView img_three;
    /**
     * Header label and the three podium captions, all set to the same text in initView.
     */
    @BindView(R.id.text_data2)
    TextView text_data2;
    @BindView(R.id.tip_text_one)
    TextView tip_text_one;
    @BindView(R.id.tip_text_two)
    TextView tip_text_two;
    @BindView(R.id.tip_text_three)
    TextView tip_text_three;
    /**
     * Opens the date picker on tap and then displays the chosen date.
     */
    @BindView(R.id.select_time)
    TextView select_time;
    /**
     * Holds today's date at first, then each picked date.
     */
    @BindView(R.id.text_data_updata)
    TextView text_data_updata;
    @BindView(R.id.one_name)
    TextView one_name;
    @BindView(R.id.two_name)
    TextView two_name;
    @BindView(R.id.three_name)
    TextView three_name;
    @BindView(R.id.text_data_one)
    TextView text_data_one;
    @BindView(R.id.text_data_two)
    TextView text_data_two;
    @BindView(R.id.text_data_three)
    TextView text_data_three;
    /**
     * Podium containers. requesta hides those without an entry and shows them all before each
     * fill.
     */
    @BindView(R.id.constrain_one)
    ConstraintLayout constrain_one;
    @BindView(R.id.constrain_two)
    ConstraintLayout constrain_two;
    @BindView(R.id.constrain_three)
    ConstraintLayout constrain_three;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Visible with the list on success, hidden with it on failure.
     */
    @BindView(R.id.list_top)
    LinearLayout list_top;
    /**
     * Empty-state image, visible only for a response code other than 1.
     */
    @BindView(R.id.img_nodate)
    ImageView img_nodate;
    @Override
    protected int getLayout() {
        return R.layout.rank_fragment;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(getActivity());

        // initData sends through this presenter, so it must be created here first.
        pressenter = new PressenterImpl();
        pressenter.attachView(this);

        text_data2.setText("消费总额");
        tip_text_one.setText("消费总额");
        tip_text_two.setText("消费总额");
        tip_text_three.setText("消费总额");

        // The month is read zero-based, matching what DatePickerDialog expects for its starting
        // month.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);


        //获取当前系统日期
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Formatted zero-padded as yyyy-MM-dd, while picked dates below are unpadded, so the same
        // day can appear in both forms.
        Date date = new Date();
        String format = simpleDateFormat.format(date);
        text_data_updata.setText("数据更新" + format);

        contributeRankAdapter = new ContributeRankAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()); //创建线性布局管理，并设置为垂直显示    (默认为垂直)
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(manager);//设置该recyclerview为线性布局管理器    (前面已经创建管理并设置了布局)
        recycler_view.setAdapter(contributeRankAdapter);


        select_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // The zero-based month gets +1, without padding: month index 10
                                // and day 7 give year-11-7.
                                String time = year + "-" + (month + 1) + "-" + dayOfMonth;
                                select_time.setText(time);
                                text_data_updata.setText("数据更新" + time);
                                // Identical to the startup request except for the added
                                // query_date.
                                Map<String, String> map = new HashMap<>();
                                map.put("token",Constant.TOKEN);
                                map.put("query_date", time);
                                pressenter.sendMessage(getActivity(),"/appapi/users/consumption_evaluation", map, RankBean.class);

                            }
                        }, year, month, dayOfMonth).show();
            }
        });

    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("token",Constant.TOKEN);
        pressenter.sendMessage(getActivity(),"/appapi/users/consumption_evaluation", map, RankBean.class);
    }


    @Override
    public void requesta(Object responseMessage) {

        // Only RankBean responses are handled.
        if (responseMessage instanceof RankBean) {
            RankBean rankBean = (RankBean) responseMessage;

            // A code of 1 takes the success path. Any other value shows the empty state.
            if (rankBean.getCode() == 1) {
                dataList = rankBean.getData();

               // Everything is made visible before the size checks because they only ever hide
               // slots. Without this, place three hidden by a 2-entry response would stay hidden
               // after a later 5-entry one.
               constrain_one.setVisibility(View.VISIBLE);
               constrain_two.setVisibility(View.VISIBLE);
               constrain_three.setVisibility(View.VISIBLE);
               list_top.setVisibility(View.VISIBLE);
               img_nodate.setVisibility(View.INVISIBLE);
               recycler_view.setVisibility(View.VISIBLE);

                // Podium slots are filled from indexes 0 to 2. An empty list fills none, and the
                // slots are hidden.
                if (dataList.size() == 1) {
                    // Single entry: only place one is filled, and places two and three are hidden.
                    GlideUtil.loadCircleImage(getActivity(), dataList.get(0).getUserPhoto(), img_one);
                    one_name.setText(dataList.get(0).getUserName());
                    text_data_one.setText(dataList.get(0).getConsumption_sum());
                    constrain_two.setVisibility(View.INVISIBLE);
                    constrain_three.setVisibility(View.INVISIBLE);
                    list_top.setVisibility(View.VISIBLE);
                    recycler_view.setVisibility(View.VISIBLE);
                } else if (dataList.size() == 2) {

                    // Two entries: places one and two are filled, and place three is hidden.
                    GlideUtil.loadCircleImage(getActivity(), dataList.get(0).getUserPhoto(), img_one);
                    one_name.setText(dataList.get(0).getUserName());
                    text_data_one.setText(dataList.get(0).getConsumption_sum());

                    GlideUtil.loadCircleImage(getActivity(), dataList.get(1).getUserPhoto(), img_two);
                    two_name.setText(dataList.get(1).getUserName());
                    text_data_two.setText(dataList.get(1).getConsumption_sum());

                    constrain_three.setVisibility(View.INVISIBLE);
                    list_top.setVisibility(View.VISIBLE);
                    recycler_view.setVisibility(View.VISIBLE);

                } else if (dataList.size() > 2) {

                    // Three or more entries: all three places are filled, and the rest show only
                    // in the list.
                    GlideUtil.loadCircleImage(getActivity(), dataList.get(0).getUserPhoto(), img_one);
                    GlideUtil.loadCircleImage(getActivity(), dataList.get(1).getUserPhoto(), img_two);
                    GlideUtil.loadCircleImage(getActivity(), dataList.get(2).getUserPhoto(), img_three);


                    one_name.setText(dataList.get(0).getUserName());
                    two_name.setText(dataList.get(1).getUserName());
                    three_name.setText(dataList.get(2).getUserName());

                    text_data_one.setText(dataList.get(0).getConsumption_sum());
                    text_data_two.setText(dataList.get(1).getConsumption_sum());
                    text_data_three.setText(dataList.get(2).getConsumption_sum());
                } else {
                    constrain_one.setVisibility(View.INVISIBLE);
                    constrain_two.setVisibility(View.INVISIBLE);
                    constrain_three.setVisibility(View.INVISIBLE);
                }
                // Passes the whole list, including the podium entries, and an empty list too.
                contributeRankAdapter.ShowData(dataList);
            } else {

                // Failure keeps the old dataList and adapter contents but hides them behind the
                // empty-state image.
                constrain_one.setVisibility(View.INVISIBLE);
                constrain_two.setVisibility(View.INVISIBLE);
                constrain_three.setVisibility(View.INVISIBLE);
                list_top.setVisibility(View.INVISIBLE);
                img_nodate.setVisibility(View.VISIBLE);
                recycler_view.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void fail(String responseMessage) {

    }
}
