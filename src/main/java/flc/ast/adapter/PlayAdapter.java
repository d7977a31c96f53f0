/*
 * Shows WhiteBean items as image-only rows. A single-span provider is added first, then a provider
 * for view type 1 that sets ivPlayItemImg from getPlayImg.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import csxm.xmyyzs.shhfk.R;

import flc.ast.bean.WhiteBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PlayAdapter extends StkProviderMultiAdapter<WhiteBean> {

    public PlayAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new PlayItemProvider());
    }

    public class PlayItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_play;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            WhiteBean bean = (WhiteBean) data;
            // setImageResource takes an int resource id, so getPlayImg must yield a drawable id.
            // This row binds only the play image; the item's name and duration are shown by
            // WhiteAdapter.
            helper.setImageResource(R.id.ivPlayItemImg, bean.getPlayImg());
        }
    }
}
