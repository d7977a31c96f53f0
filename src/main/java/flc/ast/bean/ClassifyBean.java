/*
 * Immutable pair of an icon resource id and a title, marked @Keep so the class is kept from
 * shrinking.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class ClassifyBean {
    private final Integer icon;
    private final String title;

    public ClassifyBean(Integer icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public Integer getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
