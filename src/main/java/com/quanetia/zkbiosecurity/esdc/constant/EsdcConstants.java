/*
 * Holds the module's shared constants: cache-key prefixes, setting keys, upload directories,
 * event, alarm and device codes, and lookup tables. The tables are ordinary HashMap, LinkedHashMap
 * and ArrayList objects filled once by static initializer blocks when the class is first loaded.
 * Java runs those blocks in textual order, together with the field initializers. The label maps
 * near the end call I18nUtil.i18nCode during that load and keep whatever strings it returns then.
 * getNameSort is the only method and ranks a source module name through SOURCE_MODULE_ORDER.
 */
package com.quanetia.zkbiosecurity.esdc.constant;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.esdc.enums.EsdcEventEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * esdc 常量
 *
 */
public class EsdcConstants {
    /**
     * Rank of each source module name, smaller first; getNameSort reads it. Keys are matched
     * exactly and case-sensitively, so "ESDC" is not found and falls to the default rank.
     */
    public static final Map<String, Integer> SOURCE_MODULE_ORDER = new HashMap<>();
    static {
        SOURCE_MODULE_ORDER.put("esdc", 0);
        SOURCE_MODULE_ORDER.put("ivs", 1);
        SOURCE_MODULE_ORDER.put("vid", 2);
        SOURCE_MODULE_ORDER.put("acc", 3);
        SOURCE_MODULE_ORDER.put("att", 4);
        SOURCE_MODULE_ORDER.put("vis", 5);
    }

    /**
     * Returns the module's rank from SOURCE_MODULE_ORDER, or 10 when the name has no entry. For
     * example "vid" gives 2 and "acc" gives 3, so vid sorts before acc. An unlisted name such as
     * "xyz" gives 10. A null name also gives 10, because HashMap accepts a null lookup and no null
     * key is stored. Every unlisted module shares rank 10, so their order among themselves depends
     * on the sort that uses this value.
     */
    public static int getNameSort(String sourceModelName) {
        return SOURCE_MODULE_ORDER.getOrDefault(sourceModelName, 10);
    }

    /**
     * Redis 缓存键
     */
    public static final String REDIS_ACC_TRANSACTION = "esdc:accTransaction:";
    /**
     * Key prefixes end in a colon so that an identifier can be appended to form the full cache
     * key, e.g. REDIS_NEWEST_PSG_TRANSACTION plus "42" gives "esdc:newestPsg:42".
     */
    public static final String REDIS_NEWEST_ACC_TRANSACTION = "esdc:newest:";
    public static final String REDIS_NEWEST_PSG_TRANSACTION = "esdc:newestPsg:";
    public static final String ESDC_RANKING_WIDGETS_ORDER = "esdc:ranking:widgets:order:";
    /**
     * 事件等级
     */
    public static final String EVENT_LEVEL_EMERGENCY = "3";
    /**
     * Levels are strings, so compare them with equals. Lexical and numeric order agree only while
     * every level stays a single digit, as the values "0" to "3" do.
     */
    public static final String EVENT_LEVEL_WARNING = "2";
    public static final String EVENT_LEVEL_COMMON = "1";
    public static final String EVENT_LEVEL_NORMAL = "0";
    /**
     * ESDC性别
     */
    public static final String ESDC_GENDER_MAN = "M";
    /**
     * Gender comes in two encodings: the letter form ("M"/"F") here and the integer form (0, 1, 2)
     * below. Convert explicitly between them; they never compare equal.
     */
    public static final String ESDC_GENDER_FEMALE = "F";
    public static final int ESDC_GENDER_MALE = 0;
    public static final int ESDC_GENDER_WOMAN = 1;
    public static final int ESDC_GENDER_UNKNOWN = 2;
    /**
     * Membership list of access event numbers, filled by the first static block below. Elements
     * are Short, so contains must be given a Short: an Integer 20 does not equal a Short 20 under
     * Java boxing and would not be found.
     */
    public static final List<Short> ACC_EVENT = new ArrayList<>();

    /**
     * Access events treated as door-open; the same Short-only lookup rule as ACC_EVENT applies.
     */
    public static final List<Short> ACC_OPEN_EVENT = new ArrayList<>();

    /**
     * Maps each gate event number to a label key. Lookups need a Short key, for the same boxing
     * reason as ACC_EVENT.
     */
    public static final Map<Short, String> PSG_OPEN_EVENT = new HashMap<>();

    static {//门禁事件
        ACC_EVENT.add((short) 20);
        ACC_EVENT.add((short) 21);
        ACC_EVENT.add((short) 22);
        ACC_EVENT.add((short) 23);
        ACC_EVENT.add((short) 24);
        ACC_EVENT.add((short) 25);
        ACC_EVENT.add((short) 26);
        ACC_EVENT.add((short) 27);
        ACC_EVENT.add((short) 29);
        ACC_EVENT.add((short) 30);
        ACC_EVENT.add((short) 36);
        ACC_EVENT.add((short) 37);
        ACC_EVENT.add((short) 39);
        ACC_EVENT.add((short) 41);
        ACC_EVENT.add((short) 42);
        ACC_EVENT.add((short) 44);
        ACC_EVENT.add((short) 45);
        ACC_EVENT.add((short) 48);
        ACC_EVENT.add((short) 500);
        ACC_EVENT.add((short) 501);
        ACC_EVENT.add((short) 502);
        ACC_EVENT.add((short) 503);
        ACC_EVENT.add((short) 505);
        ACC_EVENT.add((short) 506);
        ACC_EVENT.add((short) 507);
        ACC_EVENT.add((short) 508);
        ACC_EVENT.add((short) 509);
        ACC_EVENT.add((short) 510);
        // 101 is added after 510, so the list is not sorted. Code must not rely on its order or
        // use a binary search on it.
        ACC_EVENT.add((short) 101);
    }

