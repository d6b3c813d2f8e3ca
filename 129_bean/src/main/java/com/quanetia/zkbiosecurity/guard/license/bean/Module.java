/*
 * Module is the fixed catalogue of licensable modules. Each constant binds a numeric id, a
 * ModuleCode, a numberLimit flag, a ModuleType and a totalLicense flag. The static lookups scan
 * values() in declaration order, resolving a module from its code string or its id and checking
 * that a code and an id agree. The per-constant state is read through getters. The one exception
 * is totalLicense, which setTotalLicense can change at run time for every user of that constant.
 */
package com.quanetia.zkbiosecurity.guard.license.bean;

public enum Module {
    /**
     * Four-argument constants leave totalLicense at false, and five-argument ones set it
     * explicitly. The ids do not follow declaration order: for example, 50 and 96 come right after
     * 12. Every lookup below returns the first constant in this order that matches, so the order
     * only matters if two constants ever share an id or a code.
     */
    MODULE_VID(11, ModuleCode.VID, false, ModuleType.BUSSINESS),
    MODULE_ELE(12, ModuleCode.ELE, false, ModuleType.BUSSINESS, true),
    MODULE_ELE_DCS(50, ModuleCode.ELEDCS, false, ModuleType.EXTEND),
    MODULE_ELE_DCS_QUANTITY(96, ModuleCode.ELEDCSQUANTITY, false, ModuleType.EXTEND),
    MODULE_VIS(13, ModuleCode.VIS, false, ModuleType.BUSSINESS, true),
    MODULE_PAT(14, ModuleCode.PAT, false, ModuleType.BUSSINESS, true),
    MODULE_HOTEL(15, ModuleCode.HOTEL, false, ModuleType.BUSSINESS, true),
    MODULE_ACC_PULL(10, ModuleCode.PULL, false, ModuleType.LICENSE, true),
    MODULE_ACC_ADVANCED(16, ModuleCode.ACCADVANCED, true, ModuleType.LICENSE),
    MODULE_ACC_PUSH(17, ModuleCode.PUSH, false, ModuleType.LICENSE, true),
    MODULE_ACC_C3(18, ModuleCode.C3, false, ModuleType.LICENSE),
    MODULE_LED(19, ModuleCode.LED, false, ModuleType.EXTEND),
    MODULE_PARK(21, ModuleCode.PARK, false, ModuleType.LICENSE, true), // 车辆黑白名单
    MODULE_PARKTICKET(112, ModuleCode.PARKTICKET, false, ModuleType.LICENSE, true), // 停车计费模块
    MODULE_ATT(20, ModuleCode.ATT, false, ModuleType.BUSSINESS, true), // 考勤
    MODULE_ACC_ATT(22, ModuleCode.ACCATT, false, ModuleType.EXTEND, true),
    MODULE_ARTECO(23, ModuleCode.ARTECO, false, ModuleType.EXTEND),
    MODULE_C2P(24, ModuleCode.C2P, false, ModuleType.EXTEND),
    MODULE_OCR(25, ModuleCode.OCR, false, ModuleType.EXTEND),
    MODULE_AD(26, ModuleCode.AD, true, ModuleType.EXTEND),
    MODULE_PRINTCARD(27, ModuleCode.PRINTCARD, false, ModuleType.EXTEND),
    MODULE_API(28, ModuleCode.API, true, ModuleType.EXTEND),
    MODULE_APP(29, ModuleCode.APP, false, ModuleType.EXTEND),
    MODULE_APPPERS(76, ModuleCode.APPPERS, false, ModuleType.EXTEND),
    MODULE_PERS_ID_READER(30, ModuleCode.PERSIDREADER, false, ModuleType.EXTEND),
    MODULE_VIS_OCR(31, ModuleCode.VISOCR, false, ModuleType.EXTEND),
    MODULE_VIS_ID_READER(32, ModuleCode.VISIDREADER, false, ModuleType.EXTEND),
    MODULE_VIS_PRINT_CARD(33, ModuleCode.VISPRINTCARD, false, ModuleType.EXTEND),
    MODULE_HOTEL_OCR(34, ModuleCode.HOTELOCR, false, ModuleType.EXTEND),
    MODULE_HOTEL_ID_READER(35, ModuleCode.HOTELIDREADER, false, ModuleType.EXTEND),
    MODULE_HOTEL_PRINT_CARD(36, ModuleCode.HOTELPRINTCARD, false, ModuleType.EXTEND),
    MODULE_SYSTEM_PERS(37, ModuleCode.SYSTEMPERS, false, ModuleType.EXTEND),
    MODULE_SYSTEM_DEPARTMENT(38, ModuleCode.SYSTEMDEPARTMENT, false, ModuleType.EXTEND),
    MODULE_SYSTEM_AREA(39, ModuleCode.SYSTEMAREA, false, ModuleType.EXTEND),
    MODULE_PARKING_LPR_CAMERA(40, ModuleCode.PARKINGLPRCAMERA, false, ModuleType.EXTEND, true),
    MODULE_ACCESS_CONTROL_DOOR(41, ModuleCode.ACCESSCONTROLDOOR, false, ModuleType.EXTEND),
    MODULE_POS(42, ModuleCode.POS, false, ModuleType.BUSSINESS, true),
    MODULE_LCD(48, ModuleCode.LCD, true, ModuleType.EXTEND),
    MODULE_CARD_CONTROL(49, ModuleCode.CARDCONTROL, true, ModuleType.EXTEND),
    MODULE_PID(54, ModuleCode.PID, false, ModuleType.BUSSINESS, true),// 证件管理模块
    MODULE_PSG(55, ModuleCode.PSG, false, ModuleType.BUSSINESS, true),// 同行人管理模块
    MODULE_INS(57, ModuleCode.INS, false, ModuleType.BUSSINESS, true),// 保险管理模块
    MODULE_INS_ATT(58, ModuleCode.INSATT, false, ModuleType.EXTEND, true),// 保险考勤模块
    MODULE_AI(59, ModuleCode.AI, false, ModuleType.BUSSINESS, true),// AI训练模块模块
    MODULE_PID_ATT(60, ModuleCode.PIDATT, false, ModuleType.EXTEND, true),// 证件考勤模块
    MODULE_HOTEL_SIGNATURE(43, ModuleCode.HOTELSIGNATURE, false, ModuleType.EXTEND),
    MODULE_VIS_SIGNATURE(44, ModuleCode.VISSIGNATURE, false, ModuleType.EXTEND),
    MODULE_MIDDLE_TABLE(61, ModuleCode.MIDDLETABLE, true, ModuleType.EXTEND),// 中间表(部门区域)
    MODULE_POSID(62, ModuleCode.POSID, false, ModuleType.BUSSINESS, true), // 员工pos授权
    MODULE_VMS(63, ModuleCode.VMS, false, ModuleType.BUSSINESS),// 访客
    MODULE_OA(64, ModuleCode.OA, true, ModuleType.BUSSINESS),// Attendance Affairs
    MODULE_ICM(65, ModuleCode.ICM, false, ModuleType.BUSSINESS),// Imported Module data synchronization
    MODULE_VIS_ADVANCED(45, ModuleCode.VISADVANCED, true, ModuleType.EXTEND),// Visitor Advanced module
    MODULE_GSMGPRSMODEM(69, ModuleCode.GSMGPRSMODEM, true, ModuleType.EXTEND),// SMS platform provides GSM/GPRS module
    MODULE_THIRDSMS(47, ModuleCode.THIRDSMS, false, ModuleType.LICENSE),// Third concentrator mode-SMS module
    MODULE_VMS_ATT(67, ModuleCode.VMSATT, false, ModuleType.EXTEND, true),// VMS Attendance module
    MODULE_LINE(68, ModuleCode.LINE, true, ModuleType.EXTEND),// LINE module
    MODULE_CVA(70, ModuleCode.CVA, true, ModuleType.BUSSINESS),// Customized alarm module
    MODULE_ASSETS(72, ModuleCode.ASSETS, false, ModuleType.EXTEND),// Asset Management
    MODULE_FENCE(73, ModuleCode.FENCE, false, ModuleType.BUSSINESS), // Geo-Fence
    MODULE_DIGIFORT(66, ModuleCode.DIGIFORT, false, ModuleType.EXTEND),
    MODULE_VID_ATT(71, ModuleCode.VIDATT, false, ModuleType.EXTEND, true), // VID ATTENDANCE
    MODULE_ESDC (74, ModuleCode.ESDC, true, ModuleType.BUSSINESS, true), // energy saving detection management module
    MODULE_ESDC_ATT (113, ModuleCode.ESDCATT, false, ModuleType.EXTEND, true), // energy saving detection management Transmit Module
    MODULE_APT(75, ModuleCode.APT, true, ModuleType.BUSSINESS, true), // Apartment module
    MODULE_DEV_TOTAL_COUNT(78, ModuleCode.DEVTOTALCOUNT, false, ModuleType.BUSSINESS), // IOT device total count
    MODULE_IVS(79, ModuleCode.IVS, false, ModuleType.BUSSINESS), // AI main module
    MODULE_IVS_ATT(80, ModuleCode.IVSATT, false, ModuleType.EXTEND, true), // AI Train Push module
    MODULE_PSG_ATT(81, ModuleCode.PSGATT, false, ModuleType.EXTEND, true), // Peer face recognition
    MODULE_WHATSAPP(94, ModuleCode.WHATSAPP, true, ModuleType.EXTEND),
    MODULE_SIS(104, ModuleCode.SIS, false, ModuleType.BUSSINESS, true), // Smart Item Swipe module
    MODULE_OAMEET(105, ModuleCode.OAMEET, false, ModuleType.BUSSINESS, true), // Attendance meeting module
    MODULE_IAS(106, ModuleCode.IAS, false, ModuleType.BUSSINESS, true),
    MODULE_ACC_MUSTERPOINT(108, ModuleCode.ACCMUSTERPOINT, true, ModuleType.EXTEND), // Access muster point
    MODULE_LOCKER(109, ModuleCode.LOCKER, false, ModuleType.BUSSINESS, true), // intelligent locker management
    MODULE_PARKDUALVERIF(110, ModuleCode.PARKDUALVERIF, true, ModuleType.EXTEND), // Parking Dual Camera Check
    MODULE_ILK(111, ModuleCode.ILK, false, ModuleType.BUSSINESS, true), // Intelligent Key Cabinet Module
    MODULE_IVS_PAT(88, ModuleCode.IVSPATROL, true, ModuleType.EXTEND), // Intelligent patrol related functions
    MODULE_SIP_ACCOUNT(119, ModuleCode.SIPACCOUNT, false, ModuleType.LICENSE, true),
    MODULE_VDB_INDOORSTATION(116, ModuleCode.INDOORSTATION, false, ModuleType.LICENSE, true),
    MODULE_VDB_DOORSTATION(115, ModuleCode.DOORSTATION, false, ModuleType.LICENSE, true),
    MODULE_APARTMENT(118, ModuleCode.APARTMENT, false, ModuleType.BUSSINESS, true),
    MODULE_TARGET_RECOGNITION(120, ModuleCode.TARGETRECOGNITION, true, ModuleType.EXTEND),
    MODULE_TARGET_COUNTING(121, ModuleCode.TARGETCOUNTING, true, ModuleType.EXTEND),
    MODULE_TOUCHLESS_ATTENDANCE(122, ModuleCode.TOUCHLESSATTENDANCE, true, ModuleType.EXTEND),// Contactless Attendance
    MODULE_ENE(123, ModuleCode.ENE, false, ModuleType.BUSSINESS),// Energy Management
    MODULE_SPACE(124, ModuleCode.SPACE, false, ModuleType.BUSSINESS),// Space Management
    MODULE_MAINTENANCE_WARRANTY(132, ModuleCode.MAINTENANCEWARRANTY, false, ModuleType.EXTEND),// Maintenance Contract
    MODULE_OFFLINEHOTEL(133, ModuleCode.OFFLINEHOTEL, false, ModuleType.BUSSINESS),// Hotel Offline
    MODULE_KITCHEN_MONITOR(134, ModuleCode.KITCHENMONITOR, true, ModuleType.EXTEND),// Kitchen Monitor
    MODULE_ABS(135, ModuleCode.ABS, false, ModuleType.BUSSINESS),
    MODULE_STREAMING_SERVICE(136, ModuleCode.STREAMINGSERVICE, false, ModuleType.EXTEND),// Streaming service module
    MODULE_CUSTOM_DASHBOARD(138, ModuleCode.CUSTOMDASHBOARD, false, ModuleType.EXTEND),// Custom Dashboard
    MODULE_SAFEOPERATION_DETECTION(139, ModuleCode.SAFEOPERATIONDETECTION, true, ModuleType.EXTEND),// Safe operation detection
    MODULE_VISITOR_DASHBOARD(140, ModuleCode.VISITORDASHBOARD, true, ModuleType.EXTEND),// Visitor dashboard
    MODULE_ACCESSCONTROL_DASHBOARD(141, ModuleCode.ACCESSCONTROLDASHBOARD, true, ModuleType.EXTEND),// Access control dashboard
    MODULE_DATA_INTEGRATION(143, ModuleCode.DATAINTEGRATION, true, ModuleType.EXTEND),// Data integration module
    MODULE_THREEDMAP(144, ModuleCode.THREEDMAP, true, ModuleType.EXTEND),// ThreeD Map
    MODULE_ZOOM(145, ModuleCode.ZOOM, true, ModuleType.EXTEND),// Zoom
    MODULE_MICROSOFT365(146, ModuleCode.MICROSOFT365, true, ModuleType.EXTEND)// Microsoft 365
    ;

