/*
 * Holds two static lookup tables that turn return codes, kept as strings, into message key
 * strings. The static initializer fills both maps once, when the class is first initialized, and
 * callers then read them with get. Lookups need an exact key match because codes are never parsed,
 * so "-01" or a lowercase "d00e0001" finds nothing and get returns null. The same code can sit in
 * both tables with a different message key, so the caller's choice of table decides which text it
 * gets.
 */
package com.quanetia.zkbiosecurity.adms.constants;

import java.util.HashMap;
import java.util.Map;

public class AdmsConstants {

    /**
     * General table of 115 entries: negative codes written as strings, plus eight-character codes
     * such as "00000000" and "D00E0001". Marking the field final fixes only the reference; the
     * HashMap itself can still be changed through put, and a repeated put on an existing key
     * replaces its value.
     */
    public static final Map<String, String> ADMS_RETURN_VALUE = new HashMap<>();

    /**
     * Second table of 16 entries; every key in it is also a key in ADMS_RETURN_VALUE but maps to a
     * value with the adms_att_ prefix. Example: get("-30") here gives
     * "adms_att_devCmd_returnError30", while the general table gives "adms_devCmd_returnError30".
     */
    public static final Map<String, String> ADMS_ATT_RETURN_VALUE = new HashMap<>();

