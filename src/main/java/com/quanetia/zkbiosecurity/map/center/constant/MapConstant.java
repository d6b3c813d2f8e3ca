/*
 * Collects the map module's shared constants: an upload size limit and path, map type names, map
 * element type names, door command names, event record and source codes, and a descriptor JSON
 * object for each module. The descriptors are built in static blocks and then gathered into lookup
 * maps. MAP_MODULE_INFO is keyed by module code and MAP_FILTER_MODULE_INFO by element type, while
 * MAP_ELEMENT_TYPE_MODULE links an element type to its module code and MAP_ELEMENT_SUBSET_TYPE
 * gives a short subset name for three element types. Static initialisers run top to bottom, so
 * each descriptor exists before any map that references it.
 */
package com.quanetia.zkbiosecurity.map.center.constant;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MapConstant {
    /**
     * 2097152 bytes is 2 * 1024 * 1024, that is 2 MiB.
     */
    public static final long MAX_FILE_SIZE = 2097152L;
    public static final String MAP_PATH = "/upload/map/baseMap";
    public static final String MAP_TYPE_GENERAL = "Normal";
    public static final String MAP_TYPE_GIS = "GIS";
    public static final String MAP_TYPE_GOOGLE = "Google";
    public static final String MAP_TYPE_BAIDU = "Baidu";
    /**
     * Element type names are case-sensitive keys in the lookup maps below: "AccDoor" finds an
     * entry, "accdoor" does not.
     */
    public static final String MAP_ELEMENT_TYPE_ACC_DOOR = "AccDoor";
    public static final String MAP_ELEMENT_PARENT_ACC_DEVICE = "AccDevice";
    public static final String MAP_ELEMENT_TYPE_VID_CHANNEL = "VidChannel";
    public static final String MAP_ELEMENT_PARENT_VID_DEVICE = "VidDevice";
    public static final String MAP_ELEMENT_TYPE_VMS_CHANNEL = "VmsChannel";
    public static final String MAP_ELEMENT_PARENT_VMS_DEVICE = "VmsDevice";
    public static final String MAP_ELEMENT_TYPE_MAP = "Map";
    public static final String MAP_ELEMENT_TYPE_DEFEND_AREA = "DefendArea";
    /**
     * Unlike the other names this value is upper case, so it must be matched exactly as
     * "PARTITION".
     */
    public static final String MAP_ELEMENT_PARENT_DEFEND_PARTITION = "PARTITION";
    public static final String MAP_ELEMENT_PARENT_AREA = "Area";
    public static final String MAP_ELEMENT_TYPE_PSG_GATE = "PsgGate";
    public static final String MAP_ELEMENT_TYPE_INS_DEVICE = "InsDevice";
    public static final String MAP_ELEMENT_TYPE_ATT_DEVICE = "AttDevice";
    public static final String MAP_ELEMENT_TYPE_PARK_DEVICE = "ParkDevice";
    public static final String MAP_ELEMENT_TYPE_ESDC_DEVICE = "EsdcDevice";
    public static final String MAP_ELEMENT_TYPE_ABS_TERMINAL = "AbsTerminal";
    public static final String MAP_ELEMENT_TYPE_VDB_DEVICE = "VdbDevice";
    /**
     * Door command names; they are plain strings, and nothing in this class ties them to any other
     * constant here.
     */
    public static final String ACC_DEVICE_OPEN_DOOR = "openDoor";
    public static final String ACC_DEVICE_CLOSE_DOOR = "closeDoor";
    public static final String ACC_DEVICE_LOCK_DOOR = "lockDoor";
    public static final String ACC_DEVICE_UNLOCK_DOOR = "unLockDoor";
    public static final String ACC_DEVICE_CANCEL_ALARM = "cancelAlarm";
    public static final String ACC_DEVICE_NORMAL_OPEN_DOOR = "normalOpenDoor";
    public static final String ACC_DEVICE_ENABLE_NORMAL_OPEN_DOOR = "enableNormalOpenDoor";
    public static final String ACC_DEVICE_DISABLE_NORMAL_OPEN_DOOR = "disableNormalOpenDoor";
    /**
     * Record type codes are single-digit strings "0" to "4", not numbers, so comparisons must use
     * string equals.
     */
    public static final String EVENT_RECORD_TYPE_PERSON = "0";
    public static final String EVENT_RECORD_TYPE_VEHICLE = "1";
    public static final String EVENT_RECORD_TYPE_GOODS = "2";
    public static final String EVENT_RECORD_TYPE_DEVICE = "3";
    public static final String EVENT_RECORD_TYPE_SUBSET = "4";
    /**
     * The "ivs" code here matches the MAP_MODULE_INFO key for the camera descriptor, whose type is
     * VidChannel.
     */
    public static final String EVENT_SOURCE_MODULE_ACC = "acc";
    public static final String EVENT_SOURCE_MODULE_VID = "vid";
    public static final String EVENT_SOURCE_MODULE_IVS = "ivs";
    public static final String INIT_ICON_TYPE = "init";
    /**
     * Filled by the next static block with "init", "hemisphere" and "spherical" in that order, so
     * the first entry equals INIT_ICON_TYPE. Its contains() checks for exact strings.
     */
    public static final List<String> CAMERA_ICON_TYPE = new ArrayList<String>();

    static {
        CAMERA_ICON_TYPE.add("init");
        CAMERA_ICON_TYPE.add("hemisphere");
        CAMERA_ICON_TYPE.add("spherical");
    }

    /**
     * Each descriptor holds the keys type (an element type constant above), label, permission,
     * tabName and icon. The maps below store these same objects, not copies, so a change made
     * through one reference is seen through every map.
     */
    public static final JSONObject MAP_ACC_MODULE_INFO = new JSONObject();

    static {
        MAP_ACC_MODULE_INFO.put("type", "AccDoor");
        MAP_ACC_MODULE_INFO.put("label", "map_addDoor");
        MAP_ACC_MODULE_INFO.put("permission", "map:config:addDoorToMap");
        MAP_ACC_MODULE_INFO.put("tabName", "map_bulkOperations_type_door");
        MAP_ACC_MODULE_INFO.put("icon", "icv-map_door");
    }

    public static final JSONObject MAP_IVS_MODULE_INFO = new JSONObject();

    static {
        MAP_IVS_MODULE_INFO.put("type", "VidChannel");
        MAP_IVS_MODULE_INFO.put("label", "map_addChannel");
        MAP_IVS_MODULE_INFO.put("permission", "map:config:addChannelToMap");
        MAP_IVS_MODULE_INFO.put("tabName", "map_bulkOperations_type_camera");
        MAP_IVS_MODULE_INFO.put("icon", "icv-map_camera");
    }

    public static final JSONObject MAP_IAS_MODULE_INFO = new JSONObject();

    static {
        MAP_IAS_MODULE_INFO.put("type", "DefendArea");
        MAP_IAS_MODULE_INFO.put("label", "map_addDefendArea");
        MAP_IAS_MODULE_INFO.put("permission", "map:config:addDefendAreaToMap");
        MAP_IAS_MODULE_INFO.put("tabName", "map_bulkOperations_type_defendArea");
        MAP_IAS_MODULE_INFO.put("icon", "icv-map_defendArea");
    }

    public static final JSONObject MAP_MAP_INFO = new JSONObject();

    static {
        MAP_MAP_INFO.put("type", "Map");
        MAP_MAP_INFO.put("label", "map_addMap");
        MAP_MAP_INFO.put("permission", "map:config:addMapToMap");
        MAP_MAP_INFO.put("tabName", "map_bulkOperations_type_map");
        MAP_MAP_INFO.put("icon", "icv-map_region");
    }

    public static final JSONObject MAP_PSG_MODULE_INFO = new JSONObject();

    static {
        MAP_PSG_MODULE_INFO.put("type", "PsgGate");
        MAP_PSG_MODULE_INFO.put("label", "map_addPsgGate");
        MAP_PSG_MODULE_INFO.put("permission", "map:config:addPsgGateToMap");
        MAP_PSG_MODULE_INFO.put("tabName", "map_bulkOperations_type_gate");
        MAP_PSG_MODULE_INFO.put("icon", "icv-map_barrier");
    }

    public static final JSONObject MAP_INS_MODULE_INFO = new JSONObject();

    static {
        MAP_INS_MODULE_INFO.put("type", "InsDevice");
        MAP_INS_MODULE_INFO.put("label", "map_addInsDevice");
        MAP_INS_MODULE_INFO.put("permission", "map:config:addInsDeviceToMap");
        MAP_INS_MODULE_INFO.put("tabName", "map_bulkOperations_type_screen");
        MAP_INS_MODULE_INFO.put("icon", "icv-map_ins");
    }

    public static final JSONObject MAP_ATT_MODULE_INFO = new JSONObject();

    static {
        MAP_ATT_MODULE_INFO.put("type", "AttDevice");
        MAP_ATT_MODULE_INFO.put("label", "map_addAttDevice");
        MAP_ATT_MODULE_INFO.put("permission", "map:config:addAttDeviceToMap");
        MAP_ATT_MODULE_INFO.put("tabName", "map_bulkOperations_type_attendance");
        MAP_ATT_MODULE_INFO.put("icon", "icv-map_attendance");
    }

    public static final JSONObject MAP_PARK_MODULE_INFO = new JSONObject();

    static {
        MAP_PARK_MODULE_INFO.put("type", "ParkDevice");
        MAP_PARK_MODULE_INFO.put("label", "map_addParkDevice");
        MAP_PARK_MODULE_INFO.put("permission", "map:config:addParkDeviceToMap");
        MAP_PARK_MODULE_INFO.put("tabName", "map_bulkOperations_type_parking");
        MAP_PARK_MODULE_INFO.put("icon", "icv-map_parking");
    }

    /**
     * Built like the other descriptors but with no icon key, so reading icon from it gives null.
     * It is also absent from both MAP_MODULE_INFO and MAP_FILTER_MODULE_INFO.
     */
    public static final JSONObject MAP_ESDC_MODULE_INFO = new JSONObject();

    static {
        MAP_ESDC_MODULE_INFO.put("type", "EsdcDevice");
        MAP_ESDC_MODULE_INFO.put("label", "map_addEsdcDevice");
        MAP_ESDC_MODULE_INFO.put("permission", "map:config:addEsdcDeviceToMap");
        MAP_ESDC_MODULE_INFO.put("tabName", "esdc_module");
    }

    public static final JSONObject MAP_ABS_MODULE_INFO = new JSONObject();

    static {
        MAP_ABS_MODULE_INFO.put("type", "AbsTerminal");
        MAP_ABS_MODULE_INFO.put("label", "map_addAbsTerminal");
        MAP_ABS_MODULE_INFO.put("permission", "map:config:addAbsTerminalToMap");
        MAP_ABS_MODULE_INFO.put("tabName", "map_bulkOperations_type_abs");
        MAP_ABS_MODULE_INFO.put("icon", "icv-map_abs");
    }

    public static final JSONObject MAP_VDB_MODULE_INFO = new JSONObject();

    static {
        MAP_VDB_MODULE_INFO.put("type", "VdbDevice");
        MAP_VDB_MODULE_INFO.put("label", "map_addVdbDevice");
        MAP_VDB_MODULE_INFO.put("permission", "map:config:addVdbDeviceToMap");
        MAP_VDB_MODULE_INFO.put("tabName", "common_vdb_linkage");
        MAP_VDB_MODULE_INFO.put("icon", "icv-Vdb");
    }

    /**
     * Keyed by module code, except the "Map" entry, which uses the map element type. The
     * LinkedHashMap keeps insertion order, so iteration yields acc first, Map eighth and vdb last.
     */
    public static final Map<String, JSONObject> MAP_MODULE_INFO = new LinkedHashMap<String, JSONObject>();

    static {
        MAP_MODULE_INFO.put("acc", MAP_ACC_MODULE_INFO);
        MAP_MODULE_INFO.put("ivs", MAP_IVS_MODULE_INFO);
        MAP_MODULE_INFO.put("ias", MAP_IAS_MODULE_INFO);
        MAP_MODULE_INFO.put("psg", MAP_PSG_MODULE_INFO);
        MAP_MODULE_INFO.put("ins", MAP_INS_MODULE_INFO);
        MAP_MODULE_INFO.put("att", MAP_ATT_MODULE_INFO);
        MAP_MODULE_INFO.put("park", MAP_PARK_MODULE_INFO);
        MAP_MODULE_INFO.put("Map", MAP_MAP_INFO);
        MAP_MODULE_INFO.put("abs", MAP_ABS_MODULE_INFO);
        MAP_MODULE_INFO.put("vdb", MAP_VDB_MODULE_INFO);
    }

    /**
     * Maps an element type to its module code; it is a HashMap, so its iteration order is not
     * fixed. For example, "AccDoor" gives "acc", and MAP_MODULE_INFO.get("acc") then gives the
     * door descriptor. "VmsChannel" gives "vms", which has no MAP_MODULE_INFO entry, so that
     * second lookup returns null. "Map" and "EsdcDevice" have no entry here at all.
     */
    public static final Map<String, String> MAP_ELEMENT_TYPE_MODULE = new HashMap<String, String>();

    static {
        MAP_ELEMENT_TYPE_MODULE.put("AccDoor", "acc");
        MAP_ELEMENT_TYPE_MODULE.put("VidChannel", "ivs");
        MAP_ELEMENT_TYPE_MODULE.put("VmsChannel", "vms");
        MAP_ELEMENT_TYPE_MODULE.put("PsgGate", "psg");
        MAP_ELEMENT_TYPE_MODULE.put("InsDevice", "ins");
        MAP_ELEMENT_TYPE_MODULE.put("AttDevice", "att");
        MAP_ELEMENT_TYPE_MODULE.put("ParkDevice", "park");
        MAP_ELEMENT_TYPE_MODULE.put("DefendArea", "ias");
        MAP_ELEMENT_TYPE_MODULE.put("AbsTerminal", "abs");
        MAP_ELEMENT_TYPE_MODULE.put("VdbDevice", "vdb");
    }

    /**
     * Only three element types have a subset name; get on any other type, such as "VidChannel",
     * returns null.
     */
    public static final Map<String, String> MAP_ELEMENT_SUBSET_TYPE = new HashMap<String, String>();

    static {
        MAP_ELEMENT_SUBSET_TYPE.put("AccDoor", "door");
        MAP_ELEMENT_SUBSET_TYPE.put("DefendArea", "defendArea");
        MAP_ELEMENT_SUBSET_TYPE.put("PsgGate", "gate");
    }

    /**
     * Keyed by element type rather than module code, with its own order: AccDoor first, DefendArea
     * seventh and Map last. It covers the same ten descriptors as MAP_MODULE_INFO.
     */
    public static final Map<String, JSONObject> MAP_FILTER_MODULE_INFO = new LinkedHashMap<String, JSONObject>();

    static {
        MAP_FILTER_MODULE_INFO.put("AccDoor", MAP_ACC_MODULE_INFO);
        MAP_FILTER_MODULE_INFO.put("VidChannel", MAP_IVS_MODULE_INFO);
        MAP_FILTER_MODULE_INFO.put("PsgGate", MAP_PSG_MODULE_INFO);
        MAP_FILTER_MODULE_INFO.put("AttDevice", MAP_ATT_MODULE_INFO);
        MAP_FILTER_MODULE_INFO.put("InsDevice", MAP_INS_MODULE_INFO);
        MAP_FILTER_MODULE_INFO.put("ParkDevice", MAP_PARK_MODULE_INFO);
        MAP_FILTER_MODULE_INFO.put("DefendArea", MAP_IAS_MODULE_INFO);
        MAP_FILTER_MODULE_INFO.put("AbsTerminal", MAP_ABS_MODULE_INFO);
        MAP_FILTER_MODULE_INFO.put("VdbDevice", MAP_VDB_MODULE_INFO);
        MAP_FILTER_MODULE_INFO.put("Map", MAP_MAP_INFO);
    }
}
