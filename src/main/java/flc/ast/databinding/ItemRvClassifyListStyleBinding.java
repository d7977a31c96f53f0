/*
 * Keeps the ranked row's five views in final fields, set once after ViewDataBinding has taken the
 * binding component, root and observed-field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Ranked resource row: collect toggle, picture, rank badge, description and name.
 */
public abstract class ItemRvClassifyListStyleBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so callers get only View methods on it unless they cast.
     */
    @NonNull
    public final View ivCollect;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    /**
     * ivCollect comes first here, although its slot in the subclass is the last one, 5.
     */
    public ItemRvClassifyListStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        View ivCollect, ImageView ivImg, ImageView ivRank, TextView tvDesc, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollect = ivCollect;
        this.ivImg = ivImg;
        this.ivRank = ivRank;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }
}
