/*
 * Lookup tables for a panel protocol. Short tokens sit beside maps that turn one-character status
 * codes into string keys for partitions, points, outputs and the system. Further maps give
 * per-model capacity limits. Every table is a HashMap filled by a static block at class load,
 * keyed by exact, case-sensitive strings.
 */
package com.quanetia.zkbiosecurity.ias.constant;

import java.util.HashMap;
import java.util.Map;

public class IasRiscoConstant {
    /**
     * Each token is declared beside a map with a matching name. STT and EVENT have no map of their
     * own.
     */
    public static final String PSTT = "PSTT";
    public static final Map<String, String> RISCO_PARTITION_STATUS = new HashMap<String, String>();
    public static final String ZSTT = "ZSTT";
    public static final Map<String, String> RISCO_POINT_STATUS = new HashMap<String, String>();
    public static final String OSTT = "OSTT";
    public static final Map<String, String> RISCO_OUTPUT_STATUS = new HashMap<String, String>();
    public static final String SSTT = "SSTT";
    public static final Map<String, String> RISCO_STSTEM_STATUS = new HashMap<String, String>();
    public static final String STT = "STT";
    public static final String EVENT = "EVENT";

    static {
        // Single-character keys are case-sensitive: "a" gives alarm and "A" gives arm, so a code
        // must not be case-folded before lookup. An unknown code makes get return null.
        RISCO_PARTITION_STATUS.put("a", "ias_partition_status_alarm");
        RISCO_PARTITION_STATUS.put("D", "ias_partition_status_duress");
        RISCO_PARTITION_STATUS.put("C", "ias_partition_status_falseCode");
        RISCO_PARTITION_STATUS.put("F", "ias_partition_status_fire");
        RISCO_PARTITION_STATUS.put("P", "ias_partition_status_panic");
        RISCO_PARTITION_STATUS.put("M", "ias_partition_status_medic");
        RISCO_PARTITION_STATUS.put("A", "ias_partition_status_arm");
        RISCO_PARTITION_STATUS.put("H", "ias_partition_status_stayArm");
        RISCO_PARTITION_STATUS.put("R", "ias_partition_status_readyArm");
        RISCO_PARTITION_STATUS.put("O", "ias_partition_status_open");
        RISCO_PARTITION_STATUS.put("E", "ias_partition_status_E");
        RISCO_PARTITION_STATUS.put("S", "ias_partition_status_reset");
        RISCO_PARTITION_STATUS.put("N", "ias_partition_status_noActivity");
        // The digits "1" to "4" are string keys for group arm A to D, so a lookup needs a String,
        // not an int.
        RISCO_PARTITION_STATUS.put("1", "ias_partition_status_groupArmA");
        RISCO_PARTITION_STATUS.put("2", "ias_partition_status_groupArmB");
        RISCO_PARTITION_STATUS.put("3", "ias_partition_status_groupArmC");
        RISCO_PARTITION_STATUS.put("4", "ias_partition_status_groupArmD");
        RISCO_PARTITION_STATUS.put("T", "ias_partition_status_trouble");
    }

    static {
        //故障、紧急（盗窃、火灾与医疗紧急情况）、防破坏和关闭。

        RISCO_POINT_STATUS.put("O", "ias_partition_status_O");
        // Each point value is the partition-status prefix plus the code letter. "A" gives
        // "ias_partition_status_A" here, but "ias_partition_status_arm" in the partition map, so
        // the two maps are not interchangeable.
        RISCO_POINT_STATUS.put("A", "ias_partition_status_A");
        RISCO_POINT_STATUS.put("a", "ias_partition_status_a");
        RISCO_POINT_STATUS.put("T", "ias_partition_status_T");
        RISCO_POINT_STATUS.put("R", "ias_partition_status_R");
        RISCO_POINT_STATUS.put("L", "ias_partition_status_L");
        RISCO_POINT_STATUS.put("B", "ias_partition_status_B");
        RISCO_POINT_STATUS.put("Y", "ias_partition_status_Y");
        RISCO_POINT_STATUS.put("C", "ias_partition_status_C");
        RISCO_POINT_STATUS.put("S", "ias_partition_status_S");
        RISCO_POINT_STATUS.put("H", "ias_partition_status_H");
        RISCO_POINT_STATUS.put("N", "ias_partition_status_N");
    }

    static {
        // Only "a" is mapped for outputs, so every other output code gives null.
        RISCO_OUTPUT_STATUS.put("a", "ias_output_status_a");

    }

    static {
        // All 21 system entries map a code to "ias_device_status_" followed by that same code; for
        // example, "Q" gives "ias_device_status_Q".
        RISCO_STSTEM_STATUS.put("B", "ias_device_status_B");
        RISCO_STSTEM_STATUS.put("A", "ias_device_status_A");
        RISCO_STSTEM_STATUS.put("P", "ias_device_status_P");
        RISCO_STSTEM_STATUS.put("C", "ias_device_status_C");
        RISCO_STSTEM_STATUS.put("D", "ias_device_status_D");
        RISCO_STSTEM_STATUS.put("1", "ias_device_status_1");
        RISCO_STSTEM_STATUS.put("2", "ias_device_status_2");
        RISCO_STSTEM_STATUS.put("3", "ias_device_status_3");
        RISCO_STSTEM_STATUS.put("X", "ias_device_status_X");
        RISCO_STSTEM_STATUS.put("I", "ias_device_status_I");
        RISCO_STSTEM_STATUS.put("M", "ias_device_status_M");
        RISCO_STSTEM_STATUS.put("W", "ias_device_status_W");
        RISCO_STSTEM_STATUS.put("U", "ias_device_status_U");
        RISCO_STSTEM_STATUS.put("R", "ias_device_status_R");
        RISCO_STSTEM_STATUS.put("F", "ias_device_status_F");
        RISCO_STSTEM_STATUS.put("E", "ias_device_status_E");
        RISCO_STSTEM_STATUS.put("Y", "ias_device_status_Y");
        RISCO_STSTEM_STATUS.put("V", "ias_device_status_V");
        RISCO_STSTEM_STATUS.put("T", "ias_device_status_T");
        RISCO_STSTEM_STATUS.put("Z", "ias_device_status_Z");
        RISCO_STSTEM_STATUS.put("Q", "ias_device_status_Q");
    }
    /**
     * Limits are keyed by exact model name. An unlisted model returns null, and unboxing that null
     * into an int throws NullPointerException.
     */
    public static final Map<String, Integer> RISCO_PARTITION_MAX = new HashMap<String, Integer>();

    static {
        // Both listed models get the same limits in every table: 4 partitions, 50 points, 4
        // outputs and 30 device users.
        RISCO_PARTITION_MAX.put("LightSYS32", 4);
        RISCO_PARTITION_MAX.put("LightSYS50", 4);
    }

    public static final Map<String, Integer> RISCO_POINT_MAX = new HashMap<String, Integer>();

    static {
        RISCO_POINT_MAX.put("LightSYS32", 50);
        RISCO_POINT_MAX.put("LightSYS50", 50);
    }

    public static final Map<String, Integer> RISCO_OUTPUT_MAX = new HashMap<String, Integer>();

    static {
        RISCO_OUTPUT_MAX.put("LightSYS32", 4);
        RISCO_OUTPUT_MAX.put("LightSYS50", 4);
    }

    public static final Map<String, Integer> RISCO_DEVICEUSER_MAX = new HashMap<String, Integer>();

    static {
        RISCO_DEVICEUSER_MAX.put("LightSYS32", 30);
        RISCO_DEVICEUSER_MAX.put("LightSYS50", 30);
    }
}