    /** module id */
    private Integer id;

    /** module code */
    private ModuleCode moduleCode;

    /**
     * Returns true for every constant except the one whose moduleCode is ModuleCode.C3, which here
     * is MODULE_ACC_C3 with id 18.
     */
    public boolean canTrial() {
        return this.moduleCode != ModuleCode.C3;
    }

    public boolean isExists() {
        boolean exists = false;
        if (moduleType == ModuleType.BUSSINESS || moduleType == ModuleType.BUSSINESS) {
            // todo search database
        }
        return exists;
    }

    /**
     * Get module by module code.
     *
     * @param code module code
     * @return the module, or null if none matches
     */
    public static Module getByCode(String code) {
        // Performs a linear scan over a fresh values() array and compares with String.equals on
        // the constant's code, so matching is exact and case-sensitive. A code with extra spaces
        // or different case returns null, and so does a null code, because equals(null) is false.
        for (Module m : Module.values()) {
            if (m.getCode().equals(code))
                return m;
        }
        return null;
    }

    /**
     * Check module by module code.
     */
    public static boolean containsCode(String code) {
        // Delegates to getByCode, so it follows the same exact, case-sensitive comparison and is
        // false for null or unknown codes.
        return Module.getByCode(code) != null;
    }

    /**
     * Get Module Code By Id
     */
    public static String getIdCode(Integer id) {

        // Calls equals on the argument, so a null id throws NullPointerException before any
        // comparison. An unknown id returns null. The result is the same as getById(id).getCode()
        // whenever the id exists.
        for (Module m : Module.values()) {
            if (id.equals(m.getId()))
                return m.getCode();
        }
        return null;
    }

