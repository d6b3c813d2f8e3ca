/*
 * Pairs picture quality levels with the numbers 0 to 6, running from BEST through BADEST and then
 * MAX.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.enums;

/**
 * 图片质量
 */
public enum PicQuality {
    BEST(0),//最好
    MORE_BETTER(1),//更好
    BETTER(2),//好
    ORDINARY(3),//普通
    BAD(4),//坏
    BADEST(5),//最差
    MAX(6);

    private final int value;

    PicQuality(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns the constant whose value equals the argument, e.g. get(3) gives ORDINARY, or null
     * when none matches.
     */
    public static PicQuality get(int vlaue) {
        PicQuality[] values = PicQuality.values();
        for (PicQuality val : values) {
            if (val.getValue() == vlaue) {
                return val;
            }
        }
        return null;
    }
}
