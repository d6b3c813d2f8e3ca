/*
 * Defines each licensable module as a constant carrying a numeric id, the ModuleCode whose string
 * serves as the license code, a count-limit flag, a ModuleType and a totalLicense flag. Static
 * lookups scan values() linearly to translate between a code string, an id and the constant, and
 * return null when nothing matches. Instance getters expose these attributes, and getCode
 * delegates to the ModuleCode, so the code string comes from ModuleCode rather than from the
 * constant name.
 */
package com.quanetia.zkbiosecurity.guard.license.bean;

public enum Module {

	/**
	 * Each constant passes id, ModuleCode, numberLimit and ModuleType, plus totalLicense in the
	 * five-argument form; entries without it keep totalLicense false. Declaration order is not id
	 * order: for example MODULE_ACC_PULL (10) follows MODULE_HOTEL (15). Every lookup returns the
	 * first match in this order, so a new constant needs an id and code that no existing entry
	 * uses.
	 */
	MODULE_VID(11, ModuleCode.VID, false, ModuleType.BUSSINESS),//VID

	MODULE_ELE(12, ModuleCode.ELE, false, ModuleType.BUSSINESS,true),       // 电梯
	MODULE_ELE_DCS(50, ModuleCode.ELEDCS, false, ModuleType.EXTEND),//奥的斯协议
	MODULE_ELE_DCS_QUANTITY(96, ModuleCode.ELEDCSQUANTITY, false, ModuleType.EXTEND),//电梯数量

	MODULE_VIS(13, ModuleCode.VIS, false, ModuleType.BUSSINESS, true), // 访客
	MODULE_PAT(14, ModuleCode.PAT, false, ModuleType.BUSSINESS,true), // 巡更

	MODULE_HOTEL(15, ModuleCode.HOTEL, false, ModuleType.BUSSINESS,true), // 客房管理
	MODULE_ACC_PULL(10, ModuleCode.PULL, false, ModuleType.LICENSE, true), // 基于h601设备的门禁
	MODULE_ACC_ADVANCED(16, ModuleCode.ACCADVANCED, true, ModuleType.LICENSE), // 针对新的门禁服务
	MODULE_ACC_PUSH(17, ModuleCode.PUSH, false, ModuleType.LICENSE, true), // promodule
	MODULE_ACC_C3(18, ModuleCode.C3, false, ModuleType.LICENSE),
	MODULE_LED(19, ModuleCode.LED, false, ModuleType.EXTEND),

	MODULE_PARK(21, ModuleCode.PARK, false, ModuleType.BUSSINESS,true),                                          						// 停车场
	MODULE_PARKTICKET(112, ModuleCode.PARKTICKET, false, ModuleType.EXTEND,true),// 基于h601的停车票据打印
	MODULE_ATT(20, ModuleCode.ATT, false, ModuleType.BUSSINESS,true), // 人事考勤

	MODULE_ACC_ATT(22, ModuleCode.ACCATT, false, ModuleType.EXTEND,true), // 人事考勤
	MODULE_ARTECO(23, ModuleCode.ARTECO, false, ModuleType.EXTEND),    // H601的扩展模块
	MODULE_C2P(24, ModuleCode.C2P, false, ModuleType.EXTEND),                        // 停车场
	MODULE_OCR(25, ModuleCode.OCR, false, ModuleType.EXTEND),
	MODULE_AD(26, ModuleCode.AD, true, ModuleType.EXTEND),
	MODULE_PRINTCARD(27, ModuleCode.PRINTCARD, false, ModuleType.EXTEND),

	MODULE_API(28, ModuleCode.API, true, ModuleType.EXTEND),          // api接口

	MODULE_APP(29, ModuleCode.APP, false, ModuleType.EXTEND),         //APP远程开门

	MODULE_APPPERS(76, ModuleCode.APPPERS, false, ModuleType.EXTEND),         //APP人员添加

	MODULE_PERS_ID_READER(30, ModuleCode.PERSIDREADER, false, ModuleType.EXTEND),
	MODULE_VIS_OCR(31, ModuleCode.VISOCR, false, ModuleType.EXTEND),
	MODULE_VIS_ID_READER(32, ModuleCode.VISIDREADER, false, ModuleType.EXTEND),
	MODULE_VIS_PRINT_CARD(33, ModuleCode.VISPRINTCARD, false, ModuleType.EXTEND),
	MODULE_HOTEL_OCR(34, ModuleCode.HOTELOCR, false, ModuleType.EXTEND),
	MODULE_HOTEL_ID_READER(35, ModuleCode.HOTELIDREADER, false, ModuleType.EXTEND),
	MODULE_HOTEL_PRINT_CARD(36, ModuleCode.HOTELPRINTCARD, false, ModuleType.EXTEND),