    static {//门禁开门事件
        ACC_OPEN_EVENT.add((short) 0);
        ACC_OPEN_EVENT.add((short) 2);
        ACC_OPEN_EVENT.add((short) 3);
        ACC_OPEN_EVENT.add((short) 4);
        ACC_OPEN_EVENT.add((short) 8);
        ACC_OPEN_EVENT.add((short) 102);
        ACC_OPEN_EVENT.add((short) 205);
        ACC_OPEN_EVENT.add((short) 207);
        ACC_OPEN_EVENT.add((short) 208);
        // 202 is added after 208; insertion order is not numeric order here either.
        ACC_OPEN_EVENT.add((short) 202);
    }

    static {//通道闸开门事件
        // Two key prefixes are used: 0, 1, 232, 240 and 241 map to "psg_newEventNo_" keys and the
        // rest to "psg_eventNo_". For example 232 gives "psg_newEventNo_232" and 200 gives
        // "psg_eventNo_200".
        PSG_OPEN_EVENT.put((short) 0, "psg_newEventNo_0");
        PSG_OPEN_EVENT.put((short) 1, "psg_newEventNo_1");
        PSG_OPEN_EVENT.put((short) 4, "psg_eventNo_4");
        PSG_OPEN_EVENT.put((short) 5, "psg_eventNo_5");
        PSG_OPEN_EVENT.put((short) 8, "psg_eventNo_8");
        PSG_OPEN_EVENT.put((short) 102, "psg_eventNo_102");
        PSG_OPEN_EVENT.put((short) 200, "psg_eventNo_200");
        PSG_OPEN_EVENT.put((short) 202, "psg_eventNo_202");
        PSG_OPEN_EVENT.put((short) 205, "psg_eventNo_205");
        PSG_OPEN_EVENT.put((short) 207, "psg_eventNo_207");
        PSG_OPEN_EVENT.put((short) 232, "psg_newEventNo_232");
        PSG_OPEN_EVENT.put((short) 208, "psg_eventNo_208");
        PSG_OPEN_EVENT.put((short) 240, "psg_newEventNo_240");
        PSG_OPEN_EVENT.put((short) 241, "psg_newEventNo_241");
    }

    /**
     * Event type codes are plain ints and are not consecutive (2, 3, 4, 12, 14, 15). Add a new
     * type with a value not already used here.
     */
    public static final int ESDC_EVENT_TYPE_CROWD_DENSITY = 12;

    public static final int ESDC_EVENT_TYPE_FACE = 2;

    public static final int ESDC_EVENT_TYPE_KEY_PERSON = 3;
    public static final int ESDC_EVENT_TYPE_PASSBACK = 4;

    public static final int ESDC_EVENT_TYPE_ENTRANCE_FENCE = 14;
    public static final int ESDC_EVENT_TYPE_CROSSLINE = 15;
    /**
     * 事件类型
     */
    public static final String ESDC_EVENT_KEYPERSON = "esdc.event.keyPerson";

    /**
     * Dotted event-type names, distinct from the integer codes above; each field holds only the
     * string form.
     */
    public static final String ESDC_EVENT_PASSBACK = "esdc.event.passBack";

    public static final String ESDC_EVENT_CROSSLINE = "esdc.event.crossLine";

    public static final String ESDC_EVENT_ENTRANCEFENCE = "esdc.event.entranceFence";

    public static final String ESDC_EVENT_LEAVEPOS = "esdc.event.leavePos";

    /**
     * 查询底库所用到的常量
     */
    public final static int ESDC_LIB_TYPE_DEFAULT = 0;
    /**
     * Library type codes; 0 is the default, 1 and 2 are the two list kinds.
     */
    public final static int ESDC_LIB_TYPE_BLACK = 1;
    public final static int ESDC_LIB_TYPE_WHITE = 2;

    /**
     * Work-order states "0" to "3" are strings, so they are compared with equals and never parsed
     * here.
     */
    public static final String ESDC_WORK_ORDER_STATIC_0 = "0";
    public static final String ESDC_WORK_ORDER_STATIC_1 = "1";
    public static final String ESDC_WORK_ORDER_STATIC_2 = "2";
    public static final String ESDC_WORK_ORDER_STATIC_3 = "3";

    /**
     * Crossline direction: "0" for in, "1" for out.
     */
    public static final String ESDC_CROSSLINE_IN = "0";
    public static final String ESDC_CROSSLINE_OUT = "1";

    public static final int ESDC_ALARM_ACTION_MOVE = 1;
    public static final int ESDC_ALARM_ACTION_HAPPEN = 2;

    public static final String ESDC_MODULE = "esdc";
    public static final String IVS_MODULE = "ivs";
    /**
     * Coordinate shape tags: "line" for a line and "box" for a rectangle.
     */
    public static final String ESDC_LINE_COORDINATE = "line";
    public static final String ESDC_BOX_COORDINATE = "box";

    public static final int GROUP_COUNT = 3;
    public static final int PERIOD_GROUP_COUNT = 9;
    /**
     * The three counts satisfy DATA_COUNT = GROUP_COUNT × PERIOD_GROUP_COUNT (3 × 9 = 27). They
     * are separate literals, so changing one does not update the others.
     */
    public static final int DATA_COUNT = 27;

    /**
     * The literal starts with one backslash followed by "../../"; the Java escape "\\" yields a
     * single backslash character.
     */
    public static final String ACC_IMAGE_PATH = "\\../../images/esdc_door_open.png";

    public static final String PSG_IMAGE_PATH = "\\../../images/esdc_psgGate.png";
    public static final String EVENT_MARKER_PEOPLE = "0";
    public final static String SORT_ORDER_DESC = "desc";
    public final static String SORT_ORDER_ASC = "asc";
    public final static String SORT_ORDER_EVENT_TIME = "eventTime";
    /**
     * Upload directories are relative and end in "/", so a file name can be appended directly.
     * ESDC_SEARCH_RESULT below is a key prefix, not a path.
     */
    public static final String ESDC_SEARCH_IMAGE_PATH = "upload/esdc/search/";
    public static final String ESDC_SEARCH_RESULT = "esdc:search:result:";

