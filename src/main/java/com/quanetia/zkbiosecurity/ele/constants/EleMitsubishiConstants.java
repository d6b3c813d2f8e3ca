/*
 * Holds Mitsubishi protocol values: a header version and lengths, command bytes, manual and auto
 * call strings, door side characters, and a table that maps call type numbers 0 to 2 to key
 * strings.
 */
package com.quanetia.zkbiosecurity.ele.constants;

import java.util.HashMap;
import java.util.Map;

public class EleMitsubishiConstants {

    public static final char HEADER_VERSION = 0x41;
    public static final byte HEADER_LENGTH_AUTO_REGISTRATION = 0x0C;
    public static final byte HEADER_LENGTH_MANUAL_REGISTRATION = 0x4C;
    public static final byte HEADER_LENGTH_HEALTHY = 0x04;
    public static final byte COMMAND_AUTO_REGISTRATION = 0x10;
    public static final byte COMMAND_MANUAL_REGISTRATION = 0x20;
    public static final byte COMMAND_HEALTH_CHECK = 0x11;
    public static final String CALL_TYPE_MANUAL = "0";
    public static final String CALL_TYPE_AUTO = "1";
    /**
     * These are char digits, so '1' has the numeric value 49. Comparing one with the Short 1 used
     * for open sides in EleMitsubishiELSGWConstants gives false.
     */
    public static final char OPEN_SIDE_FRONT = '1';

    public static final char OPEN_SIDE_REAR = '2';
    public static final char OPEN_SIDE_BOTH = '3';
    public static final Integer CALL_TYPE_GENERAL = 0;
    public static final Integer CALL_TYPE_HANDICAPPED_PERSON = 1;
    public static final Integer CALL_TYPE_VIP = 2;
    public static final Map<Integer, String> MITSUBISHI_CALL_TYPE = new HashMap<>();

    static {
        MITSUBISHI_CALL_TYPE.put(CALL_TYPE_GENERAL, "ele_mitsubishi_callType_general");
        MITSUBISHI_CALL_TYPE.put(CALL_TYPE_HANDICAPPED_PERSON, "ele_mitsubishi_callType_handicappedPerson");
        MITSUBISHI_CALL_TYPE.put(CALL_TYPE_VIP, "ele_mitsubishi_callType_vip");
    }

}
