/*
 * Abstract holder for the collection screen's background frame, back image, list and empty-state
 * text. Each field is final and set once in the constructor, from views the subclass finds.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMyCollectBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameBg;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final StkRecycleView listView;

  @NonNull
  public final TextView emptyText;

  /**
   * The subclass passes slots 1, 2, 4, 5 and 3 in this parameter order, so any reordering has to
   * change both places.
   */
  public ActivityMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameBg, ImageView backImage, StkRecycleView listView, TextView emptyText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameBg = frameBg;
    this.backImage = backImage;
    this.listView = listView;
    this.emptyText = emptyText;
  }
}