	MODULE_SYSTEM_PERS(37, ModuleCode.SYSTEMPERS, false, ModuleType.EXTEND),//人员管理权限（系统）
	MODULE_SYSTEM_DEPARTMENT(38, ModuleCode.SYSTEMDEPARTMENT, false, ModuleType.EXTEND),//部门管理权限（系统）
	MODULE_SYSTEM_AREA(39, ModuleCode.SYSTEMAREA, false, ModuleType.EXTEND),//区域管理权限（系统）
	MODULE_PARKING_LPR_CAMERA(40, ModuleCode.PARKINGLPRCAMERA, false, ModuleType.EXTEND,true),//基于h601的车牌摄像机扩展
	MODULE_ACCESS_CONTROL_DOOR(41, ModuleCode.ACCESSCONTROLDOOR, false, ModuleType.EXTEND),

	//H601的POS
	MODULE_POS(42, ModuleCode.POS, false, ModuleType.BUSSINESS,true),

	//LCD显示
	MODULE_LCD(48, ModuleCode.LCD, true, ModuleType.EXTEND),// 远程命令之LCD显示
	MODULE_CARD_CONTROL(49, ModuleCode.CARDCONTROL, true, ModuleType.EXTEND),// 停车计费的人卡部分参数
	MODULE_PID(54, ModuleCode.PID, false, ModuleType.BUSSINESS, true),      //人证核验

	MODULE_PSG(55, ModuleCode.PSG, false, ModuleType.BUSSINESS, true),      //安检
	MODULE_INS(57, ModuleCode.INS, false, ModuleType.BUSSINESS, true),      //保险箱
	MODULE_INS_ATT(58, ModuleCode.INSATT, false, ModuleType.EXTEND, true),  //保险箱盘库

	MODULE_AI(59, ModuleCode.AI, false, ModuleType.BUSSINESS, true),        //智能识别模块

	MODULE_PID_ATT(60, ModuleCode.PIDATT, false, ModuleType.EXTEND, true),  //人证核验盘库

	MODULE_HOTEL_SIGNATURE(43, ModuleCode.HOTELSIGNATURE, false, ModuleType.EXTEND),
	MODULE_VIS_SIGNATURE(44, ModuleCode.VISSIGNATURE, false, ModuleType.EXTEND),
	MODULE_MIDDLE_TABLE(61, ModuleCode.MIDDLETABLE, true, ModuleType.EXTEND),

	MODULE_POSID(62, ModuleCode.POSID, false, ModuleType.BUSSINESS, true),      //消费终端模块
	MODULE_VMS(63, ModuleCode.VMS, false, ModuleType.BUSSINESS),// 车辆管理
	MODULE_OA(64, ModuleCode.OA, true, ModuleType.BUSSINESS),//OA办公

	MODULE_ICM(65, ModuleCode.ICM, false, ModuleType.BUSSINESS),//智慧图书馆
	MODULE_VIS_ADVANCED(45, ModuleCode.VISADVANCED, true, ModuleType.EXTEND),// Gateway访客个数


	MODULE_GSMGPRSMODEM(69, ModuleCode.GSMGPRSMODEM, true, ModuleType.EXTEND),

	MODULE_THIRDSMS(47, ModuleCode.THIRDSMS, false, ModuleType.LICENSE),//三方短信控制(授权)

	MODULE_VMS_ATT(67, ModuleCode.VMSATT, false, ModuleType.EXTEND,true),// 车辆盘点
	MODULE_LINE(68, ModuleCode.LINE, true, ModuleType.EXTEND),// 巡线

	MODULE_CVA(70, ModuleCode.CVA, true, ModuleType.BUSSINESS),// 食堂模块

	MODULE_ASSETS(72, ModuleCode.ASSETS, false, ModuleType.EXTEND),    // 综合资产（分板）

	MODULE_FENCE(73, ModuleCode.FENCE, false, ModuleType.BUSSINESS),        //电子围栏
	MODULE_DIGIFORT(66, ModuleCode.DIGIFORT, false, ModuleType.EXTEND),//护创
	MODULE_VID_ATT(71, ModuleCode.VIDATT, false, ModuleType.EXTEND,true),// 动态盘点
	MODULE_ESDC(74, ModuleCode.ESDC, true, ModuleType.BUSSINESS,true),// 动态签到
	MODULE_ESDC_ATT(113, ModuleCode.ESDCATT, false, ModuleType.EXTEND,true),// 动态签到考勤
	MODULE_APT(75, ModuleCode.APT, true, ModuleType.BUSSINESS,true),// 公寓管理

