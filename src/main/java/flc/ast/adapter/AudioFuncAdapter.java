/*
 * Binds each item, a drawable resource id, as the row icon. The row label comes from the
 * audio_func_arr string array at the row's adapter position.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import csxm.xmyyzs.shhfk.R;

import flc.ast.databinding.ItemRvAudioFuncStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AudioFuncAdapter extends BaseDBRVAdapter<Integer, ItemRvAudioFuncStyleBinding> {
    public AudioFuncAdapter() {
        super(R.layout.item_rv_audio_func_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAudioFuncStyleBinding> holder, Integer s) {
        super.convert(holder, s);
        ItemRvAudioFuncStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.ivIcon.setImageResource(s);
        String[] stringArray = getContext().getResources().getStringArray(R.array.audio_func_arr);
        // The label is picked by position, not by item, so the array needs at least as many
        // entries as there are items. For example, the row at position 3 always shows entry 3,
        // whatever icon it holds.
        dataBinding.tvName.setText(stringArray[holder.getAdapterPosition()]);
    }
}
