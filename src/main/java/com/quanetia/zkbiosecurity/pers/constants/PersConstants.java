/*
 * Collects the personnel module's shared constants: status and type codes, parity letters, numeric
 * API error codes, string codes for lists, verify modes and parameter keys, and template-server
 * paths. The values mix Short, short, int, char and String, so each code must be compared in its
 * own type; "1" never equals 1, and boxed Short constants are compared with equals. Two static
 * blocks fill a list and a map when the class is initialised, and each sits after the field it
 * fills.
 */
package com.quanetia.zkbiosecurity.pers.constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersConstants {

    /**
     * Boxed Short 0/1; PERSON_STATUS_NORMAL and PERSON_STATUS_LEAVE further down reuse 0 and 1
     * with a different meaning, so the constant pair must match the field being tested.
     */
    public static final Short PERSON_ENABLE = (short)0;					//启用人员(0表示启用，1表示停用）
    public static final Short PERSON_DISABLED = (short)1;				//停用人员(0表示启用，1表示停用）

    //==========================================WG格式类型==============================================//
    public static final short WG_AUTO_MODE=0;							//自动识别模式
    /**
     * The WG mode codes run 0, 1, 2 as primitive shorts.
     */
    public static final short WG_DEFAULT_MODE=1;						//26位标准协议
    public static final short WG_CUSTOM_MODE=2;							//自定义模式

    //==========================================标准协议id==============================================//
    public static final char ODD_PARITY='o';								//奇校验位
    /**
     * Single-letter char codes, compared with == against a char such as one from String.charAt.
     * All nine letters are distinct, so one character selects exactly one meaning.
     */
    public static final char EVEN_PARITY='e';								//偶校验位
    public static final char CID='c';										//厂商代码/卡厂商代码
    public static final char SITE_CODE='s';
    public static final char FACILITY_CODE='f';
    public static final char MANUFACTORY_CODE='m';							//卡厂号
    public static final char ODD_AND_EVEN_PARITY='b';						//偶校验位 奇校验位
    public static final char NOT_PARITY='x';								//不包含校验位
    public static final char ODD_OR_EVEN_PARITY='p';


    //==========================================卡操作==================================================//
    public static final short PERS_BIOTEMPLATE_DEF_NO = (short)0;				//没有默认模板

    /**
     * Index 0 and index 3 are positions, not status values, even though PERS_BIOTEMPLATE_DEF_NO
     * shares the value 0.
     */
    public static final short PERS_BIOTEMPLATE_DEF_NO_INDEX=0;			//卡封装生物模板的下标
    public static final short PERS_BIOTEMPLATE_DEF_DATA_NO_INDEX=3;		//模板下标
    /**
     * Card status codes are not contiguous (1, 3, 6, 7, 12), so they cannot be checked as a range;
     * test each value on its own.
     */
    public static final short CARD_VALID=1;								//卡状态有效
    public static final short CARD_LOSS=3;								//卡状态挂失
    public static final short CARD_INVALID=6;							//卡状态无效
    public static final short CARD_SOLUTLINKED = 7;                       //卡状态 解除关联
    public static final short INEXISTENCE = 12;						//卡状态不存在
    public static final short MAIN_CARD=0;								//卡种主卡
    public static final short DEPUTY_CARD=1;							//副卡
    /**
     * The card number base is coded as the Strings "0" and "1", unlike the short card codes above,
     * so compare with equals.
     */
    public static final String CARD_DECIMAL = "0";
    public static final String CARD_HEXADECIMAL = "1";

    //==========================================人员=====================================================//
    public static final short PERSON_NORMAL = (short)0;				    	//人员状态正常
    /**
     * Several unrelated codes here share 0 (normal state, normal type, not an exception,
     * employee); only the field they are tested against tells them apart.
     */
    public static final short PERSON_NORMAL_TYPE = (short)0;				//普通人员
    public static final short PERSON_ISNOTEXCEPTION = (short)0;				//非异常人员
    /**
     * Exception kinds 1 to 3 are separate from PERSON_STATUS_EXCEPTION, which uses 4.
     */
    public static final short PERSON_ISEXCEPTION = (short)1;				//人员是异常人员
    public static final short PERSON_PWD_EXCEPTION = (short)2;				//人员胁迫密码异常
    public static final short PERSON_PIN_EXCEPTION = (short)3;				//人员PIN异常

    public static final short DEFAULT_PIN_LENGTH = (short)9;				//默认PIN长度

    public static final short PERSON_TYPE_EMPLOYEE = (short)0;				//员工
    public static final String PERSON_SELFPWD="e10adc3949ba59abbe56e057f20f883e";
    //==========================================模板=====================================================//
    public static String TEMPLATE_VERTICAL_DEFAULT = "default";			//默认人员模板(竖版)
    public static String TEMPLATE_HORIZONTAL_DEFAULT = "defaultH";			//默认人员模板(横版)
    public static String TEMPLATE_VERTICAL = "vertical";				//人员模板(竖版)
    public static String TEMPLATE_HORIZONTAL = "horizontal";			//人员模板(横版)


    /**
     * A literal '&' is not a regular-expression metacharacter, so it can be passed to String.split
     * without escaping.
     */
    public static String IMPORT_CARD_SPLIT = "&";						//批量导入时，卡号类型分隔符
    public static int DEF_SORT_NO = 999999;							//默认人员排序号

    //==========================================人员创建=====================================================//
    public static final String PERS_USRE_SYSTEM = "PERS_USER_MANUALLY_ADDED";  //新增面板表单创建
    /**
     * Creation-source markers match only as exact, case-sensitive Strings, so "h5_web" must stay
     * lower-case while the other markers are upper-case.
     */
    public static final String PERS_USRE_H5WEB = "h5_web";	//h5web页面创建
    public static final String PERS_CLOUD_APP = "PERS_CLOUD_APP";              //服务，store上同步的人员(用于反删除判断)
    public static final String PERS_USER_LEAVE_ADDED = "PERS_USER_LEAVE_ADDED";   //人员离职时候设置pin码

    // Desfire卡模板类型：模式2
    public static final Short DESFIRE_CARD_TEMPLATE_TYPE_MODE2 = 2;

    //==========================================api错误码=====================================================//
    public static final int OP_SUCCESS = 0;									//成功
    /**
     * Return codes are ints: 0 for success and negative values for failures, grouped by range:
     * -10s for departments, -20 to -88 for persons, and -100 downward for date and phone checks.
     */
    public static final int API_PROGRAM_ERROR = -1;							//程序异常

    //==========================================部门=====================================================//
    public static final int DEPT_CODEORNAME_ISNULL = -10;					//部门编码或名称为空
    /**
     * Department failures occupy -10 to -17.
     */
    public static final int DEPT_CODE_EXIST = -11;							//部门编码重复
    public static final int DEPT_NAME_EXIST = -12;							//部门名称重复
    public static final int DEPT_CODE_NOTEXIST = -13;						//不存在此部门
    public static final int DEPT_SELFNOT_PARENT = -14;						//不能设为自己的上级部门
    public static final int DEPT_DELETE_FAILED = -15;						//删除部门失败
    public static final int DEPT_CODE_NOSPECIALCHAR = -16;					//部门编码包含特殊字符
    public static final int DEPT_NAME_NOSPECIALCHAR = -17;					//部门名称包含特殊字符
    public static final int DEPT_SORTNO_ISNULL = -17;						//部门排序号为空

    //==========================================人员=====================================================//
    public static final int PERSONPIN_ISNULL = -20;							//人员编号为空
    /**
     * Person codes do not form one block. They run -20 to -30, then -35 to -75, then -80 to -88,
     * with -31 to -34 and -76 to -79 declared further down among the template codes.
     */
    public static final int PERSON_PIN_EXIST = -21;							//人员编号重复
    public static final int PERSONID_NOTEXIST = -22;						//人员id不存在
    public static final int CART_HASUSE = -23;  							//卡号被使用
    public static final int LEVEL_NOTEXIST = -24;  							//权限组id不存在
    public static final int LEVEL_NOTHAS_PERSONID = -25; 					//没有权限组人员id
    public static final int PERSON_PWD_HASUSE = -26;						//密码(验证码)-重复
    public static final int PERSON_PHOTO_INVALID = -27;						//人员照片创建失败
    public static final int PERSON_PHOTO_FILESIZE = -28;					//人员照片大小超出限制
    public static final int PERSON_PIN_ERROR = -29;							//人员编号不符合规则
    public static final int PERSON_MASTERCARD_ISNULL = -30;					//人员卡种主卡为空
    public static final int PERSON_DELETE_FAILED = -35;						//删除人员失败
    public static final int PERSON_PIN_STARTWITHZERO = -36;					//人员编号以0开头
    public static final int PERSON_PIN_TOOLONG = -37;						//人员编号超出最大范围
    public static final int PERSON_PIN_FIRSTtVALID = -38;					//人员编号首字符无效
    public static final int PERSON_PIN_FORMATERROR = -39;					//人员编号的格式不正确
    public static final int PERSON_NAME_TOOLONG = -40;						//人员名字过长
    public static final int PERSON_NAME_NOCOMMA = -41;						//人员名字不能包含逗号
    public static final int PERSON_PWD_ONLYNUMBER = -42;					//人员密码必须为数字
    public static final int PERSON_PWD_TOOLONG = -43;						//人员密码过长
    public static final int PERSON_PHONE_TOOLONG = -44;						//电话号码过长
    public static final int PERSON_EMAIL_TOOLONG = -45;						//电子邮箱过长
    public static final int PERSON_EMAIL_FORMATERROR = -46;					//电子邮箱地址格式错误
    public static final int PERSON_CARDNO_FORMATERROR = -47;				//输入的卡号格式不正确
    public static final int PERSON_CARDS_NOTSUPPORT = -48;					//卡类型不支持
    public static final int PERSON_lICENSE_MAXCOUNT = -49;					//人员数量达到最大限制
    public static final int PERSON_CARDNO_DURESS = -50;						//设置的卡片密码与既有胁迫密码相同
    public static final int PERSON_PWD_DURESS = -51;						//设置的胁迫密码与既有密码相同
    public static final int PERSON_PARAM_MAXPINLENGTH = -52;				//PIN码超过云平台设置的最大长度
    public static final int PERSON_PARAM_PINBEYONDDEVLENGTH = -53;			//PIN码超过设备的最大长度
    public static final int PERSON_PARAM_CHANGEPINLETTERS = -54;			//PIN码不支持字母
    public static final int PERSON_PARAM_CHANGEPININCREMENT = -55;			//PIN码不支持递增
    public static final int PERSON_PARAM_NOTCHANGEPIN = -56;				//PIN码不可修改
    public static final int PERSON_PARAM_NOSUPPORTPINLETTER = -57;			//PIN码不支持字母和数字
    public static final int PERSON_PARAM_HEXCHANGEWARN = -58;				//PIN码存在字母可能无法用于验证
    public static final int PERSON_QRCODE_DISABLE = -59;					//二维码禁用
    public static final int PERSON_QRCODE_NOCARD = -60;						//二维码离职或停用
    public static final int PERSON_PIN_NOSPECIALCHAR = -61;					//pin不能包含空格或特殊字符
    public static final int PERSON_NAME_NOSPECIALCHAR = -62;				//人员名称不能包含空格或特殊字符
    public static final int PERSON_CROPFACE_FAILE = -63;					//比对照片处理失败
    public static final int PERSON_LEAVETYPE_ISNULL = -64;					//离职类型没填
    public static final int PERSON_LEAVETYPE_NOTEXIST = -65;				//离职类型不存在
    public static final int PERSON_LEAVEDATE_ISNULL = -66;					//离职日期没填
    /**
     * -67 and -68 cover paging; -80 for a missing page is declared separately below.
     */
    public static final int PERSON_WRONG_PAGE = -67;						//分页错误
    public static final int PERSON_PAGE_OVERSIZE = -68;						//分页数目超过最大限制

    public static final int PERSON_CARPLATE_OVERSIZE = -69;                 //车牌号过长
    public static final int PERSON_IDNUMBER_ERROR = -70;                    //身份证验证正则不通过
    public static final int PERSON_EMAIL_REPEAT = -71;                      //电子邮箱重复
    public static final int PERSON_LEAVEPIN_ISNULL = -72;                   //离职人员编号为空
    public static final int PERSON_CERTNUM_EXIST = -73;                     //证件号码重复
    public static final int PERSON_CARPLATE_EXIST = -74;                    //车牌已经冲突
    public static final int PERSON_CARPLATE_FORMAT = -75;                   //车牌号格式不对

    /**
     * Numbering resumes after -79 with -80 to -88 for page, phone, card and PIN-format checks.
     */
    public static final int PERSON_PAGE_NULL = -80;                         //分页为空
    public static final int PERSON_PHONE_REPEAT = -81;                      //手机号码重复
    public static final int PERSON_PHONE_FORMATERROR = -82;                 //手机号码格式错误
    public static final int PERSON_CART_EMPTY = -83;                        //卡号码为空
    public static final int PERSON_CART_TYPEERROR = -84;                    //卡类型错误
    public static final int PERSON_PIN_LETTERANDINT = -85;                  //人员PIN包含字母和数字
    public static final int PERSON_PIN_INT = -86;                           //人员PIN必须为数字
    public static final int PERSON_CARDNO_TOOLONG = -87;                    //卡号过长
    public static final int PERSON_CARDNO_STARTZERO = -88;                  //卡号以0开头


    /**
     * These four use -31 to -34, the gap between PERSON_MASTERCARD_ISNULL (-30) and
     * PERSON_DELETE_FAILED (-35), so they do not collide with other person codes.
     */
    public static final int PERSONID_FINGER_EXIST = -31;					//指纹模板已经存在
    public static final int PERSONID_VALIDTYPE_INCORRECT = -32;				//验证类型不正确
    public static final int TEMPLATENO_NO_RANGE_0_9 = -33;
    public static final int PERSON_TEMPLATENO_NOTEXIST = -34;				//模板编号不存在
    /**
     * -76 to -79 continue after PERSON_CARPLATE_FORMAT (-75).
     */
    public static final int PERSON_TEMPLATE_ISNULL = -76;					//模板数据为空
    public static final int PERSON_VERSION_ISNOTNUMBER = -77;				//模板版本无效
    public static final int PERSON_DISABLED_NOPOP = -78;					//禁用人员不能直接圈人
    public static final int PERSON_OPERATE_OVERSIZE = -79;			        //人操作的数目超过最大限制


    /**
     * API-level checks start at -100, well below the person range.
     */
    public static final int API_DATE_ERROR = -100;				            //查询接口开始时间大于结束时间
    public static final int API_DATE_STARTTIME_LARGE = -101;				//开始时间早于当前时间
    public static final int PERSON_PHONE_NOTMODIFIED = -102;				//默认密码下不能修改手机号

    //==========================================人员类别=====================================================//
    public static final String CATEGORY_COMMON = "0";						//人员类别常规类别

    //==========================================审核类型=====================================================//
    public static final short TEMPPERSON_STATUS_TOAUDIT = 0;			    //待审核
    /**
     * Audit state is a short 0 or 1, while PERS_AUDITED_SUCCESS and PERS_AUDITED_FAILED below
     * encode a result as the Strings "1" and "2"; the two sets are not interchangeable.
     */
    public static final short TEMPPERSON_STATUS_APPROVED = 1;			    //审核通过



    //==========================================人员状态=====================================================//
    public static final short PERSON_STATUS_EXCEPTION = 4;					//人员状态 异常人员

    /**
     * Same text as PERS_CLOUD_APP above, so either constant matches the same stored value.
     */
    public static final String PERSON_FROM_APP = "PERS_CLOUD_APP";			//人员来源 APP同步
    public static final short PERSON_ADMIN_TYPE = 1;			            //人员类型 是管理员

    /**
     * Login kinds match only as exact, case-sensitive Strings such as "phoneCode".
     */
    public static final String PERS_LOGIN_MOBILE = "mobile";
    public static final String PERS_LOGIN_EMAIL = "email";
    public static final String PERS_LOGIN_PHONECODE = "phoneCode";

    //==========================================TODOLIST类型===================================================//
    public static final String PERS_TODOLIST_NOTDEAL = "0";		//未处理
    /**
     * To-do state is the String "0" or "1", not a number.
     */
    public static final String PERS_TODOLIST_HASDEAL = "1";		//已处理

    //==========================================GTASKS推送类型===================================================//
    public static final String PERS_GTASKS_RESERVATION = "1";		//预约邀请
    //==========================================审核通过或未通过===================================================//
    public static final String PERS_AUDITED_SUCCESS = "1";	        //审核通过
    public static final String PERS_AUDITED_FAILED = "2";	        //审核不通过


    /**
     * Boxed Short 0 for in service and 1 for left; these are the same numbers as PERSON_ENABLE and
     * PERSON_DISABLED, but with a different meaning.
     */
    public static final Short PERSON_STATUS_NORMAL = (short) 0;  //正常
    public static final Short PERSON_STATUS_LEAVE = (short) 1;   //离职

    public static final String PERS_USERWXEXT = "persCloud.userWxExt:";
    //==========================================人员操作==========================================
    public static final String PERSON_OPERATE_TYPE_DEL = "del";
    public static final String PERSON_OPERATE_TYPE_LEAVE = "leave";
    /**
     * Verify modes are Strings. The no-permission forms below put "N" before a mode or bio-type
     * number, e.g. "N" + "1000" gives VERIFY_MODE_NOCARD and "N" + "1001" gives
     * VERIFY_MODE_NOCROPFACE, while "N4" and "N10" carry the numbers of IRIS_BIO_TYPE and
     * PALM_BIO_TYPE_10.
     */
    public static final String VERIFY_MODE_CARD = "1000";
    //比对照片
    public static final String VERIFY_MODE_CROPFACE = "1001";
    // 无卡权限
    public static final String VERIFY_MODE_NOCARD = "N1000";
    // 无指纹权限
    public static final String VERIFY_MODE_NOREGFINGER = "N1";
    // 无掌静脉权限
    public static final String VERIFY_MODE_NOMETACARPALVEIN = "N8";
    // 无指静脉权限
    public static final String VERIFY_MODE_NOREGVEIN = "N7";
    // 无红外图像权限
    public static final String VERIFY_MODE_NOINFRAREDFACETEMPLATE = "N2";
    // 无可见光人脸权限
    public static final String VERIFY_MODE_NOVISIBLEFACETEMPLATE = "N9";
    // 无比对照片权限
    public static final String VERIFY_MODE_NOCROPFACE = "N1001";
    // 无手掌权限
    public static final String VERIFY_MODE_NOPALMBIOTYPE10 = "N10";
    // 无虹膜权限
    public static final String VERIFY_MODE_NOIRISBIOTYPE = "N4";

    //人员有效日期校验结果：日期错误、日期置空
    public static final String PERSON_DATE_ERROR = "-1";
    /**
     * Date check results are the Strings "-1" and "-2", so they never equal the int
     * API_PROGRAM_ERROR even though the text looks the same.
     */
    public static final String PERSON_DATE_SETNULL = "-2";

    /**
     * Prefixing this to bare Base64 image text yields a data URI. Since the prefix is 22
     * characters, substring(PERSON_BASE64_PREFIX.length()) strips it again and leaves the bare
     * Base64.
     */
    public static final String PERSON_BASE64_PREFIX = "data:image/jpg;base64,";   //base64前缀

    //是否在允许或者禁止列表里面
    public static final String TYPE_ALLOW_LIST = "3";            //允许列表
    /**
     * List-type codes are the Strings "2", "3", "5" and "6": 2 and 3 are for persons, 5 and 6 for
     * visitors, and there is no "1" or "4" among them.
     */
    public static final String TYPE_BAND_LIST = "2";             //禁止列表
    public static final String TYPE_VISALLOW_LIST = "5";           //访客允许列表
    public static final String TYPE_VISBAND_LIST = "6";            //访客禁止列表

    /**
     * Holds "5" and "6", the same values as TYPE_VISALLOW_LIST and TYPE_VISBAND_LIST, so
     * contains(type) tells whether a list-type code is a visitor one.
     */
    public static final List<String> TYPE_VIS_PERSONNELLIST = new ArrayList<>();           //访客名单类型
    static {
        // This block must stay after the list's declaration. Static initialisers run in textual
        // order, so placed earlier it would call add on a still-null field and fail class
        // initialisation.
        TYPE_VIS_PERSONNELLIST.add("5");
        TYPE_VIS_PERSONNELLIST.add("6");
    }

    //生物模板来源
    public static final String PERS_PERSON = "PERS_PERSON";               //系统来源
    public static final String PERS_LEAVEPERSON = "PERS_LEAVEPERSON";   //离职人员创建
    public static final String VIS_VISITOR = "VIS_VISITOR";    //访客模块创建


    public static final String PERS_PARAM_PINLEN = "pers.pinLen";   //PIN码密码长度键
    public static final String PERS_PARAM_SUPPORT_LETTER = "pers.pinSupportLetter";   //PIN码是否支持字母键
    public static final String PERS_PARAM_SUPPORT_INCREMENT = "pers.pinSupportIncrement";   //PIN 码是否递增

    /**
     * Local keys above carry a "pers." prefix, while the platform's keys are bare. The letter and
     * increment keys match PersAppParamsItem field names, but the length key is "pinMaxLength",
     * not "pinLen".
     */
    public static final String CLOUD_PERS_PARAM_PINLEN = "pinMaxLength";   //PIN码密码长度 云平台返回的键
    public static final String CLOUD_PARAM_SUPPORT_LETTER = "pinSupportLetter";   //PIN码是否支持字母键 云平台返回的键
    public static final String CLOUD_PARAM_SUPPORT_INCREMENT = "pinSupportIncrement";   //PIN 码是否递增 云平台返回的键

    /**
     * H5自助登记禁用
     */
    public static final String PERSON_SELFREGISTRATION_DISABLED = "0";

    /**
     * HTTP's not-found status as text, so compare it with equals against a String status, not
     * against an int.
     */
    public static final String RESPONSE_NOT_FOUND = "404";

    public static final String CERT_SECOND_ID = "2";

    /**
     * Bio-type numbers are boxed Shorts, while IRIS_BIO_VERSION is the String "13".
     */
    public static final Short PALM_BIO_TYPE_10 = (short) 10;
    public static final Short IRIS_BIO_TYPE = (short) 4;
    public static final String IRIS_BIO_VERSION = "13";
    public static final Short PV_BIO_TYPE = (short) 6;
    /**
     * 权限组列表：权限组启用标识
     * 1表示启用
     */
    public static final int ENABLED_CREDENTIAL_LEVEL = 1;

    /**
     * 系统前缀标识
     */
    public static final String ACMS = "ACMS";

    //==========================================AppApi错误码=========================================
    /**
     * 修改密码接口，新密码要不一样
     */
    public static final String API_PERS_PWDISREPETITION = "PER20001";

    /**
     * 修改密码接口旧密码错误
     */
    public static final String API_PERS_OLDPWDISERROR = "PER20002";

    /**
     * 待审核待重试，还没有加入人员表中，不能修改密码
     */
    public static final String API_PERS_WAITREVIEWED = "PER20003";

    //==========================================AppApi自定义配置=========================================
    /**
     * 默认每次只能操作100个人
     */
    public static final int API_OPERATE_DATALIMIT = 100;

    //==========================================Online===============================================
    public static final String TEMPLATE_SERVER_GETTOKEN = "/extract/getToken";
    /**
     * All three template-server paths start with a slash and share the /extract prefix.
     */
    public static final String TEMPLATE_SERVER_TESTSTATUS = "/extract/testServiceStatus";
    public static final String TEMPLATE_SERVER_GETFACETEMPLATE = "/extract/getFaceTemplate";
    /**
     * Maps template-server return codes, held as Strings, to message keys. An int code must first
     * be turned into text, e.g. -3 becomes "-3" and looks up pers_person_faceTemplateError3. A
     * code outside "0" to "-6" gives null from get.
     */
    public static Map<String, String> TEMPLATE_SERVER_ERROR_MAP = new HashMap<>();
    static {
        //模板服务返回码与国际化键的对应关系
        TEMPLATE_SERVER_ERROR_MAP.put("0", "common_op_succeed");
        // Like the list above, this block follows the map's declaration so the map exists when put
        // runs. Each negative code n maps to the key ending in its absolute value.
        TEMPLATE_SERVER_ERROR_MAP.put("-1", "pers_person_faceTemplateError1");
        TEMPLATE_SERVER_ERROR_MAP.put("-2", "pers_person_faceTemplateError2");
        TEMPLATE_SERVER_ERROR_MAP.put("-3", "pers_person_faceTemplateError3");
        TEMPLATE_SERVER_ERROR_MAP.put("-4", "pers_person_faceTemplateError4");
        TEMPLATE_SERVER_ERROR_MAP.put("-5", "pers_person_faceTemplateError5");
        TEMPLATE_SERVER_ERROR_MAP.put("-6", "pers_person_faceTemplateError6");
    }
}