	MODULE_DEV_TOTAL_COUNT(78, ModuleCode.DEVTOTALCOUNT, false, ModuleType.BUSSINESS),// 设备总数
	MODULE_IVS(79, ModuleCode.IVS, false, ModuleType.BUSSINESS),// 智慧视频
	MODULE_IVS_ATT(80, ModuleCode.IVSATT, false, ModuleType.EXTEND,true),// 智慧视频盘库
	MODULE_PSG_ATT(81, ModuleCode.PSGATT, false, ModuleType.EXTEND,true),//安检盘点
	MODULE_WHATSAPP(94, ModuleCode.WHATSAPP, true, ModuleType.EXTEND),

	MODULE_SIS(104, ModuleCode.SIS, false, ModuleType.BUSSINESS, true),// 电子班牌
	MODULE_OAMEET(105, ModuleCode.OAMEET, false, ModuleType.BUSSINESS, true),// 会议室
	MODULE_IAS(106, ModuleCode.IAS, false, ModuleType.BUSSINESS, true),// 资产
	MODULE_ACC_MUSTERPOINT(108, ModuleCode.ACCMUSTERPOINT, true, ModuleType.EXTEND),//定义集合点管理主板为扩展模块
	MODULE_LOCKER(109, ModuleCode.LOCKER, false, ModuleType.BUSSINESS, true),//柜子
	MODULE_PARKDUALVERIF(110, ModuleCode.PARKDUALVERIF, true, ModuleType.EXTEND),
	MODULE_ILK(111, ModuleCode.ILK, false, ModuleType.BUSSINESS, true),//集合点
	MODULE_IVS_PAT(88, ModuleCode.IVSPATROL, true, ModuleType.EXTEND),//电子巡更
	MODULE_SIP_ACCOUNT(119, ModuleCode.SIPACCOUNT, false, ModuleType.LICENSE, true), //sip账号
	MODULE_VDB_INDOORSTATION(116, ModuleCode.INDOORSTATION, false, ModuleType.LICENSE, true), //室内机
	MODULE_VDB_DOORSTATION(115, ModuleCode.DOORSTATION, false, ModuleType.LICENSE, true),  //门口机
	MODULE_APARTMENT(118, ModuleCode.APARTMENT, false, ModuleType.BUSSINESS, true),  //公寓
	MODULE_TARGET_RECOGNITION(120, ModuleCode.TARGETRECOGNITION, true, ModuleType.EXTEND), //指定目标识别主板
	MODULE_TARGET_COUNTING(121, ModuleCode.TARGETCOUNTING, true, ModuleType.EXTEND), //指定目标计数主板
	MODULE_TOUCHLESS_ATTENDANCE(122, ModuleCode.TOUCHLESSATTENDANCE, true, ModuleType.EXTEND),//虚空考勤扩展模块
	MODULE_ENE(123, ModuleCode.ENE, false, ModuleType.BUSSINESS), // 基础管理下添加能源分析模块
	MODULE_SPACE(124, ModuleCode.SPACE, false, ModuleType.BUSSINESS), // 基础管理下添加空间管理模块
	MODULE_MAINTENANCE_WARRANTY(132, ModuleCode.MAINTENANCEWARRANTY, false, ModuleType.EXTEND), // 基础管理下添加厂商维护权限
	MODULE_OFFLINEHOTEL(133, ModuleCode.OFFLINEHOTEL, false, ModuleType.BUSSINESS), // 离线宾馆模块
	MODULE_KITCHEN_MONITOR(134, ModuleCode.KITCHENMONITOR, true, ModuleType.EXTEND),//厨房监控
	MODULE_ABS(135, ModuleCode.ABS, false, ModuleType.BUSSINESS),//报灾管理
	MODULE_STREAMING_SERVICE(136, ModuleCode.STREAMINGSERVICE, false, ModuleType.EXTEND),
	MODULE_CUSTOM_DASHBOARD(138, ModuleCode.CUSTOMDASHBOARD, false, ModuleType.EXTEND),// Custom Dashboard
	MODULE_SAFEOPERATION_DETECTION(139, ModuleCode.SAFEOPERATIONDETECTION, true, ModuleType.EXTEND),// Safe operation detection
	MODULE_VISITOR_DASHBOARD(140, ModuleCode.VISITORDASHBOARD, true, ModuleType.EXTEND),// Visitor dashboard
	MODULE_ACCESSCONTROL_DASHBOARD(141, ModuleCode.ACCESSCONTROLDASHBOARD, true, ModuleType.EXTEND),// Access control dashboard
	MODULE_DATA_INTEGRATION(143, ModuleCode.DATAINTEGRATION, true, ModuleType.EXTEND),// Data integration module
	MODULE_THREEDMAP(144, ModuleCode.THREEDMAP, true, ModuleType.EXTEND),// ThreeD Map
	MODULE_ZOOM(145, ModuleCode.ZOOM, true, ModuleType.EXTEND),// Zoom
	MODULE_MICROSOFT365(146, ModuleCode.MICROSOFT365, true, ModuleType.EXTEND),// Microsoft 365
	;


