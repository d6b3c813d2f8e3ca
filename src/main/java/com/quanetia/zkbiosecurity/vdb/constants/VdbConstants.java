/*
 * Collects the vdb module's shared codes: manufacturer tags, device types, device and person
 * states, SIP and protocol settings, contact and call types, and lookup tables. Several ideas
 * appear twice, once as a String code and once as a short or Short, so a comparison must use the
 * form the data carries. The maps and lists are filled in static blocks when the class
 * initializes. They map codes to key strings such as vdb_device_doorStation, or list the codes
 * that belong to a feature.
 */
package com.quanetia.zkbiosecurity.vdb.constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VdbConstants {

    /**
     * Manufacturer tags are exact, case-sensitive strings; MediaServer is mixed case while the
     * others are upper case.
     */
    public static final String VDB_MANUFACTURE_DNK = "DNK";
    public static final String VDB_MANUFACTURE_AN = "AN";

    public static final String VDB_MANUFACTURE_GDS = "GDS";

    public static final String VDB_MANUFACTURE_ACC = "ACC";

    public static final String VDB_MANUFACTURE_MEDIASERVER = "MediaServer";

    // 设备树父节点
    public static final String VDB_DEVICETREE_AREA = "vdbArea";
    /**
     * Identifiers for the area, building and unit parent nodes of the device tree.
     */
    public static final String VDB_DEVICETREE_BUILDING = "vdbBuilding";
    public static final String VDB_DEVICETREE_UNIT = "vdbUnit";

    // 设备类型
    //0—Door station, 1—Outer station, 2—Doorbell station, 3—Indoor station
    public static final Map<String, String> VDB_DEVICE_TYPE = new HashMap<String, String>();

    /**
     * String device-type codes. Each one is a key of VDB_DEVICE_TYPE, and codes 0 to 3 are also
     * the entries of VDB_DNKDEVICE_TYPE.
     */
    public static final String VDB_DEVICETYPE_OUTERSTATION = "1";
    public static final String VDB_DEVICETYPE_DOORSTATION = "0";

    public static final String VDB_DEVICETYPE_DOORBELLSTATION = "2";

    public static final String VDB_DEVICETYPE_INDOORSTATION = "3";
    /**
     * Code 4 for IPPBX lies outside the 0 to 3 range in the comment above.
     */
    public static final String VDB_DEVICETYPE_IPPBX = "4";

    static {
        // Keys repeat the VDB_DEVICETYPE_* literals instead of referring to them, so changing a
        // code means editing both places. get returns null for a code that is not listed.
        VDB_DEVICE_TYPE.put("1", "vdb_device_outerStation");
        VDB_DEVICE_TYPE.put("0", "vdb_device_doorStation");
        VDB_DEVICE_TYPE.put("2", "vdb_device_doorbellStation");
        VDB_DEVICE_TYPE.put("3", "vdb_device_indoorStation");
        // Unlike codes 0 to 3, the value for code 4 has no vdb_device_ prefix.
        VDB_DEVICE_TYPE.put("4", "IPPBX");
    }

    /**
     * Lists door station, indoor station and IPPBX codes; outer and doorbell stations (1 and 2)
     * are absent, so contains returns false for them.
     */
    public static final List<String> VDB_SUPPORT_GETCALLREPORT = new ArrayList<>();

    static {
        VDB_SUPPORT_GETCALLREPORT.add(VDB_DEVICETYPE_DOORSTATION);
        VDB_SUPPORT_GETCALLREPORT.add(VDB_DEVICETYPE_INDOORSTATION);
        VDB_SUPPORT_GETCALLREPORT.add(VDB_DEVICETYPE_IPPBX);
    }

    /**
     * Short forms of the device types for values held as numbers; the doorbell station (2) has
     * none. Example: VDB_INDOORSTATION_TYPE equals Short.parseShort(VDB_DEVICETYPE_INDOORSTATION),
     * and both are 3.
     */
    public static final short VDB_INDOORSTATION_TYPE = 3;
    public static final short VDB_DOORSTATION_TYPE = 0;
    public static final short VDB_OUTERSTATION_TYPE = 1;
    public static final short VDB_IPPBX_TYPE = 4;

    /**
     * 操作结果失败
     */
    public static final String VDB_RESULT_FAIL = "fail";

    /**
     * These are boxed Short values, and == between two Short objects compares identity. Compare
     * with equals, or unbox to short first.
     */
    public static final Short DISABLE = 0;
    public static final Short ENABLE = 1;

    /**
     * 时间格式12小时
     */
    public static final Short TIME_FORMAT_12 = 0;

    /**
     * 时间格式24小时
     */
    public static final Short TIME_FORMAT_24 = 1;

    /**
     * 日期格式yyyyMMdd
     */
    public static final Short DATE_FORMAT_YYYY_MM_DD = 0;

    /**
     * 日期格式ddMMyyyy
     */
    public static final Short DATE_FORMAT_DD_MM_YYYY = 1;

    /**
     * 日期格式MMddyyyy
     */
    public static final Short DATE_FORMAT_MM_DD_YYYY = 2;

    //人员是否是现住人口
    public static final String VDB_PERSONTYPE_PERSON = "0";
    /**
     * Unknown is -1, the same string as VDB_PERSONGROUP_DEFAULT, but the two constants mean
     * different things and should not be swapped.
     */
    public static final String VDB_PERSONTYPE_VISITOR = "1";
    public static final String VDB_PERSONTYPE_UNKNOW = "-1";

    // 禁用
    public static final String VDB_PERSONSTATUS_DISABLE = "0";

    /**
     * Enable is 1 and disable is 0, the same numbers as ENABLE and DISABLE but held as strings.
     */
    public static final String VDB_PERSONSTATUS_ENABLE = "1";

    /**
     * openapi每批次配置的最大数量
     */
    public static final int VDB_SPLIT_COUNT = 500;

    //默认分租
    public static final String VDB_PERSONGROUP_DEFAULT = "-1";

    //默认继电器
    public static final String VDB_PERSONRELAYS_DEFAULT = "0";

    // VDB模块室内机License类型
    public static final String VDB_INDOORSTATION_LICENSE = "vdbindoorstation";
    // VDB模块门口机License类型
    public static final String VDB_DOORSTATION_LICENSE = "vdbdoorstation";

    // VDB模块类型
    public static final String VDB_MODULE = "vdb";

    // 上传人脸图片路径
    public static final String USER_PHOTO = "/upload/vdb/addFacePic";

    // 安卓类型
    public static final Short VDB_DEVICEMODEL_ANDROID = 0;

    // linux类型
    public static final Short VDB_DEVICEMODEL_LINUX = 1;

    // 设备是否支持使用云SIP, 1 -支持 , 0 - 不支持
    public static final String VDB_SUPPORT_CLOUDSIP = "1";

    // 设备是否支持webhook 1-支持 ， 0-不支持， 默认不写表示不知道是否支持
    public static final String VDB_SUPPORT_WEBHOOK = "1";

    public static final String VDB_EXTENSION_TYPE_SIP = "SIP";


    //接入机绑定来电对象
    // 人员
    public static final Short VDB_BINDTYPE_PERSON = 1;
    // 用户
    public static final Short VDB_BINDTYPE_USER = 2;
    // 门口机设备
    public static final Short VDB_BINDTYPE_DEVICE = 3;


    /**
     * Registration status as strings: 1 means registered and 0 means not registered.
     */
    public static final String VDB_EXTENSIONREGISTERSTATUS_REGISTERED = "1";
    public static final String VDB_EXTENSIONREGISTERSTATUS_UNREGISTER = "0";

    // ACC终端号码类型
    // Sip URL
    public static final Short VDB_NUMBERTYPE4ACC_SIPURL = 3;
    // 分机 兼容6码
    public static final Short VDB_NUMBERTYPE4ACC_EXTENSION = 2;
    // 大陆手机号
    public static final Short VDB_NUMBERTYPE4ACC_PHONE = 1;


    // SIP通道协议类型
    public static final String VDB_PROTOCOL_UDP = "0";
    /**
     * Codes 0, 1 and 2 select UDP, TCP and TLS; any other string matches none of them.
     */
    public static final String VDB_PROTOCOL_TCP = "1";
    public static final String VDB_PROTOCOL_TLS = "2";

    // 设备心跳包最后一次心跳时间
    public static final String ADMS_DEV_HEARTBEAT = "adms:heartbeat:";

    // 设备断线
    public static final short DEV_STATE_OFFLINE = 0;
    // 设备在线
    public static final short DEV_STATE_ONLINE = 1;

    // 1.接听记录(已接听)
    public static final short CALLRECORDS_EVENTTYPE_RECEIVED = 0;
    // 2.未接来电
    public static final short CALLRECORDS_EVENTTYPE_MISSED = 2;

    // 设备状态 是否在线
    public static final Map<String, String> VDB_DEVICE_STATUS = new HashMap<String, String>();

    static {
        // Keys are the string forms of DEV_STATE_OFFLINE and DEV_STATE_ONLINE, so a short state
        // needs String.valueOf before the lookup. For example, String.valueOf(DEV_STATE_ONLINE)
        // gives "1", which returns common_online.
        VDB_DEVICE_STATUS.put("0", "common_offline");
        VDB_DEVICE_STATUS.put("1", "common_online");

    }

    // 分机号不存在
    public static final String VDB_EXTENSIONNUM_NOTEXIST = "VDB80001";
    // SIP帐号不存在
    public static final String VDB_SIPACCOUNT_NOTEXIST = "VDB80002";

    // 联系人类型 0- 房间号, 1- IP地址，2- SIP帐号
    public static final String VDB_CONTACTTYPE_ROOMNO = "0";
    public static final String VDB_CONTACTTYPE_IPADDRESS = "1";
    /**
     * Contact type codes run from 0 to 2, and the SIP account is the last of them.
     */
    public static final String VDB_CONTACTTYPE_SIPACCOUNT = "2";

    // SIP模式（设备）： 1 - 使用云SIP模式， 2- 使用IP PBX SIP模式， 3- 使用MediaServer（零信通）模式
    public static final String VDB_SIPMODE_CLOUPSIP = "1";
    /**
     * SIP mode codes start at 1, unlike the 0-based protocol and contact codes, so "0" matches no
     * mode.
     */
    public static final String VDB_SIPMODE_IPPBXSIP = "2";
    public static final String VDB_SIPMODE_MEDIASIP = "3";

    // 直接呼叫
    public static final String VDB_DIRECTCALL_DISABLE = "0";
    /**
     * Direct call uses 1 for enabled and 0 for disabled, as the other string flags here do.
     */
    public static final String VDB_DIRECTCALL_ENABLE = "1";

    // 快捷键类型 管理机使用
    public static final String VDB_SHORTKEYTYPE_ADMIN = "1";
    // 快捷键类型 普通用户使用
    public static final String VDB_SHORTKEYTYPE_NORMAL = "0";


    // App发起呼叫号码类型 0 - 分机, 1 - SipAccount
    public static final String VDB_APPCALLNUMBERTYPE_EXTENSION = "0";
    /**
     * The app call number type decides whether the dialed number is read as an extension (0) or as
     * a SipAccount (1).
     */
    public static final String VDB_APPCALLNUMBERTYPE_SIPACCOUNT = "1";

    //云错误码map
    public static final Map<String, String> VDB_CLOUD_ERRORCODE = new HashMap<String, String>();
    static {
        // Each cloud error code maps to the same code with the prefix vdb_cloudErrorCode_. Lookups
        // match the exact string, so a code that is not listed returns null from get and needs a
        // fallback.
        VDB_CLOUD_ERRORCODE.put("EISS0001","vdb_cloudErrorCode_EISS0001");
        VDB_CLOUD_ERRORCODE.put("EISS0002","vdb_cloudErrorCode_EISS0002");
        VDB_CLOUD_ERRORCODE.put("EISS0003","vdb_cloudErrorCode_EISS0003");
        VDB_CLOUD_ERRORCODE.put("EISSOOO4","vdb_cloudErrorCode_EISSOOO4");
        VDB_CLOUD_ERRORCODE.put("EISSOOO5","vdb_cloudErrorCode_EISSOOO5");
        VDB_CLOUD_ERRORCODE.put("EISSOOO6","vdb_cloudErrorCode_EISSOOO6");
        VDB_CLOUD_ERRORCODE.put("EISSOOO7","vdb_cloudErrorCode_EISSOOO7");
        VDB_CLOUD_ERRORCODE.put("EISSOOO8","vdb_cloudErrorCode_EISSOOO8");
        VDB_CLOUD_ERRORCODE.put("EISSOOO9","vdb_cloudErrorCode_EISSOOO9");
        VDB_CLOUD_ERRORCODE.put("EISSOO10","vdb_cloudErrorCode_EISSOO10");
        VDB_CLOUD_ERRORCODE.put("EISSOO11","vdb_cloudErrorCode_EISSOO11");
        VDB_CLOUD_ERRORCODE.put("EISSOO12","vdb_cloudErrorCode_EISSOO12");
        VDB_CLOUD_ERRORCODE.put("EISSOO13","vdb_cloudErrorCode_EISSOO13");
        VDB_CLOUD_ERRORCODE.put("EISSOO14","vdb_cloudErrorCode_EISSOO14");
        VDB_CLOUD_ERRORCODE.put("EISSOO15","vdb_cloudErrorCode_EISSOO15");
        VDB_CLOUD_ERRORCODE.put("EISSOO16","vdb_cloudErrorCode_EISSOO16");
        VDB_CLOUD_ERRORCODE.put("EISSOO17","vdb_cloudErrorCode_EISSOO17");
        VDB_CLOUD_ERRORCODE.put("EISSOO18","vdb_cloudErrorCode_EISSOO18");
        VDB_CLOUD_ERRORCODE.put("EISSOO19","vdb_cloudErrorCode_EISSOO19");
        VDB_CLOUD_ERRORCODE.put("EISSOO20","vdb_cloudErrorCode_EISSOO20");
        VDB_CLOUD_ERRORCODE.put("EISSOO21","vdb_cloudErrorCode_EISSOO21");
        VDB_CLOUD_ERRORCODE.put("EISSOO22","vdb_cloudErrorCode_EISSOO22");
        VDB_CLOUD_ERRORCODE.put("EISSOO23","vdb_cloudErrorCode_EISSOO23");
        VDB_CLOUD_ERRORCODE.put("EISSOO24","vdb_cloudErrorCode_EISSOO24");
        VDB_CLOUD_ERRORCODE.put("EISSOO25","vdb_cloudErrorCode_EISSOO25");
        VDB_CLOUD_ERRORCODE.put("EISSOO26","vdb_cloudErrorCode_EISSOO26");
        VDB_CLOUD_ERRORCODE.put("EISSOO27","vdb_cloudErrorCode_EISSOO27");
        VDB_CLOUD_ERRORCODE.put("EISSOO28","vdb_cloudErrorCode_EISSOO28");
        VDB_CLOUD_ERRORCODE.put("EISSOO29","vdb_cloudErrorCode_EISSOO29");
        VDB_CLOUD_ERRORCODE.put("EISSOO30","vdb_cloudErrorCode_EISSOO30");
        VDB_CLOUD_ERRORCODE.put("EISSOO31","vdb_cloudErrorCode_EISSOO31");
        VDB_CLOUD_ERRORCODE.put("EISSOO32","vdb_cloudErrorCode_EISSOO32");
        VDB_CLOUD_ERRORCODE.put("EISSOO33","vdb_cloudErrorCode_EISSOO33");
        VDB_CLOUD_ERRORCODE.put("EISSOO34","vdb_cloudErrorCode_EISSOO34");
        VDB_CLOUD_ERRORCODE.put("EISSOO35","vdb_cloudErrorCode_EISSOO35");
        VDB_CLOUD_ERRORCODE.put("EISSOO36","vdb_cloudErrorCode_EISSOO36");
        VDB_CLOUD_ERRORCODE.put("EISSOO37","vdb_cloudErrorCode_EISSOO37");
        VDB_CLOUD_ERRORCODE.put("EISSOO38","vdb_cloudErrorCode_EISSOO38");
        VDB_CLOUD_ERRORCODE.put("EISSOO39","vdb_cloudErrorCode_EISSOO39");
        VDB_CLOUD_ERRORCODE.put("EISSOO40","vdb_cloudErrorCode_EISSOO40");
        VDB_CLOUD_ERRORCODE.put("EISSOO41","vdb_cloudErrorCode_EISSOO41");
        VDB_CLOUD_ERRORCODE.put("EISSOO42","vdb_cloudErrorCode_EISSOO42");
        VDB_CLOUD_ERRORCODE.put("EISSOO43","vdb_cloudErrorCode_EISSOO43");
        VDB_CLOUD_ERRORCODE.put("EISSOO44","vdb_cloudErrorCode_EISSOO44");
        VDB_CLOUD_ERRORCODE.put("EISSOO45","vdb_cloudErrorCode_EISSOO45");
        VDB_CLOUD_ERRORCODE.put("EISSOO46","vdb_cloudErrorCode_EISSOO46");
        VDB_CLOUD_ERRORCODE.put("EISSOO47","vdb_cloudErrorCode_EISSOO47");
        VDB_CLOUD_ERRORCODE.put("EISSOO48","vdb_cloudErrorCode_EISSOO48");
        VDB_CLOUD_ERRORCODE.put("EISSOO49","vdb_cloudErrorCode_EISSOO49");
        VDB_CLOUD_ERRORCODE.put("EISSOO50","vdb_cloudErrorCode_EISSOO50");
        VDB_CLOUD_ERRORCODE.put("EISSOO51","vdb_cloudErrorCode_EISSOO51");
        VDB_CLOUD_ERRORCODE.put("EISSOO52","vdb_cloudErrorCode_EISSOO52");
        VDB_CLOUD_ERRORCODE.put("EISSOO53","vdb_cloudErrorCode_EISSOO53");
        VDB_CLOUD_ERRORCODE.put("EISSOO54","vdb_cloudErrorCode_EISSOO54");
        VDB_CLOUD_ERRORCODE.put("EISSOO55","vdb_cloudErrorCode_EISSOO55");
        VDB_CLOUD_ERRORCODE.put("EISSOO56","vdb_cloudErrorCode_EISSOO56");


    }

    // DNK支持的设备类型
    public static final List<String> VDB_DNKDEVICE_TYPE = new ArrayList<>();

    static {
        // Lists device-type codes 0 to 3 for DNK devices; the IPPBX code 4 is absent, so contains
        // returns false for it.
        VDB_DNKDEVICE_TYPE.add("1");
        VDB_DNKDEVICE_TYPE.add("0");
        VDB_DNKDEVICE_TYPE.add("2");
        VDB_DNKDEVICE_TYPE.add("3");
    }
}
