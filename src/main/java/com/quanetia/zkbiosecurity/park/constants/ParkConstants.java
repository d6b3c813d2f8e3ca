/*
 * Holds the shared constants of the parking module, with one method and no mutable instance state.
 * Colon- or underscore-terminated strings are key prefixes that callers complete by appending an
 * id. Small Short, short and int values act as coded states, types and methods. String tokens name
 * device options, device operations and session commands, and the nested UrlType class groups the
 * session command names. INIT_PROVINCE_AREAS is the one method; it exposes the private province
 * array as a list, and there is no initialisation order to respect.
 */
package com.quanetia.zkbiosecurity.park.constants;

import java.util.Arrays;
import java.util.List;

/**
 * @className: ParkConstants
 * @description: 常量类、枚举等通用成员
 **/
public class ParkConstants {

    /**logger记录器*/
    public static final String PARK_LOGGER="park:logger";

    /**
     * Strings without a trailing separator, such as this one and PARK_COMM, are complete keys.
     * Strings ending in ":" or "_" are prefixes: for example PARK_DEVICE_SN_IP + "abc" yields
     * "park:dev_sn_ip:abc". Nothing is inserted between prefix and id, so the separator must stay
     * part of the constant.
     */
    public static final String PARK_DEVICE_IP = "park:alldev_ip";
    /**
     * Unlike its neighbours, this prefix ends in "_" rather than ":", so the id is joined with an
     * underscore. Changing either separator changes every key built from it.
     */
    public static final String PARK_DEVICE_INFO = "park:dev_info_";
    public static final String PARK_DEVICE_SN_IP = "park:dev_sn_ip:";
    public static final String PARK_DEVICE_HANDLE = "park:dev_handle:";
    public static final String PARK_GATE_STATUS = "park:gateRunStatus:";
    /**
     * PARK_AREAID, PARK_PARKINGLOT, PARK_COMM and PARK_PARKINGLOT_INFO all begin with
     * "park:parkingLot:". Anything that selects keys by that shared beginning picks up all four
     * families at once.
     */
    public static final String PARK_AREAID = "park:parkingLot:areaid:";
    public static final String PARK_PARKINGLOT = "park:parkingLot:space:";
    public static final String PARK_CHANNEL = "park:channel:";
    public static final String PARK_VIEW = "park:view_defa_content:";
    public static final String PARK_CALLBACK_VOICEVIEW = "park:callback_voiceview:";
    public static final String PARK_CARTYPE_CODE = "park:cartype_code:";
    public static final String PARK_PAVILIO_MODE = "park:pavilio_mode:";
    public static final String PARK_PAVILIO_STATUS = "park:pavilio_status:";
    /**
     * Like most prefixes here, this one is used by plain concatenation. An id that itself contains
     * ":" adds another level to the resulting key.
     */
    public static final String PARK_PAVILIO_COMM_CMD = "park:pavilio_comm_cmd:";  // 车场通讯指令
    public static final String PARK_PAVILIO_LANGUAGE = "park:pavilio_language:";
    public static final String PARK_REAL_PHOTO = "park:photo_in_out:"; // 存放车辆出入场实时图片
    public static final String PARK_DEVICE_OPEN = "park:device:dev_open:"; // 存放设备开门信息
    /**
     * This is the only "park:parkingLot:" entry with no trailing colon, so it names one fixed key
     * rather than a family.
     */
    public static final String PARK_COMM = "park:parkingLot:commMode";
    public static final String PARK_PARKINGLOT_INFO = "park:parkingLot:info:";



    /**
     * The first three double-check constants are complete keys. PARK_DOUBLECHECK_PARKCHANNEL is a
     * prefix that takes a channel id.
     */
    public static final String PARK_DOUBLECHECK_ALLDOOR = "park:doubleCheck:allDoor_id";
    public static final String PARK_DOUBLECHECK_ALLCHANNEL = "park:doubleCheck:allChannel_id";
    public static final String PARK_DOUBLECHECK_SINGLEDOOR = "park:doubleCheck:singleDoor";
    public static final String PARK_DOUBLECHECK_PARKCHANNEL = "park:doubleCheck:parkChannel_id:";
    /**
     * Every key built from PARK_TICKETINFO_LPR also starts with this prefix "park:ticketInfo:".
     * Any lookup that matches on this prefix alone therefore returns the channel-and-plate entries
     * as well.
     */
    public static final String PARK_REAL_TICKETINFO = "park:ticketInfo:";

    /**
     * For example, channel id 7 gives "park:ticketInfo:channel_id:7". That key would also be
     * produced by PARK_REAL_TICKETINFO + "channel_id:7", so ids passed to the shorter prefix must
     * not begin with "channel_id:".
     */
    public static final String PARK_TICKETINFO_LPR = "park:ticketInfo:channel_id:";//路侧收费用存放 通道和车牌
    /**
     * The name ends in devIp and the prefix ends in "devIp:", so the suffix appended here is
     * expected to be a device IP string.
     */
    public static final String PARK_CHANNELTICKET_CODE = "park:channelTicketCode_devIp:";

    /**增加交通灯devIp*/
    public static final String PARK_TRAFFIC_LIGHTS_DEVIP ="park:device:trafficLights_devIp:";

    /**
     * PARK_DEVICE_OPEN, PARK_TRAFFIC_LIGHTS_DEVIP, PARK_HTTP_CMD, PARK_DEVICE_STATUS,
     * PARK_DEVICE_LCD and PARK_DEVICE_CONNNUM share "park:device:". PARK_HTTP_CMD alone is a
     * complete key.
     */
    public static final String PARK_HTTP_CMD ="park:device:httpCmd";
    /**-设备状态信息key*/
    public static final String PARK_DEVICE_STATUS ="park:device:status:";
    /**-设备LCD/屏幕信息key*/
    public static final String PARK_DEVICE_LCD ="park:device:lcd:";
    /**-设备连接数key*/
    public static final String PARK_DEVICE_CONNNUM ="park:device:connNum:";
    /**采集设备IP对应显示屏Key*/
    public static final String PARK_DEVICE_DISPLAY_IP ="park:display:dev_ip:";

    /**
     * This prefix ends in ":", while PARK_VIDCAPTURE, PARK_WS_PREFIX and PARK_WS_CHANNELID below
     * end in "_". Callers must append ids to each exactly as it stands.
     */
    public static final String PARK_WSMSGID ="park:ws_msgid:";
    /**会话-视频录像*/
    public static final String PARK_VIDCAPTURE = "park:vidcapture_";

