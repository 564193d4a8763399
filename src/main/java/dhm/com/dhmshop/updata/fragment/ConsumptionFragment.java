/*
 * Shows a ranking of contribution values: a three-place podium for the first three entries, a
 * RecyclerView list, and a header with the data date. initView does all the setup: it creates and
 * attaches the presenter, sets the labels and date header, wires the adapter, and installs a date
 * picker on select_time. initData then sends the startup request through that presenter, so it
 * depends on initView having run first. Picking a date sends the same request again with a
 * query_date. requesta takes a RankBean response and uses its code and list size to fill the
 * podium and to switch the slots, the list and the empty-state image between visible and
 * invisible.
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
import dhm.com.dhmshop.adapter.ConsumptionRankAdapter;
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
 * 描述：贡献值排行榜
 * */

public class ConsumptionFragment extends BaseFragment implements LoginContract.IView {
    /**
     * Created and attached in initView. Both the startup request and every date pick send through
     * it, so it is null until initView has run.
     */
    private PressenterImpl pressenter;

    /**
     * Replaced outright by each successful response, so it holds the latest ranking only, never an
     * accumulation of earlier ones.
     */
    private List<RankBean.DataBean> dataList = new ArrayList<>();

    private ConsumptionRankAdapter consumptionRankAdapter;

    /**
     * Read once in initView from the current time and used only as the picker's initial selection.
     * A pick does not change them, because onDateSet's parameters of the same names shadow these
     * fields, so the dialog always reopens on the initView day.
     */
    private Calendar calendar = Calendar.getInstance();
    private int year, month, dayOfMonth;


