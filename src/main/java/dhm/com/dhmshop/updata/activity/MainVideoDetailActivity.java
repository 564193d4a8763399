/*
 * Plays a video passed in through the intent and shows its like and collect state, letting a
 * logged-in user toggle both. initView reads videoId, videoUrl and from out of the intent and uid
 * from SpUtils, sets which controls are visible and starts playback, and initData then asks the
 * presenter for the video detail. Responses arrive in requesta: a MainVideoDetailBean fills the
 * icons, counts and description and is cached in videoDetailBeanData, while a successful BaseBean
 * from a like or collect call triggers a fresh detail request. onViewClicked picks the add or
 * remove endpoint from that cached detail, so taps do nothing until the first detail response has
 * arrived.
 */
package dhm.com.dhmshop.updata.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.BaseBean;
import dhm.com.dhmshop.entity.MainVideoDetailBean;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.view.main.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public class MainVideoDetailActivity extends BaseActiity implements LoginContract.IView {

    @BindView(R.id.video_view)
    VideoView video_view;
    @BindView(R.id.text_video_detail)
    TextView text_video_detail;
    @BindView(R.id.img_like)
    ImageView img_like;
    @BindView(R.id.text_like_num)
    TextView text_like_num;
    @BindView(R.id.img_favo)
    ImageView img_favo;
    @BindView(R.id.text_favo_num)
    TextView text_favo_num;
    private String videoUrl;
    private PressenterImpl pressenter;
    private String videoId;
    private String uid;
    /**
     * Latest detail from the server; null until the first successful detail response, and
     * onViewClicked ignores like and collect taps while it is null.
     */
    private MainVideoDetailBean.DataBean videoDetailBeanData;
    /**
     * Screen the video was opened from; only "MainVideo" and "TeachVideo" change control
     * visibility, and any other value, including null, leaves the layout's own defaults.
     */
    private String from;

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        ButterKnife.bind(this);
        // 创建presenter对象 并且绑定view
        pressenter = new PressenterImpl();
        pressenter.attachView(this);

        // Read once here and reused for every request and for the login check in onViewClicked.
        uid = SpUtils.getString(MainVideoDetailActivity.this, "uid");
        //获取传递过来的视频
        videoId = getIntent().getStringExtra("videoId");
        videoUrl = getIntent().getStringExtra("videoUrl");
        from = getIntent().getStringExtra("from");

        // TextUtils.equals accepts a null from, in which case neither branch runs.
        if (TextUtils.equals(from,"MainVideo")){
            //如果是主推的视频需要显示下面的点赞和收藏
            img_like.setVisibility(View.VISIBLE);
            text_like_num.setVisibility(View.VISIBLE);
            img_favo.setVisibility(View.VISIBLE);
            text_favo_num.setVisibility(View.VISIBLE);
        }else if (TextUtils.equals(from,"TeachVideo")){
            //是精选课程就不需要显示
            img_like.setVisibility(View.GONE);
            text_like_num.setVisibility(View.GONE);
            img_favo.setVisibility(View.GONE);
            text_favo_num.setVisibility(View.GONE);
        }

        //设置视频准备的监听
        video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                //设置播放过程中的监听
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        switch (what) {
                            //开始渲染画面时去掉背景
                            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                                // The view's background covers the area until the first frame is
                                // drawn, then is cleared so the video shows through.
                                video_view.setBackgroundColor(Color.TRANSPARENT);
                                break;

                        }
                        // Returning true reports the info event as handled for every what value,
                        // not just rendering start.
                        return true;
                    }
                });
            }
        });
        // VideoView.start may be called straight after setVideoPath; playback begins once the
        // player is prepared.
        video_view.setVideoPath(videoUrl);
        video_view.start();
    }

    @Override
    protected void initData() {
        //获得视频的详情的
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        // videoId comes from the intent; the response carries is_like and is_collect flags that
        // decide the icons below.
        map.put("video_id", videoId);
        map.put("uid", uid);
        pressenter.sendMessage(this, "/appapi/video/video_info", map, MainVideoDetailBean.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main_video_detail;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    @Override
    public void requesta(Object o) {
        // The presenter hands back an instance of the class passed to sendMessage: detail requests
        // ask for MainVideoDetailBean and toggles ask for BaseBean. This check comes first, so a
        // detail response never reaches the BaseBean branch.
        if (o instanceof MainVideoDetailBean) {
            MainVideoDetailBean bean = (MainVideoDetailBean) o;
            // Only code 1 updates the screen; any other code leaves icons and counts as they were.
            if (bean.getCode() == 1) {
                //设置点赞和收藏的信息的.
                videoDetailBeanData = bean.getData();

                // A flag of 1 shows the filled icon; any other value shows the empty one. The same
                // rule applies to is_collect below.
                if (bean.getData().getIs_like() == 1) {
                    img_like.setImageResource(R.mipmap.icon_like_yes);
                }else {
                    img_like.setImageResource(R.mipmap.icon_like_no);
                }
                if (bean.getData().getIs_collect() == 1) {
                    img_favo.setImageResource(R.mipmap.icon_favo_yes);
                }else {
                    img_favo.setImageResource(R.mipmap.icon_favo_no);
                }
                text_video_detail.setText(bean.getData().getVideo_desc());
                text_like_num.setText(bean.getData().getLikeNum()+"");
                text_favo_num.setText(bean.getData().getCollectNum()+"");
            }
        } else if (o instanceof BaseBean) {
            BaseBean bean = (BaseBean) o;
            // A successful toggle is not applied locally; the detail is fetched again so is_like,
            // is_collect and both counts come from the server, and the next tap reads the
            // refreshed flags.
            if (bean.getCode() == 1) {
                //重新发送请求进行刷新
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("video_id", videoId);
                map.put("uid", uid);
                pressenter.sendMessage(this, "/appapi/video/video_info", map, MainVideoDetailBean.class);

                ToastUtil.show(bean.getMessage());
            }
        }

    }

    @Override
    public void fail(String s) {

    }

    /**
     * back has no bound field, so its clicks reach this method only through the binding's
     * listener.
     */
    @OnClick({R.id.back, R.id.img_favo, R.id.img_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_like:
                //点赞的
                //判断是否进行登录了
                if (uid.equals("0") || uid.isEmpty()) {
                    //代表未登录

                    Intent intent = new Intent(MainVideoDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                    // Closing this screen after opening login means it is not left behind the
                    // login screen.
                    finish();
                } else if (videoDetailBeanData != null) {
                    //进入下一步--先要判断是否点赞
                    if (videoDetailBeanData.getIs_like() == 1) {
                        //取消点赞
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        // Both like endpoints take the same parameters, with the video sent as id
                        // and type fixed at "2"; only the path differs.
                        map.put("id", videoId);
                        map.put("uid", uid);
                        map.put("type", "2");
                        pressenter.sendMessage(this, "/appapi/video/del_video_like", map, BaseBean.class);
                    }else {
                        //点赞
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        map.put("id", videoId);
                        map.put("uid", uid);
                        map.put("type", "2");
                        pressenter.sendMessage(this, "/appapi/video/like_video", map, BaseBean.class);
                    }
                }
                break;
            case R.id.img_favo:
                //进行收藏
                //判断是否进行登录
                if (uid.isEmpty() || uid.equals("0")) {
                    Intent intent = new Intent(MainVideoDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                } else if (videoDetailBeanData != null) {
                    //判断是否已经收藏了

                    if (videoDetailBeanData.getIs_collect() == 1) {
                        //已经收藏了就取消收藏
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        map.put("id", videoId);
                        map.put("uid", uid);
                        map.put("type", "2");
                        pressenter.sendMessage(this, "/appapi/video/del_video_collect", map, BaseBean.class);

                    } else {
                        //收藏
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        map.put("id", videoId);
                        map.put("uid", uid);
                        map.put("type", "2");
                        pressenter.sendMessage(this, "/appapi/video/collect_video", map, BaseBean.class);
                    }
                }

                break;
        }
    }
}
