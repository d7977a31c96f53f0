/*
 * A multi-provider list of music records. A single-span provider is registered first, then a
 * provider that draws rows of view type 1 from item_music_record, showing the record name and a
 * combined detail line.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import csxm.xmyyzs.shhfk.R;

import flc.ast.bean.MyMusicRecordBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MusicRecordAdapter extends StkProviderMultiAdapter<MyMusicRecordBean> {

    public MusicRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new MusicRecordItemProvider());
    }

    public class MusicRecordItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_music_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // The cast throws ClassCastException if an item that is not a MyMusicRecordBean
            // reaches this provider.
            MyMusicRecordBean bean = (MyMusicRecordBean) data;
            helper.setText(R.id.tvMusicRecordItemName, bean.name);
            // Two spaces join the parts. For example, detail "03:20" and extraDetail "mp3" give
            // "03:20  mp3", and a null part prints as "null".
            String desc = bean.detail + "  " + bean.extraDetail;
            helper.setText(R.id.tvMusicRecordItemDesc, desc);
        }
    }
}
