/*
 * Holds one cure entry's icon, name, tag array, duration text and music value, and gets its
 * selection state from SelBean.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

@Keep
public class CureBean extends SelBean {
    private Integer icon;
    private String name;
    /**
     * The constructor, getTag and setTag all keep and hand out the same array reference, so an
     * edit made through any holder is seen by all of them.
     */
    private Integer[] tag;
    /**
     * The duration is kept as plain text and is never parsed here.
     */
    private String duration;
    private Integer music;

    public CureBean(Integer icon, String name, Integer[] tag, String duration, Integer music) {
        this.icon = icon;
        this.name = name;
        this.tag = tag;
        this.duration = duration;
        this.music = music;
    }

    public String getDuration() {
        return duration;
    }

    public Integer getIcon() {
        return icon;
    }

    public Integer getMusic() {
        return music;
    }

    public String getName() {
        return name;
    }

    public Integer[] getTag() {
        return tag;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public void setMusic(Integer music) {
        this.music = music;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(Integer[] tag) {
        this.tag = tag;
    }
}
