/*
 * Maps each license module code to the one or more Module entries it grants, and records whether
 * that set holds a single entry. Each constant passes a ModuleCode and a varargs list of Module
 * values to the constructor, which copies them into a list and sets the leaf flag. The static
 * lookups containCode and getByCode scan every constant in declaration order. They compare against
 * the ModuleCode's string, ignoring case. The same Module may appear under several constants, so a
 * Module does not point back to a single SystemModule.
 */
package com.quanetia.zkbiosecurity.guard.license.bean;

import com.google.common.collect.Lists;

import java.util.List;

public enum SystemModule {

    ACC(ModuleCode.ACC, Module.MODULE_ACC_PULL, Module.MODULE_ACC_PUSH),
    ARTECO(ModuleCode.ARTECO, Module.MODULE_ARTECO),
    API(ModuleCode.API, Module.MODULE_API),
    AD(ModuleCode.AD, Module.MODULE_AD),
    C2P(ModuleCode.C2P, Module.MODULE_C2P),
    DIGIFORT(ModuleCode.DIGIFORT, Module.MODULE_DIGIFORT),
    VID(ModuleCode.VID, Module.MODULE_VID),
    VIS(ModuleCode.VIS, Module.MODULE_VIS),
    ELE(ModuleCode.ELE, Module.MODULE_ELE, Module.MODULE_ELE_DCS_QUANTITY),
    PAT(ModuleCode.PAT, Module.MODULE_PAT),
    HOTEL(ModuleCode.HOTEL, Module.MODULE_HOTEL),
    LED(ModuleCode.LED, Module.MODULE_LED),
    /**
     * ATT bundles ten Module entries, several of which also stand alone as their own constants,
     * such as PARKINGLPRCAMERA and INSATT below; granting ATT therefore covers those modules too.
     */
    ATT(ModuleCode.ATT, Module.MODULE_ATT, Module.MODULE_PARKING_LPR_CAMERA, Module.MODULE_ACCESS_CONTROL_DOOR, Module.MODULE_INS_ATT, Module.MODULE_PID_ATT,
        Module.MODULE_VMS_ATT,Module.MODULE_VID_ATT,Module.MODULE_IVS_ATT,Module.MODULE_PSG_ATT, Module.MODULE_ESDC_ATT),
    ACCATT(ModuleCode.ACCATT, Module.MODULE_ACC_ATT),
    PARK(ModuleCode.PARK, Module.MODULE_PARK, Module.MODULE_PARKTICKET),
    OCR(ModuleCode.OCR, Module.MODULE_OCR),
    APP(ModuleCode.APP, Module.MODULE_APP),
    PERSIDREADER(ModuleCode.PERSIDREADER, Module.MODULE_PERS_ID_READER),
    VISOCR(ModuleCode.VISOCR, Module.MODULE_VIS_OCR),
    VISIDREADER(ModuleCode.VISIDREADER, Module.MODULE_VIS_ID_READER),
    VISPRINTCARD(ModuleCode.VISPRINTCARD, Module.MODULE_VIS_PRINT_CARD),
    HOTELOCR(ModuleCode.HOTELOCR, Module.MODULE_HOTEL_OCR),
    HOTELIDREADER(ModuleCode.HOTELPRINTCARD, Module.MODULE_HOTEL_ID_READER),
    PRINTCARD(ModuleCode.PRINTCARD, Module.MODULE_PRINTCARD),
    SYSTEMPERS(ModuleCode.SYSTEMPERS, Module.MODULE_SYSTEM_PERS),
    SYSTEMDEPARTMENT(ModuleCode.SYSTEMDEPARTMENT, Module.MODULE_SYSTEM_DEPARTMENT),
    SYSTEMAREA(ModuleCode.SYSTEMAREA, Module.MODULE_SYSTEM_AREA),
    PARKINGLPRCAMERA(ModuleCode.PARKINGLPRCAMERA, Module.MODULE_PARKING_LPR_CAMERA),
    ACCESSCONTROLDOOR(ModuleCode.ACCESSCONTROLDOOR, Module.MODULE_ACCESS_CONTROL_DOOR),
    POS(ModuleCode.POS, Module.MODULE_POS),
    LCD(ModuleCode.LCD, Module.MODULE_LCD),
    CARDCONTROL(ModuleCode.CARDCONTROL, Module.MODULE_CARD_CONTROL),
    PID(ModuleCode.PID, Module.MODULE_PID),
    /**
     * Lookups go by the code string of the ModuleCode passed here, not by the constant's own name,
     * so PASSAGE is found through the PSG code; DEVICETOTALCOUNT likewise goes through
     * DEVTOTALCOUNT.
     */
    PASSAGE(ModuleCode.PSG, Module.MODULE_PSG),
    INS(ModuleCode.INS, Module.MODULE_INS),
    INSATT(ModuleCode.INSATT, Module.MODULE_INS_ATT),
    PIDATT(ModuleCode.PIDATT, Module.MODULE_PID_ATT),
    AI(ModuleCode.AI, Module.MODULE_AI),
    HOTELSIGNATURE(ModuleCode.HOTELSIGNATURE, Module.MODULE_HOTEL_SIGNATURE),
    VISSIGNATURE(ModuleCode.VISSIGNATURE, Module.MODULE_VIS_SIGNATURE),
    POSID(ModuleCode.POSID, Module.MODULE_POSID),
    VMS(ModuleCode.VMS, Module.MODULE_VMS),
    OA(ModuleCode.OA, Module.MODULE_OA),
    ICM(ModuleCode.ICM, Module.MODULE_ICM),
    VISADVANCED(ModuleCode.VISADVANCED, Module.MODULE_VIS_ADVANCED),
    GSMGPRSMODEM(ModuleCode.GSMGPRSMODEM, Module.MODULE_GSMGPRSMODEM),
    THIRDSMS(ModuleCode.THIRDSMS, Module.MODULE_THIRDSMS),
    VMSATT(ModuleCode.VMSATT, Module.MODULE_VMS_ATT),
    LINE(ModuleCode.LINE, Module.MODULE_LINE),
    CVA(ModuleCode.CVA, Module.MODULE_CVA),
    ASSETS(ModuleCode.ASSETS, Module.MODULE_ASSETS),
    FENCE(ModuleCode.FENCE, Module.MODULE_FENCE),
    VIDATT(ModuleCode.VIDATT, Module.MODULE_VID_ATT),
    APT(ModuleCode.APT, Module.MODULE_APT),
    APPPERS(ModuleCode.APPPERS, Module.MODULE_APPPERS),
    DEVICETOTALCOUNT(ModuleCode.DEVTOTALCOUNT, Module.MODULE_DEV_TOTAL_COUNT),
    IVS(ModuleCode.IVS, Module.MODULE_IVS),
    IVSATT(ModuleCode.IVSATT, Module.MODULE_IVS_ATT),
    PSGATT(ModuleCode.PSGATT, Module.MODULE_PSG_ATT),
    SIS(ModuleCode.SIS, Module.MODULE_SIS),
    OAMEET(ModuleCode.OAMEET, Module.MODULE_OAMEET),
    LOCKER(ModuleCode.LOCKER, Module.MODULE_LOCKER),
    IAS(ModuleCode.IAS, Module.MODULE_IAS),
    ILK(ModuleCode.ILK, Module.MODULE_ILK),
    ESDCATT(ModuleCode.ESDCATT, Module.MODULE_ESDC_ATT),
    VDB(ModuleCode.VDB, Module.MODULE_VDB_INDOORSTATION, Module.MODULE_VDB_DOORSTATION, Module.MODULE_SIP_ACCOUNT),
    APARTMENT(ModuleCode.APARTMENT, Module.MODULE_APARTMENT),
    ENE(ModuleCode.ENE, Module.MODULE_ENE),
    SPACE(ModuleCode.SPACE, Module.MODULE_SPACE),
    OFFLINEHOTEL(ModuleCode.OFFLINEHOTEL, Module.MODULE_OFFLINEHOTEL),
    ABS(ModuleCode.ABS, Module.MODULE_ABS);

