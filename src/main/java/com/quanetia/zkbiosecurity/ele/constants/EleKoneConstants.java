/*
 * Defines the codes used to talk to a Kone elevator system: call type strings, door side values,
 * byte order and sub-header markers, message types and application ids, system states, and tables
 * that turn numeric codes into key strings. Each map is filled once by a static block when the
 * class loads. The two time fields turn a count of 100-nanosecond ticks since 1601 into Unix
 * milliseconds: divide by MULTIPLE_MS_100NS, then subtract DIFF_UNIX_WIN_MS, so 116444736000000000
 * ticks gives 11644473600000 ms, which becomes 0.
 */
package com.quanetia.zkbiosecurity.ele.constants;

import java.util.HashMap;
import java.util.Map;

public class EleKoneConstants {

    /**
     * These strings are the signed short values of the two application ids below: (short) 0x8002
     * is -32766 and (short) 0x8000 is -32768. So String.valueOf(APPLICATION_ID_ACCESS_CONTROL)
     * equals KONE_CALL_TYPE_NORMAL.
     */
    public static final String KONE_CALL_TYPE_NORMAL = "-32766";

    public static final String KONE_CALL_TYPE_RCGIF = "-32768";

    public static final Map<String, String> KONE_CALL_TYPE = new HashMap<>();

    static {
        KONE_CALL_TYPE.put(KONE_CALL_TYPE_NORMAL, "ele_external_normalCall");
        KONE_CALL_TYPE.put(KONE_CALL_TYPE_RCGIF, "ele_external_RCGIFCall");
    }

    public static final Short OPEN_SIDE_FRONT = 0;

    public static final Short OPEN_SIDE_REAR = 1;

    /**
     * (short) 0xFF is 255, the same as SOURCE_SIDE_UNSET in EleIntegrationConstants; front and
     * rear also match its 0 and 1.
     */
    public static final Short OPEN_SIDE_DEFAULT = (short) 0xFF;

    /**
     * Keys are Short, so get with an Integer such as 1 returns null even though a Short 1 is
     * present; pass a short or a Short instead.
     */
    public static final Map<Short, String> OPEN_SIDE = new HashMap<>();

    static {
        OPEN_SIDE.put(OPEN_SIDE_FRONT, "ele_external_sourceSide_front");
        OPEN_SIDE.put(OPEN_SIDE_REAR, "ele_external_sourceSide_rear");
        OPEN_SIDE.put(OPEN_SIDE_DEFAULT, "common_default");
    }

    // Milliseconds between the Windows epoch (1601-01-01) and the Unix epoch (1970-01-01)
    public static final long DIFF_UNIX_WIN_MS = 11644473600000L;

    // Number of 100-nanosecond intervals in one millisecond
    public static long MULTIPLE_MS_100NS = 10000L;

    /**
     * The cast is needed because 0x80 and 0x81 lie outside the byte range. The stored values are
     * -128 and -127, so compare against these constants, not against the int literals.
     */
    public static final byte MESSAGE_ORDER_BIG_ENDIANNESS = (byte) 0x80;

    public static final byte MESSAGE_ORDER_LITTLE_ENDIANNESS = (byte) 0x81;

    public static final byte MESSAGE_ORDER_UNDEFINE = 0;

    public static final Integer KONE_SUB_HEADER1 = 1;

    public static final Integer KONE_SUB_HEADER3 = 3;

    /**
     * Values from 0x8000 up overflow a short and are stored as negatives, e.g. 0x8000 becomes
     * -32768. Widening to int keeps the sign, so comparing with the int literal 0x8000 (32768)
     * gives false. The application ids reuse these values: access control 0x8002 equals the
     * heartbeat message type, so a value alone does not show which field it came from.
     */
    public static final short MSG_TYPE_DESTINATION_CALL = (short) 0x8000;

    public static final short MSG_TYPE_HEARTBEAT = (short) 0x8002;

