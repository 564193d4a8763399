/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: a builder for the
 * loading and confirm popups the app shows, each shown in a plain Dialog.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Only the two dismiss flags reach the view here, copied onto public fields of the view; the
 * library's builder hands each popup its whole set of options.
 */
public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            return setUp(new LoadingPopupView(context, title));
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false);
        }

        /** A null button text keeps the default ("取消" / "确定"). */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            ConfirmPopupView view = new ConfirmPopupView(context, title, content, confirmListener, cancelListener, isHideCancel);
            if (cancelText != null) {
                view.setCancelText(cancelText);
            }
            if (confirmText != null) {
                view.setConfirmText(confirmText);
            }
            return setUp(view);
        }

        private <T extends com.lxj.xpopup.core.BasePopupView> T setUp(T view) {
            view.dismissOnBackPressed = dismissOnBackPressed;
            view.dismissOnTouchOutside = dismissOnTouchOutside;
            return view;
        }
    }
}
