/*
 * Holds Mitsubishi ELSGW gateway values, most as short strings of hex digits: packet header,
 * device types, commands, data lengths, door destinations and registration results. It also holds
 * numeric call types, bank limits, verification types and locations, and open sides. Three maps,
 * each filled once when the class loads, turn a registration code, a call type number or an open
 * side into key strings. CALL_TYPE reuses the general, handicapped and VIP keys of the Mitsubishi
 * table and adds a management entry for 3.
 */
package com.quanetia.zkbiosecurity.ele.constants;

import java.util.HashMap;
import java.util.Map;

public class EleMitsubishiELSGWConstants {
    public static final String PACK_HEADER_IDENTIFIER = "1730";

    public static final String DEVICE_TYPE_ELSGW = "01";

    public static final String DEVICE_TYPE_ACS = "11";

    /**
     * This is the same string as CANNOT_REGISTRATION, so "FF" can be told apart only by the field
     * it is read from.
     */
    public static final String DEVICE_TYPE_ALL_DEVICE = "FF";

    public static final String COMMAND_SINGLE_FLOOR = "01";

    public static final String COMMAND_MULTIPLE_FLOOR = "02";

    public static final String COMMAND_VERIFICATION_ACCEPTANCE_DATA = "81";

    public static final String COMMAND_OPERATION_STATUS = "91";

    public static final String COMMAND_HEART_BEAT = "F1";

    public static final String DATA_LENGTH_SINGLE_FLOOR_HEADER = "0014";

    public static final String DATA_LENGTH_HEART_BEAT_HEADER = "0008";

    public static final String DATA_LENGTH_HEART_BEAT = "06";

    public static final String DATA_LENGTH_SINGLE_FLOOR = "12";

    public static final String DESTINATION_FRONT = "1";

    public static final String DESTINATION_REAR = "2";

    public static final String AUTO_REGISTRATION = "00";

    public static final String UNLOCK_REGISTRATION = "01";

    public static final String CANNOT_REGISTRATION = "FF";

    public static final Map<String, String> RESPONSE_CODE = new HashMap<>();

    static {
        RESPONSE_CODE.put(AUTO_REGISTRATION, "ele_mitsubishi_elsgw_autoRegistration");
        RESPONSE_CODE.put(UNLOCK_REGISTRATION, "ele_mitsubishi_elsgw_unlockRegistration");
        RESPONSE_CODE.put(CANNOT_REGISTRATION, "ele_mitsubishi_elsgw_cannotRegister");
    }

    public static final Integer CALL_TYPE_NORMAL_PASSENGER = 0;

    public static final Integer CALL_TYPE_HANDICAPPED_PASSENGER = 1;

    public static final Integer CALL_TYPE_VIP_PASSENGER = 2;

    public static final Integer CALL_TYPE_MANAGEMENT_PASSENGER = 3;

    public static final Map<Integer, String> CALL_TYPE = new HashMap<>();

    static {
        CALL_TYPE.put(CALL_TYPE_NORMAL_PASSENGER, "ele_mitsubishi_callType_general");
        CALL_TYPE.put(CALL_TYPE_HANDICAPPED_PASSENGER, "ele_mitsubishi_callType_handicappedPerson");
        CALL_TYPE.put(CALL_TYPE_VIP_PASSENGER, "ele_mitsubishi_callType_vip");
        CALL_TYPE.put(CALL_TYPE_MANAGEMENT_PASSENGER, "ele_mitsubishi_callType_management");
    }

    public static final String MITSUBISHI_GATE_WAY_ELSGW = "ELSGW";

    public static final String MITSUBISHI_GATE_WAY_OBU = "OBU";

    public static final Integer BANK_MAX_ELEVATOR_NUMBER = 12;

    /**
     * This is a decimal string, unlike the hex digit strings used for the device types and codes.
     */
    public static final String BANK_ALL = "255";

    public static final Short VERIFICATION_TYPE_ELEVATOR_LOBBY = (short) 1;

    public static final Short VERIFICATION_TYPE_CAR = (short) 2;

    public static final String VERIFICATION_LOCATION_ELEVATOR_LOBBY = "01";

    public static final String VERIFICATION_LOCATION_ENTRANCE = "02";

    public static final String VERIFICATION_LOCATION_ROOM = "03";

    public static final String VERIFICATION_LOCATION_SECURITY_GATE = "04";

    public static final Short OPEN_SIDE_FRONT = 1;

    public static final Short OPEN_SIDE_REAR = 2;

    /**
     * Keys are Short 1 and 2, unlike the Kone OPEN_SIDE keys 0 and 1, so the same number means a
     * different side in each table: 1 is front here and rear for Kone.
     */
    public static final Map<Short, String> OPEN_SIDE = new HashMap<>();

    static {
        OPEN_SIDE.put(OPEN_SIDE_FRONT, "ele_external_sourceSide_front");
        OPEN_SIDE.put(OPEN_SIDE_REAR, "ele_external_sourceSide_rear");
    }

}
