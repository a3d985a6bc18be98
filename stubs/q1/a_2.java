// Stand-in for the Chinese script converter that the app was built with (shrunk name q1.a_2):
// A() the instance, K simplified to traditional, L traditional to simplified. The work is done by
// the opencc4j package.
package q1;

import com.github.houbb.opencc4j.util.ZhConverterUtil;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 A() {
        return INSTANCE;
    }

    public String K(String simplified) {
        return ZhConverterUtil.toTraditional(simplified);
    }

    public String L(String traditional) {
        return ZhConverterUtil.toSimple(traditional);
    }
}
