/*
 * Home screen of three tabs over one container. The tab TextViews and the fragments share index
 * positions. A click finds the tapped tab's index, and selectTab swaps that fragment into the
 * container and recolours all tabs.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import csxm.xmyyzs.shhfk.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.AudioFragment;
import flc.ast.fragment.MusicFragment;
import flc.ast.fragment.SleepFragment;

/**
 * Launcher: three tabs, each showing its fragment.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * The fragments are created once with the activity, so switching tabs reuses the same
     * instances; their order must match mTabs.
     */
    private final Fragment[] mFragments = {new SleepFragment(), new AudioFragment(), new MusicFragment()};
    private TextView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new TextView[]{mDataBinding.tvTabSleep, mDataBinding.tvTabAudio, mDataBinding.tvTabMusic};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        // Tab 0, the sleep fragment, is shown first.
        selectTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        // Clicks are matched by reference against the tab views; a click on any other view changes
        // nothing.
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == v) {
                selectTab(i);
            }
        }
    }

    private void selectTab(int index) {
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, mFragments[index]).commit();
        for (int i = 0; i < mTabs.length; i++) {
            // The selected tab gets the dark colour and every other tab is reset to grey.
            mTabs[i].setTextColor(i == index ? Color.parseColor("#141149") : Color.parseColor("#999999"));
        }
    }
}
