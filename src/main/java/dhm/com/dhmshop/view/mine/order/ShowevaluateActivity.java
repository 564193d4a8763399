/*
 * Collects a review for one order and posts it with its photos. initView reads the order from the
 * bean extra and shows its first goods. The three scores live in int fields, and after every click
 * showScores repaints all fifteen mark images from them. Photos come from MultiImageSelector:
 * onActivityResult keeps the picked paths for upload and builds scaled bitmaps for the grid.
 * commit checks the text, sends scores, text and files in one multipart post, and closes on code
 * 1.
 */
package dhm.com.dhmshop.view.mine.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.http.okhttp.OkHttpUtils;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.mine.ShowImageAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.entity.GetAllOrder;
import dhm.com.dhmshop.entity.Result;
import dhm.com.dhmshop.entity.ResultDetailCallback;
import dhm.com.dhmshop.utils.BitmapUtil;
import dhm.com.dhmshop.utils.SpUtils;
import me.nereo.multi_image_selector.MultiImageSelector;
import okhttp3.Call;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Reviews a received order (the "bean" extra): one to five marks each for the goods, the service
 * and the delivery time, a text and up to five photos, posted to add_goods_comments.
 */
public class ShowevaluateActivity extends BaseActiity {
    /**
     * Ties the selector's result to onActivityResult.
     */
    private static final int REQUEST_IMAGE = 2;
    @BindView(R.id.image)
    SimpleDraweeView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.star_one)
    ImageView starOne;
    @BindView(R.id.star_two)
    ImageView starTwo;
    @BindView(R.id.star_three)
    ImageView starThree;
    @BindView(R.id.star_four)
    ImageView starFour;
    @BindView(R.id.star_five)
    ImageView starFive;
    @BindView(R.id.service_one)
    ImageView serviceOne;
    @BindView(R.id.service_two)
    ImageView serviceTwo;
    @BindView(R.id.service_three)
    ImageView serviceThree;
    @BindView(R.id.service_four)
    ImageView serviceFour;
    @BindView(R.id.service_five)
    ImageView serviceFive;
    @BindView(R.id.time_one)
    ImageView timeOne;
    @BindView(R.id.time_two)
    ImageView timeTwo;
    @BindView(R.id.time_three)
    ImageView timeThree;
    @BindView(R.id.time_four)
    ImageView timeFour;
    @BindView(R.id.time_five)
    ImageView timeFive;
    @BindView(R.id.tishi)
    EditText tishi;
    @BindView(R.id.recy)
    RecyclerView recy;
    private GetAllOrder.DataBean bean;
    /** Marks given for goods, service and delivery time, five each until changed. */
    private int goodsScore = 5, serviceScore = 5, timeScore = 5;
    /**
     * Preview bitmaps given to the adapter. They are rebuilt from mSelectPath after each pick.
     */
    private ArrayList<Bitmap> images = new ArrayList<>();
    /**
     * Paths from the last pick, null until one succeeds. They are passed back as origin so the
     * selector starts from the previous choice.
     */
    private ArrayList<String> mSelectPath;
    private ShowImageAdapter showImageAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_showevaluate;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        bean = (GetAllOrder.DataBean) getIntent().getSerializableExtra("bean");
        // Only the first goods of the order is shown, even when the order holds several.
        image.setImageURI(bean.getList().get(0).getGoodsImg());
        name.setText(bean.getList().get(0).getGoodsName());
        showImageAdapter = new ShowImageAdapter(images, this);
        // count(5) limits a pick to five photos, and multi allows more than one.
        showImageAdapter.setaddClick(() -> MultiImageSelector.create(this).showCamera(true).count(5).multi()
                .origin(mSelectPath).start(this, REQUEST_IMAGE));
        // Four previews per row.
        recy.setLayoutManager(new GridLayoutManager(this, 4));
        recy.setAdapter(showImageAdapter);
    }

    @Override
    protected void initData() {
        // Paints the default five marks in all three rows before any click.
        showScores();
    }

    private void showScores() {
        ImageView[][] marks = {{starOne, starTwo, starThree, starFour, starFive},
                {serviceOne, serviceTwo, serviceThree, serviceFour, serviceFive},
                {timeOne, timeTwo, timeThree, timeFour, timeFive}};
        int[] scores = {goodsScore, serviceScore, timeScore};
        for (int row = 0; row < 3; row++) {
            for (int i = 0; i < 5; i++) {
                // Mark i is lit when i is below the row's score. A score of 3 lights marks 0, 1
                // and 2 and clears 3 and 4.
                marks[row][i].setSelected(i < scores[row]);
            }
        }
    }

    @OnClick({R.id.back, R.id.commit, R.id.star_one, R.id.star_two, R.id.star_three, R.id.star_four, R.id.star_five,
            R.id.service_one, R.id.service_two, R.id.service_three, R.id.service_four, R.id.service_five,
            R.id.time_one, R.id.time_two, R.id.time_three, R.id.time_four, R.id.time_five})
    public void onViewClicked(View view) {
        int id = view.getId();
        int[] stars = {R.id.star_one, R.id.star_two, R.id.star_three, R.id.star_four, R.id.star_five};
        int[] services = {R.id.service_one, R.id.service_two, R.id.service_three, R.id.service_four, R.id.service_five};
        int[] times = {R.id.time_one, R.id.time_two, R.id.time_three, R.id.time_four, R.id.time_five};
        // The tapped mark's index plus one becomes that row's score, so service_two sets
        // serviceScore to 2. Ids in none of the arrays leave all scores unchanged.
        for (int i = 0; i < 5; i++) {
            if (id == stars[i]) {
                goodsScore = i + 1;
            } else if (id == services[i]) {
                serviceScore = i + 1;
            } else if (id == times[i]) {
                timeScore = i + 1;
            }
        }
        // Runs on every click, including back and commit, where it just repaints the same scores.
        showScores();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.commit) {
            commit();
        }
    }

    private void commit() {
        String content = tishi.getText().toString();
        // Only an empty text is refused; a text of spaces alone passes.
        if (content.equals("")) {
            Toast.makeText(this, "请输入评价内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, File> files = new HashMap<>();
        // With no pick the map stays empty and the post has no image parts.
        if (mSelectPath != null) {
            for (String path : mSelectPath) {
                // Keyed by path, so each picked file becomes one image[] part.
                files.put(path, new File(path));
            }
        }
        // Sent straight through OkHttpUtils with all three scores as strings. The reply is parsed
        // by ResultDetailCallback into a Result.
        OkHttpUtils.post()
                .url(Constant.PATH + "/appapi/order/add_goods_comments")
                .addParams("token", Constant.TOKEN)
                .addParams("uid", SpUtils.getString(this, "uid"))
                .addParams("orderId", bean.getOrderId() + "")
                .addParams("goodsScore", goodsScore + "")
                .addParams("serviceScore", serviceScore + "")
                .addParams("timeScore", timeScore + "")
                .addParams("content", content)
                .files("image[]", files)
                .build().execute(new ResultDetailCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ShowevaluateActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Result response, int id) {
                        Toast.makeText(ShowevaluateActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                        // Only success closes the screen. On failure the text, scores and photos
                        // stay for another try.
                        if (response.getCode() == 1) {
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // A new pick replaces the previous photos instead of adding to them.
            images.clear();
            mSelectPath = data.getStringArrayListExtra("select_result");
            for (String p : mSelectPath) {
                images.add(BitmapUtil.getScaleBitmap(p, 0, 0));
            }
            showImageAdapter.showImage(images);
        }
    }
}
