/*
 * Binds resource items into rows with a Glide-loaded thumbnail, a name, a description and a
 * collect marker, and puts a rank badge on the first three positions. The badge depends only on
 * adapter position, not on the item, so after a reorder the badge stays with the slot. The collect
 * icon's selected state is read from CollectManager during bind, so a change made elsewhere shows
 * only after the row is rebound.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import csxm.xmyyzs.shhfk.R;

import collect.CollectManager;

import flc.ast.databinding.ItemRvClassifyListStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class ClassifyListAdapter extends BaseDBRVAdapter<StkResBean, ItemRvClassifyListStyleBinding> {
    public ClassifyListAdapter() {
        super(R.layout.item_rv_classify_list_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvClassifyListStyleBinding> holder, StkResBean s) {
        super.convert(holder, s);
        ItemRvClassifyListStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(s.getThumbUrl()).into(dataBinding.ivImg);
        // The first three items get a ranking badge
        switch (holder.getAdapterPosition()) {
            // Positions 0, 1 and 2 map to badges aicon_bang1, aicon_bang2 and aicon_bang3. Each
            // case also sets VISIBLE, because a recycled view may have been hidden by the default
            // branch.
            case 0:
                dataBinding.ivRank.setVisibility(View.VISIBLE);
                dataBinding.ivRank.setImageResource(R.drawable.aicon_bang1);
                break;
            case 1:
                dataBinding.ivRank.setVisibility(View.VISIBLE);
                dataBinding.ivRank.setImageResource(R.drawable.aicon_bang2);
                break;
            case 2:
                dataBinding.ivRank.setVisibility(View.VISIBLE);
                dataBinding.ivRank.setImageResource(R.drawable.aicon_bang3);
                break;
            default:
                // Views are recycled, so rows past position 2 must set ivRank to GONE explicitly or a
                // badge from an earlier bind stays visible.
                dataBinding.ivRank.setVisibility(View.GONE);
                break;
        }
        dataBinding.tvName.setText(s.getName());
        dataBinding.tvDesc.setText(s.getDesc());
        dataBinding.ivCollect.setSelected(CollectManager.getInstance().isCollect(s));
    }
}
