/*
 * Holds shared constants for statistics and charts: door-access event codes grouped into Short
 * lists, chart item keys kept as enums whose getValue strings are gathered into export and
 * template lists, and status codes for visitor, office, personnel, video patrol and alert data.
 * All lists are filled by static initializers, which the JVM runs once at class loading in textual
 * order. Lists built with addAll therefore copy whatever their source lists hold at that moment,
 * so every source must be declared and filled above its user. The nested enums initialize on their
 * own first reference, so static blocks above may use them even though they are declared further
 * down. The lists are ordinary mutable ArrayLists, and every caller shares the same instances.
 */
package com.quanetia.zkbiosecurity.dataCenter.constants;

import java.util.ArrayList;
import java.util.List;

public class DataCenterConstants {

    /**
     * TOP5 and TOP10 are boxed Integer values. Unboxing or equals gives a dependable comparison;
     * == between two Integer objects only holds inside the standard small-value cache.
     */
    public final static  Integer TOP5 = 5;

    public final static  Integer TOP10 = 10;

    //正常开门(刷卡/指纹 ......)
    public final static Short  EVENT_NORMAL_OPEN = 0xCD;

    /**
     * Each door action has a second code for the MQTT path. The REMOTE_* lists below pair each
     * code with its MQTT variant, so a single contains call matches either path. This pair is
     * declared as Short, so it goes into List<Short> without a cast.
     */
    public final static Short  EVENT_NORMAL_OPEN_MQTT = 0x42D;
    //远程关门
    public final static Integer  CLOSE_DOOR = 0x9;

    /**
     * Integer rather than Short, so the lists below narrow it with (short) intValue(). The value
     * 0x465 = 1125 fits inside the short range of -32768..32767, so the cast keeps it unchanged.
     */
    public final static Integer  CLOSE_DOOR_MQTT = 0x465;

    //远程锁门
    public final static Integer  LOCK_DOOR = 0xE9;

    public final static Integer  LOCK_DOOR_MQTT = 0x462;

    //远程开锁
    public final static Integer  UNLOCK_DOOR = 0xEA;

    public final static Integer  UNLOCK_DOOR_MQTT = 0x463;
    //远程开门
    public final static Integer  OPEN_DOOR = 0x8;

    /**
     * The open code appears in REMOTE_OPEN_DOOR, REMOTE_OPEN and DOOR_REMOTE_OPERATION_EVENT, so a
     * change here reaches all three.
     */
    public final static Integer  OPEN_DOOR_MQTT = 0x464;

    //非法访问
    public final static Integer  UNAUTHORIZED_ACCESS = 0x17;

    //门超时未关
    public final static Integer  DOOR_OPENS_UNEXPECTEDLY = 0x66;

    /**
     * Kept as Integer. Comparing it with a Short event code needs an explicit conversion, because
     * Integer.equals returns false for a Short of the same number.
     */
    public final static Integer  DOOR_OPENS_UNEXPECTEDLY_MQTT = 0xC31;

    //连接中断
    public final static Integer  EVENT_DISCONNECT = 0x2BC;

    //体温异常(刷卡)
    public final static Integer ABNORMAL_TEMPERATURE = 0x44;

    //正常开门事件
    public final static List<Short> NORMAL_OPEN = new ArrayList<Short>(){{
        // Double-brace initialization builds an anonymous ArrayList subclass whose instance
        // initializer runs these adds at construction, during class loading. Entries are Short, so
        // contains must be given a Short; an Integer 0xCF would not match.
        add((short)0x0);//密码开门
        add((short)0xE);//卡加密码
        add((short)0x11);//指纹加密码
        add((short)0xCF);//刷卡
        add((short)0xE8);//指纹
        add((short)0xD0);//其他生物识别
        add((short)0x3fd);//掌静脉开门
        add((short)0X3fE);//指静脉开门
        // 0x3FF is also in MUL_PERSON_OPEN, so DOOR_OPEN_EVENT, which concatenates both lists,
        // holds this code twice.
        add((short)0x3FF);//虹膜开门
        add((short)0x400);//静脉开门
    }};

    //紧急状况下允许开门
    public final static List<Short> EMERGENCY_OPEN = new ArrayList<>();

    static {
        // This block must run before DOOR_OPEN_EVENT is built further down, because addAll copies
        // the elements present at that moment. An empty list here would leave the emergency codes
        // out.
        EMERGENCY_OPEN.add((short)0x401);//消防开门
        EMERGENCY_OPEN.add((short)0x4);//消防联动开门
    }

    //出门按钮开门
    public final static List<Short> BUTTON_OPEN = new ArrayList<>();

    static {
        // Both codes are copied into DOOR_OPEN_EVENT. A code added here after class initialization
        // would not reach that copy.
        BUTTON_OPEN.add((short)0x3FC);//门未关锁，但是按下出门按钮开门
        BUTTON_OPEN.add((short)0xCA);//出门按钮开门
    }

    //先刷卡，然后其他人员验证后开门
    public final static List<Short> FIRST_PERSON_OPEN = new ArrayList<Short>(){{
       // These five codes follow NORMAL_OPEN in DOOR_OPEN_EVENT, so their order there matches the
       // order in which the source lists are added.
       add((short)0x2);//时间段多卡开门
       add((short)0x12);//多卡开门超时拒绝
       add((short)0x13);//多卡开门多次密码错误
        add((short)0xD7);//首卡常开后，其他卡开门
        add((short)0x42E);//公用密码使用后刷卡开门
    }};

    //远程常开、常闭、锁门、开锁、开门
    public final static  List<Short> REMOTE_NORMAL_OPEN = new ArrayList<>();

    static {
        // EVENT_NORMAL_OPEN and its MQTT variant are already Short, so unlike the lists below they
        // need no intValue narrowing.
        REMOTE_NORMAL_OPEN.add(EVENT_NORMAL_OPEN);
        REMOTE_NORMAL_OPEN.add(EVENT_NORMAL_OPEN_MQTT);
    }