    /**
     * 模块名称（必须使用ModuleCode中的定义）
     */
    private ModuleCode moduleCode;

    /**
     * 是否存在
     */
    public static boolean containCode(String code) {
        // Linear scan over values() with a case-insensitive match; a null code never equals a
        // string, so it yields false.
        for (SystemModule objs : SystemModule.values()) {
            if (objs.getModuleCode().getCode().equalsIgnoreCase(code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据系统编码获取模块
     */
    public static SystemModule getByCode(String code) {
        // Returns the first match in declaration order, so if two constants share a code only the
        // earlier one is ever found; an unknown or null code gives null, which callers must check.
        for (SystemModule objs : SystemModule.values()) {
            if (objs.getModuleCode().getCode().equalsIgnoreCase(code)) {
                return objs;
            }
        }
        return null;
    }

    /**
     * 一个模块包含子模块
     */
    private List<Module> modules = Lists.newArrayList();

    /**
     * 是否为叶子节点
     */
    private boolean isLeaf = true;

    SystemModule(ModuleCode moduleCode, Module... modules) {
        this.moduleCode = moduleCode;
        // Copies the varargs array into a new ArrayList, so the list is built once per constant
        // and lasts as long as the enum.
        this.modules = Lists.newArrayList(modules);
        // For example, ACC passes two modules (pull and push), so it is not a leaf, while API
        // passes one and stays a leaf.
        if (modules.length > 1) {
            this.isLeaf = false;
        }
    }

    /**
     * Returns the stored list itself rather than a copy, so any change a caller makes is seen by
     * every later caller of this constant.
     */
    public List<Module> getModules() {
        return this.modules;
    }

    public boolean isLeaf() {
        return isLeaf;
    }

    public ModuleCode getModuleCode() {
        return this.moduleCode;
    }

    /**
     * Shortcut for getModuleCode().getCode(); this is the same string the static lookups compare
     * against.
     */
    public String getCode() {
        return this.moduleCode.getCode();
    }
}
