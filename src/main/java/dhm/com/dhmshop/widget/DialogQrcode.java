package dhm.com.dhmshop.widget;

import android.content.Context;
import android.content.Intent;

import com.facebook.drawee.view.SimpleDraweeView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;

/**
 * The invitation poster (the user's poster_url with the invite QR code), shown as a dialog; a tap
 * on close finishes it.
 */
public class DialogQrcode extends BaseActiity {

    public static void startAction(Context context, String posterUrl) {
        Intent intent = new Intent(context, DialogQrcode.class);
        intent.putExtra("poster_url", posterUrl);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dialog_qrcode;
    }

    @Override
    protected void initView() {
        ((SimpleDraweeView) findViewById(R.id.poster)).setImageURI(getIntent().getStringExtra("poster_url"));
        findViewById(R.id.close).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }
}