    /**
     * Pairs the direct and MQTT close codes, so one contains call matches either path.
     */
    public final static  List<Short> REMOTE_ClOSE_DOOR = new ArrayList<>();

    static {
        // intValue and then (short) turn the boxed Integer into a primitive short, which autoboxes
        // to Short; List<Short>.add does not accept an Integer.
        REMOTE_ClOSE_DOOR.add((short)CLOSE_DOOR.intValue());
        REMOTE_ClOSE_DOOR.add((short)CLOSE_DOOR_MQTT.intValue());
    }

    public final static  List<Short> REMOTE_LOCK_DOOR = new ArrayList<>();

    static {
        REMOTE_LOCK_DOOR.add((short)LOCK_DOOR.intValue());
        REMOTE_LOCK_DOOR.add((short)LOCK_DOOR_MQTT.intValue());
    }

    public final static  List<Short> REMOTE_UNLOCK_DOOR = new ArrayList<>();

    static {
        REMOTE_UNLOCK_DOOR.add((short)UNLOCK_DOOR.intValue());
        REMOTE_UNLOCK_DOOR.add((short)UNLOCK_DOOR_MQTT.intValue());
    }

    /**
     * Holds only the two open codes, whereas REMOTE_OPEN further down also includes
     * EVENT_NORMAL_OPEN.
     */
    public final static  List<Short> REMOTE_OPEN_DOOR = new ArrayList<>();

    static {
        REMOTE_OPEN_DOOR.add((short)OPEN_DOOR.intValue());
        REMOTE_OPEN_DOOR.add((short)OPEN_DOOR_MQTT.intValue());
    }

    //多人开门
    public final static List<Short> MUL_PERSON_OPEN = new ArrayList<Short>(){{
       // 0x3FF here duplicates the NORMAL_OPEN entry, so both lists match that code.
       add((short)0x3);//多卡开门
        add((short)0x3FF);//虹膜开门
    }};

    //远程开门事件
    public final static List<Short> REMOTE_OPEN = new ArrayList<Short>(){{
        // The order is direct open, normal-open, then MQTT open. EVENT_NORMAL_OPEN_MQTT is not
        // included, so through this list only the direct normal-open code counts toward
        // DOOR_OPEN_EVENT.
        add((short)OPEN_DOOR.intValue());//远程开门
        add(EVENT_NORMAL_OPEN);//远程正常开门
        add((short)OPEN_DOOR_MQTT.intValue());//远程开门
    }};

    //开门事件
    public final static List<Short> DOOR_OPEN_EVENT = new ArrayList<Short>(){{
        // Concatenates six earlier lists: 10 + 5 + 2 + 3 + 2 + 2 = 24 entries, 23 of them distinct
        // because 0x3FF comes from two sources. A count such as size() includes the duplicate;
        // contains does not care.
        addAll(NORMAL_OPEN);//正常开门
        addAll(FIRST_PERSON_OPEN);//首卡开门
        addAll(MUL_PERSON_OPEN);//多人开门
        addAll(REMOTE_OPEN);//远程开门
        addAll(EMERGENCY_OPEN);//紧急情况下开门
        addAll(BUTTON_OPEN);//出门按钮开门
    }};

    //门禁远程操作（门）
    public final static List<Short> DOOR_REMOTE_OPERATION_EVENT = new ArrayList<Short>(){{
        // Twelve codes: four direct actions, the normal-open pair, four MQTT actions, and the
        // codes 0x466 and 0x467, which appear nowhere else in this class.
        add((short)OPEN_DOOR.intValue());//远程开门
        add((short)CLOSE_DOOR.intValue());//远程关门
        add((short)LOCK_DOOR.intValue());//远程锁门
        add((short)UNLOCK_DOOR.intValue());//远程开锁
        add(EVENT_NORMAL_OPEN);//远程常开
        add(EVENT_NORMAL_OPEN_MQTT);//远程常开MQTT
        add((short)LOCK_DOOR_MQTT.intValue());//远程锁门
        add((short)UNLOCK_DOOR_MQTT.intValue());//远程开锁
        add((short)OPEN_DOOR_MQTT.intValue());//远程开门
        add((short)CLOSE_DOOR_MQTT.intValue());//远程关门
        add((short)0x466);//远程常闭
        add((short)0x467);//远程闭锁
    }};

    //门禁图表导出数据分类
    //门禁设备
    public final static List<String> EXPORTACCDATA_DEVICE = new ArrayList<>();

    static {
        // The chart keys are the enums' getValue strings, not the enum constants, so these lists
        // are matched by exact, case-sensitive string. This first reference initializes
        // AccChartItemType.
        EXPORTACCDATA_DEVICE.add(AccChartItemType.ACCDEVICECOUNT.getValue());
        EXPORTACCDATA_DEVICE.add(AccChartItemType.AREADEVICECOUNT.getValue());
    }

    //门开启情况
    public final static List<String> EXPORTACCDATA_DOOR_OPEN_EVENT = new ArrayList<>();

    static {
        EXPORTACCDATA_DOOR_OPEN_EVENT.add(AccChartItemType.OPENDOOREVENT.getValue());
        EXPORTACCDATA_DOOR_OPEN_EVENT.add(AccChartItemType.OPENDOORTIMES.getValue());
        EXPORTACCDATA_DOOR_OPEN_EVENT.add(AccChartItemType.OPENDOORMOMRATIO.getValue());
        EXPORTACCDATA_DOOR_OPEN_EVENT.add(AccChartItemType.OPENDOORTIMESTOP5.getValue());
        EXPORTACCDATA_DOOR_OPEN_EVENT.add(AccChartItemType.OPENDOORTIMESLOWTOP5.getValue());
    }

    //正常开门
    public final static List<String> EXPORTACCDATA_NORMAL_OPEN_EVENT = new ArrayList<>();

