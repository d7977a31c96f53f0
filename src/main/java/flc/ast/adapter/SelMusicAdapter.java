/*
 * Lists audio files. A single-span provider comes first, then a provider for view type 1 that
 * shows each file's extension and name, plus a line joining the labelled duration and size.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import csxm.xmyyzs.shhfk.R;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.TimeUtil;

public class SelMusicAdapter extends StkProviderMultiAdapter<AudioBean> {
    public SelMusicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(90));
        addItemProvider(new SelMusicItemProvider());
    }

    public class SelMusicItemProvider extends BaseItemProvider {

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

            // The suffix is taken from the file path, not from a stored format. For example,
            // "/music/a.mp3" gives "mp3".
            String suffix = FileUtils.getFileExtension(bean.getPath());
            helper.setText(R.id.tvSelMusicItemSuffix, suffix);

            helper.setText(R.id.tvSelMusicItemName, bean.getName());
            // time_text and size_text are used as label prefixes. The duration is formatted by
            // getMmss, and a size such as 3145728 bytes becomes a megabyte string through
            // byte2FitMemorySize.
            String time = getContext().getString(R.string.time_text) + TimeUtil.getMmss(bean.getDuration());
            String size = getContext().getString(R.string.size_text) + ConvertUtils.byte2FitMemorySize(bean.getSize());
            // Two spaces separate the labelled duration from the labelled size on one line.
            String desc = time + "  " + size;
            helper.setText(R.id.tvSelMusicItemDesc, desc);
        }
    }
}
