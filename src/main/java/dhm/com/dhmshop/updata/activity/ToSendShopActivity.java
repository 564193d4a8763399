/*
 * Lets the user submit a courier company and tracking number for an order. initData requests the
 * courier list for the shop_id extra. requesta fills dataBeans and the matching name list
 * selectList that feeds the picker. Choosing a row stores the name and id from the same index. The
 * commit button checks that id and the number, then posts them with the order id; a successful
 * reply shows the server message and closes the screen.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.ExpressListBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ToSendShopActivity extends BaseActiity implements LoginContract.IView {

    @BindView(R.id.putaway_address)
    EditText putawayAddress;
    @BindView(R.id.express_company)
    TextView expressCompany;
    @BindView(R.id.express_number)
    EditText expressNumber;
    private String id;
    private String uid;
    /**
     * The chosen courier's name and id are set together from one picker index. expreeID stays 0
     * until a choice is made, and the commit check reads 0 as no selection.
     */
    private String expreeName;
    private int expreeID;
    /**
     * dataBeans and selectList line up by index: selectList entry i is the name of dataBeans entry
     * i, so the picker's options1 indexes both.
     */
    private List<ExpressListBean.DataBean> dataBeans=new ArrayList<>();
    private List<String> selectList=new ArrayList<>();
    private OptionsPickerView pvOptions;
    private String shopId;
    private PressenterImpl pressenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_to_send_shop;
    }


    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        ButterKnife.bind(this);
        uid = SpUtils.getString(this, "uid");
        shopId = getIntent().getStringExtra("shop_id");
        id = getIntent().getStringExtra("id");
        pressenter=new PressenterImpl();
        pressenter.attachView(this);
        expressCompany.setBackgroundResource(R.drawable.back_openshop_edit);
    }

    @Override
    protected void initData() {
        //快递列表
        Map<String, String> mapType = new HashMap<>();
        mapType.put("token", Constant.TOKEN);
        mapType.put("shopId", shopId);
        // The request carries token and shopId but no uid; its reply comes back to requesta as an
        // ExpressListBean.
        pressenter.sendMessage(this, "/appapi/order/express_list", mapType, ExpressListBean.class);
    }

    @OnClick({R.id.back, R.id.btn_commit, R.id.express_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.express_company:
                //选择快递公司
                pvOptions = new OptionsPickerBuilder(ToSendShopActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        expreeName=selectList.get(options1);
                        expreeID=dataBeans.get(options1).getId();
                        //返回的分别是三个级别的选中位置
                        expressCompany.setText(expreeName );
                    }
                }).build();
                pvOptions.setPicker(selectList);
                pvOptions.show();
                break;
            case R.id.btn_copy:
                break;
            case R.id.btn_commit:
                // expreeID is turned into a string and compared with "0", so an id of 0, including
                // the initial default, counts as not chosen.
                if(TextUtils.equals(expreeID+"","0")){
                    ToastUtil.show("请选择快递公司！");
                }else if(TextUtils.isEmpty(expressNumber.getText().toString())){
                    ToastUtil.show("请选择快递单号！");
                }else{
                    //提交
                    Map<String, String> mapCommit = new HashMap<>();
                    mapCommit.put("token", Constant.TOKEN);
                    mapCommit.put("id", id);
                    mapCommit.put("uid", uid);
                    mapCommit.put("expressId", expreeID+"");
                    mapCommit.put("expressNo", expressNumber.getText().toString());
                    mapCommit.put("expressType","1");
                    pressenter.sendMessage(this, "/appapi/order/user_express", mapCommit, Bean.class);
                }
                break;
        }
    }

    @Override
    public void requesta(Object obj) {
        if(obj instanceof ExpressListBean){
            ExpressListBean bean= (ExpressListBean) obj;
            if(bean.getCode()==1){
                dataBeans=bean.getData();
                // selectList is cleared before refilling so that a repeated reply adds no
                // duplicate names, while dataBeans is replaced as a whole.
                selectList.clear();
                for (int i=0;i<dataBeans.size();i++){
                    selectList.add(dataBeans.get(i).getExpressName());
                }
            }
        }else if(obj instanceof Bean){
            Bean bean= (Bean) obj;
            // Only code 1 shows the message and closes the screen; other codes, and errors passed
            // to fail, leave the form as it is.
            if(bean.getCode()==1){
                ToastUtil.show(bean.getMessage());
                finish();
            }
        }
    }
    @Override
    public void fail(String fail) {

    }

}