    public static final String ESDC_REPORT_ECHARTS_IMAGE_PATH = "upload/esdc/report/";
    public static final String ESDC_LEAVE_POST_ECHARTS_IMAGE_PATH = "upload/esdc/leavepostreport/";
    public static final String ESDC_REPORT_DETAIL_IMAGE_PATH = "upload/esdc/reportDetailImg/";
    public static final String ESDC_REPORT_DEFAULT_FACE_PATH = "upload/esdc/defaultImage/";
    public static final String LIB_FACE_PATH = "upload/esdc/libFace/";

    /**
     * PANORAMA_PATH and ESDC_ALARM_PANORAMA_PATH hold the same string, so files written under
     * either name land in the same directory.
     */
    public static final String SNAPSHOT_PATH = "upload/esdc/origFacePic/";
    public static final String PANORAMA_PATH = "upload/esdc/panorama/";
    /**
     * Face rate ceiling stored as a float with value 99.
     */
    public static final float FACE_RATE_UPPER_LIMIT = 99;
    /**
     * 越线相关资源路径
     */
    public static final String ESDC_RESOURCE_IMAGE_PATH = "static/images/crosslineConfigImg/*.png";

    /**
     * ESDC_RESOURCE_IMAGE_PATH above is a "*.png" pattern matching several images, while this is a
     * plain upload directory.
     */
    public static final String ESDC_CROSSLINE_UPLOAD_IMG_PATH = "upload/esdc/crosslineImage/";

    /**
     * Base names for the three crossline prompt images. Each is both a key of
     * CROSSLINE_DEF_CONFIGIMG_MAP and the prefix of its inner map's keys.
     */
    public static final String CROSSLINE_ONE_IMG = "crosslineOneImg";
    public static final String CROSSLINE_TWO_IMG = "crosslineTwoImg";
    public static final String CROSSLINE_THREE_IMG = "crosslineThreeImg";
    /**
     * Suffixes joined to a base name to form inner keys, e.g. "crosslineOneImg" + "Src" =
     * "crosslineOneImgSrc" and "crosslineOneImg" + "Content" = "crosslineOneImgContent".
     */
    public static final String CROSSLINE_CONFIGIMG_SRC = "Src";
    public static final String CROSSLINE_CONFIGIMG_CONTENT = "Content";

    public static final Map<String, String> CROSSLINE_DEF_CONFIGIMG_ONE = new HashMap<>();;
    public static final Map<String, String> CROSSLINE_DEF_CONFIGIMG_TWO = new HashMap<>();;
    public static final Map<String, String> CROSSLINE_DEF_CONFIGIMG_THREE = new HashMap<>();;
    /**
     * Outer map from base name to that image's default Src/Content map. It holds references to the
     * three maps above, so changes to an inner map show through the outer one.
     */
    public static final Map<String, Map<String, String>> CROSSLINE_DEF_CONFIGIMG_MAP = new HashMap<>();

    /**
     * Data-URI header for JPEG images; prepend it to a Base64 string to get a value usable as an
     * image source.
     */
    public static final String BEFORE_BASE64 = "data:image/jpeg;base64,";


    static {//越线配置图标的默认值
        // Each default Src path lies under ESDC_CROSSLINE_UPLOAD_IMG_PATH and ends in the same
        // token that is stored as its Content.
        CROSSLINE_DEF_CONFIGIMG_ONE.put(CROSSLINE_ONE_IMG + CROSSLINE_CONFIGIMG_SRC, "upload/esdc/crosslineImage/esdc_crossline_wear_please.png");
        CROSSLINE_DEF_CONFIGIMG_ONE.put(CROSSLINE_ONE_IMG + CROSSLINE_CONFIGIMG_CONTENT, "esdc_crossline_wear_please");
        CROSSLINE_DEF_CONFIGIMG_TWO.put(CROSSLINE_TWO_IMG + CROSSLINE_CONFIGIMG_SRC, "upload/esdc/crosslineImage/esdc_crossline_distance_prompt.png");
        CROSSLINE_DEF_CONFIGIMG_TWO.put(CROSSLINE_TWO_IMG + CROSSLINE_CONFIGIMG_CONTENT, "esdc_crossline_distance_prompt");
        CROSSLINE_DEF_CONFIGIMG_THREE.put(CROSSLINE_THREE_IMG + CROSSLINE_CONFIGIMG_SRC, "upload/esdc/crosslineImage/esdc_crossline_touch_hand_prompt.png");
        CROSSLINE_DEF_CONFIGIMG_THREE.put(CROSSLINE_THREE_IMG + CROSSLINE_CONFIGIMG_CONTENT, "esdc_crossline_touch_hand_prompt");
        // The outer map is filled only after its three inner maps, in the same block.
        CROSSLINE_DEF_CONFIGIMG_MAP.put(CROSSLINE_ONE_IMG, CROSSLINE_DEF_CONFIGIMG_ONE);
        CROSSLINE_DEF_CONFIGIMG_MAP.put(CROSSLINE_TWO_IMG, CROSSLINE_DEF_CONFIGIMG_TWO);
        CROSSLINE_DEF_CONFIGIMG_MAP.put(CROSSLINE_THREE_IMG, CROSSLINE_DEF_CONFIGIMG_THREE);
    }

    /**
     * 关键人员事件
     */
    public static final List<String> KEY_PERSON = new ArrayList<>();
    /**
     * 反潜回事件
     */
    public static final List<String> PASS_BACK = new ArrayList<>();

