/*
 * Holds a picture card's views in final fields: the image, description, play count and title, plus
 * vMark as a plain View. All are set once, after ViewDataBinding has taken the binding component,
 * root and observed-field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Piano picture card: picture, description, play count, title and the mark hidden on the
 * selected card.
 */
public abstract class ItemRvMusicStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View vMark;

    /**
     * tvDesc and tvCount come before tvName here, unlike their slot order in the subclass.
     */
    public ItemRvMusicStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        ImageView ivImg, TextView tvDesc, TextView tvCount, TextView tvName, View vMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvDesc = tvDesc;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.vMark = vMark;
    }
}
