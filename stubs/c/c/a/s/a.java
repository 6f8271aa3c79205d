// Stand-in for the storage-chooser library's settings (see c.c.a.m), as the player fills them: the
// fragment manager, display switches, the memory bar height, the chooser type, and the colours.
package c.c.a.s;

public class a {
    public android.app.FragmentManager a;
    public boolean b, c, e, f, g, h, i, j, k, l, m;
    public float d;
    public String o;
    public String p;
    public String r;
    public int[] q;
}
