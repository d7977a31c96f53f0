// Stand-in for the app maker's unpublished stark.common library: a BRVAH adapter whose rows are
// data-binding layouts; the item is set as the layout's variable.
package stark.common.basic.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public abstract class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {

    private final int mVariableId;

    public BaseDBRVAdapter(int layoutResId, int variableId) {
        super(layoutResId);
        mVariableId = variableId;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<DB> holder, T item) {
        DB dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setVariable(mVariableId, item);
            dataBinding.executePendingBindings();
        }
    }
}
