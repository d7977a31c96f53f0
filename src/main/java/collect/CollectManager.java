/*
 * Keeps a favourites list of StkResBean as a Gson JSON array under one key in private shared
 * preferences. Every call reads the whole list into a fresh ArrayList, changes that copy and
 * writes all of it back. The stored string is therefore the only state, and nothing is cached
 * between calls.
 */
package collect;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import stark.common.bean.StkResBean;

/**
 * The collected resources, oldest first, kept as JSON in the app's shared preferences so that they
 * survive a restart. A resource is identified by its url.
 */
public class CollectManager {

    private static final String PREFS = "collect";
    private static final String KEY = "collect_list";
    private static final CollectManager INSTANCE = new CollectManager();

    private CollectManager() {
    }

    public static CollectManager getInstance() {
        return INSTANCE;
    }

    public boolean isCollect(StkResBean bean) {
        return indexOf(getCollectList(), bean) >= 0;
    }

    public void add(StkResBean bean) {
        List<StkResBean> list = getCollectList();
        // A null bean is ignored, and a bean whose url is already present is not added a second
        // time.
        if (bean != null && indexOf(list, bean) < 0) {
            list.add(bean);
            save(list);
        }
    }

    public void del(StkResBean bean) {
        List<StkResBean> list = getCollectList();
        // A null or unknown bean gives -1, so nothing is written.
        int index = indexOf(list, bean);
        if (index >= 0) {
            list.remove(index);
            save(list);
        }
    }

    /**
     * A new list on every call, read from the preferences (never cached, so the store always belongs
     * to the current application).
     */
    public List<StkResBean> getCollectList() {
        String json = prefs().getString(KEY, null);
        // A missing key, or a stored JSON null, yields an empty mutable list, so callers can
        // always add to or iterate the result.
        List<StkResBean> list = json == null ? null
                : new Gson().fromJson(json, new TypeToken<List<StkResBean>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private static int indexOf(List<StkResBean> list, StkResBean bean) {
        // The bean null check keeps a null bean from ever matching; two beans with null urls do
        // match each other through Objects.equals.
        for (int i = 0; bean != null && i < list.size(); i++) {
            if (Objects.equals(list.get(i).getUrl(), bean.getUrl())) {
                return i;
            }
        }
        return -1;
    }

    private void save(List<StkResBean> list) {
        // apply updates the in-memory preferences at once and writes to disk later, so the next
        // getCollectList already sees the change.
        prefs().edit().putString(KEY, new Gson().toJson(list)).apply();
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
