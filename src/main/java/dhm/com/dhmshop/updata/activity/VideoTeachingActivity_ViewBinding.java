/*
 * Looks up the activity's back button and list inside a view tree and stores them in its fields.
 * unbind later sets those fields to null. Either constructor must run before the activity reads
 * back or recycler, and after unbind both are null.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class VideoTeachingActivity_ViewBinding implements Unbinder {
  private VideoTeachingActivity target;

  @UiThread
  public VideoTeachingActivity_ViewBinding(VideoTeachingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoTeachingActivity_ViewBinding(VideoTeachingActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoTeachingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recycler = null;
  }
}
