/*
 * Connects AskedQuestionActivity to its layout by storing the recycler view in its field and
 * sending back-button clicks to onViewClicked(), which takes no argument. unbind clears the field
 * and the listener, and it can run only once.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class AskedQuestionActivity_ViewBinding implements Unbinder {
  private AskedQuestionActivity target;

  private View backView;

  @UiThread
  public AskedQuestionActivity_ViewBinding(AskedQuestionActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskedQuestionActivity_ViewBinding(final AskedQuestionActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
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
    AskedQuestionActivity target = this.target;
    // A second unbind call fails here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    // Removing the listener lets go of the reference it holds to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
