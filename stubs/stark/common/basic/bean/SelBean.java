// Stand-in for the app maker's unpublished stark.common library: a bean with a selected flag.
package stark.common.basic.bean;

import java.io.Serializable;

public class SelBean implements Serializable {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