    public static final String PARK_WS_PREFIX = "park:biosecurity_";
    /**
     * "park:channel_id_" does not start with PARK_CHANNEL ("park:channel:") because the fifth
     * segment uses "_" instead of ":". The two key families therefore stay distinct.
     */
    public static final String PARK_WS_CHANNELID = "park:channel_id_";
    /**
     * The name and value combine the offline-time marker with the same "channel_id_" suffix style
     * as PARK_WS_CHANNELID. The channel id is appended directly after the underscore.
     */
    public static final String PARK_OFFLINE_TIME_CHANNELID = "park:offline_time:channel_id_";

    /**
     * This shares "park:display:" with PARK_DEVICE_DISPLAY_IP. The two differ in their final
     * separator: "_" here, ":" there.
     */
    public static final String PARK_DISPLAY_DEVICE_INFO ="park:display:dev_info_";

    /**
     * This is a complete key with no separator, used as-is.
     */
    public static final String PARK_PARKINGSPACE_SHOW="park:parkingSpaceShow";

    /**
     * The array has 34 one-character entries; the trailing comma adds no element. It is private,
     * so other code reaches it only through INIT_PROVINCE_AREAS.
     */
    private static String[] PROVINCE_AREAS = {"京","沪","浙","苏","粤","鲁","晋","冀","豫","川","渝","辽","吉","黑","皖","鄂","津","贵","云","桂","琼","青","新","藏","蒙","宁","甘","陕","闽","赣","湘","港","澳","台",};
    /**
     * Arrays.asList wraps the same array rather than copying it. Each call returns a fixed-size
     * view where add or remove throws UnsupportedOperationException, while set writes straight
     * into the shared array and is seen by every later caller.
     */
    public static List<String> INIT_PROVINCE_AREAS() {
        // contains on the returned list compares with String.equals. A province entry matches only
        // when exactly the same single character is given.
        return Arrays.asList(PROVINCE_AREAS);
    }

    /**
     * 机构状态：0-启用；1-停用
     */
    public static final Short ENABLED = 0;
    /**
     * Enabled is 0 and disabled is 1. A check that treats any non-zero status as "on" would
     * therefore select the disabled records.
     */
    public static final Short DISABLE = 1;
    /**
     * 点位类型：0-web；1-单机
     */
    public static final Short PAVILIO_WEB=0;
    /**
     * Each point type has a Short code and a string token: 0 pairs with "bs" and 1 with "cs".
     * Convert between them through these pairs rather than by parsing the string.
     */
    public static final String PAVILIO_WEB_STR="bs";
    public static final Short PAVILIO_CS=1;
    public static final String PAVILIO_CS_STR="cs";

    /**点位设备-激活状态:0-未激活；1-已激活 */
    public final static Short PAVILIO_INACTIVATED = 0;
    /**
     * All the state codes in this file are boxed Short. Short.valueOf caches -128 to 127, so ==
     * happens to work for these small values, but equals is the comparison that does not depend on
     * that cache.
     */
    public final static Short PAVILIO_ACTIVE = 1;
    /**
     * 车辆类型 fix-固定车，temp-临时车
     */
    public static final Short CAR_TYPE_FIX=1;
    /**
     * The fixed vehicle type pairs code 1 with the text "fixed", and temporary pairs code 2 with
     * "temp". Neither group defines a code 0.
     */
    public static final String CAR_TYPE_FIX_TXT="fixed";
    public static final Short CAR_TYPE_TEMP=2;
    public static final String CAR_TYPE_TEMP_TXT="temp";

    /**临时收费方式：1-按时收费；2-按次收费*/
    public static final Short TEMPCHARGE_BYTIME=1;
    /**
     * Charging by time is 1 and by count is 2. UNMATCH_FREE is a separate string token, not a
     * third code in this group.
     */
    public static final Short TEMPCHARGE_BYCYCLE=2;
    /**不匹配免费 free*/
    public static final String UNMATCH_FREE="free";

    /**
     * 优惠类型：2-金额扣；3-按时长扣；4.按百分比扣；5-免费时间；
     */
    public static final Short DISCOUNT_TYPE_AMOUNT = 2;
    /**
     * The discount codes run from 2 to 5, and 1 is not defined in this group. A lookup table
     * indexed from 1 would need an empty first slot.
     */
    public static final Short DISCOUNT_TYPE_MINUTE = 3;
    public static final Short DISCOUNT_TYPE_PERCENT = 4;
    public static final Short DISCOUNT_TYPE_HOUR = 5;

    /**
     * The fixed subtypes use the "month" prefix rather than CAR_TYPE_FIX_TXT ("fixed"). A
     * startsWith("fixed") check therefore misses "monthA" through "monthD", while
     * startsWith("temp") does match "tempA" through "tempD".
     */
    public static final String CAR_TYPE_FIXA_TXT = "monthA";
    public static final String CAR_TYPE_FIXB_TXT = "monthB";
    public static final String CAR_TYPE_FIXC_TXT = "monthC";
    public static final String CAR_TYPE_FIXD_TXT = "monthD";
    public static final String CAR_TYPE_TEMPA_TXT = "tempA";
    public static final String CAR_TYPE_TEMPB_TXT = "tempB";
    public static final String CAR_TYPE_TEMPC_TXT = "tempC";
    public static final String CAR_TYPE_TEMPD_TXT = "tempD";

    /**
     * 车辆颜色 :车牌颜色白(255)、黑(0)、黄(50)、蓝(30)、绿(20)
     */
    public static final String CAR_PLATE_BLUE = "30";
    /**
     * Plate colours are stored as decimal strings, so "0" must be compared with a string. For
     * example, comparing CAR_PLATE_BLACK with Short 0 through equals is false.
     */
    public static final String CAR_PLATE_GREEN = "20";
    public static final String CAR_PLATE_YELLOW = "50";
    public static final String CAR_PLATE_BLACK = "0";
    /**
     * White is "255" and black is "0". The values are not ordered by the listing order in the
     * comment above, so no range check can stand in for an exact match.
     */
    public static final String CAR_PLATE_WHITE = "255";
    /**
     * 车牌颜色 黄绿/扩 60、 极普-红 40
     */
    public static final String CAR_PLATE_RED = "40";
    public static final String CAR_PLATE_YELLOWGREEN = "60";
    /**
     * "-1" marks an unknown colour and shares its string form with LED_UNKONW, which is the Short
     * -1.
     */
    public static final String CAR_PLATE_UNKONW = "-1";

