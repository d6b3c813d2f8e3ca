/*
 * Decides whether a device may use a named function by looking the function key up in a fixed
 * true/false table. The table is picked from the device's manufacturer string and, for the "DNK"
 * manufacturer only, also from its device type. The string constants are the shared function keys,
 * and each static map holds all ten of them with a flag. The maps are filled once, in static
 * blocks when the class loads. isSupport reads only the item's getters and these maps, so the maps
 * are the only state. They are public mutable HashMaps, so a put from any caller changes later
 * answers for every caller.
 */
package com.quanetia.zkbiosecurity.vdb.constants;

import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class VdbFunConstants {

    /**
     * Function keys. Each one is a key in every table below and is compared, case-sensitively,
     * with the value of getSupportFun() in isSupport.
     */
    public final static String REBOOT = "reboot";
    public final static String SYNC_TIME = "syncTime";
    public final static String SYNC_PERSON = "syncPerson";
    public final static String GET_CALLLOGS = "getCallLogs";
    public final static String GET_CALLLOGS_DATEQUERY = "getCallLogs_dateQuery";
    public final static String UPLOAD_MEDIAS = "uploadMedias";
    public final static String ADD_EXTENSIONS = "addExtensions";
    public final static String ADD_CONTACTS = "addContacts";
    public final static String DEVICE_WEB = "deviceWeb";
    public final static String SET_SHORTKEY = "setShortKey";

    public static final Map<String, Boolean> DNK = new HashMap<>();

    static {
        DNK.put(REBOOT, true);
        DNK.put(SYNC_TIME, true);
        DNK.put(SYNC_PERSON, true);
        DNK.put(UPLOAD_MEDIAS, false);
        DNK.put(GET_CALLLOGS, true);
        DNK.put(GET_CALLLOGS_DATEQUERY, false);
        DNK.put(ADD_EXTENSIONS, false);
        DNK.put(ADD_CONTACTS, false);
        DNK.put(DEVICE_WEB, true);
        DNK.put(SET_SHORTKEY, false);
    }

    /**
     * Picked for manufacturer "DNK" with device type "2". Its flags match DNK_DOORSTATION except
     * getCallLogs and addContacts, which are both false here.
     */
    public static final Map<String, Boolean> DNK_DOORBELLSTATION = new HashMap<>();

    static {
        DNK_DOORBELLSTATION.put(REBOOT, true);
        DNK_DOORBELLSTATION.put(SYNC_TIME, true);
        DNK_DOORBELLSTATION.put(SYNC_PERSON, true);
        DNK_DOORBELLSTATION.put(UPLOAD_MEDIAS, false);
        DNK_DOORBELLSTATION.put(GET_CALLLOGS, false);
        DNK_DOORBELLSTATION.put(GET_CALLLOGS_DATEQUERY, false);
        DNK_DOORBELLSTATION.put(ADD_EXTENSIONS, false);
        DNK_DOORBELLSTATION.put(ADD_CONTACTS, false);
        DNK_DOORBELLSTATION.put(DEVICE_WEB, true);
        DNK_DOORBELLSTATION.put(SET_SHORTKEY, false);
    }

    /**
     * Picked for manufacturer "DNK" with device type "0".
     */
    public static final Map<String, Boolean> DNK_DOORSTATION = new HashMap<>();

    static {
        DNK_DOORSTATION.put(REBOOT, true);
        DNK_DOORSTATION.put(SYNC_TIME, true);
        DNK_DOORSTATION.put(SYNC_PERSON, true);
        DNK_DOORSTATION.put(UPLOAD_MEDIAS, false);
        DNK_DOORSTATION.put(GET_CALLLOGS, true);
        DNK_DOORSTATION.put(GET_CALLLOGS_DATEQUERY, false);
        DNK_DOORSTATION.put(ADD_EXTENSIONS, false);
        DNK_DOORSTATION.put(ADD_CONTACTS, true);
        DNK_DOORSTATION.put(DEVICE_WEB, true);
        DNK_DOORSTATION.put(SET_SHORTKEY, false);
    }

    /**
     * Picked for manufacturer "DNK" with device type "1". Its flags match DNK_DOORSTATION except
     * getCallLogs, which is false here.
     */
    public static final Map<String, Boolean> VDB_DEVICETYPE_OUTERSTATION = new HashMap<>();

    static {
        VDB_DEVICETYPE_OUTERSTATION.put(REBOOT, true);
        VDB_DEVICETYPE_OUTERSTATION.put(SYNC_TIME, true);
        VDB_DEVICETYPE_OUTERSTATION.put(SYNC_PERSON, true);
        VDB_DEVICETYPE_OUTERSTATION.put(UPLOAD_MEDIAS, false);
        VDB_DEVICETYPE_OUTERSTATION.put(GET_CALLLOGS, false);
        VDB_DEVICETYPE_OUTERSTATION.put(GET_CALLLOGS_DATEQUERY, false);
        VDB_DEVICETYPE_OUTERSTATION.put(ADD_EXTENSIONS, false);
        VDB_DEVICETYPE_OUTERSTATION.put(ADD_CONTACTS, true);
        VDB_DEVICETYPE_OUTERSTATION.put(DEVICE_WEB, true);
        VDB_DEVICETYPE_OUTERSTATION.put(SET_SHORTKEY, false);
    }

    /**
     * Picked for manufacturer "AN". It is the only table with uploadMedias true.
     */
    public static final Map<String, Boolean> AN = new HashMap<>();

    static {
        AN.put(REBOOT, false);
        AN.put(SYNC_TIME, false);
        AN.put(SYNC_PERSON, false);
        AN.put(UPLOAD_MEDIAS, true);
        AN.put(GET_CALLLOGS, true);
        AN.put(GET_CALLLOGS_DATEQUERY, true);
        AN.put(ADD_EXTENSIONS, true);
        AN.put(ADD_CONTACTS, false);
        AN.put(DEVICE_WEB, true);
        AN.put(SET_SHORTKEY, false);
    }

    public static final Map<String, Boolean> MEDIASERVER = new HashMap<>();

    static {
        MEDIASERVER.put(REBOOT, false);
        MEDIASERVER.put(SYNC_TIME, false);
        MEDIASERVER.put(SYNC_PERSON, false);
        MEDIASERVER.put(UPLOAD_MEDIAS, false);
        MEDIASERVER.put(GET_CALLLOGS, true);
        MEDIASERVER.put(GET_CALLLOGS_DATEQUERY, false);
        MEDIASERVER.put(ADD_EXTENSIONS, true);
        MEDIASERVER.put(ADD_CONTACTS, false);
        MEDIASERVER.put(DEVICE_WEB, true);
        MEDIASERVER.put(SET_SHORTKEY, false);
    }

    /**
     * Picked for manufacturer "GDS". Its flags match MEDIASERVER except getCallLogs_dateQuery,
     * which is true here.
     */
    public static final Map<String, Boolean> GDS = new HashMap<>();

    static {
        GDS.put(REBOOT, false);
        GDS.put(SYNC_TIME, false);
        GDS.put(SYNC_PERSON, false);
        GDS.put(UPLOAD_MEDIAS, false);
        GDS.put(GET_CALLLOGS, true);
        GDS.put(GET_CALLLOGS_DATEQUERY, true);
        GDS.put(ADD_EXTENSIONS, true);
        GDS.put(ADD_CONTACTS, false);
        GDS.put(DEVICE_WEB, true);
        GDS.put(SET_SHORTKEY, false);
    }

    /**
     * Picked for manufacturer "ACC". It is the only table with setShortKey true and the only one
     * with deviceWeb false.
     */
    public static final Map<String, Boolean> ACC = new HashMap<>();

    static {
        ACC.put(REBOOT, false);
        ACC.put(SYNC_TIME, false);
        ACC.put(SYNC_PERSON, false);
        ACC.put(UPLOAD_MEDIAS, false);
        ACC.put(GET_CALLLOGS, false);
        ACC.put(GET_CALLLOGS_DATEQUERY, false);
        ACC.put(ADD_EXTENSIONS, false);
        ACC.put(ADD_CONTACTS, true);
        ACC.put(DEVICE_WEB, false);
        ACC.put(SET_SHORTKEY, true);
    }

    /**
     * Returns false when the manufacturer or the supported function is blank (null, empty or
     * whitespace). It also returns false when the manufacturer matches no branch, and for "DNK"
     * with a device type other than "0", "1" or "2". Otherwise it returns the chosen table's flag,
     * or false for a key the table lacks. Example: "AN" with "uploadMedias" gives true, while
     * "DNK" with type "0" and the same key gives false.
     */
    public static boolean isSupport(VdbDeviceItem vdbDeviceItem) {
        String manufacturer = vdbDeviceItem.getManufacturer();
        String fun = vdbDeviceItem.getSupportFun();
        String deviceType = vdbDeviceItem.getDeviceType();
        if (StringUtils.isBlank(manufacturer) || StringUtils.isBlank(fun)) {
            return false;
        }
        // An empty default means an unmatched manufacturer or device type falls through to
        // containsKey and yields false, instead of failing on a null map.
        Map<String, Boolean> map = new HashMap<>();
        // Manufacturer and device type are compared with equals, so case and spaces must match
        // exactly. A null deviceType matches none of the three type branches.
        if ("DNK".equals(manufacturer)) {
            if ("0".equals(deviceType)) {
                map = DNK_DOORSTATION;
            } else if ("1".equals(deviceType)) {
                map = VDB_DEVICETYPE_OUTERSTATION;
            } else if ("2".equals(deviceType)) {
                map = DNK_DOORBELLSTATION;
            }
        } else if ("AN".equals(manufacturer)) {
            map = AN;
        } else if ("GDS".equals(manufacturer)) {
            map = GDS;
        } else if ("MediaServer".equals(manufacturer)) {
            map = MEDIASERVER;
        } else if ("ACC".equals(manufacturer)) {
            map = ACC;
        }
        // containsKey keeps an unknown key from reaching the Boolean unboxing in the return. Every
        // stored value is non-null, so a found key unboxes without error.
        if (map.containsKey(fun)) {
            return map.get(fun);
        }
        return false;
    }
}
