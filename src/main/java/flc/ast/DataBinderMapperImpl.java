/*
 * Resolves layout ids to binding classes for the data-binding runtime. A static block fills three
 * tables through add: layout id to name, layout id to binding constructor, and root tag to layout
 * id. getDataBinder checks the view's tag against the name table before calling the factory, and
 * getLayoutId does the reverse lookup from tag to id. The tables are written only while the class
 * loads and are read-only afterwards.
 */
package flc.ast;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

import csxm.xmyyzs.shhfk.R;

import flc.ast.databinding.*;

/**
 * Maps each layout to its binding class. A layout's root carries the tag "layout/<name>_0", which
 * is checked before the binding is made and which DataBindingUtil.bind(view) turns back into the
 * layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Its shape matches the binding constructors (component, root view), so each can be registered
     * as a constructor reference.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View view);
    }

    /**
     * NAMES and FACTORIES share the same layout-id keys, because add always writes both together.
     */
    private static final SparseArray<String> NAMES = new SparseArray<>();
    private static final SparseArray<Factory> FACTORIES = new SparseArray<>();
    /**
     * Keyed by the full root tag string, for the reverse lookup from a tagged view to its layout.
     */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        // A layout missing from this list makes getDataBinder return null for it, so a new layout
        // needs one add line whose name matches its root tag.
        add(R.layout.activity_breath, "activity_breath", ActivityBreathBindingImpl::new);
        add(R.layout.activity_classify_list, "activity_classify_list", ActivityClassifyListBindingImpl::new);
        add(R.layout.activity_cure_music, "activity_cure_music", ActivityCureMusicBindingImpl::new);
        add(R.layout.activity_home, "activity_home", ActivityHomeBindingImpl::new);
        add(R.layout.activity_music_crop, "activity_music_crop", ActivityMusicCropBindingImpl::new);
        add(R.layout.activity_music_detail, "activity_music_detail", ActivityMusicDetailBindingImpl::new);
        add(R.layout.activity_music_format, "activity_music_format", ActivityMusicFormatBindingImpl::new);
        add(R.layout.activity_music_play, "activity_music_play", ActivityMusicPlayBindingImpl::new);
        add(R.layout.activity_music_remix, "activity_music_remix", ActivityMusicRemixBindingImpl::new);
        add(R.layout.activity_music_speed, "activity_music_speed", ActivityMusicSpeedBindingImpl::new);
        add(R.layout.activity_my_collect, "activity_my_collect", ActivityMyCollectBindingImpl::new);
        add(R.layout.activity_rest, "activity_rest", ActivityRestBindingImpl::new);
        add(R.layout.activity_search_list, "activity_search_list", ActivitySearchListBindingImpl::new);
        add(R.layout.activity_sel_music, "activity_sel_music", ActivitySelMusicBindingImpl::new);
        add(R.layout.activity_sleep, "activity_sleep", ActivitySleepBindingImpl::new);
        add(R.layout.activity_white_music, "activity_white_music", ActivityWhiteMusicBindingImpl::new);
        add(R.layout.dialog_clear_tips, "dialog_clear_tips", DialogClearTipsBindingImpl::new);
        add(R.layout.dialog_music, "dialog_music", DialogMusicBindingImpl::new);
        add(R.layout.dialog_rename, "dialog_rename", DialogRenameBindingImpl::new);
        add(R.layout.dialog_tip, "dialog_tip", DialogTipBindingImpl::new);
        add(R.layout.fragment_audio, "fragment_audio", FragmentAudioBindingImpl::new);
        add(R.layout.fragment_music, "fragment_music", FragmentMusicBindingImpl::new);
        add(R.layout.fragment_sleep, "fragment_sleep", FragmentSleepBindingImpl::new);
        add(R.layout.item_audio, "item_audio", ItemAudioBindingImpl::new);
        add(R.layout.item_rv_audio_func_style, "item_rv_audio_func_style", ItemRvAudioFuncStyleBindingImpl::new);
        add(R.layout.item_rv_classify_list_style, "item_rv_classify_list_style", ItemRvClassifyListStyleBindingImpl::new);
        add(R.layout.item_rv_format_style, "item_rv_format_style", ItemRvFormatStyleBindingImpl::new);
        add(R.layout.item_rv_home_classify_style, "item_rv_home_classify_style", ItemRvHomeClassifyStyleBindingImpl::new);
        add(R.layout.item_rv_music_style, "item_rv_music_style", ItemRvMusicStyleBindingImpl::new);
        add(R.layout.item_rv_my_collect_style, "item_rv_my_collect_style", ItemRvMyCollectStyleBindingImpl::new);
        add(R.layout.item_rv_recommend_style, "item_rv_recommend_style", ItemRvRecommendStyleBindingImpl::new);
        add(R.layout.item_rv_sleep_style, "item_rv_sleep_style", ItemRvSleepStyleBindingImpl::new);
        add(R.layout.item_rv_today_top_style, "item_rv_today_top_style", ItemRvTodayTopStyleBindingImpl::new);
        add(R.layout.item_rv_white_classify_style, "item_rv_white_classify_style", ItemRvWhiteClassifyStyleBindingImpl::new);
    }

    private static void add(int layoutId, String name, Factory factory) {
        NAMES.put(layoutId, name);
        FACTORIES.put(layoutId, factory);
        // For example, activity_home is registered under the key "layout/activity_home_0".
        LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = NAMES.get(layoutId);
        // An unregistered layout id yields null instead of throwing.
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        // A root with no tag was not inflated as a binding layout, so binding fails loudly.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The tag must match exactly: the activity_home root needs "layout/activity_home_0", and
        // any other string throws, including the tag of a different layout.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // The factory is never null here, because a non-null name means add also stored a factory
        // for this id.
        return FACTORIES.get(layoutId).create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, meaning no layout.
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The layouts declare no variables, so only the "all" id exists.
        return localId == 0 ? "_all" : null;
    }
}