    /**初始 (未出未进) 0,已进未出1,出非出站2,出为出站 出车子状态4*/
    public static final Short CAR_STATUS_INIT = 0;
    /**
     * The vehicle status codes are 0, 1, 2 and 4, so the value 3 is not part of this set.
     */
    public static final Short CAR_STATUS_IN = 1;
    public static final Short CAR_STATUS_OUT = 2;
    public static final Short CAR_STATUS_OUT_IF= 4;

    /**
     * 车道状态：1 进车子状态、2出车子状态、3入场过程中、4出场过程中、5中心收费/免费离场中,6中心导出不收费中
     */
    public final static Short CHANNEL_STATE_CART_IN = 1;
    /**
     * CHANNEL_STATE_CART_IN (1) and CHANNEL_STATE_CAR_IN (3) differ by one letter in their names,
     * as do the _OUT pair (2 and 4). Pick them by the numbers listed in the comment above.
     */
    public final static Short CHANNEL_STATE_CART_OUT = 2;
    public final static Short CHANNEL_STATE_CAR_IN = 3;
    public final static Short CHANNEL_STATE_CAR_OUT = 4;
    public final static Short CHANNEL_STATE_CENT_PAY = 5;
    /**
     * Lane states run from 1 to 6 without gaps, and no lane state 0 is defined here.
     */
    public final static Short CHANNEL_STATE_CENT_EXPORT = 6;
    /**
     * 记录类型：1普通刷卡；2.固车转临时卡；3.中心丢卡离场(false) 开闸上传（true）；4.超时收费离场;5.人工开闸离场;6.取消开闸,7.包月缴费,
     * 11.线上支付开闸, 12.微信支付开闸, 13.支付宝支付开闸;8.户外访客显示屏刷卡，vip,9.车牌纠正,10.车牌识别失败
     */
    public final static Short EVENT_GENERAL_CARD = 1;
    /**
     * The event codes run from 1 to 16 without gaps. Codes 14 and 15 fall outside the list in the
     * comment above, and only 16 carries its own note.
     */
    public final static Short EVENT_FIXED_TO_TEMP_CARD = 2;
    public final static Short EVENT_LOST_CARD = 3;
    public final static Short EVENT_OVERTIME_CHARGES = 4;
    public final static Short EVENT_ARTIFICIAL_GATE = 5;
    public final static Short EVENT_CANCEL_GATE = 6;
    public final static Short EVENT_MONTHLY_FEE = 7;
    public final static Short EVENT_VISITOR_VIP = 8;
    public final static Short EVENT_LICENSE_CORRECTION = 9;
    public final static Short EVENT_LICENSE_UNMATCH = 10;
    /**
     * The online events 11, 12 and 13 correspond by name to payment methods 3, 4 and 6 below. For
     * example, EVENT_ONLINE_WXPAY is 12 while PAY_ONLINE_WXPAY is 4, so the two groups cannot be
     * mapped by copying the number.
     */
    public final static Short EVENT_ONLINE_CHARGE = 11;
    public final static Short EVENT_ONLINE_WXPAY = 12;
    /**支付宝支付 */
    public final static Short EVENT_ONLINE_ALIPAY = 13;
    public final static Short EVENT_UNLICENSED = 14;
    public final static Short EVENT_CARTEAM = 15;
    public final static Short EVENT_VERIFICATION_FAILED = 16;//双重核对-不一致

    /**
     * 支付方式：1-现金支付；2-小卡支付；3-线上缴费; 4-微信支付码； 5-中心收费; 6.支付宝支付码；7-数字人民币支付
     */
    public final static Short PAY_METHOD_CASH = 1;
    /**
     * Payment methods run from 1 to 7. Centre payment (5) sits between two online codes, so
     * "online" is not a contiguous range.
     */
    public final static Short PAY_METHOD_CARD = 2;
    public final static Short PAY_ONLINE_CHARGE = 3;
    public final static Short PAY_ONLINE_WXPAY = 4;
    public final static Short PAY_METHOD_CENTERPAY = 5;
    /**支付宝支付 */
    public final static Short PAY_ONLINE_ALIPAY = 6;
    /**
     * The digital currency payment method is the highest code in this group, at 7.
     */
    public final static Short PAY_ONLINE_ECNYPAY = 7;

    /**
     * 车牌识别匹配度精确匹配为0；后四位匹配为4 ;后五位匹配为5 ;后六位匹配为6;后10位匹配为10;任意匹配为11;至少3位为至少3位
     */
    public final static Short EXACT_MATCH = 0;
    /**
     * Match levels 4, 5 and 6 equal the number of trailing plate characters compared, per the
     * comment above. EXACT_MATCH is 0 rather than a length.
     */
    public final static Short FOUR_BIT_MATCH =4;
    public final static Short FIVE_BIT_MATCH =5;
    public final static Short SIX_BIT_MATCH = 6;
    /**
     * FUZZY_BIT_MATCH is 10, one less than MATCH10.
     */
    public final static Short FUZZY_BIT_MATCH = 10;
    /**
     * MATCH10 and MATCH3 are int, unlike the Short match constants above. Comparing them with a
     * Short through equals is always false because Integer.equals rejects a Short; compare with ==
     * on the unboxed value instead.
     */
    public final static int  MATCH10 = 11;
    /**
     * MATCH3 is 3, a value not used by the Short match levels, so the two sets do not collide.
     */
    public final static int  MATCH3 = 3;
    /**
     * 收费类型：0-免费移除；1-正常收费；2-免费时长；3-免费停车；4-达到最高收费封顶；5-自动模式超时收费
     */
    public final static Short CHARGE_TYPE_FREE_REMOVE = 0;
    /**
     * The charge type codes run from 0 to 5. Code 0 is the free-removal case, so 0 is a real value
     * here rather than "unset".
     */
    public final static Short CHARGE_TYPE_NORMAL = 1;
    public final static Short CHARGE_TYPE_FREETIME = 2;
    public final static Short CHARGE_TYPE_FREE = 3;
    public final static Short CHARGE_TYPE_MAXCHARGEFULL = 4;
    public final static Short CHARGE_TYPE_OVERTIME = 5;