    static {
        EXPORTACCDATA_NORMAL_OPEN_EVENT.add(AccChartItemType.NORMALOPENDOORTIMES.getValue());
        EXPORTACCDATA_NORMAL_OPEN_EVENT.add(AccChartItemType.NORMALOPENTOP10.getValue());
    }

    //远程开门用户
    public final static List<String> EXPORTACCDATA_REMOTE_OPERATION_USER = new ArrayList<>();

    static {
        // This list is filled before EXPORTACCDATA_DOOR_REMOTE_OPERATION_EVENT, which appends both
        // of its entries at the end.
        EXPORTACCDATA_REMOTE_OPERATION_USER.add(AccChartItemType.REMOTEOPEUSERTOP5.getValue());
        EXPORTACCDATA_REMOTE_OPERATION_USER.add(AccChartItemType.REMOTEOPEPERSONTOP5.getValue());
    }

    //门禁远程操作（门）
    public final static List<String> EXPORTACCDATA_DOOR_REMOTE_OPERATION_EVENT = new ArrayList<>();

    static {
        // Five direct keys followed by the two user keys: seven in all.
        EXPORTACCDATA_DOOR_REMOTE_OPERATION_EVENT.add(AccChartItemType.REMOTETIMESOFTYPE.getValue());
        EXPORTACCDATA_DOOR_REMOTE_OPERATION_EVENT.add(AccChartItemType.REMOTEMONRATIO.getValue());
        EXPORTACCDATA_DOOR_REMOTE_OPERATION_EVENT.add(AccChartItemType.REMOTEOPETOP5.getValue());
        EXPORTACCDATA_DOOR_REMOTE_OPERATION_EVENT.add(AccChartItemType.REMOTEOPERATIONEVENT.getValue());
        EXPORTACCDATA_DOOR_REMOTE_OPERATION_EVENT.add(AccChartItemType.REMOTEOPERATENUM.getValue());
        EXPORTACCDATA_DOOR_REMOTE_OPERATION_EVENT.addAll(EXPORTACCDATA_REMOTE_OPERATION_USER);
    }

    //设备脱机
    public final static List<String> EXPORTACCDATA_OFFLINE = new ArrayList<>();

    static {
        EXPORTACCDATA_OFFLINE.add(AccChartItemType.DEVOFFLINE.getValue());
        EXPORTACCDATA_OFFLINE.add(AccChartItemType.DEVOFFLINETOP10.getValue());
    }

    //异常事件（类型为体温、非法访问、门超时未关）
    public final static List<String> EXPORTACCDATA_TEMPERATURE = new ArrayList<>();

    static {
        EXPORTACCDATA_TEMPERATURE.add(AccChartItemType.ABNORMALTEMPERATURE.getValue());
        EXPORTACCDATA_TEMPERATURE.add(AccChartItemType.ABNORMALTEMPERATUREPERSON.getValue());
    }

    public final static List<String> EXPORTACCDATA_UNAUTHORIZED = new ArrayList<>();

    static {
        EXPORTACCDATA_UNAUTHORIZED.add(AccChartItemType.UNAUTHORIZEDACCESS.getValue());
        EXPORTACCDATA_UNAUTHORIZED.add(AccChartItemType.UNAUTHORIZEDACCESSTOP5.getValue());
    }

    public final static List<String> EXPORTACCDATA_OTHER = new ArrayList<>();

    static {
        // Two temperature keys, then two unauthorized-access keys, then DOOROPENSUNEXPECTEDLY:
        // five keys. Both source lists are filled by the earlier static blocks.
        EXPORTACCDATA_OTHER.addAll(EXPORTACCDATA_TEMPERATURE);
        EXPORTACCDATA_OTHER.addAll(EXPORTACCDATA_UNAUTHORIZED);
        EXPORTACCDATA_OTHER.add(AccChartItemType.DOOROPENSUNEXPECTEDLY.getValue());
    }

    //门禁远程操作其他（模板）
    public final static List<String> EXPORTACCDATA_OTHER_TEMPLATE = new ArrayList<>();

    static {
        // The two remote-operation keys also sit in EXPORTACCDATA_DOOR_REMOTE_OPERATION_EVENT.
        // Here they come before the five OTHER keys, for seven entries.
        EXPORTACCDATA_OTHER_TEMPLATE.add(AccChartItemType.REMOTEOPERATIONEVENT.getValue());
        EXPORTACCDATA_OTHER_TEMPLATE.add(AccChartItemType.REMOTEOPERATENUM.getValue());
        EXPORTACCDATA_OTHER_TEMPLATE.addAll(EXPORTACCDATA_OTHER);
    }

    //门禁设备模板
    public static List<String> accTemplate1ItemType = new ArrayList<>();
    static {
        // Not final, unlike most lists here, so the field itself can be reassigned. It holds two
        // keys, then the two device keys: four entries.
        accTemplate1ItemType.add(AccChartItemType.UNAUTHORIZEDDEV.getValue());
        accTemplate1ItemType.add(AccChartItemType.DEVICEINOTHERMOD.getValue());
        accTemplate1ItemType.addAll(EXPORTACCDATA_DEVICE);
    }

    //门禁事件模板
    public final static List<String> accTemplate2ItemType = new ArrayList<>();

    static {
        //门开启情况
        accTemplate2ItemType.addAll(EXPORTACCDATA_DOOR_OPEN_EVENT);
        //正常开门
        accTemplate2ItemType.addAll(EXPORTACCDATA_NORMAL_OPEN_EVENT);
        //门禁远程操作
        accTemplate2ItemType.addAll(EXPORTACCDATA_DOOR_REMOTE_OPERATION_EVENT);
        // Template 2 appends groups in this order: door-open (5), normal-open (2), remote
        // operation (7), these three single keys, offline (2), other (5) and door-open count (1).
        // That gives 25 keys, none of them repeated.
        accTemplate2ItemType.add(AccChartItemType.CANCELALARMTOP5.getValue());
        accTemplate2ItemType.add(AccChartItemType.REMOTENORMLOPENTOP5.getValue());
        accTemplate2ItemType.add(AccChartItemType.REMOTEOPENTOP5.getValue());
        //设备脱机
        accTemplate2ItemType.addAll(EXPORTACCDATA_OFFLINE);
        //其他
        accTemplate2ItemType.addAll(EXPORTACCDATA_OTHER);
        accTemplate2ItemType.add(AccChartItemType.DOOROPENCOUNT.getValue());
    }

