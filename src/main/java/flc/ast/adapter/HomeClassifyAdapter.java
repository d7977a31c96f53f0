/*
 * Binds ClassifyBean items into home rows, setting the image from the item's drawable resource id
 * and the label from its title.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import csxm.xmyyzs.shhfk.R;

import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.ItemRvHomeClassifyStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class HomeClassifyAdapter extends BaseDBRVAdapter<ClassifyBean, ItemRvHomeClassifyStyleBinding> {
    public HomeClassifyAdapter() {
        super(R.layout.item_rv_home_classify_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvHomeClassifyStyleBinding> holder, ClassifyBean s) {
        super.convert(holder, s);
        ItemRvHomeClassifyStyleBinding dataBinding = holder.getDataBinding();
        // Unlike the Glide-based adapters, the icon here is a local resource id and is set
        // synchronously during bind.
        dataBinding.ivImg.setImageResource(s.getIcon());
        dataBinding.tvName.setText(s.getTitle());
    }
}
