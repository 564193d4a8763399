/*
 * Draws a text label with the current progress followed by "% >" on top of a seek bar, keeping it
 * centred under the thumb as the bar moves. All three constructors end in the three-argument one,
 * which sets up the paint. onSizeChanged caches the thumb width, and onDraw uses it with the
 * progress fraction to place the label.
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

public class TextSeekbar extends AppCompatSeekBar {
    private final Rect mProgressTextRect = new Rect();
    private Paint mPaint;
    /**
     * Stays 0 until onSizeChanged runs, and also if the bar has no thumb; in that case onDraw
     * centres the text on the raw progress position.
     */
    private int mThumbWidth = 0;

    public TextSeekbar(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TextSeekbar(@NonNull Context context) {
        this(context, null);
    }

    public TextSeekbar(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    //设置文字颜色 大小
    private void init() {
        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#744B22"));
        mPaint.setTextSize(getResources().getDimension(R.dimen.dp_10));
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
        String progressText = getProgress() + "% >";
        mPaint.getTextBounds(progressText, 0, progressText.length(), mProgressTextRect);
        final float thumbPos = (float) getProgress() / getMax();
        // The thumb centre is thumbPos*(width-thumbWidth)+thumbWidth/2, and subtracting half the
        // text width gives the left edge. Example: progress 50 of 100, width 400, thumb 40 and
        // text 30 give 200+5-20 = 185.
        final float x = thumbPos * getWidth() + (mThumbWidth - mProgressTextRect.width()) / 2f - mThumbWidth * thumbPos;
        canvas.drawText(progressText,
                x,
                getHeight() / 2f + mProgressTextRect.height() / 2f,
                mPaint);
    }
}