    //人员模板
    public final static List<String> perTemplateItemType = new ArrayList<>();

    static {
        // Six personnel keys, taken from PersChartItemType rather than AccChartItemType.
        perTemplateItemType.add(PersChartItemType.EXPIRINGPERSONNEL.getValue());
        perTemplateItemType.add(PersChartItemType.SUPERUSERLIST.getValue());
        perTemplateItemType.add(PersChartItemType.BLACKLIST.getValue());
        perTemplateItemType.add(PersChartItemType.UNAUTHORIZEDEMP.getValue());
        perTemplateItemType.add(PersChartItemType.PERSWITHOUTCARDS.getValue());
        perTemplateItemType.add(PersChartItemType.PERSWITHOUTPHOTOS.getValue());
    }

    public final static String TIMETYPE_DAY = "day";

    //门禁事件个人top5
    public final static List<String> EXPORTACCDATA_TOP5 = new ArrayList<>();

    static {
        // Collects every AccChartItemType key whose value ends in Top5, nine in all. Each key also
        // stays in its own group list; for example, OPENDOORTIMESTOP5 is also in
        // EXPORTACCDATA_DOOR_OPEN_EVENT.
        EXPORTACCDATA_TOP5.add(AccChartItemType.OPENDOORTIMESTOP5.getValue());
        EXPORTACCDATA_TOP5.add(AccChartItemType.OPENDOORTIMESLOWTOP5.getValue());
        EXPORTACCDATA_TOP5.add(AccChartItemType.REMOTEOPETOP5.getValue());
        EXPORTACCDATA_TOP5.add(AccChartItemType.REMOTEOPEUSERTOP5.getValue());
        EXPORTACCDATA_TOP5.add(AccChartItemType.CANCELALARMTOP5.getValue());
        EXPORTACCDATA_TOP5.add(AccChartItemType.REMOTENORMLOPENTOP5.getValue());
        EXPORTACCDATA_TOP5.add(AccChartItemType.REMOTEOPENTOP5.getValue());
        EXPORTACCDATA_TOP5.add(AccChartItemType.REMOTEOPEPERSONTOP5.getValue());
        EXPORTACCDATA_TOP5.add(AccChartItemType.UNAUTHORIZEDACCESSTOP5.getValue());
    }

    //门禁top10
    public final static List<String> EXPORTACCDATA_TOP10 = new ArrayList<>();

    static {
        // Collects all three AccChartItemType keys whose value ends in Top10.
        EXPORTACCDATA_TOP10.add(AccChartItemType.NORMALOPENTOP10.getValue());
        EXPORTACCDATA_TOP10.add(AccChartItemType.LEVELSETTOP10.getValue());
        EXPORTACCDATA_TOP10.add(AccChartItemType.DEVOFFLINETOP10.getValue());
    }

    //访客进离地点
    public final static List<String> EXPORTVISDATA_VISENTERPLACE = new ArrayList<>();

    static {
        EXPORTVISDATA_VISENTERPLACE.add(VisChartItemType.VISENTERPLACE.getValue());
        EXPORTVISDATA_VISENTERPLACE.add(VisChartItemType.VISENTERPLACETOP10.getValue());
    }

    public final static List<String> EXPORTVISDATA_VISEXITPLACE = new ArrayList<>();

    static {
        EXPORTVISDATA_VISEXITPLACE.add(VisChartItemType.VISEXITPLACE.getValue());
        // The constant is named VISEIXTPLACETOP10, but its value is visExitPlaceTop10, and that
        // value is what gets stored and matched.
        EXPORTVISDATA_VISEXITPLACE.add(VisChartItemType.VISEIXTPLACETOP10.getValue());
        EXPORTVISDATA_VISEXITPLACE.add(VisChartItemType.VISEXITPLACEPERCENTAGE.getValue());
        EXPORTVISDATA_VISEXITPLACE.add(VisChartItemType.VISITOREXISTCOUNT.getValue());
    }

    public final static List<String> EXPORTVISDATA_TOP10 = new ArrayList<>();

    static {
        // All three Top10 keys also end up in visTemplate2ItemType: two through the enter and exit
        // lists, and one added directly.
        EXPORTVISDATA_TOP10.add(VisChartItemType.VISITEDPERSONTOP10.getValue());
        EXPORTVISDATA_TOP10.add(VisChartItemType.VISENTERPLACETOP10.getValue());
        EXPORTVISDATA_TOP10.add(VisChartItemType.VISEIXTPLACETOP10.getValue());
    }

    //访客模板1
    public static List<String> visTemplate1ItemType = new ArrayList<>();
    static {
        visTemplate1ItemType.add(VisChartItemType.RESERVATIONCOUNT.getValue());
        visTemplate1ItemType.add(VisChartItemType.RESERVATIONCOUNTTBYTIMETYPE.getValue());
    }
    //访客模板2
    public static List<String> visTemplate2ItemType = new ArrayList<>();
    static {
        // Enter (2) and exit (4) keys first, then five more: eleven keys.
        visTemplate2ItemType.addAll(EXPORTVISDATA_VISENTERPLACE);
        visTemplate2ItemType.addAll(EXPORTVISDATA_VISEXITPLACE);
        visTemplate2ItemType.add(VisChartItemType.VISITOR.getValue());
        visTemplate2ItemType.add(VisChartItemType.VISITORCOUNT.getValue());
        visTemplate2ItemType.add(VisChartItemType.VISITEDPERSONTOP10.getValue());
        visTemplate2ItemType.add(VisChartItemType.VISCHECKOUTLATE.getValue());
        visTemplate2ItemType.add(VisChartItemType.VISSTATE.getValue());
    }