    public static final short MSG_TYPE_ACCESS_CONTROL = (short) 0x8003;

    public static final short APPLICATION_ID_DESTINATION_CALL = (short) 0x8000;

    public static final short APPLICATION_ID_ACCESS_CONTROL = (short) 0x8002;

    public static final short APPLICATION_MSG_TYPE_DESTINATION_CALL = (short) 0x0001;

    public static final short APPLICATION_MSG_TYPE_TRANSPORTATION = (short) 0x0002;

    /**
     * The mask constants share values with the two application message types above, since 0x0001
     * and 0x0002 each appear twice. The meaning therefore depends on the field a value is read
     * from; 0x000a is not defined.
     */
    public static final short APPLICATION_MSG_TYPE_DOP_GLOBAL_DEFAULT_MASK = (short) 0x0001;

    public static final short APPLICATION_MSG_TYPE_COP_GLOBAL_DEFAULT_MASK = (short) 0x0002;

    public static final short APPLICATION_MSG_TYPE_DOP_DEFAULT_MASK = (short) 0x0003;

    public static final short APPLICATION_MSG_TYPE_OPEN_DOP = (short) 0x0004;

    public static final short APPLICATION_MSG_TYPE_COP_DEFAULT_MASK = (short) 0x0005;

    public static final short APPLICATION_MSG_TYPE_OPEN_COP = (short) 0x0006;

    public static final short APPLICATION_MSG_TYPE_DOP_CLOSE = (short) 0x0007;

    public static final short APPLICATION_MSG_TYPE_COP_CLOSE = (short) 0x0008;

    public static final short APPLICATION_MSG_TYPE_DOP_MESSAGE = (short) 0x0009;

    public static final short APPLICATION_MSG_TYPE_OPEN_DOP_WITH_CALL_TYPES = (short) 0x000b;

    public static final short APPLICATION_MSG_TYPE_DISCONNECT = (short) 0x0066;

    public static final short APPLICATION_MSG_TYPE_STATUS_RESPONSE = (short) 0x0096;

    public static final String CALL_TYPE_NORMAL = "NORMAL";
    public static final String CALL_TYPE_RCGIF = "RCGIF";
    /**
     * Maps application ids to the same text as CALL_TYPE_NORMAL and CALL_TYPE_RCGIF: 0x8000 gives
     * "RCGIF" and 0x8002 gives "NORMAL". Any other id gives null.
     */
    public static final Map<Short, String> APPLICATION_CALL_TYPE = new HashMap<>();

    static {
        APPLICATION_CALL_TYPE.put(APPLICATION_ID_DESTINATION_CALL, "RCGIF");
        APPLICATION_CALL_TYPE.put(APPLICATION_ID_ACCESS_CONTROL, "NORMAL");
    }

    public static final byte KONE_SYSTEM_STATE_DISCONNECT = (byte) 0x01;

    public static final byte KONE_SYSTEM_STATE_CONNECT = (byte) 0x02;

    public static final Integer KONE_RCGIF_CALL_TYPE_NORMAL = 0;

    public static final Map<Integer, String> KONE_RCGIF_CALL_TYPE = new HashMap<>();

    static {
        KONE_RCGIF_CALL_TYPE.put(KONE_RCGIF_CALL_TYPE_NORMAL, "ele_kone_callType_normal");
        KONE_RCGIF_CALL_TYPE.put(1, "ele_kone_callType_handicap");
        KONE_RCGIF_CALL_TYPE.put(2, "ele_kone_callType_priority");
        KONE_RCGIF_CALL_TYPE.put(3, "ele_kone_callType_empty");
        KONE_RCGIF_CALL_TYPE.put(4, "ele_kone_callType_spaceAllocation");
    }

    /**
     * Covers codes 0 to 9 only, so an unknown code yields null from get.
     */
    public static final Map<Integer, String> KONE_RESPONSE_CODE = new HashMap<>();

