/*
 * Binds resource items with a Glide thumbnail, a name and a description. It also shows a selection
 * marker on the row at selectedPosition and a collect state read from CollectManager.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import csxm.xmyyzs.shhfk.R;

import collect.CollectManager;

import flc.ast.databinding.ItemRvTodayTopStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class TodayTopAdapter extends BaseDBRVAdapter<StkResBean, ItemRvTodayTopStyleBinding> {
    /**
     * Row whose vSelected view is visible; every other row hides it.
     */
    public int selectedPosition;

    public TodayTopAdapter() {
        super(R.layout.item_rv_today_top_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvTodayTopStyleBinding> holder, StkResBean s) {
        super.convert(holder, s);
        ItemRvTodayTopStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(s.getThumbUrl()).into(dataBinding.ivImg);
        dataBinding.tvName.setText(s.getName());
        dataBinding.tvDesc.setText(s.getDesc());
        // The marker is tied to a position, so if items are inserted or removed it stays on the
        // same slot until selectedPosition is updated. Because the field starts at 0, the first
        // row is marked at first.
        dataBinding.vSelected.setVisibility(selectedPosition == holder.getAdapterPosition() ? View.VISIBLE : View.GONE);
        // Collect state is queried on every bind, so a collect toggled elsewhere shows only after
        // this row is rebound.
        dataBinding.ivCollect.setSelected(CollectManager.getInstance().isCollect(s));
    }
}
