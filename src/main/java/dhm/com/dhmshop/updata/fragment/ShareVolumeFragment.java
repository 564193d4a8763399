/*
 * Shows users ranked by direct referral count: the first three entries fill three fixed slots with
 * photo, name and count, and the whole list goes to a RecyclerView adapter. initView wires the
 * date picker and the list, initData asks for the ranking with no date, and each picked date sends
 * the same request with query_date. The presenter hands the answer to requesta, which switches
 * between the ranking views and a no-data image by response code and list size; fail does nothing.
 */
package dhm.com.dhmshop.updata.fragment;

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
import dhm.com.dhmshop.adapter.ShareVolumeRankAdapter;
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

public class ShareVolumeFragment extends BaseFragment implements LoginContract.IView {
    @BindView(R.id.text_data2)
    TextView text_data2;
    @BindView(R.id.tip_text_one)
    TextView tip_text_one;
    @BindView(R.id.tip_text_two)
    TextView tip_text_two;
    @BindView(R.id.tip_text_three)
    TextView tip_text_three;
    @BindView(R.id.select_time)
    TextView select_time;
    @BindView(R.id.text_data_updata)
    TextView text_data_updata;
    @BindView(R.id.img_one)
    ImageView img_one;
    @BindView(R.id.img_two)
    ImageView img_two;
    @BindView(R.id.img_three)
    ImageView img_three;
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


    @BindView(R.id.constrain_one)
    ConstraintLayout constrain_one;
    @BindView(R.id.constrain_two)
    ConstraintLayout constrain_two;
    @BindView(R.id.constrain_three)
    ConstraintLayout constrain_three;

    @BindView(R.id.list_top)
    LinearLayout list_top;
    @BindView(R.id.img_nodate)
    ImageView img_nodate;


    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private int year;
    private int month;
    private int dayOfMonth;
    /**
     * Created with the fragment object, so the date the picker opens on is the day the object was
     * made, not the day the view is shown.
     */
    private Calendar calendar;
    private PressenterImpl pressenter;
    private ShareVolumeRankAdapter shareVolumeRankAdapter;
    /**
     * Each successful answer replaces it outright; nothing is appended.
     */
    private List<RankBean.DataBean> dataList = new ArrayList<>();

    public ShareVolumeFragment() {
        calendar = Calendar.getInstance();
    }

    @Override
    protected int getLayout() {
        return R.layout.rank_fragment;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(getActivity());

        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        text_data2.setText("推荐人数量");
        tip_text_one.setText("推荐人数量");
        tip_text_two.setText("推荐人数量");
        tip_text_three.setText("推荐人数量");
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so month is passed
        // on unchanged.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // The first label uses a zero-padded yyyy-MM-dd date in the device's default time zone; a
        // picked date later replaces it with an unpadded one.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String time = sf.format(new Date());
        text_data_updata.setText("数据更新" + time);
        shareVolumeRankAdapter = new ShareVolumeRankAdapter(getActivity());
        LinearLayoutManager instance = new LinearLayoutManager(getActivity());
        instance.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(instance);
        recycler_view.setAdapter(shareVolumeRankAdapter);

        // Each tap opens a new dialog on the year, month and dayOfMonth read in initView, which
        // are never updated, so the dialog does not reopen on the last picked date.
        select_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear,
                                          int dayOfMonth) {


                        // monthOfYear is zero-based: day 5 of the third month gives "<year>-3-5"
                        // with no padding, and this same string is both shown and sent as
                        // query_date.
                        String time = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        select_time.setText(time);
                        text_data_updata.setText("数据更新" + time);
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        map.put("query_date", time);
                        // Handled by requesta like the first load, so the slots and list are
                        // redrawn for the chosen date; a failure leaves the old ranking showing
                        // because fail is empty.
                        pressenter.sendMessage(getActivity(), "/appapi/users/direct_user_evaluation", map, RankBean.class);
                    }
                }, year, month, dayOfMonth);
                dialog.show();


            }

        });


    }


    @Override
    protected void initData() {
        // Same endpoint as the date picker, but no query_date is sent.
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        /*交易排行榜（根据个人直推人数) **/
        pressenter.sendMessage(getActivity(), "/appapi/users/direct_user_evaluation", map, RankBean.class);

    }


    @Override
    public void requesta(Object object) {
        if (object instanceof RankBean) {
            RankBean bean = (RankBean) object;
            if(bean.getCode()==1){
                // A code-1 answer must carry a non-null list, since isEmpty and size are called on
                // it right away.
                dataList = bean.getData();

                // Everything is shown first (the slots only when the list has entries), and the size
                // branches below hide the slots that have no entry, so this must stay ahead of them.
                constrain_one.setVisibility(dataList.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                constrain_two.setVisibility(dataList.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                constrain_three.setVisibility(dataList.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                list_top.setVisibility(View.VISIBLE);
                img_nodate.setVisibility(View.INVISIBLE);
                recycler_view.setVisibility(View.VISIBLE);
                // Entry 0 fills slot one, 1 slot two, 2 slot three. With code 1 and an empty list
                // no branch runs, so the three slots stay hidden.
                if (dataList.size() == 1) {
                    GlideUtil.loadCircleImage(getActivity(), dataList.get(0).getUserPhoto(), img_one);
                    one_name.setText(dataList.get(0).getUserName());
                    text_data_one.setText(dataList.get(0).getDirect_count() + "");
                    constrain_two.setVisibility(View.INVISIBLE);
                    constrain_three.setVisibility(View.INVISIBLE);
                    list_top.setVisibility(View.VISIBLE);
                    recycler_view.setVisibility(View.VISIBLE);
                } else if (dataList.size() == 2) {
                    GlideUtil.loadCircleImage(getActivity(), dataList.get(0).getUserPhoto(), img_one);
                    one_name.setText(dataList.get(0).getUserName());
                    text_data_one.setText(dataList.get(0).getDirect_count() + "");
                    GlideUtil.loadCircleImage(getActivity(), dataList.get(1).getUserPhoto(), img_two);
                    two_name.setText(dataList.get(1).getUserName());
                    text_data_two.setText(dataList.get(1).getDirect_count() + "");
                    constrain_three.setVisibility(View.INVISIBLE);
                    list_top.setVisibility(View.VISIBLE);
                    recycler_view.setVisibility(View.VISIBLE);
                } else if (dataList.size() >2) {
                    GlideUtil.loadCircleImage(getActivity(), dataList.get(0).getUserPhoto(), img_one);
                    one_name.setText(dataList.get(0).getUserName());
                    text_data_one.setText(dataList.get(0).getDirect_count() + "");
                    GlideUtil.loadCircleImage(getActivity(), dataList.get(1).getUserPhoto(), img_two);
                    two_name.setText(dataList.get(1).getUserName());
                    text_data_two.setText(dataList.get(1).getDirect_count() + "");
                    GlideUtil.loadCircleImage(getActivity(), dataList.get(2).getUserPhoto(), img_three);
                    three_name.setText(dataList.get(2).getUserName());
                    text_data_three.setText(dataList.get(2).getDirect_count() + "");
                }
                // The adapter gets the full list, the first three entries included.
                shareVolumeRankAdapter.ShowData(dataList);

            }else{
                // Any code other than 1 hides the slots, header and list and shows only the
                // no-data image.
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
    public void fail(String error) {

    }




}