    /**
     * short constants. VIS_IN and AUDIT_STATUS share the value 0, so a bare 0 does not show which
     * one is meant.
     */
    public final static short VIS_IN = 0;

    public final static short VIS_OUT = 1;

    public final static short VIS_LATE = 2;

    public final static short AUDIT_STATUS = 0;

    /**
     * The constructor stores each constant's string key and getValue returns it unchanged.
     * Matching uses that value; for example, VISENTERPLACE yields visEnterplace with a lowercase
     * p, unlike visEnterPlaceTop10.
     */
    public enum VisChartItemType{
        RESERVATIONCOUNT("reservationCount"),
        VISITORCOUNT("visitorCount"),
        VISITOREXISTCOUNT("visitorExistCount"),
        RESERVATIONCOUNTTBYTIMETYPE("reservationCountByTimeType"),
        VISITOR("visitor"),
        VISITEDPERSONTOP10("visitedPersonTop10"),
        VISENTERPLACE("visEnterplace"),
        VISENTERPLACETOP10("visEnterPlaceTop10"),
        VISEXITPLACE("visExitPlace"),
        VISEIXTPLACETOP10("visExitPlaceTop10"),
        VISEXITPLACEPERCENTAGE("visExitPlacePercentage"),
        VISCHECKOUTLATE("visCheckOutLate"),
        VISSTATE("visState");

        VisChartItemType(String value){this.value = value;}
        private String value;
        public String getValue(){return this.value;}
    }

    //会议室=1
    public final static int OFFICE_MEETING = 1;

    //工位=2
    public final static int OFFICE_STATION=2;

    //非共享白名单=0
    public final static int OFFICE_NONSHARE=0;

    //共享=1
    public final static int OFFICE_SHARE=1;

    /**
     * NORMAL, REPAIR and REPAIRING are ints 1 to 3, while COMPLETE, FIX, FIXING and REJECT are the
     * strings "1" to "4". The sets share numbers but not types, so the int 1 never equals the
     * String "1".
     */
    public final static int NORMAL = 1;

    public final static int REPAIR = 2;

    public final static int REPAIRING = 3;

    public final static String COMPLETE = "1";

    public final static String FIX = "2";

    public final static String FIXING = "3";

    public final static String REJECT = "4";

    /**
     * The constant names are spelled as they stand, for example OFFICEREPAIRREOPRT, while the
     * values read officeRepairReport; lists store the values.
     */
    public enum OfficeChartItemType{
        OFFICEMEETING("officeMeeting"),
        OFFICESTATION("officeStation"),
        OFFICEREPAIRREOPRT("officeRepairReport"),
        OFFICECOUNT("officeCount"),
        OFFICEUSINGPERCENTAGE("officeUsingPercentage"),
        OFFICERESERVATIONCOUNT("officeReservationCount"),
        OFFICEUSINGTIME("officeUsingTime"),
        OFFICETYPECOUNT("officeTypeCount"),
        OFFICEUSETOP10("officeUseTop10"),
        OFFICEATTENDEES("officeAttendees"),
        OFFICEATTENDEESCOUNT("officeAttendeesCount"),
        UNUSEDOFFICE("unusedOffice"),
        OFFICEREPAIRCOUNT("officeRepairCount"),
        OFFICEREPAIRCOUNTBYTIME("officeRepairCountByTime"),
        ABNOEMALROOMLIST("abnormalRoomList"),
        ABNORMALOFFICE("abnormalOffice"),
        OFFICEREPAIRNAMETOP10("officeRepairNameTop10"),
        AREASTATIONCOUNT("areaStationCount"),
        STATIONUSEDCOUNT("stationUsedCount"),
        USETIMESTATISTICS("useTimeStatistics"),
        STATIONCOUNT("stationCount"),
        STATIONREAPIRCOUNT("stationRepairCount"),
        ABNORMALSTATION("abnormalStation"),
        STATIONREPAIRNAMRTOP10("stationRepairNameTop10")
        ;
        OfficeChartItemType(String value){this.value = value;}
        private String value;
        public String getValue(){return this.value;}
    }

    /**
     * Six keys. ABNOEMALROOMLIST and OFFICEREPAIRNAMETOP10 also appear in officeTemplate4ItemType
     * and in the ordering lists below.
     */
    public final static List<String> EXPORTOFFICEDATA_CONFERENROOM=new ArrayList<>();

    static{
        EXPORTOFFICEDATA_CONFERENROOM.add(OfficeChartItemType.OFFICECOUNT.getValue());
        EXPORTOFFICEDATA_CONFERENROOM.add(OfficeChartItemType.OFFICEUSINGPERCENTAGE.getValue());
        EXPORTOFFICEDATA_CONFERENROOM.add(OfficeChartItemType.OFFICETYPECOUNT.getValue());
        EXPORTOFFICEDATA_CONFERENROOM.add(OfficeChartItemType.ABNOEMALROOMLIST.getValue());
        EXPORTOFFICEDATA_CONFERENROOM.add(OfficeChartItemType.ABNORMALOFFICE.getValue());
        EXPORTOFFICEDATA_CONFERENROOM.add(OfficeChartItemType.OFFICEREPAIRNAMETOP10.getValue());
    }

    public final static List<String> EXPORTOFFICEDATA_CONFERENAPPLICATION=new ArrayList<>();

