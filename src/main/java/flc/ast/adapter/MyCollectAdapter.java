/*
 * Binds StkResBean items into my-collect rows with a Glide-loaded thumbnail, a name and a
 * description.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import csxm.xmyyzs.shhfk.R;

import flc.ast.databinding.ItemRvMyCollectStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class MyCollectAdapter extends BaseDBRVAdapter<StkResBean, ItemRvMyCollectStyleBinding> {
    public MyCollectAdapter() {
        super(R.layout.item_rv_my_collect_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvMyCollectStyleBinding> holder, StkResBean s) {
        super.convert(holder, s);
        ItemRvMyCollectStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(s.getThumbUrl()).into(dataBinding.ivImg);
        // No collect icon is bound here, unlike ClassifyListAdapter and TodayTopAdapter, which
        // query CollectManager for each row.
        dataBinding.tvName.setText(s.getName());
        dataBinding.tvDesc.setText(s.getDesc());
    }
}
