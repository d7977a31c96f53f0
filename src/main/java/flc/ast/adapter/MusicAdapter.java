/*
 * Shows piano rows whose items are drawable ids for the image. Titles and descriptions come from
 * one of two string-array pairs, chosen by twoTitleMode and indexed by row position. The count
 * label is random, and vMark is shown on every row except the one at selectedPosition.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import csxm.xmyyzs.shhfk.R;

import flc.ast.databinding.ItemRvMusicStyleBinding;

import java.util.Random;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class MusicAdapter extends BaseDBRVAdapter<Integer, ItemRvMusicStyleBinding> {
    /**
     * Read on every bind, so after changing it the caller must rebind the rows for the other pair
     * of arrays to appear.
     */
    public boolean twoTitleMode;
    /**
     * Defaults to 0, so row 0 hides vMark until this is changed.
     */
    public int selectedPosition;


    public MusicAdapter() {
        super(R.layout.item_rv_music_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvMusicStyleBinding> holder, Integer s) {
        super.convert(holder, s);
        ItemRvMusicStyleBinding dataBinding = holder.getDataBinding();
        String[] titleArr = twoTitleMode ? getContext().getResources().getStringArray(R.array.piano_title_two_title_arr) :
                getContext().getResources().getStringArray(R.array.piano_title_one_title_arr);
        String[] descArr = twoTitleMode ? getContext().getResources().getStringArray(R.array.piano_title_two_desc_arr) :
                getContext().getResources().getStringArray(R.array.piano_title_one_desc_arr);

        dataBinding.ivImg.setImageResource(s);
        // Both arrays in the chosen pair must cover every position. For example, six items need
        // six titles and six descriptions.
        dataBinding.tvName.setText(titleArr[holder.getAdapterPosition()]);
        dataBinding.tvDesc.setText(descArr[holder.getAdapterPosition()]);
        // A new Random on each bind yields 0 to 4999, so the shown count changes whenever a row is
        // rebound or scrolled back into view.
        dataBinding.tvCount.setText(new Random().nextInt(5000) + "");

        // Only the row at selectedPosition hides vMark; every other row shows it.
        dataBinding.vMark.setVisibility(selectedPosition == holder.getAdapterPosition() ? View.GONE : View.VISIBLE);
    }
}
