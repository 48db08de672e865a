// Stand-in for MPAndroidChart's line data (not served, shrunk name).
package unnamed;

import java.util.List;

public class pe0 extends nd<y00> {
    public pe0(List<y00> dataSets) {
        super(dataSets);
    }
}
