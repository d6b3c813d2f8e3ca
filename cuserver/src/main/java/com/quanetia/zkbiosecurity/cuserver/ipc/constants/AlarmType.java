/*
 * Integer alarm type codes grouped in numeric bands. Below 100 are device, disk, optical module
 * and perimeter alarms; from 100 video analytics and image diagnostics. 200–201 are plate capture
 * results, 300–314 certificate and account alarms, and 400–406 traffic perception. From 500 come
 * cascade and other alarms up to 562. Each constant is a compile-time constant copied into every
 * class that reads it, so renumbering one means recompiling those callers too. The numbering is
 * sparse, so a value in a gap matches no name here.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.constants;

public class AlarmType {
    /**
     * Codes 1–10 are general device and detection alarms. Only the assigned number matters, so the
     * order of these declarations has no effect on the values.
     */
    public static final int PU_ALARM_TYPE_DI = 1;//开关量报警(光纤告警)
    public static final int PU_ALARM_TYPE_DISK_FULL = 2;//硬盘满告警
    public static final int PU_ALARM_TYPE_NO_SIGNAL = 3;//无信号告警
    public static final int PU_ALARM_TYPE_MOVE_DETECTION = 4;//移动侦测
    public static final int PU_ALARM_TYPE_DISK_FAULT = 5;//硬盘错误告警
    public static final int PU_ALARM_TYPE_SHIELD = 6;//遮挡告警
    public static final int PU_ALARM_TYPE_NETWORK_INTERRUPT = 7;//网络断开
    public static final int PU_ALARM_TYPE_IP_ADDRESS_CONFLICT = 8;//IP地址冲突
    /**
     * The 0–3 states in the note belong to a separate enumeration, not to this code range, so a
     * state of 2 there does not mean PU_ALARM_TYPE_DISK_FULL.
     */
    public static final int PU_ALARM_TYPE_TEMPERATURE = 9;//温度异常告警  参考BODY_TEMPERATURE_ALARM枚举值 即：0-表示正常状态；1-表示低温报警；2-表示高温报警；3-表示微高温报警；
    public static final int PU_ALARM_TYPE_FACE_DETECTION = 10;//人脸检测告警日志
    /**
     * Codes 11–18 carry the Z001–Z008 perimeter tags in order. 15–18 share the Z005–Z008 tags that
     * AreaDetectionType numbers 0–3.
     */
    public static final int PU_ALARM_TYPE_INVADE = 11;//周界闯入入侵 Z001
    public static final int PU_ALARM_TYPE_COUNT = 12;//计数Z002
    public static final int PU_ALARM_TYPE_DISTURB = 13;//周界扰动(隧道扰动）Z003
    public static final int PU_ALARM_TYPE_TRIPWIRE = 14;//周界入侵绊线 Z004
    public static final int PU_ALARM_TYPE_INTRUSION = 15;//周界入侵区域 Z005
    public static final int PU_ALARM_TYPE_HOVER = 16;//周界徘徊 Z006
    public static final int PU_ALARM_TYPE_LEGACY = 17;//周界遗留 Z007
    public static final int PU_ALARM_TYPE_REMOVE = 18; //周界移除 Z008
    /**
     * Numbering jumps from 18 to 30, so values 19–29 have no name.
     */
    public static final int PU_ALARM_TYPE_MEDIA_INTERRUPT = 30;//模拟流断开
    public static final int PU_ALARM_TYPE_DISK_EXCEPTION = 31;//硬盘分区异常
    public static final int PU_ALARM_TYPE_AUDIO_EXCEPTION = 32;//双路音频异常
    public static final int PU_ALARM_TYPE_STORAGE_FAIL = 33;//录像存储失败
    public static final int PU_ALARM_TYPE_RECORDING_JOBSTATE = 34;//录像任务状态
    public static final int PU_ALARM_TYPE_DEV_TEMPE = 35;//设备温度过高
    public static final int PU_ALARM_TYPE_LOG_WR = 36;//日志报错
    public static final int PU_ALARM_TYPE_PTZ_CONFIG_WR = 37;//PTZ配置报错

    /**
     * Codes 38–39 and several later ones, such as 57, 66, 314 and 406, are marked in their notes
     * as limited to one device family.
     */
    public static final int PU_ALARM_TYPE_FAN_PWR_BLOCKED = 38; // 风扇电流过大告警 (强照专用)
    public static final int PU_ALARM_TYPE_FAN_HEC_BLOCKED = 39; // 风扇参数异常告警 (强照专用)

    /**
     * Codes 40–53 form the optical module group with highs and lows alternating. Each even code is
     * a high alarm and the next odd code its low counterpart, e.g. 42 voltage high and 43 voltage
     * low.
     */
    public static final int PU_ALARM_TYPE_SFP_TEMP_HIGH = 40; //光模块温度过高告警 EPON交换机
    public static final int PU_ALARM_TYPE_SFP_TEMP_LOW = 41; //光模块温度过低告警 EPON交换机
    public static final int PU_ALARM_TYPE_SFP_VOL_HIGH = 42; //光模块电压过高告警 EPON交换机
    public static final int PU_ALARM_TYPE_SFP_VOL_LOW = 43; //光模块电压过低告警 EPON交换机
    public static final int PU_ALARM_TYPE_SFP_BIAS_HIGH = 44; //光模块偏执电流过大告警 EPON交换机
    public static final int PU_ALARM_TYPE_SFP_BIAS_LOW = 45; //光模块偏执电流过小告警 EPON交换机
    public static final int PU_ALARM_TYPE_SFP_TX_PWR_HIGH = 46; //光模块发送功率过高告警 EPON交换机
    public static final int PU_ALARM_TYPE_SFP_TX_PWR_LOW = 47; //光模块发送功率过低告警 EPON交换机
    public static final int PU_ALARM_TYPE_SFP_RX_PWR_HIGH = 48; //光模块接收功率过高告警 EPON交换机
    public static final int PU_ALARM_TYPE_SFP_RX_PWR_LOW = 49; //光模块接收功率过低告警 EPON交换机

    public static final int PU_ALARM_TYPE_SFP_LASER_TEMP_HIGH = 50; //光模块激光器温度过高告警 EPON交换机
    public static final int PU_ALARM_TYPE_SFP_LASER_TEMP_LOW = 51; //光模块激光器温度过低告警 EPON交换机
    public static final int PU_ALARM_TYPE_SFP_TEC_CURRENT_HIGH = 52; //光模块TEC制冷电流过高告警 EPON交换机
    public static final int PU_ALARM_TYPE_SFP_TEC_CURRENT_LOW = 53; //光模块TEC制冷电流过低告警 EPON交换机
    public static final int PU_ALARM_TYPE_DISC_PULLOUT = 54;  //硬盘拔出告警
    public static final int PU_ALARM_TYPE_LIGHT_SENSOR_INCVALID = 55; //光照传感器异常
    public static final int PU_ALARM_TYPE_EXTERNAL_POWER_DOWN = 56; //外部掉电
    public static final int PU_ALARM_TYPE_WIPER_FAILURE_ALARM = 57;//雨刷出错报警（强照专用）
    /**
     * 58 also belongs to the optical module group although it comes after 54–57, so a range test
     * on 40–53 does not catch it.
     */
    public static final int PU_ALARM_TYPE_SFP_NOT_EXIST = 58; //光模块不存在EPON交换机
    public static final int PU_ALARM_TYPE_TYPE_PTOPT_HOR_FAIL = 59;//   水平云台故障
    public static final int PU_ALARM_TYPE_TYPE_PTOPT_VER_FAIL = 60;//   垂直云台故障
    /**
     * 61 is skipped between the pan-tilt failures at 59–60 and the ITS device group at 62–65.
     */
    public static final int PU_ALARM_TYPE_ITS_RADAR_EXCEPTION_ALARM = 62;  /* 雷达异常 (ITS) */
    public static final int PU_ALARM_TYPE_ITS_IOCOIL_EXCEPTION_ALARM = 63; /* IO线圈异常 (ITS) */
    public static final int PU_ALARM_TYPE_ITS_485COIL_EXCEPTION_ALARM = 64;/* 485线圈异常 (ITS) */
    public static final int PU_ALARM_TYPE_ITS_REDTOR_EXCEPTION_ALARM = 65; /* 逃逸红灯异常 (ITS) */
    public static final int PU_ALARM_TYPE_LENS_FAILURE_ALARM = 66;//镜头故障报警（强照专用）

    /**
     * From 100 the codes cover audio changes, area and motion analytics, CPU and memory load, and
     * image diagnostics. 102–104 carry the same enter, exit and fast-move meanings as
     * AreaDetectionType 4–6.
     */
    public static final int PU_ALARM_TYPE_AUDIO_UP = 100;//声音陡升告警
    public static final int PU_ALARM_TYPE_AUDIO_DOWN = 101;//声音陡降告警
    public static final int PU_ALARM_TYPE_ENTER = 102;//进入区域报警
    public static final int PU_ALARM_TYPE_EXIT = 103;//离开区域报警
    public static final int PU_ALARM_TYPE_FASTMOVE = 104;//快速运动报警
    public static final int PU_ALARM_TYPE_CPU_HIGHT = 105;//CPU使用率超过告警阈值
    public static final int PU_ALARM_TYPE_MEM_HIGHT = 106;//内存使用率超过告警阈值
    public static final int PU_ALARM_TYPE_SCENECHANGE = 107;//场景变更告警
    public static final int PU_ALARM_TYPE_AUTOTRACKING = 108;//自动跟踪告警
    public static final int PU_ALARM_TYPE_OUTOFFOCUS_DETECT = 109;// 虚焦检测告警
    public static final int PU_ALARM_TYPE_CROWD_ANALYSIS = 110;//人群密度检测报警
    /**
     * 111–116 are the video quality diagnostics, one code per image defect.
     */
    public static final int PU_ALARM_TYPE_SHAKE_DIAGNOSIS = 111;//抖动异常
    public static final int PU_ALARM_TYPE_FROZEN_DIAGNOSIS = 112;//画面冻结异常
    public static final int PU_ALARM_TYPE_SNOW_NOISE_DIAGNOSIS = 113;//雪花噪声异常
    public static final int PU_ALARM_TYPE_STRIPENOISE_DIAGNOSIS = 114;//条带噪声异常
    public static final int PU_ALARM_TYPE_BRIGHT_DIAGNOSIS = 115;//亮度异常
    public static final int PU_ALARM_TYPE_COLORCAST_DIAGNOSIS = 116;//偏色异常
    public static final int PU_ALARM_TYPE_CAR_DETECTION = 117;//车辆检测报警
    public static final int PU_ALARM_TYPE_HUMAN_COUNT = 118;//人数统计
    public static final int PU_ALARM_TYPE_FD_DL = 119;/*人脸识别上报新增信息的告警*/
    /**
     * 120 has no name, and 126–129 are unused before 130. 122 and 110 both carry crowd density
     * notes, so matching one code does not catch the other.
     */
    public static final int PU_ALARM_TYPE_QUEUE_DETECT = 121;  /* 排队检测报警 */
    public static final int PU_ALARM_TYPE_CROWD_DENSITY_DETECT = 122;  /* 人群密度检测报警 */
    public static final int PU_ALARM_TYPE_ILLEGAL_PARKING = 123;  /* 车辆违章停车报警 */
    public static final int PU_ALARM_TYPE_VLPR_TRAFFIC_CONGESTION = 124;  /* 车辆拥堵报警 */
    public static final int PU_ALARM_TYPE_TRAFFIC_CONGESTION = 125;  /* 交通拥堵报警 */
    public static final int PU_ALARM_TYPE_FACE_RECOGNITION = 130; /*人脸识别事件*/

    public static final int PU_LPR_CAPTURE_RES = 200; /*车牌详细信息*/
    public static final int PU_MANUAL_LPR_CAPTURE_RES = 201; /*手动抓拍车牌详细信息*/

    /**
     * 300–314 report certificate expiry and account or access events. Expired and will-expire
     * pairs sit on consecutive codes: 300/301, 302/303 and 311/312.
     */
    public static final int PU_ALARM_TYPE_HTTPS_CERT_EXPIRE = 300;//https证书过期
    public static final int PU_ALARM_TYPE_HTTPS_CERT_WILL_EXPIRE = 301;//https证书快过期
    public static final int PU_ALARM_TYPE_DOT1X_CERT_EXPIRE = 302; //客户端证书过期
    public static final int PU_ALARM_TYPE_DOT1X_CERT_WILL_EXPIRE = 303; //客户端证书快过期
    public static final int PU_ALARM_TYPE_SDK_PWD_STILL_INITIAL_PWD = 304; //还在使用SDK账号的初始密码
    public static final int PU_AlARM_TYPE_PTZ_MOVE = 305;//PTZ Move alarm
    public static final int PU_ALARM_TYPE_SSH_OPEN = 306;//ssh连接开启
    public static final int PU_ALARM_TYPE_SDK_USR_LOCK = 307;//SDK账号锁定
    public static final int PU_ALARM_TYPE_WEB_USR_LOCK = 308;//web用户锁定
    public static final int PU_ALARM_TYPE_ONVIF_USR_LOCK = 309;//onvif用户锁定
    public static final int PU_ALARM_TYPE_GENETEC_USR_LOCK = 310;//genetec协议用户登录锁定
    public static final int PU_ALARM_TYPE_DOT1X_CA_CERT_EXPIRE = 311;//CA证书过期
    public static final int PU_ALARM_TYPE_DOT1X_CA_CERT_WILL_EXPIRE = 312;//CA证书快过期
    public static final int PU_ALARM_TYPE_WEB_PWD_EXPIRE = 313;//外部设备国标登录密码过期
    public static final int PU_ALARM_TYPE_ATTITUDE_ABNORMAL = 314; //姿态异常告警（强照专用）

    // visual.engine ITS感知告警处理
    public static final int PU_ALARM_TYPE_VE_ILLEGAL_PARKING = 400; /* ITS感知 违章停车告警 */
    public static final int PU_ALARM_TYPE_VE_ON_VEHICLE_LANE = 401; /* ITS感知 机动车占用非机动车道 */
    public static final int PU_ALARM_TYPE_VE_ON_NONEVEHICLE_LANE = 402;  /* ITS感知 非机动车占用机动车道 */
    public static final int PU_ALARM_TYPE_VE_PRESSING_LINE = 403;  /* ITS感知 实线变道 */
    public static final int PU_ALARM_TYPE_VE_WRONG_DIRECTION = 404; /* ITS感知 道路逆行 */
    /**
     * 405 has no name, so this code follows 404 directly.
     */
    public static final int PU_ALARM_TYPE_VE_REVERSE = 406; /* 倒车 （强照专用）*/

    //级联相关告警处理
    public static final int PU_ALARM_TYPE_SLAVE_RTSP_KEEP_ALIVE_FAIL = 500; /* 级联rtsp保活失败 */

    /**
     * Cascade codes jump from 500 to 506, leaving 501–505 without names.
     */
    public static final int PU_ALARM_TYPE_SLAVE_STREAM_NORMAL = 506;  /* 级联音视频流正常 */

    public static final int PU_ALARM_TYPE_WIFI_ALARM = 550; /* wifi告警 */

    public static final int PU_ALARM_TYPE_UPDATE_ROLLBACK_ALARM = 560; /* 非法升级回滚 */
    /**
     * ALL is one below MAX, so MAX (562) exceeds every code here. An array of length MAX can be
     * indexed by any of them, though many slots match no name because of the gaps.
     */
    public static final int PU_ALARM_TYPE_ALL = 561;
    public static final int PU_ALARM_TYPE_MAX = 562; //必须位于最后一个

}
