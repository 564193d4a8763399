/*
 * Connects AskedQuestionDetailsActivity to its layout by storing the WebView and the progress bar
 * in its fields and sending back-button clicks to onViewClicked(). unbind clears both fields and
 * the back listener, and it can run only once. Once unbind has run, ticker_progress is null, which
 * is why the activity's progress callback checks it before use.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class AskedQuestionDetailsActivity_ViewBinding implements Unbinder {
  private AskedQuestionDetailsActivity target;

  private View backView;

  @UiThread
  public AskedQuestionDetailsActivity_ViewBinding(AskedQuestionDetailsActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskedQuestionDetailsActivity_ViewBinding(final AskedQuestionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or if the view is not of the requested class.
    target.ticket_wb = Utils.findRequiredViewAsType(source, R.id.ticket_wb, "field 'ticket_wb'", WebView.class);
    target.ticker_progress = Utils.findRequiredViewAsType(source, R.id.ticker_progress, "field 'ticker_progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The handler takes no view argument, because back is its only bound view.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AskedQuestionDetailsActivity target = this.target;
    // A second unbind call fails here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this line the activity's progress callback finds ticker_progress null and skips its
    // update.
    target.ticket_wb = null;
    target.ticker_progress = null;

    // Removing the listener lets go of the reference it holds to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
