/*
 * Shared code values for the visitor module: visit and reservation states, device and source
 * identifiers, numeric and string error codes, message types and an email syntax check, plus lists
 * and maps filled by static blocks. Primitive and String constants are inlined where they are
 * used. Reading any boxed Short or Integer field, list, map or the pattern initializes the class,
 * which runs the static blocks in source order and calls I18nUtil. Those texts are fetched once at
 * that moment and then kept. An exception thrown there fails class initialization with
 * ExceptionInInitializerError.
 */
package com.quanetia.zkbiosecurity.vis.constants;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class VisConstants {

    public static final short VIS_IN = 0; //来访
    public static final short VIS_OUT = 1; //签出
    public static final short VIS_LATE = 2; //失约
    public static final short VIS_REGISTER = 3; //已预约

    /** the channel that the visitors' system messages are published to */
    public static final String SYSTEM_MESSAGE_TOPIC = "systemMessage";

    public static final String VIS_INITREASON_CODE = "visitReason"; // 初始化访问原因编码，数据字典初始化
    /**
     * Adms4VisConstants also uses this as the certificate-type key whose value equals its
     * CERT_TYPE_OTHER, so changing it changes that mapping.
     */
    public static final String VIS_PIN = "8";
    public static final Integer VIS_PIN_LENGTH = 9;

    /**
     * String reservation states "0" to "8". The two "missed" entries share a comment but are
     * distinct codes, "4" and "5".
     */
    public static final String RESERVATION_VISITED = "0"; //预约来访
    public static final String RESERVATION_NO_VISITED = "1"; //预约未来访
    public static final String RESERVATION_FAIL = "2";//预约失败
    public static final String RESERVATION_CANCEL = "3"; //预约取消
    public static final String RESERVATION_FAIL_NOVISITED = "4";//预约失约
    public static final String VIS_CLOUD_FAILRESERVATION = "5";//预约失约
    public static final String VIS_CLOUD_HASINVITE = "6";//待确认邀请
    public static final String VIS_CLOUD_CONFIRMINVITE = "7";//已确认邀请
    public static final String VIS_CLOUD_CANCELINVITE = "8";//已取消邀请
    /**
     * Boxed Short states in two families that reuse numbers. 1 means audited in the first group
     * but awaiting audit in the INS group, 2 means not missed versus audit failed, and 3 means
     * auditing versus signed in, so a value only has meaning once its group is known.
     */
    public static final Short RESERVATION_NOT_AUDIT = 0; //未审核,预约
    public static final Short RESERVATION_AUDIT = 1;//已审核
    public static final Short RESERVATION_NOT_FAIL = 2;  //未失约
    public static final Short RESERVATION_AUDITING = 3;  //审核中
    public static final Short RESERVATION_INS_NOT_AUDIT = 1; //待审核
    public static final Short RESERVATION_INS_AUDIT_FAIL = 2;  //审核失败
    public static final Short RESERVATION_INS_SIGN_IN = 3;  //已签入
    public static final Short RESERVATION_INS_SIGN_OUT = 4; //已签出
    public static final Short RESERVATION_INS_SIGN_OVER = 5; //过期

    /**
     * Device type codes are not contiguous: 1, 4, 5, 6, 9 and 10, with 2, 3, 7 and 8 not defined
     * in this class.
     */
    public static final Short VIS_MACHINE_PC = 1;  //客户端
    public static final Short VIS_MACHINE_DESKMACHINE = 4;  //一体机
    public static final Short VIS_MACHINE_DESKMACHINE_SECOND_GENERATION = 5;  //  二代一体机
    public static final Short VIS_MACHINE_ID2000 = 6;  //id2000
    public static final Short VIS_MACHINE_INS = 9;  // INS APP
    public static final Short VIS_MACHINE_ZKID = 10;  // ZKID APP

    public static final String VIS_AUTOLOGIN_PASSWORD = "111111";  // PC 端 默认密码

    /**
     * The dual active camera has two encodings, "DualCa" among the capture device strings and "3"
     * among the certificate capture codes, so values from the two groups cannot be compared
     * directly.
     */
    public static final String VIS_CAPTURE_IPC = "IPC";  // ipc
    public static final String VIS_CAPTURE_USB = "USB";  // usb摄像头
    public static final String VIS_CAPTURE_DUALCAMERA = "DualCa"; // 双主动摄像头
    public static final String VIS_CERTCAPTURE_USB = "0";  // usb摄像头
    public static final String VIS_CERTCAPTURE_HighSpeed = "1";  // 高拍仪
    public static final String VIS_CERTCAPTURE_Scanner = "2"; // 扫描仪
    public static final String VIS_CERTCAPTURE_DUALCAMERA = "3"; // 双主动摄像头
    public static final short VIS_DETECT_NOTSHOW = 0;  // 随行人不显示来访信息
    public static final short VIS_DETECT_SHOW = 1; // 随行人显示来访信息

    public static final String VIS_DEPT = "visitor";
    public static final String VISITED_PERSON = "visited_person";

    /**
     * Negative result codes as strings "-1" to "-6". They form a separate set from the int codes
     * below, some of which reuse the same numbers, such as -1.
     */
    public static final String VIS_DUPLICATION_REGISTRATION = "-1";
    public static final String VIS_IN_BLACKLIST = "-2";
    public static final String VIS_MULTIPLE_RESERVATION = "-3";
    public static final String VIS_NO_VISITRECORD = "-4";
    public static final String VIS_NO_VISITORINFO = "-5";
    public static final String VIS_PERSON_EXCEPTION = "-6";

    public static final Short CERT_PHOTO = 0;  // 证件照
    public static final Short CAPTURE_PHOTO = 1;  // 摄像头

    public static final short ATTR_SHOW_IN = 0;  // 区域内人员显示
    public static final short ATTR_SHOW_OUT = 1;  // 区域外人员显示
    public static final short ATTR_SHOW_BOTH = 2;  // 两者- 已注册人员
    public static final short ATTR_SHOW_VISITOR = 3;  // 区域内外显示所有的访客

    public static final short ATTR_SHOW_IN_VISITOR = 4;   // 区域内显示所有的访客
    public static final short ATTR_SHOW_OUT_VISITOR = 5;  // 区域外显示所有的访客
    public static final short ATTR_SHOW_ALL = 6;  // 区域外显示所有的人员

    public static final int LEVEL_SPLIT_COUNT = 200;

    /**
     * Int API result codes: 0 for success, -1 for a program error, -240 to -265 for request checks
     * and -90 to -92 for paging. Declaration order is not numeric (-262 comes before -259). Every
     * value is distinct, and the next unused value after -265 is -266.
     */
    public static final int OP_SUCCESS = 0;
    public static final int API_PROGRAM_ERROR = -1;
    public static final int API_PERSPERSONPIN_NOTNULL = -240;
    public static final int API_CERTTYPE_NOTNULL = -241;
    public static final int API_CERTNUM_NOTNULL = -242;
    public static final int API_VISITEMPNAME_NOTNULL = -243;
    public static final int API_WRONG_RESERVATED = -244;
    public static final int API_WRONG_REGISTRATIONED = -245;
    public static final int API_VISITREASON_NOTNULL = -246;
    public static final int API_VISITDATE_NOTNULL = -247;
    public static final int API_RESERVATION_NULL = -248;
    public static final int API_WRONG_TIMEFORMAT = -249;
    public static final int API_CERTTYPE_NOTEXIST = -250;
    public static final int API_ERROR_IDCARD = -251;
    public static final int API_WRONG_TIME = -252;
    public static final int API_PERSON_NOTFOUND = -253;
    public static final int API_VISITOR_BLACKLIST = -254;
    public static final int API_VISITPERSON_ISVISIT = -255;
    public static final int API_EXIT_NOTREGISTR = -256;
    public static final int API_EXIT_NOTEXIST = -257;
    public static final int API_WRONG_VISITORCOUNT = -258;
    public static final int API_WRONG_PAGE = -90;
    public static final int API_PAGE_OVERSIZE = -91;
    public static final int API_PAGE_NULL = -92;
    public static final int API_VISITOR_PHOTO_INVALID = -262;
    public static final int API_PROMPT_SELECTOBJ = -259;
    public static final int API_VISITED_WITHOUTDEPT = -260;
    public static final int API_HAS_SPECIALCHAR = -261;
    public static final int API_VISITEMPPIN_NOTNULL = -263;
    public static final int API_DEPTCODE_NOTNULL = -264;
    public static final int API_EMAIL_FORMATERROR = -265;

    // 自动离场数组
    public static final List<Short> AUTO_EXIT_EVENT = new ArrayList<>();
    static {
        AUTO_EXIT_EVENT.add((short)0);//访客超时离去
        AUTO_EXIT_EVENT.add((short)1);//访客越区离去
        AUTO_EXIT_EVENT.add((short)14);//访客事件撤销离去
        AUTO_EXIT_EVENT.add((short)16);//访客储值过期访客
        AUTO_EXIT_EVENT.add((short)17);//储值金归零访客
        AUTO_EXIT_EVENT.add((short)103);//随行人离去
        AUTO_EXIT_EVENT.add((short)222);//访客事件人工退款离去
        AUTO_EXIT_EVENT.add((short)208);//访客事件超时离去
        AUTO_EXIT_EVENT.add((short)1000);//访客事件邻设备离去
    }

    public static final String CERT_SECOND_ID = "2";

    // 访客来源方式
    public static final String INS = "INS";
    public static final String H5_WEB_OFFLINE = "h5_web_offline";

    // 服务器异常
    public static final int VIS_SERVER_ERROR = -1;

    // 访问地点未登记
    public static final int VIS_PLACE_UNDEFIED = -20;
    // 已预约
    public static final int VIS_RESERVATION_S = -30;
    // 是否已登记
    public static final int VIS_REGISTRATION_S = -32;
    // 用户黑名单
    public static final int VIS_VISITOR_BLACKLIST = -31;
    public static final int VIS_RESERVATION_AUDITING = -33;//待审核
    public static final int VIS_RESERVATION_ALREADY = -34;// 预约申请已提交
    public static final int VIS_RESERVATION_VISITING = -35;// 访客已在访
    // 不存在预约记录
    public static final int VIS_RESERVATION_NONE = -40;
    public static final int VIS_CHECK_ILLEGAL = -41;

    // 消息错误码
    public static Map<Integer, String> BUSINESS_ERROR_MAP = new HashMap<>();
    static {
        BUSINESS_ERROR_MAP.put(VIS_PLACE_UNDEFIED, I18nUtil.i18nCode("vis_place_registrationMsg"));
        BUSINESS_ERROR_MAP.put(VIS_REGISTRATION_S, I18nUtil.i18nCode("vis_resgistration_s"));
        BUSINESS_ERROR_MAP.put(VIS_VISITOR_BLACKLIST, I18nUtil.i18nCode("vis_message_disabledEmp"));
        BUSINESS_ERROR_MAP.put(VisConstants.VIS_RESERVATION_S, I18nUtil.i18nCode("vis_message_reservated"));
        BUSINESS_ERROR_MAP.put(VisConstants.VIS_RESERVATION_AUDITING, I18nUtil.i18nCode("vis_reservation_auditing"));
        BUSINESS_ERROR_MAP.put(VisConstants.VIS_RESERVATION_ALREADY, I18nUtil.i18nCode("vis_reservation_already"));
        BUSINESS_ERROR_MAP.put(VisConstants.VIS_RESERVATION_VISITING, I18nUtil.i18nCode("vis_message_registrationed"));
        BUSINESS_ERROR_MAP.put(VisConstants.VIS_RESERVATION_NONE, I18nUtil.i18nCode("vis_reservation_none"));
        BUSINESS_ERROR_MAP.put(VisConstants.VIS_CHECK_ILLEGAL, I18nUtil.i18nCode("vis_check_illegal"));
        BUSINESS_ERROR_MAP.put(VisConstants.VIS_SERVER_ERROR, I18nUtil.i18nCode("vis_server_error"));
    }

    /**
     * Mail sending states are boxed Short values 0 to 3. The two string codes after them record
     * the reason a send failed.
     */
    public static final Short VIS_SENDMAIL_SUCCESS = 1;// 发送邮件成功
    public static final Short VIS_SENDMAIL_NOSEND = 0;// 未发送邮件
    public static final Short VIS_SENDMAIL_FAIL = 2;// 发送失败
    public static final Short VIS_INVITATION_RESERVATION = 3;// 已按邀请预约
    public static final String VIS_SENDMAIL_PARAMSERROR = "1";// 邮件 SMTP参数错误
    public static final String VIS_SENDMAIL_QRCODENULL = "2";// 邮件 二维码参数为空

    public static final String VIS_RESERVATION_DISABLEAUDIT ="0"; // 预约关闭审核
    public static final String VIS_RESERVATION_ENABLEAUDIT ="1"; // 预约开启审核

    /**
     * Prepending this data URI header to base64 image data gives "data:image/jpg;base64," followed
     * by the payload. Stripping exactly 22 characters recovers the payload.
     */
    public static final String VIS_BASE64_PREFIX = "data:image/jpg;base64,";
    /**
     * Source identifiers. VIS_ISFROM_APP has no entry in Adms4VisConstants.RESERVATION_FROM_MAP,
     * so a lookup for it there returns null.
     */
    public static final String VIS_ISFROM_COULD_APP = "VIS_CLOUD_APP";
    public static final String VIS_ISFROM_INS = "INS";
    public static final String VIS_ISFROM_COULD_MINIPROGRAM = "VIS_CLOUD_MINIPROGRAM";
    public static final String VIS_ISFROM_ID2000 = "ID2000";
    public static final String VIS_ISFROM_COULD_WECHATMP ="VIS_CLOUD_WECHATMP";
    public static final String VIS_ISFROM_H5_WEB="h5_web";
    public static final String VIS_ISFROM_ZKID="ZKID";
    public static final String VIS_ISFROM_APP="APP";
    /**
     * Holds the INS, ID2000 and ZKID source strings, the same three that
     * Adms4VisConstants.RESERVATION_FROM_MAP maps to "2".
     */
    public static final List<String> VIS_MACHINE_LIST = new ArrayList<>();
    static {
        VIS_MACHINE_LIST.add(INS);
        VIS_MACHINE_LIST.add(VIS_ISFROM_ID2000);
        VIS_MACHINE_LIST.add(VIS_ISFROM_ZKID);
    }
    /**
     * Shares the value 2 with RESERVATION_NOT_FAIL and RESERVATION_INS_AUDIT_FAIL, so equals alone
     * cannot distinguish them.
     */
    public static final Short RESERVATION_REFUSE = 2; // 拒绝
    public static final String VIS_AGREE_RESERVATION = "visCloud.agreeReservation";
    public static final String VIS_REFUSE_RESERVATION = "visCloud.refuseReservation";

    public static final String VIS_VISITOR_RELATED_RESE = "0"; // 关联的是预约
    public static final String VIS_VISITOR_RELATED_TRAN = "1"; // 关联的是事件

    public static final String VIS_PC_AUTOEXIT ="0"; //客户端
    public static final String VIS_ACC_AUTOEXIT ="1"; //门禁
    public static final String VIS_PARK_AUTOEXIT ="2"; //车杆
    public static final String VIS_PSG_AUTOEXIT ="3"; //消费机
    public static final String VIS_PID_AUTOEXIT ="4"; //身份验证
    public static final String VIS_PARK_TEMPCHANNEL ="5"; // 临时车通道签出
    /**
     * Only codes "0" to "3" are added. VIS_PID_AUTOEXIT ("4") and VIS_PARK_TEMPCHANNEL ("5") are
     * defined, but a contains check for them returns false.
     */
    public static final List<String> VIS_AUTO_EXIT = new ArrayList<>();
    static {
        VIS_AUTO_EXIT.add(VIS_PC_AUTOEXIT);
        VIS_AUTO_EXIT.add(VIS_ACC_AUTOEXIT);
        VIS_AUTO_EXIT.add(VIS_PARK_AUTOEXIT);
        VIS_AUTO_EXIT.add(VIS_PSG_AUTOEXIT);
    }

    public static final String VIS_AUTO_REGISTER = "1"; // 自动登记
    public static final String VIS_NOAUTO_REGISTER = "0"; // 不自动登记

    public static final String VIS_COMPANY_NAME = "vis.companyName";
    public static final String VIS_NOT_SEND_SMS = "0"; // 不发送短信
    public static final String VIS_SEND_SMS = "1"; // 发送短信
    public static final String VIS_DONE_SEND_SMS = "2"; // 已经发送短信

    public static final String EVENT_OBJ_TYPE = "0";
    public static final String EVENT_LEVEL_VAL = "0";
    public static final String EVENT_TYPE_CODE_ENTRY = "0";
    public static final String EVENT_TYPE_CODE_EXIT = "1";
    public static final String EVENT_TYPE_CODE_RESERVATION = "2";
    /**
     * Maps event type codes to key strings such as "vis_op_exit". Unlike BUSINESS_ERROR_MAP,
     * nothing passes through I18nUtil here, so callers receive the key itself.
     */
    public static final Map<String,String>  EVENT_TYPE_CODE_VAL = new HashMap<>();
    static {
        EVENT_TYPE_CODE_VAL.put(EVENT_TYPE_CODE_ENTRY, "vis_leftMenu_register");
        EVENT_TYPE_CODE_VAL.put(EVENT_TYPE_CODE_EXIT, "vis_op_exit");
        EVENT_TYPE_CODE_VAL.put(EVENT_TYPE_CODE_RESERVATION, "vis_leftMenu_reservation");
    }
    public static final String VIS_INVITE = "1"; // 邀请 隧道机获取卡号配置邀请
    public static final String VIS_RESERVATION = "0"; // 预约 隧道机获取卡号配置预约

    public static final String VIS_CLOUD_MULTIVISIT_YES = "1"; //是否是多次访问 是
    public static final String VIS_CLOUD_MULTIVISIT_NO = "0"; //是否是多次访问 否
    public static final String VIS_CLOUD_VISITORTYPE_VIP = "2"; //是否是VIP访客
    /**
     * Message type codes "1" to "12" are declared out of numeric order. All are distinct, and "13"
     * is the next unused value.
     */
    public static final String VIS_MEG_AUDIT_RESERVATION = "1";//审核预约
    public static final String VIS_MEG_RESERVATION = "2";//预约
    public static final String VIS_MEG_INVITATION = "3";//邀请
    public static final String VIS_MEG_AUDIT = "6";//已审核
    public static final String VIS_MEG_AUDIT_FAIL = "7";//审核失败
    public static final String VIS_MEG_AUDITING = "10";//审核中
    public static final String VIS_MEG_CANCELRESERVATION = "4";//取消预约
    public static final String VIS_MEG_CANCELINVITATION = "5";//取消邀请
    public static final String VIS_MEG_CONFIRMINVITE = "8";//已确认邀请
    public static final String VIS_MEG_SINGIN = "9";//已签到
    public static final String VIS_MEG_RESERVATION_DEL = "11";//预约删除
    public static final String VIS_MSG_VISITOR_CANCEL = "12";//访客取消

    /**
     * The literals "1", "4" and "3" equal RESERVATION_NO_VISITED, RESERVATION_FAIL_NOVISITED and
     * RESERVATION_CANCEL but are not written with those names, so a change to those constants does
     * not carry over here.
     */
    public static final List<String> REPEAT_RESERVATION_EVENT = new ArrayList<>();
    static {
        REPEAT_RESERVATION_EVENT.add("1");// 预约未来访
        REPEAT_RESERVATION_EVENT.add("4");// 预约未到场
        REPEAT_RESERVATION_EVENT.add("3");// 取消预约
    }

    public static final String VIS_PUSH_TRAN_MESSAGE = "visCloudTransactionHandleMessage#handleTransactionMessage";
    public static final String VIS_VISITOR_VISIT_MESSAGE = "visCloudTransactionHandleMessage#sendVisitorsVisitMessage";

    /**
     * Not final: it holds the I18nUtil text resolved when the class initialized, and any
     * assignment changes the value for every reader.
     */
    public static String INIT_WATCHLIST_CATEGORY = I18nUtil.i18nCode("vis_watchList_bolo");

    public static final String IPC_ON_LINE = "1";
    public static final String NODE_TYPE_VISITED = "3";

    public static final String VIS_FLOW = "visFlow"; // 访客流程配置

    public static final Short VALID_FLAG_ENABLE = 0;
    public static final String VIS_THROUGH_SUCCESS = "VisThroughSuccess"; // 放行成功的指令
    public static final String VIS_THROUGH_FAIL = "VisThroughFail"; // 放行失败的指令
    public static final String VIS_CANCEL_RESERVATION = "VisCancelReservation"; // 取消预约的指令
    public static final String VIS_CANCEL_INVITATION = "VisCancelInvitation"; // 取消邀请的指令

    // 错误码
    public static final String API_VIS_SENDMAILERROR = "VIS70001";
    public static final String API_VIS_PHOTOISNULL = "VIS70002";

    // 消息类型
    public static final String BUSINESS_TYPE_RESERVATION = "6"; //预约
    public static final String BUSINESS_TYPE_ENTRY = "7"; //来访
    public static final String BUSINESS_TYPE_EXIT = "8"; //离开
    public static final String BUSINESS_TYPE_AUDIT_RESERVATION = "17";// 预约审核

    public static final String VIS_EXEMPTION_INVITATION = "1"; // 邀请
    public static final String VIS_NOEXEMPTION_INVITATION = "0"; // 预约

    // 轨迹类型
    public static final String VIS_TENDENCY_CANCLE = "1";
    public static final String VIS_TENDENCY_AUDITED = "2";
    public static final String VIS_TENDENCY_ARRIVE = "3";
    public static final String VIS_TENDENCY_EXIT = "4";

    /**
     * Holds all four tendency codes, "1" to "4", in declaration order.
     */
    public static final List<String> VIS_TENDENCY_LIST = new ArrayList<>();
    static {
        VIS_TENDENCY_LIST.add(VIS_TENDENCY_CANCLE);
        VIS_TENDENCY_LIST.add(VIS_TENDENCY_AUDITED);
        VIS_TENDENCY_LIST.add(VIS_TENDENCY_ARRIVE);
        VIS_TENDENCY_LIST.add(VIS_TENDENCY_EXIT);
    }

    public static final String VIS_TENDENCY_CODE = "VisTendencyMsg";
    public static final String VIS_TENDENCY_TYPE = "VisTendency";

    /**
     * The local part allows letters, digits, dots and the listed symbols. The domain is one or
     * more dot-separated labels, each 1 to 63 characters (1 + up to 61 + 1) that start and end
     * with a letter or digit. No dot is required, so "user@host" matches, and "a.b@x-y.com"
     * matches while "a@-x.com" fails on the leading hyphen.
     */
    public static final Pattern EMAIL_PATTERN = Pattern.compile("^[a-zA-Z0-9.!#$%&'*+\\/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9"
            + "](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*$");
}