    /**
     * One avatar per podium place, filled by index: img_one from entry 0, img_two from entry 1,
     * img_three from entry 2.
     */
    @BindView(R.id.img_one)
    ImageView img_one;
    @BindView(R.id.img_two)
    ImageView img_two;
    @BindView(R.id.img_three)
    ImageView img_three;
    /**
     * Column title and the three podium captions; initView gives all four the same label.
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
     * Tapping it opens the date picker, and it then shows the picked date.
     */
    @BindView(R.id.select_time)
    TextView select_time;
    /**
     * Starts with today's date and is rewritten with each picked date.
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
     * Containers for podium places one to three. requesta hides the ones that have no entry.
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
     * Shown and hidden together with recycler_view.
     */
    @BindView(R.id.list_top)
    LinearLayout list_top;
    /**
     * Empty-state image, made visible only when the response code is not 1.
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

        // Must exist before initData runs, because initData sends its request through it.
        pressenter = new PressenterImpl();
        pressenter.attachView(this);

        text_data2.setText("贡献值");
        tip_text_one.setText("贡献值");
        tip_text_two.setText("贡献值");
        tip_text_three.setText("贡献值");

        // Calendar.MONTH is zero-based, which is the form DatePickerDialog takes for its initial
        // month.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);


        //获取当前系统日期
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // yyyy-MM-dd pads with zeros, so month 3, day 5 prints as -03-05. Picked dates are written
        // unpadded.
        Date date = new Date();
        String format = simpleDateFormat.format(date);
        text_data_updata.setText("数据更新" + format);

        consumptionRankAdapter = new ConsumptionRankAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()); //创建线性布局管理，并设置为垂直显示    (默认为垂直)
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(manager);//设置该recyclerview为线性布局管理器    (前面已经创建管理并设置了布局)
        recycler_view.setAdapter(consumptionRankAdapter);


        select_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // The picker's month is zero-based, hence the +1. Nothing is
                                // zero-padded, so month index 2 and day 5 give year-3-5.
                                String time = year + "-" + (month + 1) + "-" + dayOfMonth;
                                select_time.setText(time);
                                text_data_updata.setText("数据更新" + time);
                                // Same body as initData's request plus query_date; that key is the
                                // only difference.
                                Map<String, String> map = new HashMap<>();
                                map.put("token",Constant.TOKEN);
                                map.put("query_date", time);
                                pressenter.sendMessage(getActivity(),"/appapi/users/contribution_evaluation", map, RankBean.class);

                            }
                        }, year, month, dayOfMonth).show();
            }
        });

    }

    @Override
    protected void initData() {

        Map<String, String> map = new HashMap<>();
        map.put("token",Constant.TOKEN);
        pressenter.sendMessage(getActivity(),"/appapi/users/contribution_evaluation", map, RankBean.class);

    }


    @Override
    public void requesta(Object responseMessage) {

        // Responses of any other type are ignored.
        if (responseMessage instanceof RankBean) {
            RankBean rankBean = (RankBean) responseMessage;

            // Code 1 counts as success. Any other code switches the view to the empty state.
            if (rankBean.getCode() == 1) {
                dataList = rankBean.getData();

                // All slots are reset to visible first, because the branches below only hide
                // slots. For example, a 1-entry response hides places two and three, and a later
                // 3-entry response relies on this reset to show them again.
                constrain_one.setVisibility(View.VISIBLE);
                constrain_two.setVisibility(View.VISIBLE);
                constrain_three.setVisibility(View.VISIBLE);
                list_top.setVisibility(View.VISIBLE);
                img_nodate.setVisibility(View.INVISIBLE);
                recycler_view.setVisibility(View.VISIBLE);


                // The first three entries fill the three podium slots. With an empty list the
                // slots are hidden.
                if (dataList.size() == 1) {

                    // One entry fills place one only.
                    GlideUtil.loadCircleImage(getActivity(), dataList.get(0).getUserPhoto(), img_one);
                    one_name.setText(dataList.get(0).getUserName());
                    text_data_one.setText(dataList.get(0).getContribute_sum());
                    constrain_two.setVisibility(View.INVISIBLE);
                    constrain_three.setVisibility(View.INVISIBLE);
                    list_top.setVisibility(View.VISIBLE);
                    recycler_view.setVisibility(View.VISIBLE);


                } else if (dataList.size() == 2) {

                    // Two entries fill places one and two.
                    GlideUtil.loadCircleImage(getActivity(), dataList.get(0).getUserPhoto(), img_one);
                    one_name.setText(dataList.get(0).getUserName());
                    text_data_one.setText(dataList.get(0).getContribute_sum());

                    GlideUtil.loadCircleImage(getActivity(), dataList.get(1).getUserPhoto(), img_two);
                    two_name.setText(dataList.get(1).getUserName());
                    text_data_two.setText(dataList.get(1).getContribute_sum());

                    constrain_three.setVisibility(View.INVISIBLE);
                    list_top.setVisibility(View.VISIBLE);
                    recycler_view.setVisibility(View.VISIBLE);

                } else if (dataList.size() > 2) {

                    // Three or more entries fill all three places. Entries past index 2 appear
                    // only in the list.
                    GlideUtil.loadCircleImage(getActivity(), dataList.get(0).getUserPhoto(), img_one);
                    GlideUtil.loadCircleImage(getActivity(), dataList.get(1).getUserPhoto(), img_two);
                    GlideUtil.loadCircleImage(getActivity(), dataList.get(2).getUserPhoto(), img_three);

                    one_name.setText(dataList.get(0).getUserName());
                    two_name.setText(dataList.get(1).getUserName());
                    three_name.setText(dataList.get(2).getUserName());

                    text_data_one.setText(dataList.get(0).getContribute_sum());
                    text_data_two.setText(dataList.get(1).getContribute_sum());
                    text_data_three.setText(dataList.get(2).getContribute_sum());
                } else {
                    constrain_one.setVisibility(View.INVISIBLE);
                    constrain_two.setVisibility(View.INVISIBLE);
                    constrain_three.setVisibility(View.INVISIBLE);
                }

                // The adapter gets the full list, including the entries already on the podium, and
                // also gets it when it is empty.
                consumptionRankAdapter.ShowData(dataList);
            } else {

                // On failure the podium, header and list are hidden. dataList and the adapter keep
                // their previous contents.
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
