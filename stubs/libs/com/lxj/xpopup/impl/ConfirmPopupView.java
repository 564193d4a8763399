/*
 * Stand-in for XPopup's ConfirmPopupView (see com.lxj.xpopup.XPopup): title (android.R.id.title),
 * content (android.R.id.message), cancel (android.R.id.button2) and confirm (android.R.id.button1).
 * A button calls its listener, then dismisses the popup.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    private final TextView cancel;
    private final TextView confirm;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        // The title view stays shown even when the title is empty, while the library hides an
        // empty title.
        box.addView(text(context, android.R.id.title, title));
        box.addView(text(context, android.R.id.message, content));
        cancel = text(context, android.R.id.button2, "取消");
        cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        box.addView(cancel);
        confirm = text(context, android.R.id.button1, "确定");
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        });
        box.addView(confirm);
        addView(box);
    }

    private static TextView text(Context context, int id, CharSequence value) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setText(value);
        return view;
    }

    public ConfirmPopupView setCancelText(CharSequence text) {
        cancel.setText(text);
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence text) {
        confirm.setText(text);
        return this;
    }
}
