// Stand-in for the app maker's unpublished stark.common library: one resource of the resource service,
// parsed by Gson from its JSON (name, desc, url, thumbUrl).
package stark.common.bean;

import java.io.Serializable;

public class StkResBean implements Serializable {
    private String name;
    private String desc;
    private String url;
    private String thumbUrl;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
