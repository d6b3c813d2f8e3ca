/*
 * Pairs the four mirror modes with the numbers 0 to 3, converting each way through getValue and
 * get.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.enums;

/**
 * 镜像模式
 */
public enum MirrorMode {
    NORMAL(0),//正常
    MIRROR(1),//镜像
    FLIP(2),//翻转
    BOTH(3);//都

    private final int value;

    MirrorMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear scan over values(); get(4) or any other unmatched number returns null.
     */
    public static MirrorMode get(int vlaue) {
        MirrorMode[] values = MirrorMode.values();
        for (MirrorMode val : values) {
            if (val.getValue() == vlaue) {
                return val;
            }
        }
        return null;
    }
}