    /**
     * 车道开闸方式：1-离场确认开闸；2-离场直接开闸；3-远程开闸
     */
    public final static Short OPEN_TYPE_CONFIRM = 1;
    /**
     * OPEN_TYPE_CONFIRM (1) and OPEN_TYPE_BLACK (1) share a value and a name prefix but belong to
     * different groups. A bare Short 1 cannot tell them apart without knowing which field it came
     * from.
     */
    public final static Short OPEN_TYPE_DIRECT = 2;
    /**
     * The remote-open code 3 has no list-type counterpart; the list types end at 2.
     */
    public static final Short OPEN_TYPE_TELECONTROL = 3;

    /**
     * 开闸名单类型：0-白名单、1-黑名单、2-授权名单
     */
    public final static Short OPEN_TYPE_WHITE = 0;
    /**
     * The list types are 0 for white, 1 for black and 2 for authorised, so white is the zero
     * value.
     */
    public final static Short OPEN_TYPE_BLACK = 1;
    /**
     * OPEN_TYPE_AUTH is 2, the same value as OPEN_TYPE_DIRECT.
     */
    public final static Short OPEN_TYPE_AUTH = 2;

    /**
     * 车牌识别为NONE
     */
    public static final String CARNUMBER_BLANK = "Empty";
    /**
     * Arrays.asList gives a fixed-size list, so entries cannot be added at runtime. contains is
     * case-sensitive: "none" or "empty" do not match, while "NONE", "_NONE_" and "Empty" do.
     */
    public static final List<String> CARNUMBER_NONE = Arrays.asList("_无_","无","_無_","無","_NONE_","NONE",CARNUMBER_BLANK);

    /**
     * 宽通道标识：0-否；1-是
     */
    public static final Short WIDECHANNELFLAG_FALSE = 0;
    /**
     * The wide-lane, single-lane, handover and cross-day flags each use 0 for no and 1 for yes, as
     * Short.
     */
    public static final Short WIDECHANNELFLAG_TRUE = 1;
    public static final Short NOT_SINGLE_CHANNEL_MODE = 0;
    public static final Short SINGLE_CHANNEL_MODE = 1;
    /**
     * Master and slave are coded 1 and 2, with no 0.
     */
    public static final Short DEVICE_MASTER = 1;
    public static final Short DEVICE_SLAVE = 2;
    public static final Short WORKRECORD_HANDOVERSTATE_YES =1 ;
    public static final Short WORKRECORD_HANDOVERSTATE_NO = 0;
    public static final Short SHIFT_CROSSDAY_YES =1 ;
    public static final Short SHIFT_CROSSDAY_NO = 0;

    /**
     * 视终端唯一locationCode
     */
    public static final String VIEWCODEKEY_REMAINPARK = "remainPark";
    /**
     * 视终端-自动识别
     * */
    public static final String VIEWCODEKEY_AUTORECOGNITION = "displayRecognition";
    /**
     * These view location codes are camelCase strings. They are matched as given, so
     * capitalisation must stay the same.
     */
    public static final String VIEWCODEKEY_DISPLAYSLOWDOWN = "displaySlowDown";
    public static final String VIEWCODEKEY_DISPLAYTICKET = "displayTicket";
    public static final String VIEWCODEKEY_VEHICLEPARK = "onsiteVehicles";
    public static final String VIEWCODEKEY_FIXEDVEHICLE = "fixedVehicle";
    public static final String VIEWCODEKEY_TEMPVEHICLE = "tempVehicle";
    /**
     * VIEWCODEKEY_VEHICLEPARK has the value "onsiteVehicles", so its name and value do not share a
     * word. Search for the value when tracing where it is used.
     */
    public static final String VIEWCODEKEY_VIPVEHICLE = "vipVehicle";


    /**
     * 车辆授权的操作:0-取消授权；1-新增授权；2-延期；3-过期；4-编辑
     * 车辆授权记录的状态: 1-有效,2-无效,3-在场时失效
     */
    public static final short AUTHORIZE_CANCEL = 0;
    /**
     * The authorisation constants are primitive short, not Short. They can be compared with ==
     * directly, and comparing a Short field against them unboxes that field, which throws
     * NullPointerException when the field is null.
     */
    public static final short AUTHORIZE_ADD = 1;
    public static final short AUTHORIZE_DELAY = 2;
    public static final short AUTHORIZE_EXPIRE = 3;
    public static final short AUTHORIZE_EDIT = 4;
    /**
     * AUTHORIZE_VALID (1) equals AUTHORIZE_ADD (1), and AUTHORIZE_INVALID (2) equals
     * AUTHORIZE_DELAY (2). Operation codes and record states are separate groups with overlapping
     * values.
     */
    public static final short AUTHORIZE_VALID=1;
    public static final short AUTHORIZE_INVALID=2;
    public static final short AUTHORIZE_INVALID_RECORDIN=3;

    /**
     * 车位是否被占用：0-未占用；1-被占用
     */
    public final static Short PARKINGSPACE_UNUSED = 0;
    /**
     * The occupancy codes use 0 for free and 1 for occupied.
     */
    public final static Short PARKINGSPACE_USED = 1;

    /**
     * 车场区域类别：0-大车场；1-小车场
     */
    public final static Short PARKAREA_BIG = 0;
    /**
     * The area size codes use 0 for the large lot and 1 for the small lot.
     */
    public final static Short PARKAREA_SMALL = 1;


/**
     * LED的类型：-1-未知屏;0-单色屏;1-双色屏;2-四色屏;8-二字双行;9-一字一行;
     */
    public static final Short LED_UNKONW = -1;
    /**
     * The LED codes are -1, 0, 1, 2, 8 and 9, with gaps between 2 and 8. Do not treat them as a
     * contiguous range.
     */
    public static final Short LED_ONECOLOR = 0;
    public static final Short LED_TWOCOLOR = 1;
    public static final Short LED_FOURCOLOR = 2;
    public static final Short LED_TWOVERTICAL = 8;
    public static final Short LED_ONEROW = 9;

    /**
     * LCD的类型：11-半屏;12-全屏;
     */
    public static final Short LCD_HALFSCREEN = 11;
    /**
     * The LCD codes 11 and 12 do not overlap any LED code, so one Short can hold either kind of
     * screen without ambiguity.
     */
    public static final Short LCD_FULLSCREEN = 12;