    static{
        EXPORTOFFICEDATA_CONFERENAPPLICATION.add(OfficeChartItemType.OFFICERESERVATIONCOUNT.getValue());
        EXPORTOFFICEDATA_CONFERENAPPLICATION.add(OfficeChartItemType.OFFICEUSINGTIME.getValue());
        EXPORTOFFICEDATA_CONFERENAPPLICATION.add(OfficeChartItemType.OFFICEUSETOP10.getValue());
        EXPORTOFFICEDATA_CONFERENAPPLICATION.add(OfficeChartItemType.OFFICEATTENDEES.getValue());
        EXPORTOFFICEDATA_CONFERENAPPLICATION.add(OfficeChartItemType.OFFICEATTENDEESCOUNT.getValue());
    }

    //办公区会议室数据模板1
    public static List<String> officeTemplate1ItemType=new ArrayList<>();

    static{
        // Six meeting-room keys. OFFICEUSINGTIME and OFFICETYPECOUNT are also in
        // officeItemWithoutDay.
        officeTemplate1ItemType.add(OfficeChartItemType.OFFICEMEETING.getValue());
        officeTemplate1ItemType.add(OfficeChartItemType.OFFICERESERVATIONCOUNT.getValue());
        officeTemplate1ItemType.add(OfficeChartItemType.OFFICEUSINGTIME.getValue());
        officeTemplate1ItemType.add(OfficeChartItemType.OFFICETYPECOUNT.getValue());
        officeTemplate1ItemType.add(OfficeChartItemType.OFFICEUSETOP10.getValue());
        officeTemplate1ItemType.add(OfficeChartItemType.ABNORMALOFFICE.getValue());
    }

    //办公区会议室数据模板2
    public static List<String> officeTemplate2ItemType=new ArrayList<>();

    static{
        officeTemplate2ItemType.add(OfficeChartItemType.OFFICECOUNT.getValue());
        officeTemplate2ItemType.add(OfficeChartItemType.OFFICEUSINGPERCENTAGE.getValue());
        officeTemplate2ItemType.add(OfficeChartItemType.UNUSEDOFFICE.getValue());
        officeTemplate2ItemType.add(OfficeChartItemType.OFFICEATTENDEES.getValue());
        officeTemplate2ItemType.add(OfficeChartItemType.OFFICEATTENDEESCOUNT.getValue());
    }

    //办公区工位数据模板1
    public static List<String> officeTemplate3ItemType=new ArrayList<>();

    static{
        // Station keys only, with OFFICESTATION among them.
        officeTemplate3ItemType.add(OfficeChartItemType.AREASTATIONCOUNT.getValue());
        officeTemplate3ItemType.add(OfficeChartItemType.STATIONCOUNT.getValue());
        officeTemplate3ItemType.add(OfficeChartItemType.USETIMESTATISTICS.getValue());
        officeTemplate3ItemType.add(OfficeChartItemType.OFFICESTATION.getValue());
        officeTemplate3ItemType.add(OfficeChartItemType.STATIONUSEDCOUNT.getValue());
    }

    //办公区工位数据模板2
    public static List<String> officeTemplate4ItemType=new ArrayList<>();

    static{
        // Eight keys mixing room and station repair items. Most of them reappear in
        // officeOrderType, workBoothOrderType or abnormalOrderType.
        officeTemplate4ItemType.add(OfficeChartItemType.OFFICEREPAIRREOPRT.getValue());
        officeTemplate4ItemType.add(OfficeChartItemType.OFFICEREPAIRCOUNTBYTIME.getValue());
        officeTemplate4ItemType.add(OfficeChartItemType.STATIONREAPIRCOUNT.getValue());
        officeTemplate4ItemType.add(OfficeChartItemType.ABNOEMALROOMLIST.getValue());
        officeTemplate4ItemType.add(OfficeChartItemType.OFFICEREPAIRNAMETOP10.getValue());
        officeTemplate4ItemType.add(OfficeChartItemType.OFFICEREPAIRCOUNT.getValue());
        officeTemplate4ItemType.add(OfficeChartItemType.STATIONREPAIRNAMRTOP10.getValue());
        officeTemplate4ItemType.add(OfficeChartItemType.ABNORMALSTATION.getValue());
    }

    public static List<String> attendMeetingType=new ArrayList<>();

    static{
        // The two attendee keys, which also appear in EXPORTOFFICEDATA_CONFERENAPPLICATION and
        // officeTemplate2ItemType.
        attendMeetingType.add(OfficeChartItemType.OFFICEATTENDEES.getValue());
        attendMeetingType.add(OfficeChartItemType.OFFICEATTENDEESCOUNT.getValue());
    }

    //会议室和工位单独前一天排序
    public static List<String> abnormalOrderType=new ArrayList<>();

    static{
        // One key for rooms and one for stations, both also in officeTemplate4ItemType.
        abnormalOrderType.add(OfficeChartItemType.ABNOEMALROOMLIST.getValue());
        abnormalOrderType.add(OfficeChartItemType.ABNORMALSTATION.getValue());
    }

    //会议室和工单之前排序
    public static List<String> officeOrderType=new ArrayList<>();
    static{
        // Three room repair keys. OFFICEREPAIRNAMETOP10 is the only one that is also in
        // EXPORTOFFICEDATA_CONFERENROOM.
        officeOrderType.add(OfficeChartItemType.OFFICEREPAIRCOUNTBYTIME.getValue());
        officeOrderType.add(OfficeChartItemType.OFFICEREPAIRNAMETOP10.getValue());
        officeOrderType.add(OfficeChartItemType.OFFICEREPAIRCOUNT.getValue());
    }
    //工位报修单之间排序
    public static List<String> workBoothOrderType =new ArrayList<>();
    static{
        // ABNORMALSTATION is also in abnormalOrderType, so it belongs to both ordering groups.
        workBoothOrderType.add(OfficeChartItemType.STATIONREAPIRCOUNT.getValue());
        workBoothOrderType.add(OfficeChartItemType.STATIONREPAIRNAMRTOP10.getValue());
        workBoothOrderType.add(OfficeChartItemType.ABNORMALSTATION.getValue());
    }