    static {
        KONE_RESPONSE_CODE.put(0, "ele_kone_responseCode_0");
        KONE_RESPONSE_CODE.put(1, "ele_kone_responseCode_1");
        KONE_RESPONSE_CODE.put(2, "ele_kone_responseCode_2");
        KONE_RESPONSE_CODE.put(3, "ele_kone_responseCode_3");
        KONE_RESPONSE_CODE.put(4, "ele_kone_responseCode_4");
        KONE_RESPONSE_CODE.put(5, "ele_kone_responseCode_5");
        KONE_RESPONSE_CODE.put(6, "ele_kone_responseCode_6");
        KONE_RESPONSE_CODE.put(7, "ele_kone_responseCode_7");
        KONE_RESPONSE_CODE.put(8, "ele_kone_responseCode_8");
        KONE_RESPONSE_CODE.put(9, "ele_kone_responseCode_9");
    }

    public static final Map<Integer, String> KONE_DISCONNECT_REASON = new HashMap<>();

    static {
        KONE_DISCONNECT_REASON.put(0, "ele_kone_disconnect_reason_0");
        KONE_DISCONNECT_REASON.put(1, "ele_kone_disconnect_reason_1");
        KONE_DISCONNECT_REASON.put(2, "ele_kone_disconnect_reason_2");
        KONE_DISCONNECT_REASON.put(3, "ele_kone_disconnect_reason_3");
        KONE_DISCONNECT_REASON.put(4, "ele_kone_disconnect_reason_4");
        KONE_DISCONNECT_REASON.put(5, "ele_kone_disconnect_reason_5");
    }

    public static final Map<Integer, String> KONE_TIMEOUT_CODE = new HashMap<>();

    static {
        KONE_TIMEOUT_CODE.put(0, "ele_kone_timeOut_0");
        KONE_TIMEOUT_CODE.put(1, "ele_kone_timeOut_1");
        KONE_TIMEOUT_CODE.put(2, "ele_kone_timeOut_2");
    }

    /**
     * Keys are 0 to 9 and 50 to 56; codes 10 to 49 have no entry, so get returns null for them.
     */
    public static final Map<Integer, String> KONE_TRANSPORTATION_CODE = new HashMap<>();

    static {
        KONE_TRANSPORTATION_CODE.put(0, "ele_kone_transportation_code_0");
        KONE_TRANSPORTATION_CODE.put(1, "ele_kone_transportation_code_1");
        KONE_TRANSPORTATION_CODE.put(2, "ele_kone_transportation_code_2");
        KONE_TRANSPORTATION_CODE.put(3, "ele_kone_transportation_code_3");
        KONE_TRANSPORTATION_CODE.put(4, "ele_kone_transportation_code_4");
        KONE_TRANSPORTATION_CODE.put(5, "ele_kone_transportation_code_5");
        KONE_TRANSPORTATION_CODE.put(6, "ele_kone_transportation_code_6");
        KONE_TRANSPORTATION_CODE.put(7, "ele_kone_transportation_code_7");
        KONE_TRANSPORTATION_CODE.put(8, "ele_kone_transportation_code_8");
        KONE_TRANSPORTATION_CODE.put(9, "ele_kone_transportation_code_9");
        KONE_TRANSPORTATION_CODE.put(50, "ele_kone_transportation_code_50");
        KONE_TRANSPORTATION_CODE.put(51, "ele_kone_transportation_code_51");
        KONE_TRANSPORTATION_CODE.put(52, "ele_kone_transportation_code_52");
        KONE_TRANSPORTATION_CODE.put(53, "ele_kone_transportation_code_53");
        KONE_TRANSPORTATION_CODE.put(54, "ele_kone_transportation_code_54");
        KONE_TRANSPORTATION_CODE.put(55, "ele_kone_transportation_code_55");
        KONE_TRANSPORTATION_CODE.put(56, "ele_kone_transportation_code_56");
    }

}
