/*
 * Shows string tabs and marks the tab at selectedPosition with an indicator and a distinct text
 * color.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import csxm.xmyyzs.shhfk.R;

import flc.ast.databinding.ItemRvSleepStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SleepTabAdapter extends BaseDBRVAdapter<String, ItemRvSleepStyleBinding> {
    /**
     * Defaults to 0, so the first tab starts selected. After changing it, both the previous tab
     * and the new tab must be rebound to move the indicator.
     */
    public int selectedPosition;

    public SleepTabAdapter() {
        super(R.layout.item_rv_sleep_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvSleepStyleBinding> holder, String s) {
        super.convert(holder, s);
        ItemRvSleepStyleBinding dataBinding = holder.getDataBinding();
        // The text comes from the item itself, so duplicate labels are allowed; selection is
        // tracked only by position.
        dataBinding.tvName.setText(s);
        // The selected tab shows vIndicator and uses #141149 text; the others hide it and use
        // #999999.
        dataBinding.vIndicator.setVisibility(selectedPosition == holder.getAdapterPosition() ? View.VISIBLE : View.GONE);
        dataBinding.tvName.setTextColor(selectedPosition == holder.getAdapterPosition() ?
                Color.parseColor("#141149") : Color.parseColor("#999999"));
    }
}
