/*
 * Binds recommended resource items with a Glide-loaded thumbnail, a name and a description. Unlike
 * ClassifyListAdapter and TodayTopAdapter, it shows no collect state and no selection.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import csxm.xmyyzs.shhfk.R;

import flc.ast.databinding.ItemRvRecommendStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class RecommendAdapter extends BaseDBRVAdapter<StkResBean, ItemRvRecommendStyleBinding> {
    public RecommendAdapter() {
        super(R.layout.item_rv_recommend_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvRecommendStyleBinding> holder, StkResBean s) {
        super.convert(holder, s);
        ItemRvRecommendStyleBinding dataBinding = holder.getDataBinding();
        // Glide loads the thumbnail URL asynchronously, so the image may appear after the text
        // fields are already set.
        Glide.with(getContext()).load(s.getThumbUrl()).into(dataBinding.ivImg);
        dataBinding.tvName.setText(s.getName());
        dataBinding.tvDesc.setText(s.getDesc());
    }
}
