/*
 * Holds one int array, filled once by the static initializer when the class loads.
 */
package com.elnenia.gushipoem;

public final class R$styleable {
    public static final int[] attributeIds;

    static {
        // The twenty values are consecutive, so index k holds the first value plus k, running from
        // index 0 to 19.
        attributeIds = new int[] {
            2130903758,
                2130903759,
                2130903760,
                2130903761,
                2130903762,
                2130903763,
                2130903764,
                2130903765,
                2130903766,
                2130903767,
                2130903768,
                2130903769,
                2130903770,
                2130903771,
                2130903772,
                2130903773,
                2130903774,
                2130903775,
                2130903776,
                2130903777
        };
    }
}
