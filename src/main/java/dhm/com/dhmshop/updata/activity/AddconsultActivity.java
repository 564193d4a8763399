/*
 * Screen for submitting a consultation about one goods item, whose id arrives as the "goodsId"
 * intent extra. initView binds the views and attaches the presenter, then initData builds the
 * bottom type picker and asks the server for its options. Server replies come back through
 * requesta: a FunctionBean fills the picker list, and a successful Bean closes the screen. The
 * user must confirm a type in the popup, which sets typeid, and must enter text before the submit
 * button sends both with the stored uid.
 */
package dhm.com.dhmshop.updata.activity;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.mine.FunctionAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.FunctionBean;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：添加咨询
 */
public class AddconsultActivity extends BaseActiity implements LoginContract.IView {


    @BindView(R.id.text_type)
    TextView textType;
    @BindView(R.id.edit_count)
    EditText editCount;
    /**
     * Set once in initView from the launching intent and sent unchanged with the submission.
     */
    private String goodsId;
    private PressenterImpl pressenter;
    private PopupWindow popWindow;
    private FunctionBean functionBean;
    private FunctionAdapter functionAdapter;
    /**
     * Stays empty until the popup's confirm button finds a checked option; while it is empty, both
     * confirming the popup and submitting are refused.
     */
    private String typeid="";
    @Override
    protected int getLayout() {
        return R.layout.activity_addconsult;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        goodsId = getIntent().getStringExtra("goodsId");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
    }

    @Override
    protected void initData() {
        // Depends on initView having run first, because it uses the presenter created there.
        showPopwindow();
    }

    @Override
    public void requesta(Object object) {
        // The type list reply replaces the adapter's data. functionBean is kept because the
        // confirm button and the adapter callback read it later.
        if(object instanceof  FunctionBean){
            functionBean = (FunctionBean) object;
            functionAdapter.setShopList(functionBean.getData());
        }else if (object instanceof Bean){
            // Only code 1 closes the screen; any other result leaves it open.
            if(((Bean) object).getCode()==1){
                finish();
            }
        }
    }

    @Override
    public void fail(String msg) {

    }


    @OnClick({R.id.back, R.id.question, R.id.edit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.question:
                // Dims the window to half opacity while the popup is shown; the dismiss listener
                // sets it back to 1.
                setBackgroundAlpha(0.5f);
                popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.edit_login:
                // Both checks run before the network call, so an incomplete form is never sent.
                if(typeid.equals("")){
                    Toast.makeText(this, "请选择反馈类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                String string = editCount.getText().toString();
                if(string==null ||string.equals("")){
                    Toast.makeText(this, "请描述反馈问题", Toast.LENGTH_SHORT).show();
                    return;
                }
                String uid=SpUtils.getString(this,"uid");
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("uid",uid);
                map.put("goodsId",goodsId);
                map.put("consultContent",string);
                map.put("consultType",typeid);
                pressenter.sendMessage(this, "/appapi/goods/goods_consult_add",map,Bean.class);
                break;
        }
    }
    /**
     * 弹出底部框
     */
    private void showPopwindow() {
        final  View popwindow_layou = View.inflate(this, R.layout.popup_questiontype, null);
        Button sure = popwindow_layou.findViewById(R.id.sure);
        RecyclerView rcy = popwindow_layou.findViewById(R.id.recy);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        functionAdapter = new FunctionAdapter(this);
        // The adapter hands back the whole updated option list when an item is tapped. Storing it
        // in functionBean keeps the confirm button's check state in step with what is shown.
        functionAdapter.setaddClick(new FunctionAdapter.OnShopClick() {
            @Override
            public void item(List<FunctionBean.DataBean> list) {
                functionBean.setData(list);
                functionAdapter.setShopList(functionBean.getData());
            }
        });
        rcy.setAdapter(functionAdapter);
        rcy.setLayoutManager(linearLayoutManager);
        sure.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // If several options are checked, the last one in list order wins, because each
                // match overwrites both the label and typeid. While functionBean is null, before
                // the list has loaded, the loop is skipped.
                for (int i = 0; functionBean != null && i < functionBean.getData().size(); i++) {
                    if(functionBean.getData().get(i).isChecked()){
                        textType.setText(functionBean.getData().get(i).getDataName());
                        typeid=functionBean.getData().get(i).getDataVal()+"";
                    }
                }
                if(typeid.equals("")){
                    Toast.makeText(AddconsultActivity.this, "请选择反馈类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                popWindow.dismiss();
            }

        });
        // Passing true makes the popup focusable from creation. The background drawable set below
        // lets Back and outside touches dismiss it.
        popWindow = new PopupWindow(popwindow_layou, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置动画效果
        popWindow.setAnimationStyle(R.style.AnimBottom);
        //使其聚集
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        //这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        // Requests the option list as soon as the popup is built; the reply arrives in requesta as
        // a FunctionBean.
        pressenter.sendMessage(AddconsultActivity.this, "/appapi/information/consult_info", map, FunctionBean.class);
    }
    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
}
