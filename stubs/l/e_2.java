// Stand-in for the support library's cascading menu entry (shrunk name l.e_2): a its popup window.
package l;

public final class e_2 {
    public final m.M_2 a;

    public e_2(m.M_2 window) {
        this.a = window;
    }
}
