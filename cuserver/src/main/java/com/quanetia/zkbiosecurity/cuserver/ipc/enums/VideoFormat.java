/*
 * Pairs the two video formats PAL and NTSC with the numbers 0 and 1.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.enums;

/**
 * 视频制式
 */
public enum VideoFormat {
    PAL(0),//PAL制式
    NTSC(1);//NTSC制式

    private final int value;

    VideoFormat(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans both constants; any number other than 0 or 1 returns null.
     */
    public static VideoFormat get(int vlaue) {
        VideoFormat[] values = VideoFormat.values();
        for (VideoFormat val : values) {
            if (val.getValue() == vlaue) {
                return val;
            }
        }
        return null;
    }
}