    /**
     * Get module by module id.
     *
     * @param id module id
     * @return the module, or null if none matches
     */
    public static Module getById(Integer id) {
        // Integer.equals compares values, not references, so any boxed 20 finds MODULE_ATT. An id
        // that no constant carries returns null, and a null id throws NullPointerException on the
        // first iteration.
        for (Module m : Module.values()) {
            if (id.equals(m.getId()))
                return m;
        }
        return null;
    }

    /**
     * Check module by module id.
     */
    public static boolean containsId(Integer id) {
        // Returns true only when getById finds a constant, so a null id throws here as well rather
        // than returning false.
        return Module.getById(id) != null;
    }

    public static boolean isMatch(String code, Integer id) {
        // Resolves the code first, so an unknown code returns false without touching id, even when
        // id is null. Example: with MODULE_ATT's code, id 20 gives true and id 21 gives false.
        // With a known code and a null id, id.equals throws NullPointerException.
        Module m = getByCode(code);
        return m != null && id.equals(m.getId());
    }

    /**
     * No constructor or setter assigns this, so every constant reports the same product code.
     */
    private String productCode = "5";

    /**
     * Set by both constructors from the third constant argument. For example, MODULE_ACC_ADVANCED
     * and MODULE_API pass true and MODULE_VID passes false.
     */
    private boolean numberLimit = false;

