/*
 * Runs the after-sales request screen for one order passed in the intent under "bean": the user
 * picks a service kind from a fixed three-entry popup, then a reason list fetched from the server,
 * types a description, optionally an amount and photos, and submits. The fields goodsServiceType,
 * serviceType and type are shared between the click handler and the popup's confirm button, which
 * writes the choices back into them. Without photos the form goes through the presenter and the
 * reply arrives in requesta; with photos a multipart post is built here and its reply is handled
 * in its own callback. initData reads the order set in initView, so initView has to run first.
 */
package dhm.com.dhmshop.updata.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.mine.FunctionAdapter;
import dhm.com.dhmshop.adapter.mine.ShowImageAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.FunctionBean;
import dhm.com.dhmshop.entity.GetAllOrder;
import dhm.com.dhmshop.entity.Result;
import dhm.com.dhmshop.entity.ResultDetailCallback;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.BitmapUtil;
import dhm.com.dhmshop.utils.SpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Call;

public class SaleserviceActivity extends BaseActiity implements LoginContract.IView {

    /**
     * Request code handed to the image selector in pickImage and matched in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 2;
    @BindView(R.id.image)
    SimpleDraweeView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.text_type)
    TextView textType;
    @BindView(R.id.text_result)
    TextView textResult;
    @BindView(R.id.high_money)
    TextView highMoney;
    @BindView(R.id.tishi)
    EditText tishi;
    @BindView(R.id.conten)
    TextView conten;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.jine)
    LinearLayout jine;

    private PressenterImpl pressenter;
    /**
     * Order being serviced; its goods list supplies the header image and name (from the first
     * entry), the comma-joined ids and the per-goods quantities sent on commit.
     */
    private GetAllOrder.DataBean bean;
    private FunctionAdapter functionAdapter;
    private PopupWindow popWindow;
    /**
     * Entries of the popup when the service-kind options are built locally; each entry's id
     * becomes goodsServiceType on confirm.
     */
    private List<FunctionBean.DataBean> list;
    /**
     * Whatever list the popup currently shows: rebuilt locally for the service kind, or replaced
     * by the server's reply for the reason.
     */
    private FunctionBean functionBean;
    /**
     * Reason value taken from dataVal of the checked reason; empty means no reason chosen, and
     * commit refuses to submit while it is empty.
     */
    private String serviceType = "";
    /**
     * Chosen service kind as the option id in text: "0", "1" or "2", where "2" is the exchange
     * option that hides the amount row and sends no amount. Starts at "0", matching the option
     * checked by default.
     */
    private String goodsServiceType = "0";
    /**
     * Sum of price times quantity over the goods, accumulated in initData.
     */
    private float highmpney=0;
    /**
     * Paid total parsed from the order; the refund amount typed by the user may not exceed it.
     */
    private double doublemoney;
    /**
     * Either "type" or "result", set before the popup opens so its confirm button knows which
     * choice it is confirming.
     */
    String type="";
    private ShowImageAdapter showImageAdapter;
    /**
     * Scaled bitmaps of the photos picked last; replaced wholesale on each pick, and when
     * non-empty commit takes the multipart path.
     */
    private ArrayList<Bitmap> images = new ArrayList<>();
    /**
     * Paths returned by the selector, passed back as its origin so earlier picks appear
     * preselected.
     */
    private ArrayList<String> mSelectPath;
    @BindView(R.id.refundMoney)
    EditText refundMoney;

    @Override
    protected int getLayout() {
        return R.layout.activity_saleservice;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The order must be present in the intent; initData dereferences it without a check.
        bean = (GetAllOrder.DataBean) getIntent().getSerializableExtra("bean");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
    }

    @Override
    protected void initData() {
        // The adapter's add tile calls back into pickImage, which may first ask for storage
        // permission.
        showImageAdapter = new ShowImageAdapter(images, this);
        showImageAdapter.setaddClick(new ShowImageAdapter.OnIntentClick() {
            @Override
            public void item() {
                pickImage();
            }
        });
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        recy.setAdapter(showImageAdapter);
        // Reads the first goods entry, so the order's list must hold at least one item.
        image.setImageURI(bean.getList().get(0).getGoodsImg());
        name.setText(bean.getList().get(0).getGoodsName());
        for (int i = 0; i < bean.getList().size(); i++) {
            // Price is parsed as float and quantity as int; price "12.5" with quantity "2" adds
            // 25.0. Text that does not parse throws NumberFormatException here.
            highmpney += (Float.parseFloat(bean.getList().get(i).getGoodsPrice())) * Integer.parseInt(bean.getList().get(i).getGoodsNum());
        }
        // The same text is both shown and parsed, so the displayed amount equals the cap used when
        // checking the refund.
        doublemoney = Double.parseDouble(bean.getRealTotalMoney());
        highMoney.setText(bean.getRealTotalMoney());
    }