    /**
     * The "1"/"0" strings match the values that the device option comments below give for on and
     * off.
     */
    public static final String STR_ONE = "1";
    public static final String STR_ZERO = "0";

    /**
     * These are lower-case, so exact equals against "TRUE" fails. Boolean.parseBoolean ignores
     * case.
     */
    public static final String STR_TRUE = "true";
    public static final String STR_FALSE = "false";

    public static final String  ENCRYPTMODE_S2= "S2"; //加密
    public static final String  ENCRYPTMODE_S1= "S1"; //不加密

    /**
     * TICKET_CARD and TICKET_INFO are the strings "0" and "1", not Shorts.
     */
    public static final String  TICKET_CARD= "0";
    public static final String TICKET_INFO="1";

    /**卡有效状态*/
    public static final Short CARD_VALID=1;

    /**设备是否支持离线Option-1:支持离线0:不支持离线，默认0*/
    public static final String DEVICEOPTION_SUPPORTOFFLINE="supportOffline";

    /**车队模式1开启，0-否*/
    public static final String DEVICEOPTION_CARTEAM_MODE="carteamMode";

    /**SupportForeignOffline  支持外4/5/6 = 0 是否支持外来车离线  1开启，0-关闭，默认0*/
    public static final String DEVICEOPTION_SUPPORTFOREIGNOFFLINE="supportForeignOffline";

    /**识别车辆收费-recog_carInfo识别是否携带车辆收费信息功能 1开启，0-关闭  默认开0*/
    public static final String DEVICEOPTION_RECOG_CAR_INFO="recogCarInfo";

    /**uploadOfflineRecord  开启离线记录上传功能 1开启，0-关闭  默认开0*/
    public static final String DEVICEOPTION_UPLOAD_OFFLINE_RECORD="uploadOfflineRecord";

    /**GateVoiceScreen 门闸支持语音屏 1开启，0-关闭  默认关0*/
    public static final String DEVICEOPTION_GATE_VOICE_SCREEN="gateVoiceScreen";

    /**默认值为：0 固定车多个屏车辆信息显示优化,*/
    public static final String DEVICEOPTION_SCREEN_TYPE="screenType";

    /**buffer_fix_recognized_multi 卡满后是否允许多车识别  0 默认 不允许    1：表示允许*/
    public static final String DEVICEOPTION_CAR_SPACEE="carSpace";

    /**SupportForeignOffline  支持外1 是否支持外来车离线  1开启，0-关闭，默认0*/
    public static final String DEVICEOPTION_SUPPORTFOREIGNOFFLINE_All="supportForeignOfflineAll";

    /** 是否支持浮动收费 1开启，0-关闭，默认0*/
    public static final String DEVICEOPTION_CHARGE_FLOAT="chargeFloat";

    /** 是否有二次识别   1开启，0-关闭，默认0 */
    public static final String DEVICEOPTION_SECONDARY_RECOGNITION="secondaryRecognition";

    /** LED通行是否显示场内空闲车位数量   1开启，0-关闭，默认1*/
    public static final String DEVICEOPTION_LED_DISPLAY_CONFIGURATION="LEDDisplayConfiguration";

    /** 屏显是否驱动续流时间   1开启，0-关闭，默认0 */
    public static final String DEVICEOPTION_KEEP12 = "keep12";
    /** 收到闸机加密状态信息上传客户端是否继续发送LPRSyncTime事件; 同时根据serverTimeSync=yes|no来确定是否请求时间同步0-是,1-否 */
    public static final String DEVICEOPTION_LPR_SYNC_TIME = "LPRSyncTime";

    /** ACC闸控是否支持心跳检测，是否只闭车闸   1开启，0-关闭，默认0*/
    public static final String DEVICEOPTION_CLOSE_GATE = "closeGate";
    /**  IPC用于导入到对应的对象信息中,key15 0-默认值,1-表示摄像机ID 6X(摄像机IP), 2-此IPC2为摄像机名称3-表示摄像机名称“IP” ;*/
    public static final String DEVICEOPTION_KEEP15="keep15";

    /** 系统时间时区GMT+5 UTC+5 Beijing 等 */
    public static final String DEVICEOPTION_SYSTEM_TIME_ZONE = "systemTimeZone";

    /** syncDataBetweenDevices:调用停车场平台提供的接口，主动向同功能同型号ZL泊车机同步车辆进出的授权信息;0-默认不同步；1-同步*/
    public static final String DEVICEOPTION_SYNC_DATA_BETWEEN_DEVICES = "syncDataBetweenDevices";
    /** supportOfflineCharge 支持离线收费0-默认不支持， 1-支持    */
    public static final String DEVICEOPTION_OFFLINE_CHARGE = "supportOfflineCharge";

     /**  RunMode 运行模式  accReader gate门闸  lprCamera lpr 识别器*/
    public static final String RUNMODE_ACCREADER="accReader";
    /**
     * The run mode tokens are camelCase strings that are compared exactly.
     */
    public static final String RUNMODE_LPRCAMERA="lprCamera";
    /**车辆识别方式lpr-识别算法识别车牌的车辆 scr-刷卡进场的车辆*/
    public static final String CHECKIN_MODE_LPR="lpr";
    /**
     * The check-in mode tokens are "lpr" and "scr", both lower case.
     */
    public static final String CHECKIN_MODE_SCR="scr";

    /** 停车场模式单点one多点many*/
    public static final String PARKINGMODEL_ONE="one";
    /**
     * The parking model tokens are "one" and "many".
     */
    public static final String PARKINGMODEL_MANY="many";

    /** 微信支付不是/启用/停用:0,1,2 */
    public static final Short WECHATPAY_NOENABLE=0;
    /**
     * The payment-switch codes are 0 for not used, 1 for enabled and 2 for stopped, so 0 and 2
     * both mean "not active" in different ways.
     */
    public static final Short WECHATPAY_ENABLE=1;
    /**微信停用*/
    public final static Short WECHATPAY_DISABLED = 2;

    /** parkingArea按停车区域授权-entranceArea按出场按出场口授权*/
    public static final String AUTHORIZE_PARKINGAREA="parkingArea";
    /**
     * The authorisation scope tokens are "parkingArea" and "entranceArea".
     */
    public static final String AUTHORIZE_ENTRANCEAREA="entranceArea";

