/*
 * Holds constant values shared across the access-control code: MQTT option key strings, numeric
 * type and state codes, and lookup lists of event codes. The class has only public static final
 * fields, filled by static initializer blocks that run in textual order when the class first
 * loads. Several fields are mutable collections: one list is built by copying another and then
 * editing the copy, so its contents depend on the order of the blocks. Lookups must use the right
 * boxed key type, because the maps and lists mix Integer and Short elements and an equals check
 * between the two types never matches.
 */
package com.quanetia.zkbiosecurity.acc.constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccMqttConstants {
    //联动输出类型
    public static final int LINKAGE_OUT_DOOR = 0;
    /**
     * Values are 0, 1, 2, 4 and 255, with 3 unused, so callers must compare against these
     * constants and not assume a contiguous range.
     */
    public static final int LINKAGE_OUT_AUXIN = 1;
    public static final int LINKAGE_OUT_AUXOUT = 2;
    public static final int LINKAGE_OUT_READER = 4;
    public static final int LINKAGE_OUT_ALL = 255;

    /**
     * This and the following string constants are literal option names, so a spelling change
     * alters the key sent to or read from the device.
     */
    public static final String ALL_BIODATA="allBioData";//机器支持的算法版本

    //配置读头参数
    public static final String READER_OPT_EGFMT_AUTO="readerWGFmtAutoMatch";//自动加载韦根
    /**
     * Reader option names; each must match the device-side key text exactly, including its
     * existing spelling.
     */
    public static final String READER_OPT_CARDINTERVSL="readerSwipCardInterval";//刷卡间隔时间
    public static final String READER_OPT_VERTYPE="readerVS";//读头验证类型
    public static final String READER_OPT_VSTIME="readerVSValidTZ";//读头验证时间
    public static final String READER_OPT_CHANNELSECTYPE="readerChannelSecureType";//485读头安全通道
    public static final String READER_OPT_CHANNELSECPWD="readerChannelSecurePassword";//485读头加密密码
    public static final String READER_OPT_BGVERIFY="readerBGVerifyMode";//离线比对返回方式

    /**
     * Timeout and lock-count reader options, kept apart from the options above but of the same
     * string-key kind.
     */
    public static final String READER_OPT_BGVERIFYTIMEOUT="readerBGVerifyTimeout";//读头后台验证超时
    public static final String READER_OPT_USERLOCK="readerUserLock"; //指定超时超过次数锁定用户


    /**
     * Maps a 1-based RS485 port number to the option name for that port's protocol; keys are
     * Integer, so get(1) returns "rs485Port1Protocol" while get(0), get(4) or a Short key returns
     * null.
     */
    public static final Map<Integer, String> DEV_OPTION_PROTOCOL = new HashMap<>(4);
    static {
        // Ports are numbered 1 to 3; the initial capacity of 4 only sizes the table and sets no
        // limit on entries.
        DEV_OPTION_PROTOCOL.put(1, "rs485Port1Protocol");
        DEV_OPTION_PROTOCOL.put(2, "rs485Port2Protocol");
        DEV_OPTION_PROTOCOL.put(3, "rs485Port3Protocol");
    }

    /**
     * Same 1-based port keying as DEV_OPTION_PROTOCOL, giving the baud-rate option name instead; a
     * port with no entry yields null.
     */
    public static final Map<Integer, String> DEV_OPTION_BAUDRATE = new HashMap<>(4);
    static {
        DEV_OPTION_BAUDRATE.put(1, "rs485Port1Baudrate");
        DEV_OPTION_BAUDRATE.put(2, "rs485Port2Baudrate");
        DEV_OPTION_BAUDRATE.put(3, "rs485Port3Baudrate");
    }

    /**
     * Fire alarm option names, sent as keys the same way as the reader options.
     */
    public static final String DEV_FIREALARM_RUNMODE="fireAlarmRunMode";
    public static final String DEV_FIREALARM_INPUTMODE="fireAlarmInputMode";
    public static final String DEV_FIREALARM_RESISTOR="fireAlarmSupervisedResistor";
    public static final String DEV_FIREALARM_TYPE="fireAlarmType";

    /**
     * Biometric capacity and support option names; MAX_ and MULTI_ pairs name the device limit and
     * the current count as separate keys.
     */
    public static final String DEV_ENROLL_BIO_TIMEOUT="enrollBioTimeout";
    public static final String MULTI_BIOPHOTO="multiBioPhotoCount";
    public static final String MULTI_BIODATA="multiBioDataCount";
    public static final String MAX_BIOPHOTO="maxMultiBioPhotoCount";
    public static final String MAX_BIODATA="maxMultiBioDataCount";
    public static final String MULTI_BIODATA_SUPPORT="multiBioDataSupport";
    public static final String MULTI_BIOPHOTO_SUPPORT="multiBioPhotoSupport";

    /**
     * The numbers in the trailing note are the codes the device reports for this option's value,
     * not values of this constant.
     */
    public static final String MULTI_BIO_Ver = "multiBioVer";//多生物识别算法版本号，1-ZKFP,2-ZKFACE,3-ZKFV,4-ZK FAS
    public static final String WG_RULE_Ver = "wgRuleVer";//Wiegand 规则当前版本，目标设备必须先更新规 则版本。 1-工具外定义，2-工具内自定义

    /**
     * The constant name's spelling differs from its value string; only the value string reaches
     * the device.
     */
    public static final String QE_CODE_DECRYPT_FUN_LIST = "qrCodeDecryptFunList";//当前主板支持的二维码解密方式

    public static final String EXTEND_DELAY_SUPPORT="extendDelaySupport"; //开门延时支持延时叠加和最大开门延时

    /**
     * Device option names for threshold, background verify mode and time zone.
     */
    public static final String DEV_OPT_FPTHRESHOLD="fpVerifyThreshold";//设置指纹算法阈值
    public static final String DEV_OPT_BGVERIFYMODE="bgVerifyMode";//配置后台验证方式的参数
    public static final String DEV_OPT_TIMEZONE="timezone";//配置主板的时区


    /**
     * Option names for reading or setting the QR decryption type and its key; the type values are
     * the Short codes below.
     */
    public static final String QR_CODE_DECRYPT_TYPE="qrCodeDecryptType";//设备当前二维码解密方式
    public static final String QR_CODE_DECRYPT_KEY="qrCodeDecryptKey";//二维码加密方式秘钥

    /**
     * Boxed Short constants: compare with equals, because == on boxed values relies on the Short
     * cache, which covers only -128 to 127.
     */
    public static final Short READER_OPT_TYPE_BEST=Short.valueOf("1");//优选方式
    /**
     * The int literal narrows to short at compile time and is then autoboxed, so this holds the
     * same kind of value as Short.valueOf.
     */
    public static final Short QR_CODE_DECRYPT_DateByAES = 0x01; //根据安全时间解密二维码
    public static final Short QR_CODE_DECRYPT_AES=0x02;  //AES解密二维码
    public static final Short QR_CODE_DECRYPT_RANDOM_RSA=0x03; //随机秘钥+RSA解密二维码


    /**
     * Primitive short device-type codes, which box to Short when added to C6_SERIES_DEVICE_TYPE.
     */
    public static final short DEVICE_BIOIR_9000 = 40; //BioAdmin虹膜采集仪
    public static final short DEVICE_C6 = 400; //C6解码器
    public static final short DEVICE_DU_100 = 411; //单门箱体
    public static final short DEVICE_DU_200 = 412; //双门箱体
    public static final short DEVICE_DU_400 = 413; //四门箱体

    /**
     * C6 系列设备类型
     */
    public static final List<Short> C6_SERIES_DEVICE_TYPE = new ArrayList<>();
    static {
        // Elements are boxed Short, so contains() finds a match only when given a Short; passing
        // an int such as 400 boxes to Integer and returns false.
        C6_SERIES_DEVICE_TYPE.add(DEVICE_C6);
        C6_SERIES_DEVICE_TYPE.add(DEVICE_DU_100);
        C6_SERIES_DEVICE_TYPE.add(DEVICE_DU_200);
        C6_SERIES_DEVICE_TYPE.add(DEVICE_DU_400);
    }

    /**
     * Primitive short connection-type codes numbered 1 to 4.
     */
    public static final short COMM_TYPE_PULL_TCPIP=1;//连接类型：网络拉取
    public static final short COMM_TYPE_PULL_RS485=2;//连接类型：RS485
    public static final short COMM_TYPE_PUSH_HTTP=3;//连接类型：HTTP
    public static final short COMM_TYPE_BEST_MQTT=4;//连接类型：BEST MQTT


    /******扩展板总线类型*****/
    public static final Short EXT_BUSTYPE_RS485=Short.valueOf("1");  //RS485
    /**
     * Bus-type codes are 1 and 4 as boxed Short, parsed from strings, so compare them with equals.
     */
    public static final Short EXT_BUSTYPE_TCPIP=Short.valueOf("4");  //TCP/IP

    /******扩展板安全通道方式*****/
    public static final String EXT_BOARD_OPT_CHANNELSECTYPE="exBoardChannelSecureType";
    /**
     * Option name for the extension board password, paired with the secure-type option above it.
     */
    public static final String EXT_BOARD_OPT_CHANNELSECPWD="exBoardChannelSecurePassword";
    /**
     * String values for the secure-type option, distinct from the numeric codes elsewhere; compare
     * with equals.
     */
    public static final String EXT_BOARD_OPT_CHANNELSECTYPE_0="0";
    public static final String EXT_BOARD_OPT_CHANNELSECTYPE_1="1";
    public static final String EXT_BOARD_OPT_CHANNELSECTYPE_2="2";

    /******设置设备夏时制*****/
    public static final String DEV_PARAM_DSTFUN="dstFunOn";//0：Disable（禁用），1：Enable（启用)
    /**
     * Option names for daylight-saving on/off and the count of start/end groups.
     */
    public static final String DEV_PARAM_DSTNUM="dstValidNum";//启用DST起止时间的组数

    /******生物识别类型*****/
    public static final String BIOTYPE_COMMON="0";//普通认证
    /**
     * Biometric type codes are digit strings "0" to "9", not integers, so they must be matched as
     * strings.
     */
    public static final String BIOTYPE_FINGERPRINT="1";//指纹认证
    public static final String BIOTYPE_FACE="2";//面部认证
    public static final String BIOTYPE_VOICEPRINT="3";//声纹认证
    public static final String BIOTYPE_LRIS="4";//虹膜认证
    public static final String BIOTYPE_RETINA="5";//视网膜认证
    public static final String BIOTYPE_PALMPRINT="6";//掌纹认证
    public static final String BIOTYPE_FINGERVEIN="7";//指静脉认证
    public static final String BIOTYPE_PALMVEIN="8";//掌静脉认证
    public static final String BIOTYPE_VISIBLEFACE="9";//可见光人脸认证

    //扩展板类型
    public static final short EXT_BOARD_TYPE_IO1602=0x69; //16进2出
    /**
     * Extension board type codes as primitive short hex literals, 0x69 to 0x6B.
     */
    public static final short EXT_BOARD_TYPE_IO0216=0x6A; //2进16出
    public static final short EXT_BOARD_TYPE_IO0808=0x6B; //8进8出

    /**
     * Trigger record type codes 0 to 3; the global variants follow the per-device ones.
     */
    public static final short TRIGGER_TYPE_INTERLOCK=0;//触发记录类型为互锁
    public static final short TRIGGER_TYPE_ANTIPASSBACK=1;//触发记录类型为反潜
    public static final short TRIGGER_TYPE_GLOBAL_INTERLOCK=2;//触发记录类型为全局互锁
    public static final short TRIGGER_TYPE_GLOBAL_ANTIPASSBACK=3;//触发记录类型为全局反潜

    /**
     * Boxed Integer with the same value as the 1120 entry in LINKAGE_TRIGGER_FILTER and
     * MQTT_PERSON_EVENT.
     */
    public static final Integer EVENT_LINKCONTROL=1120;//联动控制

    /**
     * Event codes kept as Integer; membership tests use contains() with an int or Integer
     * argument.
     */
    public static final List<Integer> LINKAGE_TRIGGER_FILTER=new ArrayList<>();
    static {
        LINKAGE_TRIGGER_FILTER.add(1063);//关闭辅助
        LINKAGE_TRIGGER_FILTER.add(1120);//联动控制
        LINKAGE_TRIGGER_FILTER.add(1067);//解除门锁
        LINKAGE_TRIGGER_FILTER.add(1068);//解除门锁且不重新锁定
        LINKAGE_TRIGGER_FILTER.add(1126);//关闭输出点
        LINKAGE_TRIGGER_FILTER.add(1127);//启动输出点
        LINKAGE_TRIGGER_FILTER.add(1026);//发送开门指令
        LINKAGE_TRIGGER_FILTER.add(2061);//闪灯成功
        LINKAGE_TRIGGER_FILTER.add(2062);//闪灯失败
        LINKAGE_TRIGGER_FILTER.add(3060);//RFID卡启动外设联动
        LINKAGE_TRIGGER_FILTER.add(3061);//RFID卡取消外设联动
        LINKAGE_TRIGGER_FILTER.add(1000);//锁定恢复 1000
        LINKAGE_TRIGGER_FILTER.add(1180);//开始警戒 1000
        LINKAGE_TRIGGER_FILTER.add(1181);//解除警戒 1000
        LINKAGE_TRIGGER_FILTER.add(1130);// 输入交互闭合点 1000
        LINKAGE_TRIGGER_FILTER.add(1131);// 输入交互断开点 1000
        LINKAGE_TRIGGER_FILTER.add(1065);// 开闭辅助 1000
        LINKAGE_TRIGGER_FILTER.add(1066);// 打开辅助 1000
        LINKAGE_TRIGGER_FILTER.add(2041);// 查看实时监控中的门状态 1000
        LINKAGE_TRIGGER_FILTER.add(700);//报警消除
        LINKAGE_TRIGGER_FILTER.add(300);//打开门锁
        LINKAGE_TRIGGER_FILTER.add(500);//合法验证
        LINKAGE_TRIGGER_FILTER.add(501);//开锁时间已到
        LINKAGE_TRIGGER_FILTER.add(502);//提前开锁
        LINKAGE_TRIGGER_FILTER.add(503);//门未关正常
        LINKAGE_TRIGGER_FILTER.add(505);//密码开锁
        LINKAGE_TRIGGER_FILTER.add(506);//超级用户开锁
        LINKAGE_TRIGGER_FILTER.add(507);//普通合法开锁
        LINKAGE_TRIGGER_FILTER.add(508);//长期有效开锁
        LINKAGE_TRIGGER_FILTER.add(509);//多卡开锁
        LINKAGE_TRIGGER_FILTER.add(510);//多重卡验证
    }

    /**
     * Copies LINKAGE_TRIGGER_FILTER when this line runs; that list's static block sits above it,
     * so the copy is already filled, and moving this declaration earlier would copy an empty list.
     * Later changes to either list do not reach the other.
     */
    public static final List<Integer> GLOBAL_LINKAGE_TRIGGER_FILTER=new ArrayList<>(LINKAGE_TRIGGER_FILTER);
    static {
        // Adds global anti-passback and interlock codes on top of the copied per-device codes.
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(1124);//全局反潜
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(1125);//全局互锁
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(1069);//取消全局反潜
        // 1063 is already present from the copy, so after this add the list holds it twice;
        // contains() is unaffected.
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(1063);//取消全局互锁
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(1122);//全局反潜初始化
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(1123);//全局互锁重置
        GLOBAL_LINKAGE_TRIGGER_FILTER.add(2125);//全局互锁状态变更

        // new Integer(...) picks the remove(Object) overload; a bare int would call remove(int
        // index) and throw IndexOutOfBoundsException for an index such as 500. Each call removes
        // only the first matching element.
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(500));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(503));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(505));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(506));
        // 222 is not in the list at this point, so this call leaves it unchanged and returns
        // false.
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(222));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(501));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(507));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(508));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(502));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(700));
        // Only 1130 is dropped; 1131 from the copied list stays in the global filter.
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(1130));
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(2061));
        // After these removals the global list keeps 509 and 510, which are not removed.
        GLOBAL_LINKAGE_TRIGGER_FILTER.remove(new Integer(2062));
    }

    /******多点无线事件*****/
    public static final List<Integer> MULTIPLE_POINT_EVENT=new ArrayList<>();
    /**
     * 1131 and 2061 here equal codes that appear in the trigger filter lists above.
     */
    public static final int BACK_VERIFY_SOFT=1131;//后台验证
    public static final int BACK_VERIFY_SOFT_FAIL=2061;//后台验证失败

    static {
        // The list holds a single wireless multi-point event code.
        MULTIPLE_POINT_EVENT.add(2205); // 设备无线多点信息
    }

    /******所有辅助报警类型*****/
    public static final List<Integer> AUXOUT_EVENT=new ArrayList<>();
    static {
        // Auxiliary-output event codes as Integer.
        AUXOUT_EVENT.add(1126);//关闭输出点
        AUXOUT_EVENT.add(1127);//启动输出点
        AUXOUT_EVENT.add(1065);//打开辅助
        AUXOUT_EVENT.add(1066);//关闭辅助
        AUXOUT_EVENT.add(1076);//报警消除
        AUXOUT_EVENT.add(1077);//打开门锁
        AUXOUT_EVENT.add(2025);//门日志
    }

    /******所有扩展板报警类型*****/
    public static final List<Integer> EXTBOARD_EVENT=new ArrayList<>();
    static {
        // 1010, 1161, 3041 and 3043 also appear in DEVICE_EVENT, so one code can match more than
        // one category list.
        EXTBOARD_EVENT.add(1010);//门磁安装报警
        EXTBOARD_EVENT.add(1161);//进入报警
        EXTBOARD_EVENT.add(1162);//退出报警
        EXTBOARD_EVENT.add(3041);//拆除警报
        EXTBOARD_EVENT.add(3043);//485接入故障
        EXTBOARD_EVENT.add(3044);//运行故障
        EXTBOARD_EVENT.add(3045);//电源故障
    }

    /******所有设备报警类型*****/
    public static final List<Integer> DEVICE_EVENT=new ArrayList<>();
    static {
        // Device event codes; membership tests against these lists are not mutually exclusive.
        DEVICE_EVENT.add(1000);//锁定恢复
        DEVICE_EVENT.add(1008);//红外报警
        DEVICE_EVENT.add(1010);//门磁安装报警
        DEVICE_EVENT.add(1011);//短接安装报警
        DEVICE_EVENT.add(1180);//开始警戒
        DEVICE_EVENT.add(1181);//解除警戒
        DEVICE_EVENT.add(1001);//开锁时间已过
        DEVICE_EVENT.add(1002);//关闭开门记录
        DEVICE_EVENT.add(1003);//门角打开从开门到关门的超时报警
        DEVICE_EVENT.add(1004);//强制开门
        DEVICE_EVENT.add(1005);//防劫持报警
        DEVICE_EVENT.add(1006);//门未关时的超时报警
        DEVICE_EVENT.add(1007);//超时未锁定报警
        // 3125 is added here and again at the end of the block, so it appears twice; contains() is
        // unaffected.
        DEVICE_EVENT.add(3125);//反潜报警
        DEVICE_EVENT.add(1101);//互锁报警
        DEVICE_EVENT.add(1161);//进入报警
        DEVICE_EVENT.add(2000);//读头保拆报警
        DEVICE_EVENT.add(2001);//强拆报警
        DEVICE_EVENT.add(2002);//掉线报警
        DEVICE_EVENT.add(2003);//胁迫服务器时钟报警
        DEVICE_EVENT.add(2004);//固件报警
        DEVICE_EVENT.add(2005);//DB初始化报警
        DEVICE_EVENT.add(2006);//硬件故障包刘通道
        DEVICE_EVENT.add(3000);//输入交互主机故障
        DEVICE_EVENT.add(3001);//输入交互电源欠压
        DEVICE_EVENT.add(3002);//输入交互干糊
        DEVICE_EVENT.add(3003);//输入交互主机对码错误
        DEVICE_EVENT.add(3004);//输入交互强拆
        DEVICE_EVENT.add(3005);//输入交互外部短接
        DEVICE_EVENT.add(3020);//火警
        DEVICE_EVENT.add(3041);//拆除警报
        DEVICE_EVENT.add(3080);//电源故障
        DEVICE_EVENT.add(3081);//电力中断
        DEVICE_EVENT.add(3043);//485接入故障
        DEVICE_EVENT.add(3060);//RFID卡启动外设联动
        DEVICE_EVENT.add(3061);//RFID卡取消外设联动
        DEVICE_EVENT.add(3123);// 服务器内故障
        DEVICE_EVENT.add(3124);// 设备输入故障
        DEVICE_EVENT.add(3125);// 群组互锁报警
    }

    /******所有辅助输入报警类型*****/
    public static final List<Integer> AUXIN_EVENT=new ArrayList<>();
    static {
        // Auxiliary-input event codes as Integer.
        AUXIN_EVENT.add(1102);//设备无线电池低电量
        AUXIN_EVENT.add(1103);//设备无线电池电量耗尽
        AUXIN_EVENT.add(2023);//登记丢失或损坏
        AUXIN_EVENT.add(3082);//备用电源切换
        AUXIN_EVENT.add(3083);//第三方设备在线
    }

    /******审批状态码*****/
    public static final Integer APPROVAL_STATUS_EXECUTE=0;//待执行
    /**
     * Approval status codes 0 to 2 as boxed Integer; compare with equals.
     */
    public static final Integer APPROVAL_STATUS_PASS=1;//已同意
    public static final Integer APPROVAL_STATUS_REJECT=2;//已拒绝

    /******RS485协议类型*****/
    public static final Short RS485_PROTOCOL_TYPE_OSDP=Short.valueOf("0");
    /**
     * RS485 protocol codes 0, 1 and 20 as boxed Short.
     */
    public static final Short RS485_PROTOCOL_TYPE_ARMATURARS485=Short.valueOf("1");
    public static final Short RS485_PROTOCOL_TYPE_APERIO=Short.valueOf("20");

    /******门磁状态*
     * 0:None,
     *20:Not Open门磁未开启,
     *21:Open 门磁开启,
     *****/
    public static final Short DOOR_SENSOR_NONE=Short.valueOf("0");
    /**
     * Door sensor states 0, 20 and 21 as boxed Short; equals works for any of them.
     */
    public static final Short DOOR_SENSOR_CLOSE=Short.valueOf("20");
    public static final Short DOOR_SENSOR_OPEN=Short.valueOf("21");

    /******输入点状态*
     * 0:None,
     * 1:Normal open,
     * 2:Normal closed
     *****/
    public static final Short INPUT_STATE_NONE=Short.valueOf("0");
    /**
     * Input point states 0 to 2 as boxed Short.
     */
    public static final Short INPUT_STATE_NORMAL_OPEN=Short.valueOf("1");
    public static final Short INPUT_STATE_NORMAL_CLOSE=Short.valueOf("2");

    /**
     * -1 as a boxed Short marks a device as offline, outside the range of the other state codes.
     */
    public static final Short DEV_STATE_OFFLIE=Short.valueOf("-1");//设备离线

    /**
     * Background verify mode values as digit strings "0" to "2".
     */
    public static final String DEV_BGVERIFYMODE_DISABLE = "0";
    public static final String DEV_BGVERIFYMODE_SOFTWARE = "1";
    public static final String DEV_BGVERIFYMODE_P2P = "2";

    /**
     * Result codes "0" to "6" as strings.
     */
    public static final String DEV_BGVERIFY_RESULT_0 = "0";
    public static final String DEV_BGVERIFY_RESULT_1 = "1";
    public static final String DEV_BGVERIFY_RESULT_2 = "2";
    public static final String DEV_BGVERIFY_RESULT_3 = "3";
    public static final String DEV_BGVERIFY_RESULT_4 = "4";
    public static final String DEV_BGVERIFY_RESULT_5 = "5";
    public static final String DEV_BGVERIFY_RESULT_6 = "6";

    /**
     * Authorization states "0" to "2" as strings.
     */
    public static final String DEVICE_UNAUTHORIZE = "0";
    public static final String DEVICE_AUTHORIZING = "1";
    public static final String DEVICE_AUTHORIZED = "2";

    /**
     * Master/slave settings "0" to "2" as strings, with "0" for cancel.
     */
    public static final String ACC_MASTERSLAVE_CONFIG_CANCEL = "0";
    public static final String ACC_MASTERSLAVE_CONFIG_MASTER = "1";
    public static final String ACC_MASTERSLAVE_CONFIG_SLAVE = "2";

    //通信方式
    public static final String ACC_SERIAL_PROTOCOL_SUPPORT = "iotProtocolSupport";

    //最大联动设备
    public static final int P2P_DEV_MAX_LIMIT = 6;

    /**
     * A separate list built from scratch, not copied; it keeps codes such as 500 to 508 and 1130,
     * which were removed from GLOBAL_LINKAGE_TRIGGER_FILTER.
     */
    public static final List<Integer> GLOBAL_LINKAGE_TRIGGER_PER_FILTER=new ArrayList<>();
    static {
        // Low codes 0 to 232 sit in the same Integer list as the event codes from 500 upward, so a
        // lookup cannot tell which group a value came from.
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(0); //常闭
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(1); //常开

        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(2); //刷卡通行
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(3); //刷卡+密码通行

        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(21); //仅管理员
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(22); //仅密码
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(23); //仅卡
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(24); //密码或卡
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(25); //卡加密码
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(26); //管理员或密码
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(29); //指定人通行

        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(39); //父卡验证
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(41); //多卡开门
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(48); //互锁验证属性
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(68); //指纹加密码
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(69); //管理员加指纹
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(101); //指纹
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(208); //提醒设置
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(222); //行为检测
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(223); //一天内第一次通行
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(232); //禁止全部通行

        // Here 508 carries a different trailing note than in LINKAGE_TRIGGER_FILTER; the numeric
        // code is what contains() compares.
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(500); //合法验证
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(501); //开锁时间已到
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(502); //提前开锁
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(503); //门未关
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(505); //密码开锁
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(506); //超级用户解锁
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(507); //普通合法开锁
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(508); //禁止开锁

        // Remote, software and interlock door-open codes here match OPEN_DOOR_STATUS.
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(1021); //远程开门
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(1023); //软件开门
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(1024); //互锁开门
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(1026); //发送开门指令
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(1063); //关闭辅助
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(1070); //APB反潜
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(1071); //跨区域
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(1072); //开门外超时
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(1130); //输入交互闭合点
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(1134); //无线门磁puf开始警戒状态
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(2021); //远程关门
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(2041); //查看实时监控的门状态
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(2042); //外部输出点
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(2043); //内部输出点
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(2064); //设备开关门状态变化
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(2120); //输入交互输出点开启
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(2121); //输入交互输出点关闭
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(2122); //输入交互状态变化
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(2124); //无线门磁puf状态变化
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(2126); //反潜应答组
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(2060); //无线门磁超时无应答
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(2063); //设备闪灯
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(3021); //通行
        GLOBAL_LINKAGE_TRIGGER_PER_FILTER.add(3122); //输入交互设备掉线
    }


    /**
     * Each of its three codes also appears in GLOBAL_LINKAGE_TRIGGER_PER_FILTER.
     */
    public static final List<Integer> OPEN_DOOR_STATUS=new ArrayList<>();
    static {
        OPEN_DOOR_STATUS.add(1021);//远程开门
        OPEN_DOOR_STATUS.add(1023);//软件开门
        OPEN_DOOR_STATUS.add(1024);//互锁开门
    }


    /**
     * 区分事件
     */
    public static final Map<Short, Integer> MQTT_EVENT_OFFSET = new HashMap<>(4);

    static {
        // Keys are Short: get((short) 1) returns 2000, while get(1) boxes to Integer and returns
        // null.
        MQTT_EVENT_OFFSET.put((short)0, 1000);//自带维护模块事件
        MQTT_EVENT_OFFSET.put((short)1, 2000);//门禁事件
        MQTT_EVENT_OFFSET.put((short)2, 3000);//联动事件
    }


    /**
     * Double-brace initialization makes an anonymous ArrayList subclass whose instance initializer
     * fills it; it is created in a static context, so it holds no enclosing instance.
     */
    public static final List<Short> MQTT_PERSON_EVENT = new ArrayList<Short>() {
        {
            // Elements are Short, so contains((short) 1021) is true while contains(1021) with an
            // int returns false.
            add((short)223);
            add((short)501);
            add((short)507);
            add((short)508);
            add((short)1021);
            add((short)1022);
            add((short)1023);
            add((short)1024);
            add((short)1025);
            add((short)1063);
            add((short)1070);
            add((short)1071);
            add((short)1072);
            add((short)1120);
            add((short)1130);
            add((short)1134);
            add((short)2021);
            add((short)2040);
            add((short)2041);
            add((short)2042);
            add((short)2043);
            add((short)2120);
            add((short)2121);
            add((short)2124);
            add((short)2126);
            add((short)2060);
            add((short)2061);
            add((short)2062);
            add((short)2063);
            add((short)2122);
            // 3021 is the last entry, ending the list of 31 person-related event codes.
            add((short)3021);
        }
    };
}
