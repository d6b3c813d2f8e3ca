/*
 * Turns numeric states reported for access-control devices into i18n keys, image names and colours
 * for display. Each nested enum pairs a table of values with an index code. Its static getValue
 * scans the constants for a matching index, then picks an entry using further state codes. An
 * unmatched index gives null, and an out-of-range state code throws
 * ArrayIndexOutOfBoundsException. Alarm and DoorImage first turn an alarm bit mask into an array
 * subscript before looking up the table.
 */
package com.quanetia.zkbiosecurity.acc.utils;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

public class AccEnumUtil {
    /**
     * The index matches the devOnline code: 0, 1 or 2.
     */
    public enum Sensor {
        OFFLINE(new String[]{"acc_rtMonitor_unknown"}, 0),
        ONLINE(new String[]{"acc_rtMonitor_noSensor", "common_close", "common_open"}, 1),
        DISABLE(new String[]{"acc_rtMonitor_unknown"}, 2),
        ;

        private String[] values;
        private int index;

        private Sensor(String[] values, int index) {
            this.values = values;
            this.index = index;
        }
        /**
         * Only ONLINE has more than one entry, so sensorState matters only there and must be 0 to
         * 2. For example, (1, 2) gives common_open and (0, 2) gives acc_rtMonitor_unknown.
         */
        public static String getValue(int devOnline, int sensorState) {
            for(Sensor c : Sensor.values()) {
                if(c.getIndex() == devOnline) {
                    return c.values.length == 1 ? c.values[0] : c.values[sensorState];
                }
            }
            return null;
        }

        public int getIndex() {
            return index;
        }

        public String[] getValues() {
            return values;
        }
    }
    public enum Relay {
        OFFLINE(new String[]{"acc_rtMonitor_unknown"}, 0),
        ONLINE(new String[]{"common_close", "common_open"}, 1),
        DISABLE(new String[]{"acc_rtMonitor_unknown"}, 2);

        private String[] values;
        private int index;

        private Relay(String[] values, int index) {
            this.values = values;
            this.index = index;
        }
        /**
         * Only ONLINE reads stateIndex, which must be 0 or 1. For example, (1, 0) gives
         * common_close, and devOnline 2 gives acc_rtMonitor_unknown whatever the stateIndex.
         */
        public static String getValue(int devOnline, int stateIndex) {
            for(Relay c : Relay.values()) {
                if(c.getIndex() == devOnline) {
                    return c.values.length == 1 ? c.values[0] : c.values[stateIndex];
                }
            }
            return null;
        }

        public int getIndex() {
            return index;
        }

        public String[] getValues() {
            return values;
        }
    }

    /**
     * values[isSupportServer][subscript]. In ONLINE, row 0 has 3 entries and row 1 has 15, which
     * matches the ranges getAlarmType returns for each mode.
     */
    public enum Alarm{
        //离线
        OFFLINE(new String[][]{{"common_none"}, {"common_none"}}, 0),
        //在线
        ONLINE(new String[][]{{"common_none", "acc_rtMonitor_alarm", "acc_rtMonitor_openTimeout"},
                {"common_none", "acc_rtMonitor_openForce", "acc_rtMonitor_tamper", "acc_rtMonitor_duressPwdOpen",
                        "acc_rtMonitor_duressFingerOpen", "acc_rtMonitor_duressOpen", "acc_rtMonitor_openTimeout",
                        "acc_sysEventNo_AA0051", "acc_sysEventNo_AA0004", "acc_sysEventNo_AE0004", "acc_sysEventNo_AE0090",
                        "acc_sysEventNo_AN0005", "acc_sysEventNo_AA0000", "acc_sysEventNo_AA0001", "acc_sysEventNo_AA0010"}}, 1),
        //失效
        DISABLE(new String[][]{{"acc_rtMonitor_unknown"}, {"acc_rtMonitor_unknown"}}, 2);

        private String[][] values;
        private int index;

        private Alarm(String[][] values, int index) {
            this.values = values;
            this.index = index;
        }

        //将报警位转换为报警值数组的下标
        public static int getAlarmType(int isSupportServer, int type) {
            // Without server support the result is at most 2. Bit 16 in any combination gives 2,
            // any other positive type gives 1, and 0 or a negative type is returned unchanged. For
            // example, 3 gives 1 and 17 gives 2.
            if (isSupportServer == 0) {
                if (type > 0 && (type & 16) != 16) {
                    return 1;
                }
                if ((type & 16) == 16) {
                    return 2;
                }
                return type;
            } else {
                // The checks are ordered by priority, and the first set bit wins. Bits 8 and 4
                // together give 5, then 8, 4, 2 and 1 give 4 down to 1. After those, 16 gives 6,
                // 0x100 to 0x1000 give 7 to 11, and 32, 64 and 128 give 12 to 14. For example,
                // 0x0C gives 5 and 0x12 gives 2, because bit 2 is checked before 16.
                if ((type & 8) == 8 && (type & 4) == 4) {
                    return 5;
                }
                if ((type & 8) == 8) {
                    return 4;
                }
                if ((type & 4) == 4) {
                    return 3;
                }
                if ((type & 2) == 2) {
                    return 2;
                }
                if ((type & 1) == 1) {
                    return 1;
                }
                if ((type & 16) == 16) {
                    return 6;
                }
                if ((type & 0x100) == 256) {
                    return 7;
                }
                if ((type & 0x200) == 512) {
                    return 8;
                }
                if ((type & 0x400) == 1024) {
                    return 9;
                }
                if ((type & 0x800) == 2048) {
                    return 10;
                }
                if ((type & 0x1000) == 4096) {
                    return 11;
                }
                if ((type & 32) == 32) {
                    return 12;
                }
                if ((type & 64) == 64) {
                    return 13;
                }
                if ((type & 128) == 128) {
                    return 14;
                }
                return 0;
            }
        }

