/*
 * Binds WhiteBean items into the white classify row: the name as the title, the duration as text,
 * and an image loaded through Glide from getImg.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import csxm.xmyyzs.shhfk.R;

import flc.ast.bean.WhiteBean;
import flc.ast.databinding.ItemRvWhiteClassifyStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class WhiteAdapter extends BaseDBRVAdapter<WhiteBean, ItemRvWhiteClassifyStyleBinding> {
    public WhiteAdapter() {
        // This layout is shared with CureAdapter, which binds the same three views from CureBean.
        super(R.layout.item_rv_white_classify_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvWhiteClassifyStyleBinding> holder, WhiteBean s) {
        super.convert(holder, s);
        ItemRvWhiteClassifyStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvTitle.setText(s.getName());
        dataBinding.tvDuration.setText(s.getDuration());
        Glide.with(getContext()).load(s.getImg()).into(dataBinding.ivImg);
    }
}
