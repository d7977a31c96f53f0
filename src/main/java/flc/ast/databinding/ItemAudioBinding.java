/*
 * Base type for an audio list item binding. The constructor takes six item views and passes only
 * the shared binding arguments up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAudioBinding extends ViewDataBinding {

    /**
     * None of the image or text views passed in are kept as fields, so callers cannot reach them
     * through this type.
     */
    public ItemAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        ImageView ivAudioItemImg, ImageView ivAudioItemPlay, ImageView ivAudioItemTag1, 
        ImageView ivAudioItemTag2, TextView tvAudioItemDuration, TextView tvAudioItemName) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
