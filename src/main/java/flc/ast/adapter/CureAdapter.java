/*
 * Binds CureBean items into the white classify row: the name as the title, the icon loaded through
 * Glide into the image view, and the duration as text.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import csxm.xmyyzs.shhfk.R;

import flc.ast.bean.CureBean;
import flc.ast.databinding.ItemRvWhiteClassifyStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CureAdapter extends BaseDBRVAdapter<CureBean, ItemRvWhiteClassifyStyleBinding> {
    public CureAdapter() {
        // This row layout is also used by WhiteAdapter, so renaming tvTitle, ivImg or tvDuration
        // there breaks both adapters.
        super(R.layout.item_rv_white_classify_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvWhiteClassifyStyleBinding> holder, CureBean s) {
        super.convert(holder, s);
        ItemRvWhiteClassifyStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvTitle.setText(s.getName());
        Glide.with(getContext()).load(s.getIcon()).into(dataBinding.ivImg);
        dataBinding.tvDuration.setText(s.getDuration());
    }
}
