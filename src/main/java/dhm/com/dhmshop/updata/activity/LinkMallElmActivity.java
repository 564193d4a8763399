/*
 * Shows three promotion tiles and, for a logged-in user, asks the server for a promotion link and
 * opens it in LinkMallH5Activity. A tap in onViewClicked records a type of "1", "2" or "3", and
 * elePromlink sends the matching activity_id with the uid through the presenter. requesta later
 * reads the same type field and starts the H5 screen with the returned picture link. A uid of "0"
 * opens LoginActivity instead.
 */
package dhm.com.dhmshop.updata.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.ElmLinkBean;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.view.main.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public class LinkMallElmActivity extends BaseActiity implements LoginContract.IView{

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.img_hongbao)
    ImageView img_hongbao;
    @BindView(R.id.img_lingquan)
    ImageView img_lingquan;
    @BindView(R.id.img_pinpaiguan)
    ImageView img_pinpaiguan;
    /**
     * Presenter attached to this screen in initView; every promotion request goes through it.
     */
    private PressenterImpl pressenter;
    private String uid;
    private Intent intent;

    @Override
    protected int getLayout() {
        return R.layout.activity_link_mall_elm;
    }

    @Override
    protected void initView() {
        // uid is read before binding and read again on each tap, so a login finished later in
        // LoginActivity is seen here.
        uid = SpUtils.getString(this, "uid");
        ButterKnife.bind(this);
        pressenter=new PressenterImpl();
        pressenter.attachView(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void requesta(Object object) {
        // Only an ElmLinkBean with code 1 and a non-empty picture opens the H5 screen. Any other
        // reply is dropped without a message.
        if (object instanceof ElmLinkBean) {
            ElmLinkBean bean= (ElmLinkBean) object;
            if(bean.getCode() == 1){
                intent = new Intent(this,LinkMallH5Activity.class);
                if(bean.getData().getLink().getPicture() != null && !bean.getData().getLink().getPicture().equals("")){
                    // type is compared by identity, which matches only because it is assigned from
                    // these same string literals. All three branches pass the picture as the
                    // "picture" extra that LinkMallH5Activity loads. A null type, meaning no tile
                    // has been tapped, launches nothing.
                    if(type == "1"){
                        intent.putExtra("picture",bean.getData().getLink().getPicture());
                        startActivity(intent);
                    }else if(type == "2"){
                        intent.putExtra("picture",bean.getData().getLink().getPicture());
                        startActivity(intent);
                    }else if(type == "3"){
                        intent.putExtra("picture",bean.getData().getLink().getPicture());
                        startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Request errors are shown as a short message.
     */
    @Override
    public void fail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Last tapped tile, kept between the request and its reply so that requesta sees it. A second
     * tap before the first reply arrives overwrites it.
     */
    private String type;
    @OnClick({R.id.back, R.id.img_hongbao, R.id.img_lingquan, R.id.img_pinpaiguan})
    public void onViewClicked(View view) {
        uid = SpUtils.getString(this, "uid");
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_hongbao:
                type = "1";
                // A uid of "0" is treated as not logged in and opens LoginActivity without sending
                // a request. type has still been recorded.
                if(uid.equals("0")){
                    startActivity(new Intent(this,LoginActivity.class));
                }else{
                    elePromlink(type);
                }
                break;
            case R.id.img_lingquan:
                type = "2";
                if(uid.equals("0")){
                    startActivity(new Intent(this,LoginActivity.class));
                }else{
                    elePromlink(type);
                }
                break;
            case R.id.img_pinpaiguan:
                type = "3";
                if(uid.equals("0")){
                    startActivity(new Intent(this,LoginActivity.class));
                }else{
                    elePromlink(type);
                }
                break;
        }
    }

    /**
     *饿了么类型促销
     * @param type
     */
    private void elePromlink(String type) {
        // For example, tapping img_lingquan with uid "57" sends uid=57 and activity_id=10645. A
        // type outside "1" to "3" would send the uid alone.
        Map<String,String > map = new HashMap<>();
        map.put("uid",uid);
        if(type == "1"){
            map.put("activity_id","10144");
        }else if(type == "2"){
            map.put("activity_id","10645");
        }else if(type == "3"){
            map.put("activity_id","10622");
        }
        // ElmLinkBean is the reply type passed here and the only type requesta acts on.
        pressenter.sendMessage(this,"/appapi/lianmeng/ele_promlink",map,ElmLinkBean.class);
    }
}