    static {
        // Both lists hold the type strings returned by EsdcEventEnum's getType, read once at class
        // load. Membership tests must therefore use those strings, not the enum constants.
        KEY_PERSON.add(EsdcEventEnum.KeyPersonWhite.getType());
        KEY_PERSON.add(EsdcEventEnum.KeyPersonBlack.getType());
        KEY_PERSON.add(EsdcEventEnum.KeyPersonStranger.getType());

        PASS_BACK.add(EsdcEventEnum.PassBackAllowList.getType());
        PASS_BACK.add(EsdcEventEnum.PassBackBlockList.getType());
        PASS_BACK.add(EsdcEventEnum.PassBackStranger.getType());
        PASS_BACK.add(EsdcEventEnum.PassBackNormalList.getType());

    }

    /**
     *离岗类型 0重置、1在岗、2离岗、3未知
     */
    public static final int LEAVE_POST_TYPE_RESET = 0;
    /**
     * Leave-post states 0 to 3: reset, on job, leaving, unknown.
     */
    public static final int LEAVE_POST_TYPE_ON_JOB = 1;
    public static final int LEAVE_POST_TYPE_LEAVING = 2;
    public static final int LEAVE_POST_TYPE_UNKNOWN = 3;

    /**
     * 安防隐私保护，抓拍照片保存功能
     */
    public static final String CAPTURE_PRIVACY_SAVE_KEY = "esdc.capturePrivacySaveEnable";
    /**
     * 白名单隐私保护
     */
    public static final String ALLOW_LIST_PRIVATE_NAME_KEY = "esdc.allowListPrivateNameEnable";
    /**
     * 黑名单隐私保护
     */
    public static final String BLOCK_LIST_PRIVATE_NAME_KEY = "esdc.blockListPrivateNameEnable";
    /**
     * 38算法服务是否可用
     */
    public static final String FACE_38_SERVER_KEY = "esdc.face38ServerEnable";
    /**
     * 人体结构化服务是否可用
     */
    public static final String BODY_STRUCTURED_SERVER_KEY = "esdc.bodyStructuredServerEnable";

    /**
     * Defaults are boxed Boolean values; test them with booleanValue() or equals rather than ==.
     * Algorithm services and capture saving default to enabled, and both name-privacy options
     * default to disabled.
     */
    public static final Boolean DEFAULT_ALGORITHM_38_SERVER_ENABLED = true;
    public static final Boolean DEFAULT_ALGORITHM_BODY_SERVER_ENABLED = true;
    public static final Boolean CAPTURE_PRIVACY_SAVE_ENABLED = true;
    public static final Boolean DEFAULT_ALLOW_LIST_PRIVATE_NAME_ENABLED = false;
    public static final Boolean DEFAULT_BLOCK_LIST_PRIVATE_NAME_ENABLED = false;

    /**
     * 交易处理状态常量
     */
    //已处理
    public static final String TRANSACTION_DEAL_TYPE_DEAL = "1";
    //未处理
    public static final String TRANSACTION_DEAL_TYPE_NOT_DEAL = "2";

    //交易查询数量
    public static final int TRANSACTION_SEARCH_COUNT = 5;

    /**
     * Both strings begin with a space so they can be appended to a yyyy-MM-dd date. A date plus
     * TIME_START gives "<date> 00:00:00", and the same date plus TIME_END gives "<date> 23:59:59",
     * which together bound a whole day.
     */
    public static final String TIME_START = " 00:00:00";
    public static final String TIME_END = " 23:59:59";

    /**
     * Condition tags: "0" equals, "1" not equals, "2" in, "3" not in.
     */
    public static final String CONDITION_TAG_EQ = "0";
    public static final String CONDITION_TAG_NEQ = "1";
    public static final String CONDITION_TAG_IN = "2";
    public static final String CONDITION_TAG_NIN = "3";

    /**
     * ESDC_OFF_LINE/ESDC_ON_LINE repeat the values of OFF_LINE/ON_LINE declared further down.
     * Restore flags are "1" for restore and "0" for not.
     */
    public static final String ESDC_SDC_DEVE_TYPE = "5";
    public static final String ESDC_OFF_LINE = "0";
    public static final String ESDC_ON_LINE ="1";
    public static final String ESDC_REBOOT_RESTORE = "1";
    public static final String ESDC_REBOOT_NOT_RESTORE = "0";

    /**
     * Alarm category names, spelled as upper-case strings that must match incoming values exactly.
     */
    public static final String ALARM_BEHAVIOR = "ALARM_BEHAVIOR";
    public static final String ALARM_FACE = "ALARM_FACE";
    public static final String ALARM_SITUATION_ANALYSIS = "ALARM_SITUATION_ANALYSIS";
    public static final String ALARM_GENERAL_BUSINESS = "ALARM_GENERAL_BUSINESS";
    public static final String ALARM_THIRD_ALGORITHM = "ALARM_THIRD_ALGORITHM";

    /**
     * The alarm panorama directory is the same string as PANORAMA_PATH above, while the snapshot
     * directory differs from SNAPSHOT_PATH.
     */
    public static final String ESDC_ALARM_SNAPSHOT_PATH = "upload/esdc/snapshot/";
    public static final String ESDC_ALARM_PANORAMA_PATH = "upload/esdc/panorama/";

    /**
     * Event type names, as upper-case strings compared exactly.
     */
    public static final String EVENT_TYPE_NOTICE = "NOTICE";
    public static final String EVENT_TYPE_NORMAL = "NORMAL";
    public static final String EVENT_TYPE_IMPORTANT = "IMPORTANT";
    public static final String EVENT_TYPE_EMERGENCY = "EMERGENCY";

    /**
     * Two result codes count as success, "0" and "1"; a check that accepts only SUCCESS_CODE
     * rejects "1".
     */
    public static final String SUCCESS_CODE = "0";
    public static final String SUCCESS_CODE_1 = "1";

