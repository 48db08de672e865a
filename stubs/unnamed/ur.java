// Stand-in for MPAndroidChart's chart entry (not served, shrunk name): x, y and attached data.
package unnamed;

public class ur {
    public final float x;
    public final float y;
    public final Object data;

    public ur(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }
}
