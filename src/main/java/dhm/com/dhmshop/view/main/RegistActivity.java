/*
 * Registers a new user by phone number, using an image captcha, a texted verification code and an
 * optional referrer. initView loads a captcha picture tied to a random id and asks the server for
 * app version info, which only changes the referrer hint. The "get code" click sends the phone,
 * the typed captcha and that id, then starts a 60-second countdown on the Handler. The register
 * click sends the phone, the code and a referrer, and results handed back by the presenter are
 * read in requesta, where the beans flag set just before each request tells the two kinds of Bean
 * reply apart. Text watchers share the isphone and isver flags to swap field icons and toggle the
 * register button.
 */
package dhm.com.dhmshop.view.main;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.CheckExamineBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.StringUtils;
import dhm.com.dhmshop.view.mine.QuanActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class RegistActivity extends BaseActiity implements LoginContract.IView{
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.place)
    TextView textPlace;
    @BindView(R.id.userPhone)
    EditText userPhone;
    @BindView(R.id.verification)
    EditText verification;
    @BindView(R.id.reference)
    EditText editReference;
    @BindView(R.id.regist)
    Button regist;
    @BindView(R.id.get_verification)
    TextView getVerification;
    @BindView(R.id.agree)
    CheckBox agree;
    @BindView(R.id.code_image)
    ImageView code_image;
    @BindView(R.id.edit_imgcode)
    EditText editImgCode;
    /**
     * Id sent as verify_id both when loading the captcha picture and when requesting a texted
     * code, so the server can match the typed captcha to the picture shown; every reload assigns a
     * fresh id before loading, so it names the latest picture.
     */
    private int randomNumber;
    /**
     * Set by the phone and code watchers whenever their field is non-empty; each watcher reads the
     * other's flag, so the register button turns clickable only when the field being edited and
     * the other one both hold text.
     */
    private boolean isphone=false;
    private boolean isver=false;
    /**
     * Seconds left before a new code can be requested; reset to 60 just before each code request
     * and decremented once per handler tick.
     */
    private int djs=60;
    /**
     * Comes from the launching intent; when non-empty it hides the referrer field and is sent as
     * directpush_id instead of the typed referrer.
     */
    private String directpushId="";//直接推荐关键字
    /**
     * Comes from the launching intent; only the values "1" and "2" make a successful registration
     * show the dialog that leads to LoginActivity.
     */
    private String forStart="";
    private PressenterImpl pressenter;
    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // This runs on every tick, keeping the button unclickable until the countdown ends.
            getVerification.setClickable(false);
            djs--;
            if (djs<=0){
                getVerification.setText("重新获取验证码");
                getVerification.setClickable(true);
            }else {
                getVerification.setText(djs+"秒");
                handler.sendEmptyMessageDelayed(0,1000);
            }
        }
    };
    /**
     * Left-hand icon for a password field, loaded once on the first showOrHide call and reused
     * afterwards.
     */
    private Drawable drawable;
    /**
     * Right-hand eye icon in showOrHide, replaced on every call to match the new visibility state.
     */
    private Drawable drawables;

    /**
     * Tells requesta which request a Bean reply answers: 0 after a code request, 1 after a
     * registration request; it is overwritten just before each sendMessage, so only the most
     * recent request type is remembered.
     */
    private int beans=0;
    @Override
    protected int getLayout() {
        return R.layout.activity_regist;
    }

    /**
     * Binds the views, attaches this activity to a new presenter, reads the intent extras,
     * requests the app version info and loads the first captcha picture. The presenter must be
     * attached before sendMessage so replies reach requesta.
     */
    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        getWindow().setStatusBarColor(Color.LTGRAY);
        pressenter=new PressenterImpl();
        pressenter.attachView(this);
        // getStringExtra returns null when an extra is absent; directpushId is null-checked below
        // and forStart is only compared through TextUtils.equals, which accepts null.
        Intent intent = getIntent();
        directpushId = intent.getStringExtra("directpushId");
        forStart=intent.getStringExtra("forStart");
        HashMap<String, String> map = new HashMap<>();
        // Sent with an empty parameter map; its CheckExamineBean reply only adjusts the referrer
        // hint in requesta.
        pressenter.sendMessage(this,"/appapi/treat/app_version_android",map,CheckExamineBean.class);
        //动态生成验证码编号
        randomNumber=generateRandomNumber(100000,999999);
        // Memory and disk caching are both turned off so each load fetches a newly drawn picture
        // from the server instead of showing a stored one.
        Glide.with(code_image.getContext())
                .load("https://www.shop.example/appapi/treat/getVerify?verify_id="+randomNumber)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(code_image);
        // Tapping the picture draws a new id and reloads it, so the player can ask for a more
        // readable captcha; the code request then sends the new id.
        code_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomNumber = generateRandomNumber(100000, 999999);
                Glide.with(code_image.getContext())
                        .load("https://www.shop.example/appapi/treat/getVerify?verify_id="+randomNumber)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(code_image);

            }
        });
        //直接推荐关键字传递是否为空
        if (directpushId!=null&&!directpushId.equals("")){
            // The referrer is already known from the intent, so the field is hidden and its text
            // is not sent.
            editReference.setVisibility(View.GONE);
        }else {
            editReference.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Installs four text watchers. Each one swaps its field's left icon between a filled and an
     * empty variant after every edit. The phone, code and captcha watchers also set the register
     * button's clickability.
     */
    @Override
    protected void initData() {
        userPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // If a code is already entered (isver), a non-empty phone enables register with
                // the main background and an empty one disables it. Otherwise register stays
                // disabled and grey whatever the phone holds. In both cases isphone tracks whether
                // the phone is non-empty. Example: typing the code first sets isver, and typing a
                // phone afterwards then enables register.
                String phone=userPhone.getText().toString();
                if (isver) {
                    if (phone!=null&&!phone.equals("")){
                        Drawable icon= getResources().getDrawable(R.mipmap.phones);
                        icon.setBounds(0,0,icon.getMinimumWidth(),icon.getMinimumHeight());
                        userPhone.setCompoundDrawables(icon,null,null,null);
                        regist.setClickable(true);
                        regist.setBackgroundResource(R.drawable.back_main);
                        isphone=true;
                    }else {
                        regist.setClickable(false);
                        Drawable icon=getResources().getDrawable(R.mipmap.phonen);
                        icon.setBounds(0,0,icon.getMinimumWidth(),icon.getMinimumHeight());
                        userPhone.setCompoundDrawables(icon,null,null,null);
                        regist.setBackgroundResource(R.drawable.back_registn);
                        isphone=false;
                    }
                }else {
                    regist.setClickable(false);
                    if (phone!=null&&!phone.equals("")){
                        Drawable icon= getResources().getDrawable(R.mipmap.phones);
                        icon.setBounds(0,0,icon.getMinimumWidth(),icon.getMinimumHeight());
                        userPhone.setCompoundDrawables(icon,null,null,null);
                        isphone=true;
                    }else {
                        Drawable icon=getResources().getDrawable(R.mipmap.phonen);
                        icon.setBounds(0,0,icon.getMinimumWidth(),icon.getMinimumHeight());
                        userPhone.setCompoundDrawables(icon,null,null,null);
                        isphone=false;
                    }
                    regist.setBackgroundResource(R.drawable.back_registn);
                }
            }
        });
        // The referrer is optional, so this watcher only swaps the icon and never touches the
        // register button or the shared flags.
        editReference.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text=editReference.getText().toString();
                if (text!=null&&!text.equals("")){
                    Drawable icon= getResources().getDrawable(R.mipmap.users);
                    icon.setBounds(0,0,icon.getMinimumWidth(),icon.getMinimumHeight());
                    editReference.setCompoundDrawables(icon,null,null,null);
                }else {
                    Drawable icon=getResources().getDrawable(R.mipmap.usern);
                    icon.setBounds(0,0,icon.getMinimumWidth(),icon.getMinimumHeight());
                    editReference.setCompoundDrawables(icon,null,null,null);
                }
            }
        });
        verification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the phone watcher with the roles swapped: register is enabled only
                // when the phone was already filled (isphone) and the code is non-empty, and isver
                // records whether the code holds text.
                String ver=verification.getText().toString();
                if (isphone){
                    if (ver!=null&&!ver.equals("")){
                        regist.setClickable(true);
                        Drawable icon= getResources().getDrawable(R.mipmap.vers);
                        icon.setBounds(0,0,icon.getMinimumWidth(),icon.getMinimumHeight());
                        verification.setCompoundDrawables(icon,null,null,null);
                        regist.setBackgroundResource(R.drawable.back_main);
                        isver=true;
                    }else {
                        regist.setClickable(false);
                        Drawable icon=getResources().getDrawable(R.mipmap.vern);
                        icon.setBounds(0,0,icon.getMinimumWidth(),icon.getMinimumHeight());
                        verification.setCompoundDrawables(icon,null,null,null);
                        regist.setBackgroundResource(R.drawable.back_registn);
                        isver=false;
                    }
                }else {
                    regist.setClickable(false);
                    if (ver!=null&&! ver.equals("")){
                        Drawable icon= getResources().getDrawable(R.mipmap.vers);
                        icon.setBounds(0,0,icon.getMinimumWidth(),icon.getMinimumHeight());
                        verification.setCompoundDrawables(icon,null,null,null);
                        isver=true;
                    }else {
                        Drawable icon=getResources().getDrawable(R.mipmap.vern);
                        icon.setBounds(0,0,icon.getMinimumWidth(),icon.getMinimumHeight());
                        verification.setCompoundDrawables(icon,null,null,null);
                        isver=false;
                    }
                    regist.setBackgroundResource(R.drawable.back_registn);
                }
            }
        });


        //监听图形验证码
        editImgCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Sets register's clickability from the captcha text alone, without reading isphone or
            // isver and without changing the background, so whichever watcher fired last decides
            // clickability. The register click re-checks phone and code anyway.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable!=null&&!editable.toString().equals("")){
                    regist.setClickable(true);
                    Drawable icon= getResources().getDrawable(R.mipmap.vers);
                    icon.setBounds(0,0,icon.getMinimumWidth(),icon.getMinimumHeight());
                    editImgCode.setCompoundDrawables(icon,null,null,null);
                }else {
                    regist.setClickable(false);
                    Drawable icon=getResources().getDrawable(R.mipmap.vern);
                    icon.setBounds(0,0,icon.getMinimumWidth(),icon.getMinimumHeight());
                    editImgCode.setCompoundDrawables(icon,null,null,null);
                }
            }
        });
    }



    /**
     * Toggles a field between hidden and visible password. The exact hidden-password input type
     * counts as hidden; any other type, including the visible-password type, is switched to
     * hidden. The cursor position is saved first and restored last because changing the input type
     * can move it.
     */
    private void showOrHide(EditText editText) {
// 存储当前光标位置
        final int index = editText.getSelectionStart ( );
// 判断EditText中InputType是否为密码类型
        final boolean isPassword = editText.getInputType ( ) == (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        if (!isPassword) {
            drawables = getResources().getDrawable(R.mipmap.eyesn);
            drawables.setBounds(0, 0, drawables.getMinimumWidth(), drawables.getMinimumHeight());
            editText.setInputType ( InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT );
        } else {
            drawables = getResources().getDrawable(R.mipmap.eyes);
            drawables.setBounds(0, 0, drawables.getMinimumWidth(), drawables.getMinimumHeight());
            editText.setInputType ( InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT );
        }
        // The left icon is the same on every toggle, so it is loaded only once.
        if(drawable==null){
            drawable=getResources().getDrawable(R.mipmap.passn);
        }
        // Both icons already have bounds set; setCompoundDrawables draws nothing for a drawable
        // without bounds.
        editText.setCompoundDrawables(drawable,null,drawables,null);
// 将 当前光标复制到EditText重新展示出来
        editText.setSelection(index);
    }

    /**
     * Dispatches clicks by view id. Register and get-code validate their inputs in a fixed order
     * and stop at the first failure with a toast. The agreement and privacy links open
     * QuanActivity with a name extra that selects the document.
     */
    @OnClick({2131362762, 2131362415, 2131363065, 2131363745, 2131362979, 2131363759})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login:
                finish();
                break;
            case R.id.regist:
                // Both referrer branches run the same checks in the same order: phone non-empty,
                // code non-empty, phone format, agreement checkbox ticked. They differ only in the
                // referrer parameter they send.
                String phone = userPhone.getText().toString();
                String yanzheng = verification.getText().toString();
                String direct = editReference.getText().toString();
                if (!TextUtils.isEmpty(directpushId)) {
                    if (phone != null && !phone.equals("")) {
                        if (yanzheng != null && !yanzheng.equals("")) {
                            //校验手机号格式
                            if (StringUtils.isNotMobileNumber(phone)) {
                                Toast.makeText(this, "手机号格式错误", Toast.LENGTH_SHORT).show();
                            } else {
                                if (!agree.isChecked()) {
                                    Toast.makeText(this, "请阅读并同意用户协议", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Intent-supplied referrer path: the id is sent as
                                    // directpush_id and the typed referrer field is ignored.
                                    Map<String, String> map = new HashMap<>();
                                    map.put("token", Constant.TOKEN);
                                    map.put("mobile", phone);
                                    map.put("code", yanzheng);
                                    map.put("directpush_id", directpushId);
                                    // Marks the next Bean reply as a registration reply before
                                    // sending, so requesta takes the registration branch.
                                    beans = 1;
                                    pressenter.sendMessage(this, "/appapi/users/register", map, Bean.class);
                                }
                            }
                        } else {
                            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "手机号不能为空！", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    if (phone != null && !phone.equals("")) {
                        if (yanzheng != null && !yanzheng.equals("")) {
                            //校验手机号格式
                            if (StringUtils.isNotMobileNumber(phone)) {
                                Toast.makeText(this, "手机号格式错误", Toast.LENGTH_SHORT).show();
                            } else {
                                if (!agree.isChecked()) {
                                    Toast.makeText(this, "请阅读并同意用户协议", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Typed referrer path: the field text is sent as
                                    // direct_loginname even when it is empty, since the referrer
                                    // is optional.
                                    Map<String, String> map = new HashMap<>();
                                    map.put("token", Constant.TOKEN);
                                    map.put("mobile", phone);
                                    map.put("code", yanzheng);
                                    map.put("direct_loginname", direct);
                                    beans = 1;
                                    pressenter.sendMessage(this, "/appapi/users/register", map, Bean.class);
                                }
                            }
                        } else {
                            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "手机号不能为空！", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.get_verification:
                // Requires a phone and a captcha and checks the phone format before anything is
                // sent. The captcha is sent with the current randomNumber so the server checks it
                // against the picture on screen.
                String phones = userPhone.getText().toString();
                String imgCode = editImgCode.getText().toString();
                if (phones != null && !phones.equals("")) {
                    if (imgCode != null && !imgCode.equals("")) {
                        //校验手机号格式
                        if (StringUtils.isNotMobileNumber(phones)) {
                            Toast.makeText(RegistActivity.this, "手机号格式错误", Toast.LENGTH_SHORT).show();
                        } else {
                            // The countdown starts before the request is sent and runs whatever
                            // the reply is, so repeated taps cannot send several requests within
                            // 60 seconds.
                            getVerification.setClickable(false);
                            djs = 60;
                            handler.sendEmptyMessageDelayed(0, 1000);
                            Map<String, String> map = new HashMap<>();
                            map.put("mobile", phones);
                            map.put("token", Constant.TOKEN);
                            map.put("pictureVerfy", imgCode);
                            map.put("verify_id", ""+randomNumber);
                            // Marks the next Bean reply as a code-request reply.
                            beans = 0;
                            pressenter.sendMessage(RegistActivity.this, "/appapi/users/send_message", map, Bean.class);
                        }
                    }else {
                        Toast.makeText(RegistActivity.this, "请输入图形验证码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(RegistActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.xieyi:
                // Both links open the same screen; the name extra picks which text it shows.
                Intent intent = new Intent(RegistActivity.this, QuanActivity.class);
                intent.putExtra("name", "服务协议");
                startActivity(intent);
                break;
            case R.id.yinsi:
                intent = new Intent(RegistActivity.this, QuanActivity.class);
                intent.putExtra("name", "隐私政策");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Handles presenter results by type. A Bean is read according to beans; a CheckExamineBean
     * only changes the referrer hint.
     */
    @Override
    public void requesta(Object object) {
        if (object instanceof Bean) {
            Bean bean = (Bean) object;
            if (beans == 1) {
                // A successful registration toasts the server message. Only a forStart of "1" or
                // "2" then shows a dialog with the initial password, whose button opens
                // LoginActivity and finishes this screen; any other forStart leaves the user here.
                if (bean.getCode() == 1) {
                    //注册成功跳转到登录页面
                    ToastUtil.show(bean.getMessage());
                    if (TextUtils.equals(forStart, "1")) {
                        new AlertDialog.Builder(RegistActivity.this)
                                .setTitle("注册成功")
                                .setMessage("初始密码为：666666")
                                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Intent intent = new Intent(RegistActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                        finish();
                                        dialogInterface.dismiss();
                                    }
                                })
                                .create().show();
                    } else if (TextUtils.equals(forStart, "2")) {
                        new AlertDialog.Builder(RegistActivity.this)
                                .setTitle("注册成功")
                                .setMessage("初始密码为：666666")
                                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Intent intent = new Intent(RegistActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                        finish();
                                        dialogInterface.dismiss();
                                    }
                                })
                                .create().show();
                    }
                } else if (bean.getCode() == -1) {
                    // Codes -1 through -8 each toast the server message; any other non-success
                    // code shows nothing.
                    ToastUtil.show(bean.getMessage());
                } else if (bean.getCode() == -2) {
                    ToastUtil.show(bean.getMessage());
                } else if (bean.getCode() == -3) {
                    ToastUtil.show(bean.getMessage());
                } else if (bean.getCode() == -4) {
                    ToastUtil.show(bean.getMessage());
                } else if (bean.getCode() == -5) {
                    ToastUtil.show(bean.getMessage());
                } else if (bean.getCode() == -6) {
                    ToastUtil.show(bean.getMessage());
                } else if (bean.getCode() == -7) {
                    ToastUtil.show(bean.getMessage());
                } else if (bean.getCode() == -8) {
                    ToastUtil.show(bean.getMessage());
                }
            } else {
                // Code-request replies: success just toasts. On -1 or -2 the message is toasted
                // and a new captcha is drawn, so the next attempt has to use a fresh picture and
                // id; other codes are ignored.
                if (bean.getCode() == 1) {
                    ToastUtil.show(bean.getMessage());
                } else if (bean.getCode() == -1) {
                    ToastUtil.show(bean.getMessage());
                    //动态生成验证码编号
                    randomNumber = generateRandomNumber(100000, 999999);
                    // Same no-cache reload as in initView, with the new id just assigned.
                    Glide.with(code_image.getContext())
                            .load("https://www.shop.example/appapi/treat/getVerify?verify_id=" + randomNumber)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(code_image);
                } else if (bean.getCode() == -2) {
                    ToastUtil.show(bean.getMessage());
                    //动态生成验证码编号
                    randomNumber = generateRandomNumber(100000, 999999);
                    Glide.with(code_image.getContext())
                            .load("https://www.shop.example/appapi/treat/getVerify?verify_id=" + randomNumber)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(code_image);
                }
            }
        } else if (object instanceof CheckExamineBean) {
            CheckExamineBean checkExamineBean = (CheckExamineBean) object;
            // The hint changes only when the reply code is 1 and app_version parses to exactly 20;
            // Integer.parseInt throws NumberFormatException if app_version is not an integer
            // string. An app_examine of "0" gives the plain hint and any other value the optional
            // one.
            if (checkExamineBean.getCode() == 1 && Integer.parseInt(checkExamineBean.getData().getApp_version()) == 20) {
                if (checkExamineBean.getData().getApp_examine().equals("0")) {
                    editReference.setHint("请输入推荐人");
                }else{
                    editReference.setHint("请输入推荐人（选填）");
                }
            }
        }
    }

    @Override
    public void fail(String msg) {
        // Shows the presenter's failure text as it arrives; the countdown already started keeps
        // running.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so the handler does not update views of a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
      * 生成指定范围内的随机数
     * @param min 最小值
     * @param max 最大值
     * @return 随机数
       */
    private int generateRandomNumber(int min, int max) {
        // Returns a number from min to max, both ends included. Example: min 100000 and max 999999
        // give a range of 900000, nextInt returns 0 to 899999, and adding min yields 100000 to
        // 999999, always six digits. If max is less than min the range is not positive and nextInt
        // throws IllegalArgumentException.
        Random rand = new Random();
        int range = max - min + 1;
        return rand.nextInt(range) + min;
    }
}
