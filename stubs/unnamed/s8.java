// Stand-in for a chart component of MPAndroidChart (not served, shrunk name): enabled flag and axis bounds.
package unnamed;

public class s8 {
    public boolean a = true;
    public boolean w;
    public float x;
    public float y;
    public float z;
}