        /**
         * isSupportServer must be 0 or 1 because it selects the row. For example, (1, 0, 16) gives
         * acc_rtMonitor_openTimeout, and (1, 1, 8) maps to subscript 4,
         * acc_rtMonitor_duressFingerOpen.
         */
        public static String getValue(int devOnline, int isSupportServer, int type) {
            for(Alarm c : Alarm.values()) {
                if(c.getIndex() == devOnline) {
                    // Offline and disabled devices return their single key without decoding type,
                    // so isSupportServer and type are not checked for them.
                    if (devOnline == 0 || devOnline == 2) {
                        return c.values[0][0];
                    } else{
                        type = getAlarmType(isSupportServer, type);
                        return c.values[isSupportServer][type];
                    }

                }
            }
            return null;
        }

        public int getIndex() {
            return index;
        }

        public String[][] getValues() {
            return values;
        }
    }


    /**
     * ONLINE is indexed [isSupportServer][alarm state][relay][sensor]. Row 0 has 3 alarm states
     * and row 1 has 5, and each state has 2 relay rows of 3 sensor names. The other constants are
     * read only at [0][0][0], where OFFLINE holds two names.
     */
    public enum DoorImage{
        //离线
        OFFLINE(new String[][][][]{
                {{{"offline", "offline_to_device"}}}
        }, 0),
        //在线
        ONLINE(new String[][][][]{
                //isSupportServer = 0
                {{{"nosensor_old", "closed_old", "opened_old"},
                        {"nosensor_old", "closed_old", "opened_old"}},
                        {{"alarm_nosensor_old", "alarm_closed_old", "alarm_opened_old"},
                                {"alarm_nosensor_old", "alarm_closed_old", "alarm_opened_old"}},
                        {{"open_timeout_old", "alarm_timeout_closed_old", "open_timeout_old"},
                                {"open_timeout_old", "open_timeout_old", "open_timeout_old"}}},
                //isSupportServer = 1
                {{{"nosensor", "closed", "opened"},
                        {"nosensor_unlocked", "closed_unlocked", "opened_unlocked"}},
                        {{"alarm_nosensor", "alarm_closed", "alarm_opened"},
                                {"alarm_nosensor_unlocked", "alarm_closed_unlocked", "alarm_opened_unlocked"}},
                        {{"alarm_nosensor", "alarm_timeout_closed", "alarm_timeout_opened"},
                                {"alarm_nosensor_unlocked", "alarm_timeout_closed_unlocked", "alarm_timeout_opened_unlocked"}},
                        {{"alarm_nosensor_cutout", "alarm_closed_cutout", "alarm_opened_cutout"},
                                {"alarm_nosensor_cutout", "alarm_closed_cutout", "alarm_opened_cutout"}},
                        {{"alarm_nosensor_poweroff", "alarm_closed_poweroff", "alarm_opened_poweroff"},
                                {"alarm_nosensor_poweroff", "alarm_closed_poweroff", "alarm_opened_poweroff"}}}
        }, 1),
        //失效
        DISABLE(new String[][][][]{
                {{{"disabled", "disabled"}}}
        }, 2),
        //锁定
        LOCK(new String[][][][]{
                {{{"alwayslocked"}}}
        }, 3);

        private String[][][][] values;
        private int index;

        private DoorImage(String[][][][] values, int index) {
            this.values = values;
            this.index = index;
        }

        /**
         * With server support the checks run in priority order: 128 gives 1, 64 gives 4, 32 gives
         * 3 and 16 gives 2. After that, any of the low four bits, or of bits 8 to 12, gives 1. The
         * shift binds tighter than the mask, so the bits 8 to 12 test reads (type >> 8) & 31. For
         * example, 0x30 gives 3 because 32 is tested before 16. Without server support, the low
         * bits, 32 or 64 give 1 and 16 gives 2, which stays within row 0's three states. A type
         * with none of these bits gives 0.
         */
        private static int getAlarmState(int isSupportServer, int type) {
            int alarmType = 0;
            if(isSupportServer != 0) {
                if ((type & 128) == 128) {
                    return 1;
                }
                if ((type & 64) == 64) {
                    return 4;
                }
                if ((type & 32) == 32) {
                    return 3;
                }
                if ((type & 16) == 16) {
                    return 2;
                }
                if ((type & 15) != 0) {
                    return 1;
                }
                if ((1 * type >> 8 & 31) != 0) {
                    return 1;
                }
            } else {
                if ((type & 15) != 0) {
                    return 1;
                }
                if ((type & 16) == 16) {
                    return 2;
                }
                if ((type & 32) == 32) {
                    return 1;
                }
                if ((type & 64) == 64) {
                    return 1;
                }
            }
             return alarmType;
        }

