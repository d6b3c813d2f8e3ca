/*
 * Pairs stream modes NONE to FIVE with the numbers 0 to 5; each value equals its constant's
 * position.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.enums;

public enum StreamMode {
    NONE(0),
    SINGLE(1),
    DOUBLE(2),
    TRIPLE(3),
    FOUR(4),
    FIVE(5);

    private final int value;

    StreamMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear scan; any number outside 0 to 5 returns null.
     */
    public static StreamMode get(int vlaue) {
        StreamMode[] values = StreamMode.values();
        for (StreamMode val : values) {
            if (val.getValue() == vlaue) {
                return val;
            }
        }
        return null;
    }
}
