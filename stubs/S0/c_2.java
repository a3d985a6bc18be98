// Stand-in for the rate-dialog library's options (shrunk name S0.c_2): a shows the neutral
// ("later") button.
package S0;

public final class c_2 {
    public boolean a = true;
}
