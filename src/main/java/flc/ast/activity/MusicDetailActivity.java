/*
 * Shows one full-screen image whose drawable resource id comes in the int "data" extra, with a
 * back button that leaves the screen.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import csxm.xmyyzs.shhfk.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMusicDetailBinding;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class MusicDetailActivity extends BaseAc<ActivityMusicDetailBinding> {
    private int mDetail;

    @Override
    public int onCreate() {
        return R.layout.activity_music_detail;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);

        // Defaults to 0 when no extra is present; the value is used directly as a drawable
        // resource id.
        mDetail = getIntent().getIntExtra("data", 0);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivDetail.setImageResource(mDetail);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Rapid taps are ignored. Ids other than ivBack fall through to the base class's onClick.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:super.onClick(v);
                break;
        }
    }

    /**
     * detail must be a drawable resource id, since it goes straight to setImageResource.
     */
    public static void start(Context context, int detail) {
        Intent intent = IntentUtil.getIntent(context, MusicDetailActivity.class);
        intent.putExtra("data", detail);
        context.startActivity(intent);
    }
}