    /**
     * Mode and direction codes reuse numbers across groups. For example 4 is both
     * AIBOX_N3_MODE_REFLECTIVE and AiBox_N3_CORSS_LINE_IN, 8 is both AIBOX_N3_MODE_HELMET and
     * AiBox_N3_CORSS_LINE_OUT, and 2 is both REPORT_MODE_PERIMETER and REPORT_MODE_DETECT. Compare
     * a value only against the group its field belongs to.
     */
    public static final int AIBOX_REPORT_MODE_FACE = 1;
    public static final int AIBOX_REPORT_MODE_PERIMETER = 2;
    public static final int AIBOX_N3_MODE_SMOKE_FIRE = 3;
    public static final int AIBOX_N3_MODE_REFLECTIVE = 4;
    public static final int AIBOX_N3_MODE_CROSSING_FENCE = 5;
    public static final int AIBOX_N3_MODE_LINE_CROSSING = 6;
    public static final int AiBox_N3_CORSS_LINE_IN = 4;
    public static final int AiBox_N3_CORSS_LINE_IN_BEFORE = 5;
    public static final int AiBox_N3_CORSS_LINE_OUT = 8;
    public static final int AiBox_N3_CORSS_LINE_OUT_BEFORE = 9;
    public static final int AIBOX_N3_MODE_OFF_DUTY = 7;
    public static final int AIBOX_N3_MODE_HELMET = 8;
    public static final int AIBOX_REPORT_MODE_DETECT = 2;
    /**
     * These device type strings ("0", "1", "2") use a different numbering from ESDC_DEVICE_TYPE
     * further down, whose keys are "1" to "3".
     */
    public static final String AIBOX_DEVICE_TYPE_T1 = "0";
    public static final String AIBOX_DEVICE_TYPE_N3 = "1";
    public static final String ESDC_DEVICE_TYPE_SDC = "2";
    /**
     * Field names for the result code and the tip code in a result map.
     */
    public static final String CODE_KEY = "resultCode";
    public static final String SUCCESS_TIP_CODE = "tipCode";
    /**
     * 父设备类型Key：设备类型；Value：设备类型名称
     */
    public static final Map<String, String> ESDC_PARENT_DEV_TYPE = new HashMap<>();

    static {
        // Eight codes are mapped, and "3" is not among them, so get("3") and any unknown code
        // return null; callers need a fallback label.
        ESDC_PARENT_DEV_TYPE.put("0", "IVS1800");
        ESDC_PARENT_DEV_TYPE.put("1", "IVS3800");
        ESDC_PARENT_DEV_TYPE.put("2", "NVR800");
        ESDC_PARENT_DEV_TYPE.put("4", "CLOUD");
        ESDC_PARENT_DEV_TYPE.put("5", "SDC");
        ESDC_PARENT_DEV_TYPE.put("6", "CLOUD SDC");
        ESDC_PARENT_DEV_TYPE.put("7", "ZKNVR");
        ESDC_PARENT_DEV_TYPE.put("8", "IPC");
    }

    /**
     * 映射SDC交互中报文的code与设备报警编号
     */
    public static final Map<String, String> ESDC_SDC_ALARM_CODE_MAP = new HashMap<>();

