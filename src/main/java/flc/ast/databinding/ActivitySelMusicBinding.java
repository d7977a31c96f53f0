/*
 * Abstract holder for the music-selection screen's search field, back image, search container,
 * list, no-data text and title. Each field is final and set once in the constructor, from views
 * the subclass resolves.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelMusicBinding extends ViewDataBinding {

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final StkLinearLayout searchLayout;

  @NonNull
  public final StkRecycleView musicList;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes slots 4, 1, 5, 3, 6, 7 and 2 in parameter order. So searchEdit is
   * etSelMusicSearch, backButton is ivSelMusicBack and titleText is tvSelMusicTitle.
   */
  public ActivitySelMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, ImageView backButton, ImageView searchButton,
      StkLinearLayout searchLayout, StkRecycleView musicList, TextView noDataText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.backButton = backButton;
    this.searchLayout = searchLayout;
    this.musicList = musicList;
    this.noDataText = noDataText;
    this.titleText = titleText;
  }
}