        /**
         * The checks run in order. First, an online device with index 3 (LOCK's index) returns
         * alwayslocked. Next, offline or disabled devices return their fixed image. Then an online
         * device with index 0 returns OFFLINE's second name. Only after that is the alarm state
         * decoded, and relay must be 0 or 1 and sensor 0 to 2. For example, (1, 1, 1, 0, 1, 2)
         * decodes alarm state 0 and returns opened_unlocked.
         */
        public static String getValue(int index, int devOnline, int isSupportServer, int type, int relay, int sensor) {

            if (devOnline == 1 && index == AccEnumUtil.DoorImage.LOCK.getIndex()) {
                return LOCK.values[0][0][0][0];
            }
            for(DoorImage c : DoorImage.values()) {
                if(c.getIndex() == devOnline) {
                    if (devOnline == 0 || devOnline == 2) {
                        return c.values[0][0][0][0];
                    } else if(devOnline == 1 && index == 0){
                        return OFFLINE.values[0][0][0][1];
                    } else{
                        type = getAlarmState(isSupportServer, type);
                        return c.values[isSupportServer][type][relay][sensor];
                    }
                }
            }
            return null;
        }

        public int getIndex() {
            return index;
        }

        public String[][][][] getValues() {
            return values;
        }
    }


    /**
     * In ONLINE the state ranges from 0 to 7, while OFFLINE and DISABLE accept only state 0.
     */
    public enum AuxInImage {
        OFFLINE(new String[]{"off"},0),
        ONLINE(new String[]{"on","noTriggered_line","triggered_line","turnOff_line","shortCircuit_line",
                "noTriggered","triggered","off"},1),
        DISABLE(new String[]{"disable"},2);

        private String[] values;
        private int index;

        private AuxInImage(String[] values, int index) {
            this.values = values;
            this.index = index;
        }

        /**
         * Uses state 0, so an ONLINE index gives on.
         */
        public static String getValue(int index) {
            return getValue(index,0);
        }

        public static String getValue(int index, int state) {
            for(AuxInImage c : AuxInImage.values()) {
                if(c.getIndex() == index) {
                    return c.values[state];
                }
            }
            return null;
        }

        public int getIndex() {
            return index;
        }

        public String[] getValues() {
            return values;
        }
    }


    /**
     * MISMATCHING uses index 4 and no constant uses 3, so getValue(3) returns null.
     */
    public enum AuxOutImage{
        OFFLINE(new String[]{"off"},0),
        ONLINE(new String[]{"on"},1),
        DISABLE(new String[]{"disable"},2),
        MISMATCHING(new String[]{"off"},4);

        private String[] values;
        private int index;

        private AuxOutImage(String[] values, int index) {
            this.values = values;
            this.index = index;
        }

        public static String getValue(int index) {
            return getValue(index,0);
        }

        /**
         * Every constant has one entry, so any state other than 0 throws once the index matches.
         */
        public static String getValue(int index, int state) {
            for(AuxOutImage c : AuxOutImage.values()) {
                if(c.getIndex() == index) {
                    return c.values[state];
                }
            }
            return null;
        }

        public int getIndex() {
            return index;
        }

        public String[] getValues() {
            return values;
        }
    }

    /**
     * Values are CSS colour strings for event levels 0 to 2, and any other level gives null from
     * the static getValue.
     */
    public enum EventLevelColor {
        LEVEL0("#5fd97a", 0),
        LEVEL1("#E57A14", 1),
        LEVEL2("red",2);

        private String value;
        private int index;

        private EventLevelColor(String value, int index) {
            this.value = value;
            this.index = index;
        }

        public static String getValue(int index) {
            for(EventLevelColor c : EventLevelColor.values()) {
                if(c.getIndex() == index) {
                    return c.value;
                }
            }
            return null;
        }

        public String getValue() {
            return value;
        }

        public int getIndex() {
            return index;
        }
    }

    public enum ReaderState {
        /**
         * Each constant holds an i18n key, and its text is looked up on each call to getValue.
         */
        IN("common_in", 0),
        OUT("common_out", 1),
        NO("common_none", 2);

        private String value;
        private int index;

        private ReaderState(String value, int index) {
            this.value = value;
            this.index = index;
        }

        /**
         * An unknown index returns null without an i18n lookup.
         */
        public static String getValue(int index) {
            for(ReaderState c : ReaderState.values()) {
                if(c.getIndex() == index) {
                    return I18nUtil.i18nCode(c.value);
                }
            }
            return null;
        }

        public String getValue() {
            return I18nUtil.i18nCode(value);
        }

        public int getIndex() {
            return index;
        }

    }
}
