/*
 * Maps the alarm severity numbers 0 to 4 to constants, and back through getLevel.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.enums;

public enum AlarmLevel {
    INFO(0),//通知
    GENERAL(1),//普通
    CRITICAL(2),//严重
    FATAL(3),//致命
    MAX(4);

    private final int level;

    AlarmLevel(int level) {
        this.level = level;
    }

    /**
     * Linear scan of values(); returns null when no constant has that level, e.g. choose(5) or
     * choose(-1).
     */
    public static AlarmLevel choose(int num) {
        AlarmLevel[] enums = values();
        for (AlarmLevel alarmLevel : enums) {
            if (alarmLevel.getLevel() == num) {
                return alarmLevel;
            }
        }
        return null;
    }

    public int getLevel() {
        return level;
    }
}