    @Override
    public void requesta(Object o) {
        if (o instanceof FunctionBean) {
            functionBean = (FunctionBean) o;
            showPopwindow();
        } else if (o instanceof Bean) {
            Bean bean = (Bean) o;
            if (bean.getCode() == 1) {
                ToastUtil.show(bean.getMessage());
                this.finish();
            } else if (bean.getCode() == -1) {
                ToastUtil.show(bean.getMessage());
            }
        }
    }

    @Override
    public void fail(String string) {

    }


    /**
     * Handles the four bound buttons; the binding class routes their clicks here.
     */
    @OnClick({R.id.back, R.id.question, R.id.result,R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.question://问题描述
                // The three service kinds are built locally each time, with ids 0, 1 and 2 and the
                // first checked, so reopening the popup always starts from the first option rather
                // than the last choice.
                functionBean=new FunctionBean();
                FunctionBean.DataBean dataBean=new FunctionBean.DataBean();
                list=new ArrayList<>();
                dataBean.setDataName("退货退款：已收货，退还收到货物方可退款");
                dataBean.setId(0);
                dataBean.setChecked(true);
                list.add(dataBean);
                FunctionBean.DataBean dataBean1=new FunctionBean.DataBean();
                dataBean1.setDataName("退款：已发货未收到货，请与商家协商");
                dataBean1.setId(1);
                list.add(dataBean1);
                FunctionBean.DataBean dataBean2=new FunctionBean.DataBean();
                dataBean2.setDataName("换货：请与商家客服联系");
                dataBean2.setId(2);
                list.add(dataBean2);
                functionBean.setData(list);
                // Set before the popup opens so its confirm handler takes the service-kind branch.
                type="type";
                showPopwindow();

                break;
            case R.id.result://问题结果

                // The popup for reasons is not opened here; it opens in requesta once the server
                // returns the list.
                type="result";
                // Exchange reasons and refund reasons come from different endpoints, picked by the
                // current service kind; this is why changing between exchange and non-exchange
                // clears the chosen reason.
                if (TextUtils.equals(goodsServiceType,"2")){
                    Map<String, String> params = new HashMap<>();
                    params.put("token", Constant.TOKEN);
                    pressenter.sendMessage(this, "/appapi/order/getOrderService", params, FunctionBean.class);
                }else {
                    Map<String, String> result = new HashMap<>();
                    result.put("token", Constant.TOKEN);
                    pressenter.sendMessage(this, "/appapi/order/refundReason", result, FunctionBean.class);
                }



                break;
            case R.id.commit://提交
                // Description is required, then a reason; each check stops with a toast before
                // anything is sent.
                String conten = tishi.getText().toString();
                if (conten==null||conten.equals("")){
                    Toast.makeText(this, "请输入问题描述", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (serviceType==null||serviceType.equals("")){
                    ToastUtil.show("请选择申请退款原因！");
                    return;
                }
                String id="";
                // Goods ids are joined with a trailing comma that the next line removes: ids 7 and
                // 9 give "7,9". An empty goods list would leave the string empty and make
                // substring throw.
                for (int i=0;i<bean.getList().size();i++){
                     id=id+bean.getList().get(i).getGoodsId()+",";
                }
                id=id.substring(0,id.length()-1);
                String uid = SpUtils.getString(this, "uid");
                // Photo files keyed by path, filled only in the photo branch below.
                Map<String, File> params = new HashMap<>();
                // With no photos the form goes through the presenter and its reply comes back to
                // requesta as a Bean.
                if (images.size()==0){


                    Map<String, String> result = new HashMap<>();
                    result.put("token",Constant.TOKEN);
                    result.put("orderId",bean.getOrderId()+"");
                    result.put("ids",id);
                    result.put("serviceType",serviceType);
                    result.put("uid",uid);
                    result.put("serviceRemark",conten);
                    result.put("goodsServiceType",goodsServiceType);
                    // Only non-exchange types send an amount. It must be non-empty and at most the
                    // paid total: with 30.00 paid, 30 passes and 30.01 is rejected. Non-numeric
                    // input is rejected with a toast.
                    if (!goodsServiceType.equals("2")){
                        String qian = refundMoney.getText().toString();
                        if (qian==null||qian.equals("")){
                            Toast.makeText(this, "请输入退款金额", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        double inputMoney;
                        try {
                            inputMoney = Double.parseDouble(qian);
                        } catch (NumberFormatException e) {
                            Toast.makeText(this, "请输入退款金额", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (doublemoney<inputMoney){
                            ToastUtil.show("输入金额大于实付金额！");
                            return;
                        }
                        result.put("refundMoney",qian);

                    }
                    // One quantity field per goods item, named after its id: goods 7 with quantity
                    // 2 sends goodsNum_7 = "2".
                    for(int i=0;i<bean.getList().size();i++){
                        result.put("goodsNum_"+bean.getList().get(i).getGoodsId(),bean.getList().get(i).getGoodsNum());
                    }
                    pressenter.sendMessage(this, "/appapi/order/commit", result, Bean.class);

                }else{
                    try {
                        // Each bitmap is written to the media store to get a file path, used as
                        // both key and file. An exception stops the submission with a toast.
                        for (int i = 0; i < images.size(); i++) {
                            params.put(bitmapToString(images.get(i)), new File(bitmapToString(images.get(i))));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "图片处理失败", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The multipart request carries the same text fields as the presenter branch,
                    // plus the files added below.
                    PostFormBuilder add = OkHttpUtils.post()
                            .url("https://www.shop.example/appapi/order/commit")
                            .addParams("token", Constant.TOKEN)
                            .addParams("ids", id)
                            .addParams("serviceType",serviceType)
                            .addParams("goodsServiceType",goodsServiceType)
                            .addParams("orderId",bean.getOrderId()+"")
                            .addParams("uid",SpUtils.getString(this, "uid")+"")
                            .addParams("serviceRemark",conten);
                    // Same amount check as the presenter branch; it runs before execute, so a
                    // rejected amount sends nothing.
                    if (!goodsServiceType.equals("2")) {
                        String qian = refundMoney.getText().toString();
                        if (qian == null || qian.equals("")) {
                            Toast.makeText(this, "请输入退款金额", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        double inputMoney;
                        try {
                            inputMoney = Double.parseDouble(qian);
                        } catch (NumberFormatException e) {
                            Toast.makeText(this, "请输入退款金额", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (doublemoney < inputMoney) {
                            ToastUtil.show("输入金额大于商品价格！");
                            return;
                        }
                        add.addParams("refundMoney", qian);
                    }
                    for(int i=0;i<bean.getList().size();i++){
                        add.addParams("goodsNum_"+bean.getList().get(i).getGoodsId(),bean.getList().get(i).getGoodsNum());
                    }
                    // All photos go under the field name image[]; the reply is toasted, and only
                    // code 1 closes the screen.
                    add.files("image[]", params).build().execute(new ResultDetailCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(SaleserviceActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(Result response, int id) {
                            if (response != null) {
                                Toast.makeText(SaleserviceActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                                if (response.getCode() == 1) {
                                    finish();
                                }
                            }
                        }
                    });
                }

                break;
        }
    }


    /**
     * Builds and shows the bottom popup listing functionBean's entries. The adapter reports the
     * updated list on each tap; writing it back into functionBean keeps the checked flags there,
     * which the confirm button then reads.
     */
    private void showPopwindow() {
        View view = View.inflate(this, R.layout.popup_questiontype, null);
        Button sure = view.findViewById(R.id.sure);
        RecyclerView recy = view.findViewById(R.id.recy);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        functionAdapter = new FunctionAdapter(this);
        functionAdapter.setaddClick(new FunctionAdapter.OnShopClick() {
            @Override
            public void item(List<FunctionBean.DataBean> list) {
                // Storing the adapter's list back is what lets the confirm handler see which entry
                // the user checked.
                functionBean.setData(list);
                functionAdapter.setShopList(functionBean.getData());
            }
        });
        recy.setAdapter(functionAdapter);
        recy.setLayoutManager(manager);
        functionAdapter.setShopList(functionBean.getData());
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Service-kind branch: every checked entry is applied in order, so if several were
                // checked the last one wins.
                if (type.equals("type")){
                    // Remembered to detect a switch between exchange and non-exchange, since the
                    // two use different reason lists: "0" to "1" keeps the reason, "1" to "2"
                    // clears it.
                    String oldType = goodsServiceType;
                    for (int i=0;i<functionBean.getData().size();i++){
                        if (functionBean.getData().get(i).isChecked()){
                            goodsServiceType=functionBean.getData().get(i).getId()+"";
                            // The short label is picked by matching the full option text, so the
                            // texts here must match those built in onViewClicked.
                            if (functionBean.getData().get(i).getDataName().equals("退货退款：已收货，退还收到货物方可退款")){
                                textType.setText("退货退款");
                            }else if (functionBean.getData().get(i).getDataName().equals("退款：已发货未收到货，请与商家协商")){
                                    textType.setText("退款");
                            }else if (functionBean.getData().get(i).getDataName().equals("换货：请与商家客服联系")){
                                textType.setText("换货");
                            }
                            // The amount row is hidden for exchange, which commit also skips when
                            // validating and sending.
                            if (goodsServiceType.equals("2")){
                                jine.setVisibility(View.GONE);
                            }else{
                                jine.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    if (oldType.equals("2") != goodsServiceType.equals("2")){
                        serviceType = "";
                        textResult.setText("");
                    }
                }else{
                    // Reason branch: as above, the last checked entry wins, and its dataVal
                    // becomes the value sent as serviceType.
                    for (int i = 0; i < functionBean.getData().size(); i++) {
                        if (functionBean.getData().get(i).isChecked()) {
                           serviceType=functionBean.getData().get(i).getDataVal()+"";
                            textResult.setText(functionBean.getData().get(i).getDataName());
                        }
                    }
                }
                popWindow.dismiss();
            }
        });
        // Focusable and outside-touchable with a background, so a tap outside or back dismisses
        // it, which restores the window alpha through the dismiss listener.
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setAnimationStyle(R.style.AnimBottom);
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // Dims the activity to half opacity while the popup is up; onDismiss sets it back to 1.
        setBackgroundAlpha(0.5f);
        popWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Only a successful selector result is handled; a cancel leaves the current photos untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // Cleared first because the selector returns the full selection, preselected with the
            // previous paths, not just new picks.
            images.clear();
            mSelectPath = data.getStringArrayListExtra("select_result");
            StringBuilder sb = new StringBuilder();
            for (String p : mSelectPath) {
                sb.append(p).append("\n");
                // Each path is loaded as a scaled bitmap through BitmapUtil before being shown in
                // the grid.
                Bitmap bitmap = BitmapUtil.getScaleBitmap(p,0,0);
                images.add(bitmap);
            }
            showImageAdapter.showImage(images);
        }

    }

    /**
     * 将图片存入媒体库并返回其文件路径
     */
    public String bitmapToString(Bitmap bitmap) {
        // insertImage writes the bitmap to the shared media store and returns a content URI
        // string; querying its DATA column turns that URI into a file path for upload.
        String file = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
        Uri uri = Uri.parse(file);
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor actualimagecursor = managedQuery(uri, proj, null, null, null);
        int actual_image_column_index = actualimagecursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // The query targets one inserted row, so the first row holds the path.
        actualimagecursor.moveToFirst();
        return actualimagecursor.getString(actual_image_column_index);
    }

    /**
     * Alpha 1 is fully opaque and 0.5 half dimmed; it applies to the whole activity window.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }


    /**
     * 获取权限
     */
    private void requestPermission(final String permission, String rationale, final int requestCode) {
        // When the platform says a rationale is due, a dialog explains it and only its OK button
        // issues the request; cancel does nothing. Otherwise the request goes out directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(SaleserviceActivity.this, new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    /**
     * Code passed with the storage permission request made in pickImage.
     */
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;

    private void pickImage() {
        // Without read permission on API 16 and up, the request is made and the selector is not
        // opened; the user has to tap the add tile again after granting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.mis_permission_rationale), REQUEST_STORAGE_READ_ACCESS_PERMISSION);
        } else {
            // 自由配置选项
            MultiImageSelector selector = MultiImageSelector.create(this);
            selector.showCamera(true);
            selector.count(5);
            selector.multi();
            // origin 是图片路径的list
            selector.origin(mSelectPath);
            selector.start(this, REQUEST_IMAGE);
        }
    }
}
