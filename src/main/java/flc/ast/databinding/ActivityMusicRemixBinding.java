/*
 * Abstract holder for the music-remix screen's four views: back image, start text, add container
 * and list. Each field is final and assigned once in the constructor, from views the subclass
 * looks up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMusicRemixBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView startText;

  @NonNull
  public final StkLinearLayout addLayout;

  @NonNull
  public final StkRecycleView listView;

  /**
   * The subclass always passes 0 as the local field count, and that value goes straight to
   * ViewDataBinding.
   */
  public ActivityMusicRemixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, TextView startText, StkLinearLayout addLayout,
      StkRecycleView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.startText = startText;
    this.addLayout = addLayout;
    this.listView = listView;
  }
}