    /**
     * Field initializers run before the constructor body, so this default is always overwritten by
     * the ModuleType passed to either constructor.
     */
    private ModuleType moduleType = ModuleType.DEFAULT;

    /** Total module licenses */
    private boolean totalLicense = false;

    /**
     * Used by constants with four arguments, so their totalLicense keeps its false default.
     */
    Module(Integer id, ModuleCode moduleCode, boolean numberLimit, ModuleType moduleType) {
        this.id = id;
        this.moduleCode = moduleCode;
        this.numberLimit = numberLimit;
        this.moduleType = moduleType;
    }

    /**
     * Used by constants with a fifth argument. Every such constant shown passes true, so a
     * five-argument entry marks the module as counted in the total license.
     */
    Module(Integer id, ModuleCode moduleCode, boolean numberLimit, ModuleType moduleType, boolean totalLicense) {
        this.id = id;
        this.moduleCode = moduleCode;
        this.numberLimit = numberLimit;
        this.moduleType = moduleType;
        this.totalLicense = totalLicense;
    }


    /**
     * Delegates to ModuleCode, so the string matched by getByCode, containsCode and isMatch, and
     * returned by getIdCode, comes from there.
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
     * Mutates an enum constant, which exists once per class loader. The new value is seen by every
     * caller using that constant until it is set again.
     */
    public void setTotalLicense(boolean totalLicense) {
        this.totalLicense = totalLicense;
    }

}