    static {
        // Seventy entries map message codes to alarm numbers "1" to "71", with "14" unassigned.
        // Keys are case-sensitive: "ALARM_Sound" must arrive exactly so. "ALARM_SCENE_CHANGE" (54)
        // and "ALARM_SCENECHANGE" (57) are distinct keys. Values are strings, so parse them before
        // comparing numerically.
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_SHIELD", "1");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_Sound", "2");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_BEHAVIOR_ANALYSIS_TRIPWIRE", "3");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_BEHAVIOR_ANALYSIS_ENTER", "4");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_BEHAVIOR_ANALYSIS_EXIT", "5");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_BEHAVIOR_ANALYSIS_FASTMOVE", "6");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_BEHAVIOR_ANALYSIS_WANDER", "7");
        ESDC_SDC_ALARM_CODE_MAP.put("Face_Black", "8");
        ESDC_SDC_ALARM_CODE_MAP.put("Face_White", "9");
        ESDC_SDC_ALARM_CODE_MAP.put("Vehicle_Black", "10");
        ESDC_SDC_ALARM_CODE_MAP.put("Vehicle_White", "11");
        ESDC_SDC_ALARM_CODE_MAP.put("Face_Temp", "12");
        ESDC_SDC_ALARM_CODE_MAP.put("CHANNEL_STATUS", "13");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_THIRD_ALGORITHM", "15");
        ESDC_SDC_ALARM_CODE_MAP.put("REPEAT_VISITOR", "16");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_OBJECT_ABANDONED", "17");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_OBJECT_REMOVAL", "18");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_ELE_BICYCLE", "19");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_VE_ILLEGAL_PARKING", "20");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_HUMAN_COUNT", "21");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_QUEUE_DETECT", "22");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_CROWD_DENSITY_DETECT", "23");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_FACE_RECOGNITION", "24");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_CROWD_ANALYSIS", "25");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_VEHICLE_RECOGNITION", "26");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_OBJECT_WANDER", "27");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_EXIT", "28");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_ENTER", "29");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_INTRUSION", "30");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_BEHAVIOR_ANALYSIS_INVASION", "31");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_TRIP_LINE", "32");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_TYPE_MOVE_DECTION", "33");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_TYPE_DI", "34");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_TYPE_SELF_DI", "35");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_FACE_MASK", "36");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_FACE_DETECTION", "37");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_FASTMOVE", "38");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_BEHAVIOR_ANALYSIS_FIRE", "39");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_FIRE_DETECT", "40");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_AUDIO_UP", "41");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_AUDIO_DOWN", "42");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_NO_SIGNAL", "43");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_PERSON", "44");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_NON_VEHICLE_DETECTION", "45");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_VEHICLE_DETECTION", "46");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_PERSON_LEAVE_DETECT", "47");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_HEATIMG_TEMPER", "48");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_AUDIO_CUT", "49");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_ARTIFICIAL_VIDEO", "50");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_RETROGRADE","51");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_FLOW_STATS","52");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_HIGH_DENSITY","53");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_SCENE_CHANGE","54");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_RUN","55");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_CAR_DETECTION","56");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_SCENECHANGE","57");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_OUTOFFOCUS_DETECT","58");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_SHAKE_DIAGNOSIS","59");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_FROZEN_DIAGNOSIS","60");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_SNOW_NOISE_DIAGNOSIS","61");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_STRIPENOISE_DIAGNOSIS","62");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_BRIGHT_DIAGNOSIS","63");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_COLORCAST_DIAGNOSIS","64");
        ESDC_SDC_ALARM_CODE_MAP.put("SUBDEV_ALARM_LOCKAGEFAIL_ON","65");
        ESDC_SDC_ALARM_CODE_MAP.put("SUBDEV_ALARM_LOCKAGETIMEOUT_ON","66");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_ALARM_IO_IN_ON","67");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_ILLEGALTYPE","68");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_MOVE","69");
        ESDC_SDC_ALARM_CODE_MAP.put("SDC_ALARM_SHIELD","70");
        ESDC_SDC_ALARM_CODE_MAP.put("ALARM_SDC_CROWD_ANALYSIS","71");
    }


    /**
     * Online status strings: "0" for offline and "1" for online.
     */
    public static final String OFF_LINE = "0";
    public static final String ON_LINE = "1";

    /**
     * Key prefix for alert events; an identifier is appended after the final colon.
     */
    public static final String ESDC_AIBOX_ALERTS_DATA = "esdc:aibox:alerts:event:";

    /**
     * Alert images go under "upload/aibox/", not the "upload/esdc/" tree used elsewhere in this
     * class.
     */
    public static final String ESDC_AIBOX_ALARM_SNAPSHOT_PATH = "upload/aibox/snapshot/";
    public static final String ESDC_AIBOX_ALARM_PANORAMA_PATH = "upload/aibox/panorama/";

    public static final String ESDC_AIBOX_FACE = "face";
    public static final String ESDC_AIBOX_ALARM_FACE_DETECTION = "ALARM_FACE_DETECTION";

    /**
     * Alert subtype strings are upper-case and compared exactly; for example the WANDER value is
     * held by a field named PERSON_STOP.
     */
    public static final String ESDC_AIBOX_ALERT_TYPE_PERSON_TRIPWIRE = "TRIPWIRE";
    public static final String ESDC_AIBOX_ALERT_TYPE_PERSON_INTRUSION = "INTRUSION";
    public static final String ESDC_AIBOX_ALERT_TYPE_PERSON_EXIT = "EXIT";
    public static final String ESDC_AIBOX_ALERT_TYPE_PERSON_STOP = "WANDER";
    public static final String ESDC_AIBOX_ALERT_TYPE_PERSON_OVERWALL = "OVERWALL";
    public static final String ESDC_AIBOX_ALERT_TYPE_PERSON_PRE_OVERWALL = "PRE_OVERWALL";

    public static final String ESDC_AIBOX_BEHAVIOR_VEHICLE_PARK = "PARK";

    public static final String ESDC_AIBOX_BEHAVIOR_ALERT_TYPE_GATHERING = "GATHERING";
    public static final String ESDC_AIBOX_BEHAVIOR_ALERT_TYPE_FIGHT = "FIGHT";
    public static final String ESDC_AIBOX_BEHAVIOR_ALERT_TYPE_FALL = "FALL";
    public static final String ESDC_AIBOX_BEHAVIOR_ALERT_TYPE_SMOKE = "SMOKE";
    public static final String ESDC_AIBOX_BEHAVIOR_ALERT_TYPE_RUN = "RUN";
    public static final String ESDC_AIBOX_BEHAVIOR_ALERT_TYPE_CALL = "CALL";

    /**
     * WATCH_PHONE contains an underscore, unlike the other behavior strings.
     */
    public static final String ESDC_AIBOX_BEHAVIOR_ALERT_TYPE_WATCHPHONE = "WATCH_PHONE";
    public static final String ESDC_AIBOX_SIGN = "AIBOX";

    /**
     * Detection target names are lower camel case ("noVehicle"), unlike the upper-case alert types
     * above.
     */
    public static final String ESDC_AIBOX_DETECTION_PERSON = "person";
    public static final String ESDC_AIBOX_DETECTION_VEHICLE = "vehicle";
    public static final String ESDC_AIBOX_DETECTION_NOVEHICLE = "noVehicle";

    /**
     * N3 alert names in upper case.
     */
    public static final String ESDC_N3_SMOKE_FIRE = "SMOKEFIRE";
    public static final String ESDC_N3_REFLECTIVE = "REFLECTIVE";
    public static final String ESDC_N3_HELMET = "HELMET";
    /**
     * 设备类型 1：AIBOX 2：IPC 3：SDC
     */
    public static final Map<String, String> ESDC_DEVICE_TYPE = new HashMap<>();
    static {
        // Keys "1" to "3" cover three device types; any other key returns null.
        ESDC_DEVICE_TYPE.put("1",  "AIBOX");
        ESDC_DEVICE_TYPE.put("2",  "IPC");
        ESDC_DEVICE_TYPE.put("3",  "SDC");
    }

    /*配置项缓存key*/
    public static final String ESDC_EVENT_TYPE_KEY = "esdc.eventTypes";
    /**
     * Setting keys share the "esdc." prefix; the mail and phone keys name where values are stored,
     * and the enable keys name the switches.
     */
    public static final String ESDC_POP_UP_ALARM_KEY = "esdc.popUpAlarmEnable";
    public static final String ESDC_MAIL_KEY = "esdc.mail";
    public static final String ESDC_EMAIL_ALARM_ENABLE_KEY = "esdc.emailAlarmEnable";
    public static final String ESDC_BURGLAR_ALARM_ENABLE_KEY = "esdc.burglarAlarmEnable";
    public static final String ESDC_BURGLAR_ALARM_AUXOUT_KEY = "esdc.burglarAlarmAuxOut";
    public static final String ESDC_SMS_ALARM_ENABLE_KEY = "esdc.smsAlarmEnable";
    public static final String ESDC_SMS_MOBILE_PHONE_KEY = "esdc.smsMobilePhone";


    /**
     * The contact and phone keys hold the destinations, and the enable keys turn each channel on.
     */
    public static final String ESDC_WHATSAPP_ALARM_ENABLE_KEY = "esdc.whatsAppAlarmEnable";
    public static final String ESDC_LINEAPP_ALARM_ENABLE_KEY = "esdc.lineAppAlarmEnable";
    public static final String ESDC_LINE_CONTACT_ID_KEY = "esdc.lineContactId";
    public static final String ESDC_WHATSAPP_MOBILE_PHONE_KEY = "esdc.whatsAppMobilePhone";
    /**
     * Data type tags name the kind of selection, such as event type, level, device or area.
     */
    public static final String ESDC_DATA_TYPE_EVENT_TYPE = "eventType";
    public static final String ESDC_DATA_TYPE_EVENT_LEVEL = "eventLevel";
    public static final String ESDC_DATA_TYPE_DEVICE = "device";

    public static final String ESDC_DATA_TYPE_AREA = "area";
    public static final String ESDC_DATA_TYPE_LIB_TYPE = "libType";
    public static final String ESDC_DATA_TYPE_LIB_NAME = "libName";
    public static final String ESDC_DATA_TYPE_PIN = "pin";
    /**
     * Selection markers "selected" and "noSelected".
     */
    public static final String ESDC_SELECTED = "selected";
    public static final String ESDC_NOSELECTED = "noSelected";
    /**
     * Label keys for the outcomes of a 38 service check: success, connection error and not
     * authorized.
     */
    public static final String ESDC_38_SERVER_SUCCESSED = "common_op_succeed";
    public static final String ESDC_38_SERVER_CONNERROR = "common_net_connError";
    public static final String ESDC_38_SERVER_NO_AUTHORIZE = "aiCenterFace38_errorCode_25";

    /**
     * Maps four-digit string codes "0001" to "0006" to label keys. The codes keep their leading
     * zeros, so "1" is not found.
     */
    public static final Map<String, String>  ESDC_QUICK_LABEL_MAP = new HashMap<>();
    static {
        ESDC_QUICK_LABEL_MAP.put("0001", "esdc_transaction_quick1");
        ESDC_QUICK_LABEL_MAP.put("0002", "esdc_transaction_quick2");
        ESDC_QUICK_LABEL_MAP.put("0003", "esdc_transaction_quick3");
        ESDC_QUICK_LABEL_MAP.put("0004", "esdc_transaction_quick4");
        ESDC_QUICK_LABEL_MAP.put("0005", "esdc_transaction_quick5");
        ESDC_QUICK_LABEL_MAP.put("0006", "esdc_transaction_quick6");
    }

    /**
     * Token cache prefix; an identifier is appended after the final colon.
     */
    public static final String ESDC_N3_BOX_AUTH_TOKEN = "esdc:aibox:token:n3:";

    /**
     * 行为告警类型
     */
    public static final Map<Integer, String> ESDC_BEHAVIOR_ALARM;
    /**
     * 检测告警类型
     */
    public static final Map<Integer, String> ESDC_DECECTION_ALARM;
    static {
        // Keys 111 to 116 here carry behavior labels, while ESDC_DECECTION_ALARM maps 111 to 113
        // to other labels. The result therefore depends on which of the two maps is consulted.
        // Each value is computed by I18nUtil.i18nCode during class loading and stored, so later
        // changes to the language do not alter it.
        ESDC_BEHAVIOR_ALARM = new HashMap<>();
        ESDC_BEHAVIOR_ALARM.put(3, I18nUtil.i18nCode("esdc_alarm_code_43"));
        ESDC_BEHAVIOR_ALARM.put(4, I18nUtil.i18nCode("esdc_transaction_behavior_move"));
        ESDC_BEHAVIOR_ALARM.put(6, I18nUtil.i18nCode("esdc_transaction_behavior_shield"));
        ESDC_BEHAVIOR_ALARM.put(15, I18nUtil.i18nCode("esdc_transaction_behavior_intrusion"));
        ESDC_BEHAVIOR_ALARM.put(16, I18nUtil.i18nCode("esdc_transaction_behavior_hover"));
        ESDC_BEHAVIOR_ALARM.put(17, I18nUtil.i18nCode("esdc_transaction_behavior_legacy"));
        ESDC_BEHAVIOR_ALARM.put(18, I18nUtil.i18nCode("esdc_transaction_behavior_removal"));
        ESDC_BEHAVIOR_ALARM.put(19, I18nUtil.i18nCode("esdc_transaction_behavior_noVehicle"));
        ESDC_BEHAVIOR_ALARM.put(20, I18nUtil.i18nCode("esdc_alarm_code_47"));
        ESDC_BEHAVIOR_ALARM.put(21, I18nUtil.i18nCode("esdc_alarm_code_36"));
        ESDC_BEHAVIOR_ALARM.put(22, I18nUtil.i18nCode("esdc_transaction_behavior_parking_violation"));
        ESDC_BEHAVIOR_ALARM.put(23, I18nUtil.i18nCode("esdc_alarm_code_2"));
        ESDC_BEHAVIOR_ALARM.put(24, I18nUtil.i18nCode("esdc_alarm_code_46"));
        ESDC_BEHAVIOR_ALARM.put(25, I18nUtil.i18nCode("esdc_alarm_code_15"));
        ESDC_BEHAVIOR_ALARM.put(100, I18nUtil.i18nCode("esdc_alarm_code_41"));
        ESDC_BEHAVIOR_ALARM.put(101, I18nUtil.i18nCode("esdc_alarm_code_42"));
        ESDC_BEHAVIOR_ALARM.put(102, I18nUtil.i18nCode("esdc_transaction_behavior_enter"));
        ESDC_BEHAVIOR_ALARM.put(103, I18nUtil.i18nCode("esdc_transaction_behavior_exit"));
        ESDC_BEHAVIOR_ALARM.put(104, I18nUtil.i18nCode("esdc_transaction_behavior_fast_move"));
        ESDC_BEHAVIOR_ALARM.put(107, I18nUtil.i18nCode("esdc_transaction_behavior_scene_change"));
        ESDC_BEHAVIOR_ALARM.put(109, I18nUtil.i18nCode("esdc_alarm_code_58"));
        ESDC_BEHAVIOR_ALARM.put(110, I18nUtil.i18nCode("esdc_transaction_behavior_crowd_analysis"));
        ESDC_BEHAVIOR_ALARM.put(111, I18nUtil.i18nCode("esdc_alarm_code_59"));
        ESDC_BEHAVIOR_ALARM.put(112, I18nUtil.i18nCode("esdc_alarm_code_60"));
        ESDC_BEHAVIOR_ALARM.put(113, I18nUtil.i18nCode("esdc_alarm_code_61"));
        ESDC_BEHAVIOR_ALARM.put(114, I18nUtil.i18nCode("esdc_alarm_code_62"));
        ESDC_BEHAVIOR_ALARM.put(115, I18nUtil.i18nCode("esdc_alarm_code_63"));
        ESDC_BEHAVIOR_ALARM.put(116, I18nUtil.i18nCode("esdc_alarm_code_64"));
        ESDC_BEHAVIOR_ALARM.put(121, I18nUtil.i18nCode("esdc_alarm_code_22"));
        ESDC_BEHAVIOR_ALARM.put(139, I18nUtil.i18nCode("esdc_transaction_behavior_fire"));

        // Codes from 301 upward form a separate block; 306 and 307 are two distinct behavior
        // labels.
        ESDC_BEHAVIOR_ALARM.put(301, I18nUtil.i18nCode("esdc_aiBox_alertSubType_wallOverturning"));
        ESDC_BEHAVIOR_ALARM.put(302, I18nUtil.i18nCode("esdc_transaction_behavior_fight"));
        ESDC_BEHAVIOR_ALARM.put(303, I18nUtil.i18nCode("esdc_transaction_behavior_fall"));
        ESDC_BEHAVIOR_ALARM.put(304, I18nUtil.i18nCode("esdc_transaction_behavior_smoke"));
        ESDC_BEHAVIOR_ALARM.put(305, I18nUtil.i18nCode("esdc_transaction_behavior_run"));
        ESDC_BEHAVIOR_ALARM.put(306, I18nUtil.i18nCode("esdc_transaction_behavior_call"));
        ESDC_BEHAVIOR_ALARM.put(307, I18nUtil.i18nCode("esdc_transaction_behavior_watch_phone"));
        ESDC_BEHAVIOR_ALARM.put(308, I18nUtil.i18nCode("esdc_transaction_behavior_reflective"));
        ESDC_BEHAVIOR_ALARM.put(309, I18nUtil.i18nCode("esdc_transaction_behavior_helmet"));

    }
    static {
        // Assigned in its own static block, so the final field is set only once, after the
        // behavior map is built.
        ESDC_DECECTION_ALARM = new HashMap<>();
        ESDC_DECECTION_ALARM.put(111, I18nUtil.i18nCode("esdc_transaction_behavior_personnel_target"));
        ESDC_DECECTION_ALARM.put(112, I18nUtil.i18nCode("esdc_transaction_behavior_vehicle"));
        ESDC_DECECTION_ALARM.put(113, I18nUtil.i18nCode("esdc_transaction_behavior_noVehicle"));
    }

    /**
     * Flags held as the strings "true" and "false", compared with equals rather than parsed.
     */
    public static final String ESDC_COMMON_TRUE_FLAG = "true";
    public static final String ESDC_COMMON_FALSE_FLAG = "false";

    /**
     * N3业务数据交易列表字典
     */
    public static final Map<String, String> ESDC_N3_TARGET_ALARM_TYPE_SORT = new LinkedHashMap<>();
    static {
        // LinkedHashMap keeps insertion order, so iteration yields Person, Bicycle, Motorbike,
        // Car, Bus, Truck, Tricycle. A new type must be put in its display position. Labels are
        // resolved once at class load, like the alarm maps above.
        ESDC_N3_TARGET_ALARM_TYPE_SORT.put("Person", I18nUtil.i18nCode("esdc_ai_box_object_person"));
        ESDC_N3_TARGET_ALARM_TYPE_SORT.put("Bicycle", I18nUtil.i18nCode("esdc_ai_box_object_bicycle"));
        ESDC_N3_TARGET_ALARM_TYPE_SORT.put("Motorbike", I18nUtil.i18nCode("esdc_ai_box_object_motorbike"));
        ESDC_N3_TARGET_ALARM_TYPE_SORT.put("Car", I18nUtil.i18nCode("esdc_ai_box_object_car"));
        ESDC_N3_TARGET_ALARM_TYPE_SORT.put("Bus", I18nUtil.i18nCode("esdc_ai_box_object_bus"));
        ESDC_N3_TARGET_ALARM_TYPE_SORT.put("Truck", I18nUtil.i18nCode("esdc_ai_box_object_truck"));
        ESDC_N3_TARGET_ALARM_TYPE_SORT.put("Tricycle", I18nUtil.i18nCode("esdc_ai_box_object_tricycle"));
    }
}