    public static final String DEVICE_ONLINE="onLine";
    /**
     * DEVICE_ONLINE and DEVICE_OFFLINE differ only in their first word and share the capital L.
     */
    public static final String DEVICE_OFFLINE="offLine";

    /**checkin进场-checkout出场*/
    public static final String RECORD_CHECKIN="checkin";
    /**
     * The record direction tokens are "checkin" and "checkout", both lower case.
     */
    public static final String RECORD_CHECKOUT="checkout";
    /**======================== 设备指令operateType start= =========*/
    public static final String DEVICE_OP_CONNECT="connect";
    /**
     * The operation tokens are lowerCamelCase. This distinguishes them from the capitalised
     * UrlType command names, such as "SyncTime" versus DEVICE_OP_SYNCTIME "syncTime".
     */
    public static final String DEVICE_OP_CLOSE="close";
    public static final String DEVICE_OP_SYNCBLACK="syncBlack";
    public static final String DEVICE_OP_ADDBLACK="addBlack";
    public static final String DEVICE_OP_DELBLACK="delBlack";
    public static final String DEVICE_OP_SYNCWHITE="syncWhite";
    public static final String DEVICE_OP_ADDWHITE="addWhite";
    public static final String DEVICE_OP_DELWHITE="delWhite";
    /**
     * delBlackWhite is a single operation token, not a combination of delBlack and delWhite.
     */
    public static final String DEVICE_OP_DELBLACKWHITE="delBlackWhite";

    public static final String DEVICE_OP_SYNCAUTH="syncAuth";
    public static final String DEVICE_OP_ADDAUTH="addAuth";
    /**
     * The authorisation list operations use the same sync, add and delete naming as the black and
     * white list ones above.
     */
    public static final String DEVICE_OP_DELAUTH="delAuth";


    public static final String DEVICE_OP_SYNCTIME="syncTime";
    public static final String DEVICE_OP_GETOPTION="getOption";
    public static final String DEVICE_OP_VERSION = "getVersion";
    public static final String DEVICE_OP_DELETECMD="deleteCmd";
    public static final String DEVICE_OP_REBOOT="reboot";
    public static final String DEVICE_OP_ENABLE="enable";
    /**
     * "enable" and "disable" are plain lower-case words.
     */
    public static final String DEVICE_OP_DISABLE="disable";

    public static final String DEVICE_OP_SYNCPARAMS="syncParams";
    public static final String DEVICE_OP_SYNCRESOURCES="syncResources";
    public static final String DEVICE_OP_SYNCTICKETPARAMS="syncTicketParams";
    /**
     * syncCharging has matching readCharging and cleanCharging tokens below.
     */
    public static final String DEVICE_OP_SYNCCHARGING="syncCharging";

    public static final String DEVICE_OP_READPARAMS="readParams";
    public static final String DEVICE_OP_READBLACK="readBlack";
    public static final String DEVICE_OP_READWHITE="readWhite";
    public static final String DEVICE_OP_READAUTH="readAuth";
    public static final String DEVICE_OP_READCHARGING="readCharging";
    public static final String DEVICE_OP_READVERSION="readVersion";
    public static final String DEVICE_OP_READINOUT_RECORD="readInOutRecord";
    /**
     * The read operations all begin with "read" followed by a capitalised noun.
     */
    public static final String DEVICE_OP_READCHARGE_RECORD="readChargeRecord";

    public static final String DEVICE_OP_CLEANBLACK="cleanBlack";
    public static final String DEVICE_OP_CLEANWHITE="cleanWhite";
    public static final String DEVICE_OP_CLEANAUTH="cleanAuth";
    /**
     * The clean operations mirror the sync ones for the black list, white list, authorisation and
     * charging.
     */
    public static final String DEVICE_OP_CLEANCHARGING="cleanCharging";

    public static final String DEVICE_OP_RECOVERY="recovery";
    public static final String DEVICE_OP_SETCARTEAM="setCarTeam";
    /**
     * setCarTeam and getCarTeam are the paired set and get tokens for the same setting.
     */
    public static final String DEVICE_OP_GETCARTEAM="getCarTeam";

    public static final String DEVICE_OP_MANUAL="manual";
    /**
     * DEVICE_OP_OPENGATE is "openGate", while UrlType.OPENGATE is "OpenGate". The two differ only
     * in the case of the first letter.
     */
    public static final String DEVICE_OP_OPENGATE="openGate";

    /**
     * These three operation tokens are numeric strings rather than names. They must be passed as
     * strings.
     */
    public static final String DEVICE_OP_CMD174="174";
    public static final String DEVICE_OP_CMD177="177";
    public static final String DEVICE_OP_CMD153="153";

    /**保存图片场景*/
    public static final String SAVESNAPIMAGE_OFFINE="offine";
    /**
     * The image scenario tokens are compared exactly as written, including SAVESNAPIMAGE_OFFINE's
     * literal "offine".
     */
    public static final String SAVESNAPIMAGE_FAIL="fail";
    public static final String SAVESNAPIMAGE_UNMATCH="unMatch";
    public static final String SAVESNAPIMAGE_NOVIDCHANNEL="noVidChannel";

    public static final String EVENTTYPE_WARN="warning";
    /**
     * The event type tokens are "warning" and "check".
     */
    public static final String EVENTTYPE_CHECK="check";

    /**=======================设备指令 end= =========*/
    public static final String PARK_UNDERLINE="_";
    /**
     * These are single-character separators plus the empty string, all as String rather than char.
     */
    public static final String PARK_THROUGH="-";
    public static final String PARK_COMMA=",";
    public static final String PARK_SPACE=" ";
    /**
     * PARK_EMPTY is "", so joining with it concatenates parts with nothing between them.
     */
    public static final String PARK_EMPTY="";

    /**相机设备*/
    public static final Short DEVICE_LPR = 1;
    /**
     * The device category codes 1 to 3 overlap the DEVICE_TYPE_* codes below. DEVICE_TBM (3) and
     * DEVICE_TYPE_ZS (3) share a value but belong to different groups.
     */
    public static final Short DEVICE_ACC = 2;
    public static final Short DEVICE_TBM = 3;

