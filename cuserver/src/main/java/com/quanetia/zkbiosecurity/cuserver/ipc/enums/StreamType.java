/*
 * Pairs the main stream and five sub-streams with the numbers 0 to 5, so SUB_STREAM3 maps to 3.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.enums;

/**
 * 码流类型
 */
public enum StreamType {
    MAIN_STREAM(0),
    SUB_STREAM1(1),
    SUB_STREAM2(2),
    SUB_STREAM3(3),
    SUB_STREAM4(4),
    SUB_STREAM5(5);

    private final int value;

    StreamType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans values() for an equal number; anything outside 0 to 5 yields null.
     */
    public static StreamType get(int vlaue) {
        StreamType[] values = StreamType.values();
        for (StreamType val : values) {
            if (val.getValue() == vlaue) {
                return val;
            }
        }
        return null;
    }
}
