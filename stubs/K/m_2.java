// Stand-in for the support library's activity-result launcher (shrunk name K.m_2): a its key,
// b its contract, c the registry that it launches through.
package K;

public final class m_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public m_2(Object key, Object contract, Object registry) {
        this.a = key;
        this.b = contract;
        this.c = registry;
    }
}
