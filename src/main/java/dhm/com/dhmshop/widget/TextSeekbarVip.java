/*
 * Draws the current progress as a white percent label centred under the thumb of a seek bar, with
 * the same placement rule as the plain text seek bar and a smaller text size. All three
 * constructors end in the three-argument one, which builds the paint. onSizeChanged caches the
 * thumb width that onDraw needs.
 */
package dhm.com.dhmshop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import dhm.com.dhmshop.R;

public class TextSeekbarVip extends AppCompatSeekBar {
    private final Rect mProgressTextRect = new Rect();
    private Paint mPaint;
    private int mThumbWidth = 0;

    public TextSeekbarVip(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TextSeekbarVip(@NonNull Context context) {
        this(context, null);
    }

    public TextSeekbarVip(@NonNull Context context, AttributeSet attrs) {
        // The default style comes from the AppCompat seekBarStyle attribute rather than the
        // platform one.
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    //设置文字颜色 大小
    private void init() {
        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#FFFFFF"));
        mPaint.setTextSize(getResources().getDimension(R.dimen.dp_8));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Drawable thumb = getThumb();
        if (thumb != null) {
            mThumbWidth = thumb.getIntrinsicWidth();
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String progressText = getProgress() + "%";
        // Below the maximum the label is the raw progress value with a % sign, so it matches a
        // percentage only when max is 100. At the maximum it is always the literal 100%.
        if (getProgress() >= getMax()) {
            mPaint.getTextBounds("100%", 0, "100%".length(), mProgressTextRect);
            final float thumbPos = (float) getProgress() / getMax();
            // Same centring as the other branch. At the maximum thumbPos is 1, so x reduces to the
            // width minus half the thumb width minus half the text width.
            final float x = thumbPos * getWidth() + (mThumbWidth - mProgressTextRect.width()) / 2f - mThumbWidth * thumbPos;
            canvas.drawText("100%",
                    x,
                    getHeight() / 2f + mProgressTextRect.height() / 2f,
                    mPaint);
        } else {
            mPaint.getTextBounds(progressText, 0, progressText.length(), mProgressTextRect);
            final float thumbPos = (float) getProgress() / getMax();
            final float x = thumbPos * getWidth() + (mThumbWidth - mProgressTextRect.width()) / 2f - mThumbWidth * thumbPos;
            canvas.drawText(progressText,
                    x,
                    getHeight() / 2f + mProgressTextRect.height() / 2f,
                    mPaint);
        }
    }
}
