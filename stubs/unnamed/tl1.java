// Stand-in for MPAndroidChart's y axis (not served, shrunk name): label count and its allowed range, label
// style and formatter.
package unnamed;

public class tl1 extends s8 {
    public int A = 2;
    public int B = 25;
    public int n;
    public boolean o;
    public boolean p;
    public int e;
    public q00 f;
}
