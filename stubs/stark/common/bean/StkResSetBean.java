// Stand-in for the app maker's unpublished stark.common library: a set of resources of the resource service,
// parsed by Gson from its JSON.
package stark.common.bean;

import java.io.Serializable;
import java.util.List;

public class StkResSetBean implements Serializable {
    public List<StkResBean> articleList;
}