    /**
     * Constant names and values do not line up here; LPR_DEVICE_CODE_ZK2300 holds "zk-LPR1000".
     * Match on the value.
     */
    public static final String LPR_DEVICE_CODE_ZK2300 = "zk-LPR1000";
    public static final String LPR_DEVICE_CODE_ZK103 = "zs-LPR";
    public static final String LPR_DEVICE_CODE_ZKCARID = "zk-CarId";
    public static final String LPR_DEVICE_CODE_CA100 = "zk-CA100";
    public static final String TBM_DEVICE_CODE_TBM100 = "zk-TBM100";
    /**
     * The device name values omit the hyphen used in the code values, such as "TBM100" versus
     * "zk-TBM100".
     */
    public static final String LPR_DEVICE_NAME_CA100 = "LPRCA100";
    public static final String TBM_DEVICE_NAME_TBM100 = "TBM100";
    /**
     * This value is the only device code here with the "zs-" prefix apart from
     * LPR_DEVICE_CODE_ZK103.
     */
    public static final String LPR_DEVICE_CODE_ZKE500 = "zs-LPRE500";

    /**'设备类型  金龙-1 光正-2 中微-3 CARID-4 CA100-5 TBM100-6*/
    public static final Short DEVICE_TYPE_JL = 1;
    /**
     * The device type codes run from 1 to 7. INTEGRATE_CarID (3) sits among them but belongs to
     * the integration-type group and equals DEVICE_TYPE_ZS.
     */
    public static final Short DEVICE_TYPE_GZ = 2;
    public static final Short DEVICE_TYPE_ZS = 3;
    public static final Short DEVICE_TYPE_CARID = 4;
    /** 集成类型：1-LPR相机；3-CarID */
    public static final Short INTEGRATE_CarID = 3;
    /**
     * DEVICE_TYPE_CA100 continues the device type numbering after the integration constant.
     */
    public static final Short DEVICE_TYPE_CA100 = 5;
    public static final Short DEVICE_TYPE_TBM100 = 6;
    /**中微数字标牌*/
    public static final Short DEVICE_TYPE_HZS = 7;
    /**
     * TBM_DEVICE_TYPE is a type name string, not a numeric code.
     */
    public final static String TBM_DEVICE_TYPE = "ParkTBMDevice";

    /**字符集设置*/
    public final static String CHARSET_GBK = "GBK";
    /**
     * If these names are passed to java.nio.charset.Charset.forName, a name the runtime does not
     * support throws UnsupportedCharsetException.
     */
    public final static String CHARSET_UTF8 = "UTF-8";
    public final static String CHARSET_UNICODE = "unicode";
    public final static String CHARSET_GB2312 = "GB2312";
    public final static String CHARSET_ISO_8859_9 = "ISO-8859-9";
    public final static String CHARSET_JIS = "Shift_JIS";
    public final static String LANGUAGE_CODE_CN="zh_CN";
    public final static String LANGUAGE_COUNTRY_86="86";
    /**
     * PARK_UPLOAD_CLOUD_SIZE is a plain int, not a Short.
     */
    public static final int PARK_UPLOAD_CLOUD_SIZE = 100;

    /**车场通讯方式:平台集成-quanetia-park，百胜-best-w，sdk-sdk,http-http;*/
    public static final String COMM_ZK_TECO="quanetia-park";
    /**
     * The communication mode tokens are compared exactly, including the hyphens.
     */
    public static final String COMM_BEST_W="best-w";
    public static final String COMM_SDK="sdk";
    public static final String COMM_HTTP="http";

    /**webSocket会话cmd*/
    public static class UrlType{
        /**
         * The command names are capitalised words held in a nested static class. They are reached
         * as ParkConstants.UrlType.LOGIN and so on, and the class itself holds no state.
         */
        public static final String LOGIN="Login";
        public static final String LOGOUT="Logout";
        public static final String HEART="Heart";
        public static final String SYNCTIME="SyncTime";
        public static final String VERINFO="VerInfo";
        public static final String CAPTURE="Capture";
        public static final String OPENGATE="OpenGate";
        public static final String PUSHCFG="PushCfg";
        public static final String RTSPCFG="RTSPCfg";
    }

    /**车辆筛选：1-全部；2-未授权；3-已授权；4-在场车；5-逾期车辆*/
    public static final Short CHOOSE_STATUS_ALL=1;
    /**
     * The filter codes run from 1 to 5, with 1 meaning no filtering.
     */
    public static final Short CHOOSE_STATUS_UNAUTH=2;
    public static final Short CHOOSE_STATUS_AUTH=3;
    public static final Short CHOOSE_STATUS_CHECKIN=4;
    public static final Short CHOOSE_STATUS_TIMEOUT=5;

    /**文件类型：图片-.jpg .png .bmp*/
    public static final List<String> IMAGE_TYPE = Arrays.asList("jpg", "png", "bmp");
    /**1-图片，2-视频，3-音频，4-文本*/
    public static final String FILE_TYPE_IMAGE = "1";
    /**mp4*/
    public static final List<String> VIDEO_TYPE = Arrays.asList("mp4");
    /**
     * The file type codes are the strings "1" to "4". IMAGE_TYPE and VIDEO_TYPE are separate lists
     * of lower-case extensions without a dot, so "JPG" or ".jpg" fail contains.
     */
    public static final String FILE_TYPE_VIDEO = "2";
    public static final String FILE_TYPE_AUDIO = "3";
    public static final String FILE_TYPE_TEXT = "4";

    /**
     * The separator is always "/" regardless of operating system, unlike java.io.File.separator,
     * which is "\" on Windows.
     */
    public static final String PATH_SEPARATOR = "/";

    /**
     * 操作成功
     */
    public static final int OP_SUCCESS = 0;
    /**
     * 程序报错
     */
    public static final int API_PROGRAM_ERROR = -1;
    /**
     * 设备离线
     */
    public static final int OP_OFFLINE = -2;
    /**
     *  已有车辆待出场
     */
    public static final int API_CHANNEL_NOTDELCHECKIN = -229;

    /**
     *  该停车区域已经有点位存在考勤
     */
    public static final int API_CHANNEL_ATTCHECK = -230;

    /**
     *  道闸开启失败
     */
    public static final int API_TERMINAL_BARRIEROPENFAILED = -231;

    /**
     *  设备不存在或已被删除
     */
    public static final int API_DEVICE_NOEXISTORDEL = -232;

    /**
     *  通道名称重复
     */
    public static final int API_CHANNEL_EXISTNAME = -233;

    /**
     *   中心车道不允许操作添加
     */
    public static final int API_CHANNEL_NOTALLOWADDCENTPAY = -234;

