package dhm.com.dhmshop.framework.module.commodity.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The goods page's container of its upper part and its detail part, one under the other.
 */
public class ScrollViewContainer extends LinearLayout {

    public ScrollViewContainer(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ScrollViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
