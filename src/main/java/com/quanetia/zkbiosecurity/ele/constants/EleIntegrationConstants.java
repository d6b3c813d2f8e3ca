/*
 * Collects shared codes and lookup tables for elevator integration: manufacturer names and ids,
 * floor name prefixes, call types, door side values, reader types, and event numbers mapped to key
 * strings. Each collection is created at its declaration, before the static block that fills it.
 * Static blocks run once, in textual order, when the class loads, so a put on a map not yet
 * created would throw. The call type lists mix generic reader codes with Kone codes.
 */
package com.quanetia.zkbiosecurity.ele.constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EleIntegrationConstants {

    public static final String FLOOR_NAME_START_TAG_INDEX_B = "0";

    public static final String FLOOR_NAME_START_TAG_INDEX_L = "1";

    public static final String FLOOR_NAME_START_TAG_INDEX_MINUS = "2";

    public static final String FLOOR_NAME_START_TAG_INDEX_DIGIT = "3";

    public static final String FLOOR_NAME_START_TAG_L = "L";

    public static final String FLOOR_NAME_START_TAG_B = "B";

    public static final String FLOOR_NAME_START_TAG_MINUS = "-";

    public static final String ELE_MANUFACTURER_KONE = "KONE";

    public static final String ELE_MANUFACTURER_MITSUBISHI = "MITSUBISHI";

    public static final String ELE_MANUFACTURER_MITSUBISHIELSGW = "MITSUBISHI_ELSGW";

    public static final String ELE_MANUFACTURER_HITACHI = "HITACHI";

    public static final String ELE_MANUFACTURER_SCHINDLER = "SCHINDLER";

    public static final String ELE_MANUFACTURER_OTIS = "OTIS";

    /**
     * Only the KONE and MITSUBISHI names get an entry, so get returns null for any other
     * manufacturer string.
     */
    public static final Map<String, String> ELE_MANUFACTURER_TYPE = new HashMap<>();

    public static final int ELE_KONE = 1;

    public static final int ELE_MITSUBISHI = 2;

    public static final int ELE_HITACHI = 3;

    public static final int ELE_OTIS = 4;

    public static final int ELE_SCHINDLER = 5;

    /**
     * It is declared final without an initializer, so the static block must assign it exactly
     * once. It maps the numeric ids 1 to 5 to name strings, e.g. 3 gives "HITACHI"; the
     * MITSUBISHI_ELSGW name has no id.
     */
    public static final Map<Integer, String> ELE_MANUFACTURER_MAP;

    static {
        ELE_MANUFACTURER_TYPE.put(ELE_MANUFACTURER_KONE, "ele_manufacturer_kone");
        ELE_MANUFACTURER_TYPE.put(ELE_MANUFACTURER_MITSUBISHI, "ele_manufacturer_mitsubishi");

        ELE_MANUFACTURER_MAP = new HashMap<>();
        ELE_MANUFACTURER_MAP.put(ELE_KONE, ELE_MANUFACTURER_KONE);
        ELE_MANUFACTURER_MAP.put(ELE_MITSUBISHI, ELE_MANUFACTURER_MITSUBISHI);
        ELE_MANUFACTURER_MAP.put(ELE_HITACHI, ELE_MANUFACTURER_HITACHI);
        ELE_MANUFACTURER_MAP.put(ELE_OTIS, ELE_MANUFACTURER_OTIS);
        ELE_MANUFACTURER_MAP.put(ELE_SCHINDLER, ELE_MANUFACTURER_SCHINDLER);
    }

    public static final Short SOURCE_SIDE_FRONT = 0;

    public static final Short SOURCE_SIDE_REAR = 1;

    public static final Short SOURCE_SIDE_UNSET = (short) 0xFF;

    public static final String READER_MANUAL_CALL = "0";

    public static final String READER_AUTO_CALL = "1";

    public static final Map<String, String> NORMAL_CALL_TYPE = new HashMap<>();

    /**
     * Holds "0" and "-32766", so a contains check matches both a manual reader code and a Kone
     * normal call type. The Kone strings are compile-time constants and are inlined here, so this
     * list does not depend on EleKoneConstants being initialised first.
     */
    public static final List<String> MANUAL_CALL_TYPE = new ArrayList<>();

    public static final List<String> AUTO_CALL_TYPE = new ArrayList<>();

    /**
     * This is the union of the success and fail maps below: 0 and 208 are the success numbers and
     * 27, 29 and 39 are the fail numbers. Keys are Short, so a lookup must use a short or a Short;
     * an Integer key finds nothing.
     */
    public static Map<Short, String> PERSON_VERIFY_EVENT = new HashMap<>();

    public static Map<Short, String> PERSON_VERIFY_SUCCESS_EVENT = new HashMap<>();

    public static Map<Short, String> PERSON_VERIFY_FAIL_EVENT = new HashMap<>();

    public static final String READER_TYPE_INTERNAL = "INTERNAL";

    public static final String READER_TYPE_EXTERNAL = "EXTERNAL";

    public static final List<String> READER_TYPE_LIST = new ArrayList<>();

    static {
        NORMAL_CALL_TYPE.put(READER_MANUAL_CALL, "ele_external_manualCall");
        NORMAL_CALL_TYPE.put(READER_AUTO_CALL, "ele_external_autoCall");
    }

    static {
        MANUAL_CALL_TYPE.add(READER_MANUAL_CALL);
        MANUAL_CALL_TYPE.add(EleKoneConstants.KONE_CALL_TYPE_NORMAL);
    }

    static {
        AUTO_CALL_TYPE.add(READER_AUTO_CALL);
        AUTO_CALL_TYPE.add(EleKoneConstants.KONE_CALL_TYPE_RCGIF);
    }

    static {
        PERSON_VERIFY_EVENT.put((short) 0, "ele_newEventNo_0");
        PERSON_VERIFY_EVENT.put((short) 27, "ele_newEventNo_27");
        PERSON_VERIFY_EVENT.put((short) 29, "ele_newEventNo_29");
        PERSON_VERIFY_EVENT.put((short) 39, "ele_eventNo_39");
        PERSON_VERIFY_EVENT.put((short) 208, "ele_eventNo_208");
    }

    static {
        PERSON_VERIFY_SUCCESS_EVENT.put((short) 0, "ele_newEventNo_0");
        PERSON_VERIFY_SUCCESS_EVENT.put((short) 208, "ele_eventNo_208");
    }

    static {
        PERSON_VERIFY_FAIL_EVENT.put((short) 27, "ele_newEventNo_27");
        PERSON_VERIFY_FAIL_EVENT.put((short) 29, "ele_newEventNo_29");
        PERSON_VERIFY_FAIL_EVENT.put((short) 39, "ele_eventNo_39");
    }

    static {
        READER_TYPE_LIST.add(READER_TYPE_INTERNAL);
        READER_TYPE_LIST.add(READER_TYPE_EXTERNAL);
    }

}
