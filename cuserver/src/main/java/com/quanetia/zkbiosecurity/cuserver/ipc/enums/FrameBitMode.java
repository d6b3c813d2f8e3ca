/*
 * Pairs the two frame/bit-rate priority modes with the numbers 1 and 2.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.enums;

/**
 * 帧与码流模式
 */
public enum FrameBitMode {
    FRAMERATE_PRI(1),//帧率优先
    BITRATE_PRI(2);//码流优先

    private final int value;

    FrameBitMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans all constants for a match; numbering starts at 1, so get(0) returns null.
     */
    public static FrameBitMode get(int vlaue) {
        FrameBitMode[] values = FrameBitMode.values();
        for (FrameBitMode val : values) {
            if (val.getValue() == vlaue) {
                return val;
            }
        }
        return null;
    }
}