    public static List<String> officeItemWithoutDay=new ArrayList<>();
    static{
        // A mutable list, like the other non-final templates. Both keys also belong to the
        // meeting-room templates.
        officeItemWithoutDay.add(OfficeChartItemType.OFFICEUSINGTIME.getValue());
        officeItemWithoutDay.add(OfficeChartItemType.OFFICETYPECOUNT.getValue());
    }

    /**
     * Values keep their exact casing and spelling: POSITIONSTATS maps to positionsStats and
     * UNAUTHORIZEDEMP maps to unAuthorizedEmp, and matching uses these strings.
     */
    public enum PersChartItemType{
        PERSSTATS("persStats"),
        DEPTANDEMPSTATS("deptAndEmpStats"),
        EMPINCONTROL("empInControl"),
        BGVERIFICATIONEMPSTATS("bgVerificationEmpStats"),
        AGEANDSEXPERCENTAGE("ageAndSexPercentage"),
        UNAUTHORIZEDEMP("unAuthorizedEmp"),
        EMPSENIORITYRATIO("empSeniorityRatio"),
        POSITIONSTATS("positionsStats"),
        PERSWITHOUTCARDS("persWithoutCards"),
        PERSWITHOUTPHOTOS("persWithoutPhotos"),
        BLACKLIST("blackList"),
        SUPERUSERLIST("superuserList"),
        EXPIRINGPERSONNEL("expiringPersonnel"),
        RESIGNATIONTYPE("resignationType");

        PersChartItemType(String value){this.value = value;}
        private String value;
        public String getValue(){return this.value;}
    }

    /**
     * Single-letter codes, compared as case-sensitive strings.
     */
    public final static  String Pers_Male = "M";

    public final static  String Pers_Female = "F";

    //人员个体还能使用的天数=已经离职的条件
    //离职1 自动离职
    public final static  int Pers_SelfLeave = 1;
    //离职2 主动离职
    public final static  int Pers_Resign = 2;
    //离职3 被开除
    public final static  int Pers_Dismissed = 3;
    //离职4 调岗
    public final static  int Pers_TransferAway = 4;

    /**
     * TODAYPATEOLTIMES maps to todayPatrolTimes. Lists and lookups use the value, not the constant
     * name.
     */
    public enum VidChartItemType{
        VIDAREADEVICECOUNT("vidAreaDeviceCount"),
        TODAYPATEOLTIMES("todayPatrolTimes"),
        STATSOFPATROLTIMES("statsOfPatrolTimes"),
        CAMERATYPE("cameraType"),
        PERSVEHICLEALERT("persVehicleAlert"),
        PERSHITALERT("persHitAlert"),
        PERSNONHITALERT("persNonHitAlert"),
        EACHLEVELOFSTAFFALERT("eachLevelOfStaffAlert"),
        VEHICLEHITALERT("vehicleHitAlert"),
        VEHICLENONHITALERT("vehicleNonHitAlert"),
        VEHICLEALERTSTATSBYLEVEL("vehicleAlertStatsByLevel"),
        CAMERAALERT("cameraAlert"),
        PATROLEXCEPTION("patrolException"),
        NUMOFSTAFFINEACHLISTTYPE("numOfStaffInEachListType");

        VidChartItemType(String value){this.value = value;}
        private String value;
        public String getValue(){return this.value;}
    }

    //巡更排程key
    public final static String VID_PATROLSHIFT_NOTSTART = "0";
    /**
     * Shift states are the strings "0" to "3". The finish-result constants below reuse "0" and
     * "1", so a bare value does not show which set it came from.
     */
    public final static String VID_PATROLSHIFT_RUNNING = "1";
    public final static String VID_PATROLSHIFT_PAUSE = "2";
    public final static String VID_PATROLSHIFT_FINISH = "3";

    public final static String VID_PATROLSHIFT_NORMALFINISH = "0";
    public final static String VID_PATROLSHIFT_ERRORFINISH = "1";
    //巡更报告状态
    public final static String VID_PATROLREPORT_NORMAL = "0";
    public final static String VID_PATROLREPORT_ABNORMAL = "1";


    //摄像机分类
    public final static int VID_FIXED_BOLT = 0; //定档枪机
    /**
     * Camera categories are the ints 0 to 4, in the order declared here.
     */
    public final static int VID_CLOUD_BOLT = 1; //云台枪机
    public final static int VID_BALLHEAD_CAMERA = 2; //球机
    public final static int VID_HEMISPHERE_FIXED_CAMERA = 3; // 半球固定摄像机
    public final static int VID_CYLINDRICAL_CAMERA = 4; // 柱状摄像机

    //告警类型
    public final static String ALERTS_ALARM_TYPE_FACE = "face";
    public final static String ALERTS_ALARM_TYPE_VEHICLE = "vehicle";
    public final static String ALERTS_ALARM_TYPE_IVS = "ivs";
    public final static String ALERTS_ALARM_TYPE_ACCESS = "access";
    public final static String ALERTS_ALARM_TYPE_BOLID = "bolid";

    //是否命中
    public final static String HIT = "vid_face_alerts_hit_type_1";
    /**
     * Hit and non-hit are full key strings rather than short codes.
     */
    public final static  String NONHIT = "vid_face_alerts_hit_type_2";

    //四个告警等级
    public final static String ALARTLEVEL_URGENT = "1";
    /**
     * Four levels as the strings "1" to "4", with "1" the most urgent according to the comment
     * above.
     */
    public final static String ALARTLEVEL_SEVERE = "2";
    public final static String ALARTLEVEL_NORMAL = "3";
    public final static String ALARTLEVEL_REMINDER = "4";

    /**
     * This String BLACKLIST is unrelated to PersChartItemType.BLACKLIST; the enum constant has to
     * be qualified. Its values "2" to "4" overlap the alert-level strings.
     */
    public final static String BLACKLIST = "2";
    public final static String WHITELIST = "3";
    public final static String REDKLIST = "4";