    static {
        // Runs once, during class initialization, so callers in any thread see every entry below
        // once that initialization ends. Codes -1 through -28 are listed with no gaps.
        ADMS_RETURN_VALUE.put("-1", "adms_devCmd_returnError1");
        ADMS_RETURN_VALUE.put("-2", "adms_devCmd_returnError2");
        ADMS_RETURN_VALUE.put("-3", "adms_devCmd_returnError3");
        ADMS_RETURN_VALUE.put("-4", "adms_devCmd_returnError4");
        ADMS_RETURN_VALUE.put("-5", "adms_devCmd_returnError5");
        ADMS_RETURN_VALUE.put("-6", "adms_devCmd_returnError6");
        ADMS_RETURN_VALUE.put("-7", "adms_devCmd_returnError7");
        ADMS_RETURN_VALUE.put("-8", "adms_FdevCmd_returnError8");
        ADMS_RETURN_VALUE.put("-9", "adms_devCmd_returnError9");
        ADMS_RETURN_VALUE.put("-10", "adms_devCmd_returnError10");
        ADMS_RETURN_VALUE.put("-11", "adms_devCmd_returnError11");
        ADMS_RETURN_VALUE.put("-12", "adms_devCmd_returnError12");
        ADMS_RETURN_VALUE.put("-13", "adms_devCmd_returnError13");
        ADMS_RETURN_VALUE.put("-14", "adms_devCmd_returnError14");
        ADMS_RETURN_VALUE.put("-15", "adms_devCmd_returnError15");
        ADMS_RETURN_VALUE.put("-16", "adms_devCmd_returnError16");
        ADMS_RETURN_VALUE.put("-17", "adms_devCmd_returnError17");
        ADMS_RETURN_VALUE.put("-18", "adms_devCmd_returnError18");
        ADMS_RETURN_VALUE.put("-19", "adms_devCmd_returnError19");
        ADMS_RETURN_VALUE.put("-20", "adms_devCmd_returnError20");
        ADMS_RETURN_VALUE.put("-21", "adms_devCmd_returnError21");
        ADMS_RETURN_VALUE.put("-22", "adms_devCmd_returnError22");
        ADMS_RETURN_VALUE.put("-23", "adms_devCmd_returnError23");
        ADMS_RETURN_VALUE.put("-24", "adms_devCmd_returnError24");
        ADMS_RETURN_VALUE.put("-25", "adms_devCmd_returnError25");
        ADMS_RETURN_VALUE.put("-26", "adms_devCmd_returnError26");
        ADMS_RETURN_VALUE.put("-27", "adms_devCmd_returnError27");
        ADMS_RETURN_VALUE.put("-28", "adms_devCmd_returnError28");
        // -29 is not listed, so get("-29") returns null; from here on the negative codes are
        // sparse, and callers must handle a null result for any code not present.
        ADMS_RETURN_VALUE.put("-30", "adms_devCmd_returnError30");
        // Larger codes come in small clusters (-100 to -126, -201 to -206, -301 to -307, -603 to
        // -632, -708 to -731, -801), and only the values written out are keys, so -110 or -205
        // find nothing.
        ADMS_RETURN_VALUE.put("-100", "adms_devCmd_returnError100");
        ADMS_RETURN_VALUE.put("-101", "adms_devCmd_returnError101");
        ADMS_RETURN_VALUE.put("-102", "adms_devCmd_returnError102");
        ADMS_RETURN_VALUE.put("-103", "adms_devCmd_returnError103");
        ADMS_RETURN_VALUE.put("-104", "adms_devCmd_returnError104");
        ADMS_RETURN_VALUE.put("-105", "adms_devCmd_returnError105");
        ADMS_RETURN_VALUE.put("-106", "adms_devCmd_returnError106");
        ADMS_RETURN_VALUE.put("-107", "adms_devCmd_returnError107");
        ADMS_RETURN_VALUE.put("-108", "adms_devCmd_returnError108");
        ADMS_RETURN_VALUE.put("-126", "adms_devCmd_returnError126");
        ADMS_RETURN_VALUE.put("-201", "adms_devCmd_returnError201");
        ADMS_RETURN_VALUE.put("-202", "adms_devCmd_returnError202");
        ADMS_RETURN_VALUE.put("-203", "adms_devCmd_returnError203");
        ADMS_RETURN_VALUE.put("-206", "adms_devCmd_returnError206");
        ADMS_RETURN_VALUE.put("-301", "adms_devCmd_returnError301");
        ADMS_RETURN_VALUE.put("-302", "adms_devCmd_returnError302");
        ADMS_RETURN_VALUE.put("-303", "adms_devCmd_returnError303");
        ADMS_RETURN_VALUE.put("-304", "adms_devCmd_returnError304");
        ADMS_RETURN_VALUE.put("-305", "adms_devCmd_returnError305");
        ADMS_RETURN_VALUE.put("-306", "adms_devCmd_returnError306");
        ADMS_RETURN_VALUE.put("-307", "adms_devCmd_returnError307");
        ADMS_RETURN_VALUE.put("-603", "adms_devCmd_returnError603");
        ADMS_RETURN_VALUE.put("-604", "adms_devCmd_returnError604");
        ADMS_RETURN_VALUE.put("-609", "adms_devCmd_returnError609");
        ADMS_RETURN_VALUE.put("-612", "adms_devCmd_returnError612");
        ADMS_RETURN_VALUE.put("-614", "adms_devCmd_returnError614");
        ADMS_RETURN_VALUE.put("-615", "adms_devCmd_returnError615");
        ADMS_RETURN_VALUE.put("-616", "adms_devCmd_returnError616");
        ADMS_RETURN_VALUE.put("-618", "adms_devCmd_returnError618");
        ADMS_RETURN_VALUE.put("-619", "adms_devCmd_returnError619");
        ADMS_RETURN_VALUE.put("-620", "adms_devCmd_returnError620");
        ADMS_RETURN_VALUE.put("-621", "adms_devCmd_returnError621");
        ADMS_RETURN_VALUE.put("-628", "adms_devCmd_returnError628");
        ADMS_RETURN_VALUE.put("-629", "adms_devCmd_returnError629");
        ADMS_RETURN_VALUE.put("-630", "adms_devCmd_returnError630");
        ADMS_RETURN_VALUE.put("-631", "adms_devCmd_returnError631");
        ADMS_RETURN_VALUE.put("-632", "adms_devCmd_returnError632");
        ADMS_RETURN_VALUE.put("-708", "adms_devCmd_returnError708");
        ADMS_RETURN_VALUE.put("-709", "adms_devCmd_returnError709");
        ADMS_RETURN_VALUE.put("-720", "adms_devCmd_returnError720");
        ADMS_RETURN_VALUE.put("-721", "adms_devCmd_returnError721");
        ADMS_RETURN_VALUE.put("-722", "adms_devCmd_returnError722");
        ADMS_RETURN_VALUE.put("-725", "adms_devCmd_returnError725");
        ADMS_RETURN_VALUE.put("-726", "adms_devCmd_returnError726");
        ADMS_RETURN_VALUE.put("-728", "adms_devCmd_returnError728");
        ADMS_RETURN_VALUE.put("-730", "adms_devCmd_returnError730");
        ADMS_RETURN_VALUE.put("-731", "adms_devCmd_returnError731");
        ADMS_RETURN_VALUE.put("-801", "adms_devCmd_returnError801");
        // -1001 to -1008 are also keys in the second table; -1100 and -1110 to -1112 appear only
        // in this one.
        ADMS_RETURN_VALUE.put("-1001", "adms_devCmd_returnError1001");
        ADMS_RETURN_VALUE.put("-1002", "adms_devCmd_returnError1002");
        ADMS_RETURN_VALUE.put("-1003", "adms_devCmd_returnError1003");
        ADMS_RETURN_VALUE.put("-1004", "adms_devCmd_returnError1004");
        ADMS_RETURN_VALUE.put("-1005", "adms_devCmd_returnError1005");
        ADMS_RETURN_VALUE.put("-1006", "adms_devCmd_returnError1006");
        ADMS_RETURN_VALUE.put("-1007", "adms_devCmd_returnError1007");
        ADMS_RETURN_VALUE.put("-1008", "adms_devCmd_returnError1008");
        ADMS_RETURN_VALUE.put("-1100", "adms_devCmd_returnError1100");
        ADMS_RETURN_VALUE.put("-1110", "adms_devCmd_returnError1110");
        ADMS_RETURN_VALUE.put("-1111", "adms_devCmd_returnError1111");
        ADMS_RETURN_VALUE.put("-1112", "adms_devCmd_returnError1112");

        // Eight-character codes follow, with values using the adms_devCmd_best prefix; they are
        // compared as whole strings, not as numbers, so "00000000" and "0" are different keys and
        // only the first is found.
        ADMS_RETURN_VALUE.put("00000000", "adms_devCmd_best00000000");
        ADMS_RETURN_VALUE.put("00000001", "adms_devCmd_best00000001");
        ADMS_RETURN_VALUE.put("00000002", "adms_devCmd_best00000002");
        ADMS_RETURN_VALUE.put("D00E0001", "adms_devCmd_bestD00E0001");
        ADMS_RETURN_VALUE.put("D00E0002", "adms_devCmd_bestD00E0002");
        ADMS_RETURN_VALUE.put("D00E0003", "adms_devCmd_bestD00E0003");
        ADMS_RETURN_VALUE.put("D00E0004", "adms_devCmd_bestD00E0004");
        ADMS_RETURN_VALUE.put("D00E0005", "adms_devCmd_bestD00E0005");
        ADMS_RETURN_VALUE.put("D00E0006", "adms_devCmd_bestD00E0006");
        ADMS_RETURN_VALUE.put("D00E0007", "adms_devCmd_bestD00E0007");
        ADMS_RETURN_VALUE.put("D00E0008", "adms_devCmd_bestD00E0008");
        ADMS_RETURN_VALUE.put("D00E0009", "adms_devCmd_bestD00E0009");
        ADMS_RETURN_VALUE.put("D00E0010", "adms_devCmd_bestD00E0010");
        ADMS_RETURN_VALUE.put("D00E0011", "adms_devCmd_bestD00E0011");
        // D00E0012 is absent, so get("D00E0012") returns null even though D00E0011 and D00E0013
        // are both present.
        ADMS_RETURN_VALUE.put("D00E0013", "adms_devCmd_bestD00E0013");
        ADMS_RETURN_VALUE.put("D00E0014", "adms_devCmd_bestD00E0014");
        ADMS_RETURN_VALUE.put("D00E0015", "adms_devCmd_bestD00E0015");
        ADMS_RETURN_VALUE.put("D00E0016", "adms_devCmd_bestD00E0016");
        // A second run goes from D00E0050 to D00E0055, then D00E0100 and D00E0101; a code between
        // these runs, such as D00E0020, finds nothing.
        ADMS_RETURN_VALUE.put("D00E0050", "adms_devCmd_bestD00E0050");
        ADMS_RETURN_VALUE.put("D00E0051", "adms_devCmd_bestD00E0051");
        ADMS_RETURN_VALUE.put("D00E0052", "adms_devCmd_bestD00E0052");
        ADMS_RETURN_VALUE.put("D00E0053", "adms_devCmd_bestD00E0053");
        ADMS_RETURN_VALUE.put("D00E0054", "adms_devCmd_bestD00E0054");
        ADMS_RETURN_VALUE.put("D00E0055", "adms_devCmd_bestD00E0055");
        ADMS_RETURN_VALUE.put("D00E0100", "adms_devCmd_bestD00E0100");
        ADMS_RETURN_VALUE.put("D00E0101", "adms_devCmd_bestD00E0101");


        // Entries for the second table: 16 codes, all negative, each already a key in
        // ADMS_RETURN_VALUE; none of the eight-character codes is here, so get("D00E0001") on this
        // map returns null.
        ADMS_ATT_RETURN_VALUE.put("-1", "adms_att_devCmd_returnError1");
        ADMS_ATT_RETURN_VALUE.put("-2", "adms_att_devCmd_returnError2");
        ADMS_ATT_RETURN_VALUE.put("-3", "adms_att_devCmd_returnError3");
        ADMS_ATT_RETURN_VALUE.put("-9", "adms_att_devCmd_returnError9");
        ADMS_ATT_RETURN_VALUE.put("-10", "adms_att_devCmd_returnError10");
        ADMS_ATT_RETURN_VALUE.put("-11", "adms_att_devCmd_returnError11");
        ADMS_ATT_RETURN_VALUE.put("-12", "adms_att_devCmd_returnError12");
        // After -12 the next key in this table is -30, then -1001; codes such as -13 to -28 that
        // the general table has are absent here and return null.
        ADMS_ATT_RETURN_VALUE.put("-30", "adms_att_devCmd_returnError30");
        ADMS_ATT_RETURN_VALUE.put("-1001", "adms_att_devCmd_returnError1001");
        ADMS_ATT_RETURN_VALUE.put("-1002", "adms_att_devCmd_returnError1002");
        ADMS_ATT_RETURN_VALUE.put("-1003", "adms_att_devCmd_returnError1003");
        ADMS_ATT_RETURN_VALUE.put("-1004", "adms_att_devCmd_returnError1004");
        ADMS_ATT_RETURN_VALUE.put("-1005", "adms_att_devCmd_returnError1005");
        ADMS_ATT_RETURN_VALUE.put("-1006", "adms_att_devCmd_returnError1006");
        ADMS_ATT_RETURN_VALUE.put("-1007", "adms_att_devCmd_returnError1007");
        ADMS_ATT_RETURN_VALUE.put("-1008", "adms_att_devCmd_returnError1008");
    }
}