    /**
     *   车道主IPC1_IP存在,维护IO输入中IO主IPC1_IP名称重复
     */
    public static final int API_CHANNEL_EXISTIPC1_IP = -235;
    /**
     *   车道主IPC2_IP存在,维护IO输入中IO主IPC2_IP名称重复
     */
    public static final int API_CHANNEL_EXISTIPC2_IP = -236;

    /**
     *   请将车场下所有通道删除或清空后再进行删除
     */
    public static final int API_PAVILIO_ISCHANNELNOTDEL = -237;
    /**
     *   请选中需要操作的对象
     */
    public static final int API_PROMPT_SELECTOBJ = -238;
    /**
     *   点位编号重复!
     */
    public static final int API_PAVILIO_EXISTNAME = -239;

    /**
     *   点位IP地址重复!
     */
    public static final int API_PAVILIO_EXISTIPADDRESS = -240;
    /**
     *   已授权该车辆，不可添加
     */
    public static final int API_AUTHORIZE_TEMPORARYCARHASAUTHORIZED = -241;
    /**
     *   无车场免费车类型，操作失败
     */
    public static final int API_AUTHORIZE_NOPARKFREE = -242;
    /**
     *   车辆已授权，不可操作
     */
    public static final int API_AUTHORIZE_EDITAUTHORIZED = -243;
    /**
     *   车牌号不能为空
     */
    public static final int API_AUTHORIZE_NOCARNUMBER = -244;
    /**
     *   单个车场下所有通道都支持非标记，不能创建多个车场
     */
    public static final int API_PARKINGLOTMODEL_TIP = -245;
    /**
     *   该车辆为固定车，不可离场
     */
    public static final int API_PARKAUTHORIZE_NOLOGOUT = -255;


    /**
     * These move prefixes all end in "_", so an id is appended directly, for example
     * PARK_SHOP_MOVE + "12" gives "park:shopId_move_12".
     */
    public static final String PARK_AREAID_MOVE = "park:areaId_move_";
    public static final String PARK_ENTRAREAID_MOVE = "park:entrAreaId_move_";
    public static final String PARK_PAVILIOID_MOVE = "park:pavilioId_move_";
    public static final String PARK_CHANNEL_MOVE = "park:channelId_move_";
    public static final String PARK_DEVICE_MOVE = "park:deviceId_move_";
    public static final String PARK_CARTYPE_MOVE = "park:carTypeId_move_";
    public static final String PARK_TEMPORARYCHARGE_MOVE = "park:temporaryChargeId_move_";
    public static final String PARK_OVERTIMECHARGE_MOVE = "park:overtimeChargeId_move_";
    public static final String PARK_FIXEDCHARGEID_MOVE = "park:fixedChargeId_move_";
    public static final String PARK_DISCOUNTSTRATEGY_MOVE = "park:discountStrategyId_move_";
    public static final String PARK_SHOP_MOVE = "park:shopId_move_";
    public static final String PARK_CHANGESHIFTS_MOVE = "park:changeShiftsId_move_";
    public static final String PARK_PARKINGSPACE_MOVE = "park:parkingSpaceId_move_";
    public static final String PARK_RECORDINSIDEID_MOVE = "park:recordInSideId_move_";
    public static final String PARK_RECORDOUTID_MOVE = "park:recordOutId_move_";
    /**
     * PARK_WORKRECORDID_MOVE below follows the same "_move_" pattern.
     */
    public static final String PARK_SHIFTDEFINITIONID_MOVE = "park:shiftDefinitionId_move_";

    /**
     * 班次号
     */
    public static final String PARK_WORKRECORDID_MOVE = "park:workRecordId_move_";



    /**================================下方勿再添加自定义code===========================================**/

    /**
     * 车辆类型
     */
    public static final String PARKING_CMD_CARTYPE="getParkingCarType";
    /**
     * 停车区域
     */
    public static final String PARKING_CMD_AREA="getParkingArea";
    /**
     * 获取点位数据
     */
    public static final String PARKING_CMD_PAVILION="postParkingPavilionInfo";
    /**
     * 获取通道列表
     */
    public static final String PARKING_CMD_CHANNEL="getParkingChannelList";
    /**
     * 获取设备列表
     */
    public static final String PARKING_CMD_DEVICE="getParkingDeviceList";
    /**
     * 获取黑白名单列表
     */
    public static final String PARKING_CMD_ALLOWFORBIDDEN="getParkingAllowForbiddenList";
    /**
     * 获取人员列表
     */
    public static final String PARKING_CMD_PERSON="getParkingPersonList";
    /**
     * 获取固定车授权记录列表
     */
    public static final String PARKING_CMD_FIXEDAUTH="getParkingFixedAuthList";
    /**
     * 获取授权车辆移动人场数据
     */
    public static final String PARKING_CMD_MOVERECORDIN="getParkingMoveRecordInList";

    /**双重核对*/
    public static final String PARK_DOUBLEVERIFY_PERVEHICLE="park.doubleVerifyPerVehicle";
    /**
     * The double-verify strings use dots as separators, not colons. They do not belong to the
     * colon-separated key prefixes above.
     */
    public static final String PARK_DOUBLEVERIFY_VALIDATIONFAILED="park.doubleVerifyValidationFailed";
    public static final String PARK_DOUBLEVERIFY_TIMEOUT="park.doubleVerifyTimeout";

    /** 日志记录-注意不要覆盖park:lot中以上info:key0*/
    public static final String PARK_LOGINFO="park:logInfo";

    /**==========消息机======*/
    public static final String PARK_MSG_OPMODE="send";
    /**==========消息机-发送类型:1-邮箱，2-短信，3-whats app======*/
    public static final String PARK_SENDTYPE_EMAIL="1";
    /**
     * The send type codes are strings "1", "2" and "3", not numbers.
     */
    public static final String PARK_SENDTYPE_SMS="2";
    public static final String PARK_SENDTYPE_WHATSAPP="3";

    /**==========表记录来源信息0-默认，1-api接入，2-导入文件,3-其他,4-新增时不可修改 ======*/
    public static final String SOURCE_DEFAULT="0";
    /**
     * The source codes are strings from "0" to "4". "0" is the default source.
     */
    public static final String SOURCE_API="1";
    public static final String SOURCE_IMPORT="2";
    public static final String SOURCE_OTHER="3";
    public static final String SOURCE_PERDISABLE="4";
}