    //巡更报告是否有打卡
    public final static String PATROLREPORT_NOCLOCKIN = "2";

    /**
     * Clock-in is "1" and no clock-in is "2", so the numeric order is the reverse of the
     * declaration order.
     */
    public final static String PATROLREPORT_CLOCKIN = "1";

    /**
     * The event-type percentage is split into _LEFT and _RIGHT keys with getMessageByType values,
     * while SystemChartItemCustomType has a single percentageOfEventType. The other values are the
     * same in both enums.
     */
    public enum SystemChartItemType{
        AREASTATS("areaStats"),
        ROLESTATS("roleStats"),
        USERSTATS("userStats"),
        MAILDELIVERYSTATUS("mailDeliveryStatus"),
        TOP5MAILINGSUBJECTS("top5MailingSubjects"),
        PLATFORMTYPEUSED("platformTypeUsed"),
        MESSAGESTATUS("messageStatus"),
        PERCENTAGEOFEVENTTYPE_LEFT("getMessageByType_left"),
        PERCENTAGEOFEVENTTYPE_RIGHT("getMessageByType_right"),
        MESSAGESOFEACHMODULE("messagesOfEachModule");

        SystemChartItemType(String value){this.value = value;}
        private String value;
        public String getValue(){return this.value;}
    }

    public enum SystemChartItemCustomType{
        AREASTATS("areaStats"),
        ROLESTATS("roleStats"),
        USERSTATS("userStats"),
        MAILDELIVERYSTATUS("mailDeliveryStatus"),
        TOP5MAILINGSUBJECTS("top5MailingSubjects"),
        PLATFORMTYPEUSED("platformTypeUsed"),
        MESSAGESTATUS("messageStatus"),
        PERCENTAGEOFEVENTTYPE("percentageOfEventType"),
        MESSAGESOFEACHMODULE("messagesOfEachModule");

        SystemChartItemCustomType(String value){this.value = value;}
        private String value;
        public String getValue(){return this.value;}
    }

    //权限模板（系统）

    //系统事件
    public static List<String> sysTemplate1ItemType = new ArrayList<>();

    static {
        // The system templates draw from SystemChartItemCustomType, so their keys follow that
        // enum's strings.
        sysTemplate1ItemType.add(SystemChartItemCustomType.AREASTATS.getValue());
    }

    //平台事件
    public static List<String> sysTemplate2ItemType = new ArrayList<>();

    static {
        sysTemplate2ItemType.add(SystemChartItemCustomType.TOP5MAILINGSUBJECTS.getValue());
    }

    /**
     * String flags "1" and "0", separate from the int OFFICE_SHARE and OFFICE_NONSHARE, which use
     * the same digits.
     */
    public final static String SHARED = "1";

    public final static String NON_SHARED = "0";

    /**
     * Values are matched exactly: REMOTEMONRATIO yields remoteMOMRatio with uppercase MOM, while
     * OPENDOORMOMRATIO yields openDoorMoMRatio.
     */
    public enum AccChartItemType{
        OPENDOOREVENT("openDoorEvent"),//开门事件
        OPENDOORTIMES("openDoorTimes"),//开门次数
        OPENDOORMOMRATIO("openDoorMoMRatio"),//开门次数环比
        OPENDOORTIMESTOP5("openDoorTimesTop5"),//top5开门次数多
        OPENDOORTIMESLOWTOP5("openDoorTimesLowTop5"),//top5开门次数少
        NORMALOPENDOORTIMES("normalOpenDoorTimes"),//正常开门次数
        NORMALOPENTOP10("normalOpenTop10"),//正常开门top10
        REMOTEOPERATENUM("remoteOperateNum"),//远程操作数
        REMOTETIMESOFTYPE("remoteTimesOfType"),//远程操作类型次数
        REMOTEMONRATIO("remoteMOMRatio"),//远程操作环比
        REMOTEOPETOP5("remoteOpeTop5"),//top5远程操作
        REMOTEOPEUSERTOP5("remoteOpeUserTop5"),//top5远程操作用户
        CANCELALARMTOP5("cancelAlarmTop5"),//top5取消报警
        REMOTENORMLOPENTOP5("remoteNormalOpenTop5"),//top5远程常开
        REMOTEOPENTOP5("remoteOpenTop5"),//top5远程开门
        REMOTEOPEPERSONTOP5("remoteOpePersonTop5"),//top5远程开门人员
        DEVALARMANDDEAL("devAlarmAndDeal"),//设备报警及处理
        LEVELSETTOP10("levelSetTop10"),//top10权限组设置
        UNAUTHORIZEDDEV("unauthorizedDev"),//未授权设备
        DEVOFFLINE("devOffline"),//设备离线历史次数
        DEVOFFLINETOP10("devOfflineTop10"),//设备离线Top10
        ABNORMALTEMPERATURE("abnormalTemperature"),//异常体温次数
        ABNORMALTEMPERATUREPERSON("abnormalTemperaturePerson"),//异常体温人员
        UNAUTHORIZEDACCESS("unauthorizedAccess"),//未经授权的访问
        UNAUTHORIZEDACCESSTOP5("unauthorizedAccessTop5"),//未经授权访问Top5
        DOOROPENSUNEXPECTEDLY("doorOpensUnexpectedly"),//门超时未关
        OVERDUEPERSON("overduePerson"),//逾期人员
        ACCDEVICECOUNT("accDeviceCount"),//门禁总数
        AREADEVICECOUNT("areaDeviceCount"),//地区设备数量
        DEVICEINOTHERMOD("deviceInOtherMod"),//设备在其他模块
        DOOROPENCOUNT("doorOpenCount"),//开门总次数
        REMOTEOPERATIONEVENT("remoteOperationEvent")//远程操作事件
        ;
        AccChartItemType(String value){this.value = value;}
        private String value;
        public String getValue(){return this.value;}
    }

}
