/*
 * Pairs video codecs with the fixed numbers 96, 265 and 1002, which are not consecutive, so
 * ordinal() cannot stand in for getValue.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.enums;

/**
 * 视屏编码
 */
public enum VideoEncodeMode {
    H264(96),
    H265(265),
    MJPEG(1002);

    private final int value;

    VideoEncodeMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Exact-match scan: get(265) gives H265, while get(0) or get(264) gives null.
     */
    public static VideoEncodeMode get(int vlaue) {
        VideoEncodeMode[] values = VideoEncodeMode.values();
        for (VideoEncodeMode val : values) {
            if (val.getValue() == vlaue) {
                return val;
            }
        }
        return null;
    }
}
