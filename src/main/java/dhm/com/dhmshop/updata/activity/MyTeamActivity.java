/*
 * Lists the users that Constant.userDirect returns for the current user. initData makes one
 * request with the stored token and uid. requesta replaces the fans list and sets the count label,
 * and the inline adapter shows each fan's nickname and join time from that list. There is no
 * paging or refresh, so the list loads once each time the screen is created.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** My fans (我的粉丝): the users I recommended directly (Constant.userDirect), with their join date. */
public class MyTeamActivity extends BaseActiity implements LoginContract.IView {
    private PressenterImpl pressenter;
    private RecyclerView recycler;
    /**
     * The list is swapped whole in requesta. The adapter reads this field on every call, so the
     * new list shows after notifyDataSetChanged.
     */
    private List<TeamBean.DataBean> fans = new ArrayList<>();

    /** The reply of Constant.userDirect. */
    public static class TeamBean {
        private int code;
        private String message;
        private List<DataBean> data;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One fan: the nickname and the creation time, both shown as the server sends them, with
         * no date formatting.
         */
        public static class DataBean {
            private String user_nickname;
            private String create_time;

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_team;
    }

    @Override
    protected void initView() {
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Two-line platform row: text1 holds the nickname, and text2 holds "加入时间：" (join
                // time) plus create_time.
                return new RecyclerView.ViewHolder(LayoutInflater.from(MyTeamActivity.this)
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(fans.get(position).getUser_nickname());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText("加入时间：" + fans.get(position).getCreate_time());
            }

            @Override
            public int getItemCount() {
                return fans.size();
            }
        });
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", SpUtils.getString(this, "uid"));
        // The reply is parsed into the nested TeamBean, which requesta casts back to.
        pressenter.sendMessage(this, Constant.userDirect, map, TeamBean.class);
    }

    @Override
    public void requesta(Object object) {
        TeamBean bean = (TeamBean) object;
        // A code other than 1, or null data, gives an empty list, so the label then reads "粉丝 0
        // 人". Three fans read "粉丝 3 人".
        fans = bean.getCode() == 1 && bean.getData() != null ? bean.getData() : new ArrayList<>();
        ((TextView) findViewById(R.id.fans_count)).setText("粉丝 " + fans.size() + " 人");
        // A whole-list refresh, since the list object itself was replaced.
        recycler.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void fail(String msg) {
        // A failure only shows the message. The list and the count label stay as they were.
        ToastUtil.show(msg);
    }
}