	/**
	 * Numeric module id used by getById, getIdCode and isMatch. It is compared with equals, so
	 * boxed values outside the Integer cache still match.
	 */
	private Integer id;
	/**
	 * 版权验证中的模块代码
	 */
	private ModuleCode moduleCode;

	/**
	 * Trial is allowed for every constant except one whose moduleCode is C3, which among these
	 * constants is only MODULE_ACC_C3.
	 */
	public boolean canTrial() {
		return moduleCode != ModuleCode.C3;
	}

	/**
	 * 增加模块状态
	 */
	public boolean isExists() {
		boolean exists = false;
		if ((moduleType == ModuleType.BUSSINESS) ||
				(moduleType == ModuleType.BUSSINESS)) {
		}
		return exists;
	}

	/**
	 * 根据字符串得到对应的模块枚举，用注册信息解码
	 *
	 * @param code
	 * @return
	 */
	public static Module getByCode(String code) {
		// Exact, case-sensitive match on the ModuleCode string, unlike ModuleBelongEnum.getByCode,
		// which ignores case; an unknown code yields null.
		for (Module m : Module.values()) {
			if (m.getCode().equals(code)) {
				return m;
			}
		}
		return null;
	}

	public static boolean containsCode(String code) {
		// True only when getByCode finds a constant with exactly this code string.
		return getByCode(code) != null;
	}

	public static String getIdCode(Integer id) {
		// Returns the code of the first constant whose id equals the argument, e.g. 21 gives
		// MODULE_PARK's code, or null if none. The id must not be null because equals is called on
		// it.
		for (Module m : Module.values()) {
			if (id.equals(m.getId())) {
				return m.getCode();
			}
		}
		return null;
	}

	public static Module getById(Integer id) {
		// Same scan as getIdCode but returns the constant itself, and it likewise needs a non-null
		// id.
		for (Module m : Module.values()) {
			if (id.equals(m.getId())) {
				return m;
			}
		}
		return null;
	}

	public static boolean containsId(Integer id) {
		return getById(id) != null;
	}

	public static boolean isMatch(String code, Integer id) {
		// getByCode returns null for an unknown code and m is dereferenced next, so code must name
		// an existing constant. For example, MODULE_PARK's code with 21 gives true, and with 20
		// gives false.
		Module m = getByCode(code);
		return id.equals(m.getId());
	}

	/**
	 * Every constant reports "5" from getProductCode, since no constructor or setter assigns this
	 * field.
	 */
	private String productCode = "5";

	/**
	 * The four-argument form leaves totalLicense at its false default.
	 */
	Module(Integer id, ModuleCode moduleCode, boolean numberLimit,
			ModuleType moduleType) {
		this.id = id;
		this.moduleCode = moduleCode;
		this.numberLimit = numberLimit;
		this.moduleType = moduleType;
	}

	/**
	 * The five-argument form is used by constants that carry totalLicense, for example MODULE_ELE
	 * with true.
	 */
	Module(Integer id, ModuleCode moduleCode, boolean numberLimit,
			ModuleType moduleType, boolean totalLicense) {
		this.id = id;
		this.moduleCode = moduleCode;
		this.numberLimit = numberLimit;
		this.moduleType = moduleType;
		this.totalLicense = totalLicense;
	}

	/**
	 * Java runs these field initializers before each constructor body, so the constructors'
	 * assignments take effect. Only totalLicense keeps its default, and only in the four-argument
	 * constructor.
	 */
	private boolean numberLimit = false;
	private ModuleType moduleType = ModuleType.DEFAULT;
	private boolean totalLicense = false;


	/**
	 * Delegates to ModuleCode, so MODULE_ACC_PULL yields PULL's code, not its own constant name.
	 */
	public String getCode() {
		return moduleCode.getCode();
	}

	public String getProductCode() {
		return productCode;
	}

	public Integer getId() {
		return id;
	}

	public ModuleCode getModuleCode() {
		return moduleCode;
	}

	public boolean isNumberLimit() {
		return numberLimit;
	}

	public ModuleType getModuleType() {
		return moduleType;
	}


	public boolean isTotalLicense() {
		return totalLicense;
	}

	/**
	 * Changes the shared enum constant for the whole JVM, so isTotalLicense returns the new value
	 * to every caller afterwards.
	 */
	public void setTotalLicense(boolean totalLicense) {
		this.totalLicense = totalLicense;
	}
}
