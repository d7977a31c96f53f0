/*
 * Describes one item of the WhiteAdapter1 list, with a name, an image, a second playing image, a
 * music value and duration text, plus the selection flag from SelBean.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

@Keep
public class WhiteBean extends SelBean {
    private String name;
    /**
     * WhiteAdapter1 passes this value to setImageResource, so it must be a drawable resource id.
     */
    private Integer img;
    private Integer playImg;
    private Integer music;
    /**
     * The duration is stored as text and never parsed here.
     */
    private String duration;

    public WhiteBean(String name, Integer img, Integer playImg, Integer music, String duration) {
        this.name = name;
        this.img = img;
        this.playImg = playImg;
        this.music = music;
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }

    public Integer getImg() {
        return img;
    }

    public Integer getMusic() {
        return music;
    }

    public String getName() {
        return name;
    }

    public Integer getPlayImg() {
        return playImg;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setImg(Integer img) {
        this.img = img;
    }

    public void setMusic(Integer music) {
        this.music = music;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayImg(Integer playImg) {
        this.playImg = playImg;
    }
}
