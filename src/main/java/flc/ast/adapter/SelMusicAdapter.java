package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import csxm.xmyyzs.shhfk.R;

import f.i_2;
import f.p_2;

import q.a_2;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.TimeUtil;

/**
 * Rows for choosing an AudioBean, showing a label derived from its path, its name, duration and
 * size.
 */
public class SelMusicAdapter extends StkProviderMultiAdapter<AudioBean> {
    public SelMusicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(90));
        addItemProvider(new SelMusicItemProvider());
    }

    public class SelMusicItemProvider extends a_2 {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_music;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            AudioBean bean = (AudioBean) data;

            // The label comes from the path alone, not from the name.
            String suffix = p_2.n(bean.getPath());
            helper.setText(R.id.tvSelMusicItemSuffix, suffix);

            helper.setText(R.id.tvSelMusicItemName, bean.getName());
            // The text is time_text, the duration, two spaces, then size_text and the size, so
            // both label strings must exist.
            String time = getContext().getString(R.string.time_text) + TimeUtil.getMmss(bean.getDuration());
            String size = getContext().getString(R.string.size_text) + i_2.a(bean.getSize());
            String desc = time + "  " + size;
            helper.setText(R.id.tvSelMusicItemDesc, desc);
        }
    }
}
