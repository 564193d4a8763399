/*
 * Shows and edits the signed-in user's profile. initData asks get_userinfo through PressenterImpl,
 * and requesta copies the reply into the views. The nickname, sex and region dialogs only change
 * text views. Nothing reaches the server until edit_login sends all three values from those views
 * to ChangeUserInfo. A picked head image takes its own path: onActivityResult copies it into the
 * cache, posts it straight through OkHttpUtils and reloads the profile on code 1.
 */
package dhm.com.dhmshop.view.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.GetUserInfo;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.updata.activity.AgencyRegionActivity;
import dhm.com.dhmshop.updata.activity.AuthenticationActivity;
import dhm.com.dhmshop.utils.SpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * My profile: head image, nickname, sex and region, with the login name and the VIP name (extra
 * vipName) shown. Nickname, sex and region are edited here and saved together with edit_login; a
 * picked head image is uploaded at once. The agent row opens AgencyRegionActivity.
 */
public class MyinfoActivity extends BaseActiity implements LoginContract.IView {
    /**
     * Ties the gallery pick to onActivityResult; results with other request codes are ignored
     * there.
     */
    private static final int IMAGE_REQUEST_CODE = 12;

    @BindView(R.id.head_image)
    SimpleDraweeView headImage;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.text_sex)
    TextView textSex;
    @BindView(R.id.text_area)
    TextView textArea;
    @BindView(R.id.loginname)
    TextView loginname;
    @BindView(R.id.login_name)
    LinearLayout loginName;
    @BindView(R.id.text_vip)
    TextView text_vip;
    @BindView(R.id.daili)
    LinearLayout daili;
    @BindView(R.id.text_daili)
    TextView text_daili;
    @BindView(R.id.text_daili_line)
    TextView text_daili_line;
    private PressenterImpl pressenter;
    private String uid;

    @Override
    protected int getLayout() {
        return R.layout.activity_myinfo;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Read once and sent with every request from this screen, including the head image upload.
        uid = SpUtils.getString(this, "uid");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        // Comes from the caller's extra, not from get_userinfo, so a profile reload never changes
        // it.
        text_vip.setText(getIntent().getStringExtra("vipName"));
        daili.setOnClickListener(v -> startActivity(new Intent(this, AgencyRegionActivity.class)));
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        // The reply arrives in requesta as a GetUserInfo.
        pressenter.sendMessage(this, "/appapi/users/get_userinfo", map, GetUserInfo.class);
    }

    @OnClick({R.id.back, R.id.headimage, R.id.nack_name, R.id.sex, R.id.area, R.id.authentication, R.id.edit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.headimage:
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setType("image/*");
                startActivityForResult(pick, IMAGE_REQUEST_CODE);
                break;
            case R.id.nack_name:
                EditText input = new EditText(this);
                input.setText(nickname.getText());
                // Confirming only sets the text view to the trimmed input, which may be empty. It
                // is saved later by edit_login.
                new AlertDialog.Builder(this).setTitle("修改昵称").setView(input)
                        .setPositiveButton("确定", (d, w) -> nickname.setText(input.getText().toString().trim()))
                        .setNegativeButton("取消", null).show();
                break;
            case R.id.sex:
                String[] sexes = {"男", "女"};
                // which is the index into sexes, so 0 gives 男 and 1 gives 女. The label itself is
                // what edit_login sends as sex.
                new AlertDialog.Builder(this).setTitle("性别")
                        .setItems(sexes, (d, which) -> textSex.setText(sexes[which])).show();
                break;
            case R.id.area:
                EditText region = new EditText(this);
                region.setText(textArea.getText());
                // The region is free text, trimmed, and is only saved by edit_login.
                new AlertDialog.Builder(this).setTitle("所在地区").setView(region)
                        .setPositiveButton("确定", (d, w) -> textArea.setText(region.getText().toString().trim()))
                        .setNegativeButton("取消", null).show();
                break;
            case R.id.authentication:
                startActivity(new Intent(this, AuthenticationActivity.class));
                break;
            case R.id.edit_login:
                // Only an empty nickname is refused. The dialog trims its input, so a blank entry
                // arrives here as empty.
                if (nickname.getText().toString().isEmpty()) {
                    ToastUtil.show("请输入昵称");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("uid", uid);
                map.put("user_nickname", nickname.getText().toString());
                // sex and area are sent as currently displayed, which is the server's last value
                // if the user did not change them.
                map.put("sex", textSex.getText().toString());
                map.put("area", textArea.getText().toString());
                pressenter.sendMessage(this, Constant.ChangeUserInfo, map, Bean.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code, or a result without a URI returns here and
        // uploads nothing.
        if (requestCode != IMAGE_REQUEST_CODE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Every pick overwrites this same cache file, so only the latest image is uploaded.
        File file = new File(getCacheDir(), "headsmall.jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks. read returns -1 at the end of the stream, which ends the
            // loop.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            // A failure while opening or copying stops before the upload. try-with-resources
            // closes both streams either way.
            ToastUtil.show("选择出错");
            return;
        }
        // Posts as multipart with the file in field headsmall, bypassing the presenter. The reply
        // therefore comes to this callback, not to requesta.
        OkHttpUtils.post().url(Constant.PATH + Constant.ChangeHeadImage)
                .addFile("headsmall", file.getName(), file)
                .addParams("uid", uid)
                .addParams("token", Constant.TOKEN)
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                Bean bean = new Gson().fromJson(response, Bean.class);
                ToastUtil.show(bean.getMessage());
                // Only success reloads the profile, so the new head image URL is fetched and
                // shown.
                if (bean.getCode() == 1) {
                    initData();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(e.getMessage());
            }
        });
    }

    @Override
    public void requesta(Object o) {
        if (o instanceof GetUserInfo) {
            GetUserInfo info = (GetUserInfo) o;
            if (info.getCode() == 1) {
                // headsmall holds the image's URL, which the drawee loads.
                headImage.setImageURI(Uri.parse(info.getData().getHeadsmall()));
                nickname.setText(info.getData().getUser_nickname());
                textSex.setText(info.getData().getSex());
                textArea.setText(info.getData().getArea());
                loginname.setText(info.getData().getFd_userName());
            }
        } else if (o instanceof Bean) {
            // A Bean here is the ChangeUserInfo reply. It only shows its message, and the profile
            // is not fetched again.
            ToastUtil.show(((Bean) o).getMessage());
        }
    }

    @Override
    public void fail(String s) {
        ToastUtil.show(s);
    }
}
