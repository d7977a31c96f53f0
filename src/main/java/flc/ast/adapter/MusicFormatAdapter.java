/*
 * Lists audio formats by suffix. The format at selectedPosition gets the format_on icon and a
 * selected name label, and every other format gets format_off and an unselected label.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import csxm.xmyyzs.shhfk.R;

import flc.ast.databinding.ItemRvFormatStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.audio.AudioFormat;

public class MusicFormatAdapter extends BaseDBRVAdapter<AudioFormat, ItemRvFormatStyleBinding> {
    /**
     * Starts at 0, so the first format shows as chosen. A caller that changes it has to refresh
     * both the old row and the new row.
     */
    public int selectedPosition;

    public MusicFormatAdapter() {
        super(R.layout.item_rv_format_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvFormatStyleBinding> holder, AudioFormat s) {
        super.convert(holder, s);
        ItemRvFormatStyleBinding dataBinding = holder.getDataBinding();
        // Both branches set the icon and the selected state, because a recycled row keeps whatever
        // its last bind left.
        if (selectedPosition == holder.getAdapterPosition()) {
            dataBinding.ivSel.setImageResource(R.drawable.format_on);
            dataBinding.tvName.setSelected(true);
        } else {
            dataBinding.ivSel.setImageResource(R.drawable.format_off);
            dataBinding.tvName.setSelected(false);
        }
        dataBinding.tvName.setText(s.getSuffix());
    }
}
