// Stand-in for the support library's record of a launch for a result (shrunk name X.I_2): a is
// the fragment's id (who), b the request code the fragment asked for.
package X;

public final class I_2 {
    public String a;
    public int b;
}
