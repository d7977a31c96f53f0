/*
 * Binds each CureBean into an item_audio row through the holder's id-based setters. The tag images
 * shown depend on the length of the bean's tag array. The play icon and the name colour depend on
 * the selection flag.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import csxm.xmyyzs.shhfk.R;

import flc.ast.bean.CureBean;
import flc.ast.databinding.ItemAudioBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * CureBean rows with icon, name, duration and up to two tags; the selected row is marked.
 */
public class AudioAdapter extends BaseDBRVAdapter<CureBean, ItemAudioBinding> {
    public AudioAdapter() {
        super(R.layout.item_audio, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemAudioBinding> holder, CureBean s) {
        super.convert(holder, s);
        holder.setImageResource(R.id.ivAudioItemImg, s.getIcon());
        holder.setText(R.id.tvAudioItemName, s.getName());
        holder.setText(R.id.tvAudioItemDuration, s.getDuration());
        // getTag must not return null, because its length is read right away.
        Integer[] tags = s.getTag();
        // Rows are recycled, so both visibilities are set on every bind: with one tag only Tag1
        // shows, and with none both are gone.
        holder.setGone(R.id.ivAudioItemTag1, tags.length < 1);
        holder.setGone(R.id.ivAudioItemTag2, tags.length < 2);
        if (tags.length > 0) {
            holder.setImageResource(R.id.ivAudioItemTag1, tags[0]);
        }
        if (tags.length > 1) {
            holder.setImageResource(R.id.ivAudioItemTag2, tags[1]);
        }
        // Selection swaps the row icon and darkens the name, in the same colours as the home tabs.
        holder.setImageResource(R.id.ivAudioItemPlay, s.isSelected() ? R.drawable.aicon_xuanzhong : R.drawable.wxuanzhong2);
        holder.setTextColor(R.id.tvAudioItemName, s.isSelected() ? Color.parseColor("#141149") : Color.parseColor("#999999"));
    }
}
