/*
 * Shows WhiteBean items in a list by registering two item providers and filling each row with the
 * bean's name, its picture and a selection mark. The mark's icon and the name's text colour follow
 * the bean's selected flag.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import csxm.xmyyzs.shhfk.R;

import flc.ast.bean.WhiteBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class WhiteAdapter1 extends StkProviderMultiAdapter<WhiteBean> {

    public WhiteAdapter1() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new WhiteItemProvider());
    }

    private class WhiteItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            // Rows whose view type resolves to 1 are drawn by this provider with the item_white
            // layout.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_white;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            String colorValue;
            // The data is cast without a check, so any item that is not a WhiteBean throws
            // ClassCastException here.
            WhiteBean whiteBean = (WhiteBean) data;
            helper.setText(R.id.tvWhiteItemName, whiteBean.getName())
                .setImageResource(R.id.ivWhiteItemImg, whiteBean.getImg());
            if (whiteBean.isSelected()) {
                helper.setImageResource(R.id.ivWhiteItemSel, R.drawable.aicon_xuanzhong);
                // Both colours use alpha 0xE6 (230 of 255), so only the RGB part changes between
                // the selected and unselected states.
                colorValue = "#E69999FF";
            } else {
                helper.setImageResource(R.id.ivWhiteItemSel, R.drawable.wxuanzhong2);
                colorValue = "#E6FFFFFF";
            }
            int color = Color.parseColor(colorValue);
            helper.setTextColor(R.id.tvWhiteItemName, color);
        }
    }
}
