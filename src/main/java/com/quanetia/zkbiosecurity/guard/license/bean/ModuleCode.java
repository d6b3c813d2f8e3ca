/*
 * Describes each licensable module as an enum constant that carries a lookup code, an English
 * name, a label placeholder, a unit placeholder and a sort number, and turns each constant into
 * one row of a license listing. proccessLicenseStr is the entry point. It first drops constants
 * that should not be listed for the current productCode or install type. It then reads the
 * module's state through LicenseUtil, builds a four-field comma row with assembleLicInfoStr, and
 * rewrites that row into six fields: label, count, period, expiry, sort and an overuse marker from
 * userOverLicense. The public static fields, chiefly productCode and language, are shared by every
 * constant and must be set before rows are built.
 */
package com.quanetia.zkbiosecurity.guard.license.bean;

import com.quanetia.guard.security.LicenseHelper;
import com.quanetia.zkbiosecurity.guard.LicenseCheckUtil;
import com.quanetia.zkbiosecurity.guard.LicenseContextUtil;
import com.quanetia.zkbiosecurity.guard.LicenseUtil;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * A constant built without a unit keeps ${common_points}, and one built without a sort keeps 999.
 * For example, ACC gets unit ${common_doors} and sort 999, while PAT gets ${common_points} and
 * sort 8. Several constants share a sort value or a label placeholder, so neither identifies a
 * constant; getByCode matches on the code alone.
 */
public enum ModuleCode {

    ACC("acc", "Access Control", "${acc_module}", "${common_doors}"),
    ACCADVANCED("accadvanced", "Advanced Access Control", "${auth_license_moduleAccAdvanced}", 4),
    PULL("pull", "Pull Access Control", "${auth_license_moduleAccPull}", "${common_devices}", 2),
    PUSH("push", "Push Access Control", "${auth_license_moduleAccPush}", "${common_devices}", 1),
    C3("c3", "C3 Acccess Control", "${auth_license_moduleAccPullC3}", "${common_devices}"),
    VIS("vis", "Vistior Control", "${vis_module}", "${auth_license_passengers}", 6),
    VID("vid", "Video Control", "${vid_module}", "${common_cameras}", 9),
    ELE("ele", "Elevator Control", "${ele_module}", "${common_devices}", 4),
    ELEDCS("eledcs", "Ele Dcs Control", "${ele_integration_dcs}"),
    ELEDCSQUANTITY("eledcsquantity", "DCS System Quantity", "${ele_integration_dcsServiceQuantity}", "${common_points}"),
    PAT("patrol", "Pat Control", "${patrol_module}", 8),
    HOTEL("hotel", "ZKBiolock3.0 Control", "${hotel_module}", 5),
    LED("led", "LED Control", "${led_module}"),
    PARK("park", "Park Control", "${park_module}", 7),
    PARKTICKET("ticket", "Park ticket Control", "${park_module}", 7),
    ATT("att", "Att Control", "${att_module}", "${common_points}", 3),
    ACCATT("accatt", "Acc Att Control", "${accatt_module}"),
    ARTECO("arteco", "Arteco Control", "${auth_license_arteco}"),
    C2P("c2p", "C2p Control", "${auth_license_c2p}"),
    OCR("ocr", "Ocr Control", "${auth_license_ocr}", "${common_clients}", 987),
    AD("ad", "Ad Control", "${auth_license_ad}"),
    PRINTCARD("printcard", "Print Card Control", "${auth_license_print_card}", "${common_clients}", 1111),
    API("api", "Api Control", "API"),
    APP("app", "App Control", "${auth_license_app}"),
    PERSIDREADER("persidreader", "Personnel ID Reader Control", "${auth_license_id_reader}", "${common_clients}", 1001),
    VISOCR("visocr", "Visitor OCR Control", "${auth_license_ocr}", "${common_clients}", 988),
    VISIDREADER("visidreader", "Visitor Id Reader Control", "${auth_license_id_reader}", "${common_clients}", 1002),
    VISPRINTCARD("visprintcard", "Visitor Print Card Control", "${auth_license_print_card}", "${common_clients}", 1112),
    HOTELOCR("hotelocr", "Hotel OCR Control", "${auth_license_ocr}", "${common_clients}", 988),
    HOTELIDREADER("hotelidreader", "Hotel Id Reader Control", "${auth_license_id_reader}", "${common_clients}", 1002),
    HOTELPRINTCARD("hotelprintcard", "Hotel Print Card Control", "${auth_license_print_card}", "${common_clients}", 1112),
    SYSTEMPERS("systempers", "System Pers Control", "${auth_license_persons}"),
    SYSTEMDEPARTMENT("systemdepartment", "System Department Control", "${auth_dept_entity}"),
    SYSTEMAREA("systemarea", "System Area Control", "${base_area_entity}"),
    /**
     * ACCESSCONTROLDOOR, PARKINGLPRCAMERA, INSATT, PIDATT, VMSATT, VIDATT, IVSATT, PSGATT and
     * ESDCATT all reuse the ${att_module} label, and proccessLicenseStr returns false for each of
     * them by identity, so none becomes a row of its own.
     */
    ACCESSCONTROLDOOR("accesscontroldoor", "access control door", "${att_module}", "${common_points}", 3),
    PARKINGLPRCAMERA("parkinglprcamera", "parking lpr camera", "${att_module}", "${common_points}", 3),
    POS("pos", "Pos Control", "${pos_module}"),
    LCD("lcd", "LCD Control", "${acc_leftMenu_LCDRTMonitor}"),
    VISADVANCED("visadvanced", "Visitor Advanced Control", "${auth_license_vis_advanced}"),
    CARDCONTROL("cardcontrol", "Card Control", "${auth_license_card_control}"),
    PID("pid", "Identification Control", "${pid_module}"),
    PSG("psg", "Passage Control", "${psg_module}"),
    INS("ins", "Information Screen", "${ins_module}"),
    INSATT("insatt", "Information Screen For Att", "${att_module}", "${common_points}", 3),
    PIDATT("pidatt", "Identification For Att", "${att_module}", "${common_points}", 3),
    AI("ai", "Artificial Intelligence", "${ai_module}", "${common_points}", 3),
    HOTELSIGNATURE("hotelsignature", "Hotel Signature", "${auth_license_signature}", "${common_clients}", 1113),
    VISSIGNATURE("vissignature", "Visitor Signature", "${auth_license_signature}", "${common_clients}", 1114),
    MIDDLETABLE("middletable", "Middle Table", "${auth_license_middletable}"),
    POSID("posid", "Pos ID Control", "${posid_module}"),
    VMS("vms", "Vms Control", "${vms_module}", "${common_cameras}", 9),
    ICM("icm", "ICM Control", "${icm_module}"),
    OA("oa", "OA", "${oa_module}"),
    VMSATT("vmsatt", "Vms control door", "${att_module}", "${common_points}", 3),
    GSMGPRSMODEM("gsmgprsmodem", "Sms Gsm Gprs Modem Control", "${auth_license_smsmodem}"),
    THIRDSMS("thirdsms", "Sms Third-Park Control", "${auth_license_smsthirdpark}"),
    LINE("line", "Line Control", "${auth_license_line}"),
    CVA("cva", "Intelligent Analysis", "${cva_module}", 10),
    ASSETS("assets", "Fixed Assets", "${ass_module}", 11),
    FENCE("fence", "Electric Fence", "${fence_module}"),
    DIGIFORT("digifort", "Digifort Control", "${auth_license_digifort}"),
    VIDATT("vidatt", "Vid control door", "${att_module}", "${common_points}", 3),
    ESDC("esdc", "Esdc", "${esdc_module}"),
    ESDCATT("esdcatt", "esdc for att", "${att_module}", "${common_points}", 6),
    APT("apt", "Apt", "${auth_license_moduleApt}"),
    APPPERS("apppers", "App Control", "${auth_license_app_pers}"),
    DEVTOTALCOUNT("devtotalcount", "Device Total Count", "${auth_license_devtotalcount}", 12),
    IVS("ivs", "Intelligent Vid", "${ivs_module}", "${common_cameras}", 9),
    IVSATT("ivsatt", "ivs for att", "${att_module}", "${common_points}", 4),
    PSGATT("psgatt", "psg for att", "${att_module}", "${common_points}", 5),
    WHATSAPP("whatsapp", "whatsapp Control", "WhatsApp"),
    SIS("sis", "Sis Control", "${sis_module}", "${common_points}"),

    OAMEET("oameeting", "OaMeet Control", "${oameeting_module}", "${common_points}"),

    ACCMUSTERPOINT("accmusterpoint", "Musterpoint Control", "${sceneCenter_emergencyMustering}"),  //Emergency Mustering
    LOCKER("locker", "Locker Control", "${locker_module}"),

    PARKDUALVERIF("parkdualverif", "park and acc dual verification Control", "${park_license_doubleVerify}"),

    IAS("ias", "Ia Control", "${ias_module}", "${common_points}"),
    ILK("ilk", "Ilk Control", "${ilk_module}", "${common_points}"),

    IVSPATROL("ivspatrol", "ivs patrol Control", "${ivs_leftMenu_ivsPatrolManagement}"),
    VDB("vdb", "Vdb Control", "${vdb_module}", "${common_points}"),
    INDOORSTATION("vdbindoorstation", "indoorStation Access Control", "${vdb_license_indoorStation}", "${common_points}"),
    DOORSTATION("vdbdoorstation", "doorStation Access Control", "${vdb_license_doorStation}", "${common_points}"),
    SIPACCOUNT("sipaccount", "sip account Control", "${vdb_license_sipAccount}", "${common_points}"),
    APARTMENT("apartment", "apartment account Control", "${apartment_module}", "${common_points}"),

    TARGETRECOGNITION("targetrecognition", "Target Recognition ", "${sceneCenter_target_identification}"),
    TARGETCOUNTING("targetcounting", "Target Counting ", "${sceneCenter_target_count}"),

    TOUCHLESSATTENDANCE("touchlessattendance", "Touchless Attendance ", "${sceneCenter_noSenseAtt}"),
    ENE("ene", "Energy Saving", "${ene_module}"),
    SPACE("space", "Space Management", "${space_module}"),

    MAINTENANCEWARRANTY("maintenancewarranty", "Maintenance Warranty", "Maintenance Warranty", "${base_cron_year}"),
    OFFLINEHOTEL("offlinehotel", "Offline Hotel", "${offlineHotel_module}", "${common_points}"),

    KITCHENMONITOR("kitchenmonitor", "Kitchen Monitor", "${sceneCenter_kitchenMonitor}"),

    ABS("abs", "Audio Broadcast", "${abs_module}", "${common_points}"),
    STREAMINGSERVICE("streamingservice", "Streaming Service", "${ivs_streaming_service}", "${common_points}"),
    CUSTOMDASHBOARD("customdashboard", "Custom Dashboard", "${auth_board_license}", "${common_points}"),
    SAFEOPERATIONDETECTION("safeoperationdetection", "Safe Operation Detection", "${sceneCenter_workSafety}"),
    VISITORDASHBOARD("visitordashboard", "Visitor Dashboard", "${sceneCenter_intellVis}"),
    ACCESSCONTROLDASHBOARD("accesscontroldashboard", "Access Control Dashboard", "${sceneCenter_target_entryAndExit}"),
    DATAINTEGRATION("dataintegration", "Data Integration", "${intg_module}"),
    THREEDMAP("threedmap", "3D Map", "3D Map"),
    ZOOM("zoom", "Zoom", "Zoom"),
    MICROSOFT365("microsoft365", "Microsoft 365", "Microsoft 365"),

    ;

    /**
     * These static strings belong to the enum, not to a constant, so one assignment changes the
     * behaviour of every constant. Nothing in this enum assigns them except setTrialDays. language
     * and productCode steer branches in proccessLicenseStr, userOverLicense and
     * assembleLicInfoStr.
     */
    public static String language;

    public static String installDate;

    public static String devModelKey;

    public static String systemKey;

    public static String devMode;

    public static String productCode;

    public static String systemOem;

    public static String trialDays;

    public static String processor;

    /**
     * Linear scan in declaration order that returns the first constant whose code equals the
     * argument. A null or unknown code matches nothing and yields null, so callers must check the
     * result.
     */
    public static ModuleCode getByCode(String code) {
        for (ModuleCode i : values()) {
            if (i.getCode().equals(code)) {
                return i;
            }
        }
        return null;
    }

    private String code;

    private String name;

    private String i18n;

    /**
     * The default applies whenever a constructor without a unit argument is used.
     * proccessLicenseStr later tests row text against this unit to decide whether remaining counts
     * are shown.
     */
    private String unit = "${common_points}";

    /**
     * The sort number is written into the last fields of each row. Constants given no explicit
     * value share 999.
     */
    private int sort = 999;

    /**
     * Every other constructor delegates here. The field initialisers for unit and sort run before
     * this body, so the longer constructors can overwrite them afterwards.
     */
    private ModuleCode(String code, String name, String i18n) {
        this.code = code;
        this.name = name;
        this.i18n = i18n;
    }

    /**
     * Overload chosen by the int fourth argument, for example PAT("patrol", ..., 8), which keeps
     * the default unit.
     */
    private ModuleCode(String code, String name, String i18n, int sort) {
        this(code, name, i18n);
        this.sort = sort;
    }

    /**
     * Chains through the String-unit constructor first, so both unit and sort end up overridden,
     * as for PULL with ${common_devices} and 2.
     */
    private ModuleCode(String code, String name, String i18n, String unit, int sort) {
        this(code, name, i18n, unit);
        this.sort = sort;
    }

    private ModuleCode(String code, String name, String i18n, String unit) {
        this(code, name, i18n);
        this.unit = unit;
    }


    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getI18n() {
        return i18n;
    }

    public String getUnit() {
        return unit;
    }

    public int getSort() {
        return sort;
    }

    public static String getTrialDays() {
        return trialDays;
    }

    public static void setTrialDays(String trialDays) {
        ModuleCode.trialDays = trialDays;
    }

    /**
     * Returns true only when a ModuleBean exists for this code, is not in trial and is within its
     * licensed period. Every other path returns false. A row is appended to licenseStrList only
     * when that bean exists, so the early returns below add nothing to the list.
     */
    public boolean proccessLicenseStr(List<String> licenseStrList) {

        //ZKBioAccess 不显示TA
        if ("ZKBioAccess".equals(productCode)) {
            // Under the product code tested just above, any constant other than ATT,
            // ACCESSCONTROLDOOR and VMSATT whose label is ${att_module} is not listed. The test is
            // on the label, so a new constant given that label is hidden as well.
            if (this != ModuleCode.ATT && this != ModuleCode.ACCESSCONTROLDOOR && this != ModuleCode.VMSATT) {
                if ("${att_module}".equals(getI18n())) {
                    return false;
                }
            }
        }

        //ZKBioAccess 不需要该模块
        if (this == ModuleCode.ACCADVANCED) {
            // ACCADVANCED is dropped for that product code only; CARDCONTROL and ACCATT just below
            // are dropped for every product and install.
            if ("ZKBioAccess".equals(productCode)) {
                return false;
            }
        }
        //排除卡管制模块
        if (this == CARDCONTROL) {
            return false;
        }

        //ACC简化TA模块显示
        if (this == ACCATT) {
            return false;
        }

        // On a non-local install, ACC, PULL and C3 are not listed; PUSH is shown with ACC's label
        // and a doors unit further down instead.
        if (!LicenseUtil.isLocal()) {
            if (this == ACC || this == PULL || this == C3) {
                return false;
            }
        }

        // On a local install, these seven integration constants are never listed.
        if (LicenseUtil.isLocal()) {
            if (this == ARTECO || this == C2P || this == DIGIFORT
                    || this == VISADVANCED || this == GSMGPRSMODEM || this == LINE || this == AD) {
                return false;
            }
        }

        // The same product code tested at the top also hides the API row and the three print-card
        // rows.
        if ("ZKBioAccess".equals(productCode)) {
            if (this == API || this == PRINTCARD || this == HOTELPRINTCARD || this == VISPRINTCARD) {
                return false;
            }
        }


        // The first branch is empty, so the OCR, ID-reader and signature rows are dropped whenever
        // either the product code matches or the install is local.
        if (!"ZKBioAccess".equals(productCode) && !LicenseUtil.isLocal()) {

        } else {
            if (this == OCR || this == PERSIDREADER || this == VISIDREADER || this == VISOCR || this == HOTELIDREADER || this == HOTELOCR || this == HOTELSIGNATURE || this == VISSIGNATURE) {
                return false;
            }
        }


        // Only the activated branch further down sets this to true.
        boolean ret = false;

        String i18n = getI18n();
        // Shared reader labels get the owning module's label appended, so VISOCR shows
        // ${auth_license_ocr}${vis_module} while OCR shows ${auth_license_ocr}${pers_module}.
        if (this == VISIDREADER || this == VISOCR || this == VISPRINTCARD || this == VISSIGNATURE) {
            i18n = i18n + ("${vis_module}");
        } else if (this == OCR || this == PERSIDREADER || this == PRINTCARD) {
            i18n = i18n + "${pers_module}";
        } else if (this == HOTELOCR || this == HOTELIDREADER || this == HOTELPRINTCARD) {
            i18n = i18n + ("${hotel_module}");
        }

        // The unit string is also the marker the six-field rewrite searches for in the count
        // field, so any change to it here must match what assembleLicInfoStr writes.
        String pointsStr = getUnit();

        //非本地版本 PUSH设备控制 显示为门
        if (!LicenseUtil.isLocal() && this == ModuleCode.PUSH) {
            // Non-local PUSH borrows ACC's label and counts in doors rather than devices.
            i18n = ACC.getI18n();
            pointsStr = "${common_doors}";
        }
        // Read once here; only the exact value zh_CN changes how park rows are labelled.
        String installLan = language;

        // 以下模块不在授权列表中显示
        if (this == PARKINGLPRCAMERA) {
            // Each of these identity checks returns before any bean lookup, so the listed
            // constants never reach the row-building code.
            return false;
        }

        if (this == ACCESSCONTROLDOOR) {
            return false;
        }
        if (this == INSATT) {
            return false;
        }
        if (this == PIDATT) {
            return false;
        }

        if (this == VMSATT) {
            return false;
        }
        if (this == VIDATT) {
            return false;
        }
        if (this == IVSATT) {
            return false;
        }
        if (this == PSGATT) {
            return false;
        }
        if (this == ESDCATT) {
            return false;
        }
        if (this == PARK && !LicenseUtil.isLocal()) {
            // For zh_CN the plate-recognition placeholder is appended to the label, and the unit
            // stays as it was. For any other language, including null, it replaces the unit
            // instead.
            if (("zh_CN").equals(installLan)) {
                i18n = i18n + "${auth_license_park_lpr}";
            } else {
                pointsStr = "${auth_license_park_lpr}";
            }
        }
        if (this == PARKTICKET && !LicenseUtil.isLocal()) {
            if (("zh_CN").equals(installLan)) {
                i18n = i18n + "${auth_license_park_tbm}";
            } else {
                pointsStr = "${auth_license_park_tbm}";
            }
        } else if (this == PARKTICKET && LicenseUtil.isLocal()) {
            // On a local install, the ticket row is never listed.
            return false;
        }
        
        // A null bean means nothing is licensed or trialled for this code. The method then skips
        // the whole block below, adds no row and returns false.
        ModuleBean moduleBean = LicenseUtil.getLicenseContext().getLicenseModule(getCode());

        // The Module is resolved from the bean's code when one exists, otherwise from this
        // constant's own code; the two can differ, as for the C3 case below.
        Module module = Module.getByCode((moduleBean == null ? getCode() : moduleBean.getCode()));

        String licInfoStr = "";

        //疑似pull设备控制 但授权是C3
        /**
         * 如果是 PULL设备控制功能  那么需要判断授权中是否有C3 如果有C3功能 则需要判断C3的相关信息
         */
        if (this == Module.MODULE_ACC_PULL.getModuleCode() || this == Module.MODULE_ACC_C3.getModuleCode()) {
            // If the license supports C3, the PULL or C3 row switches both its label and its
            // Module to C3. A bean whose own code is C3 switches only the label and keeps the
            // module resolved above.
            if (LicenseUtil.getLicenseContext().isSupportFunction(Module.MODULE_ACC_C3) == ResultCode.SUCCESS) {
                i18n = Module.MODULE_ACC_C3.getModuleCode().getI18n();
                module = Module.MODULE_ACC_C3;
            }
            if (moduleBean != null) {
                if (moduleBean.getCode().equals(Module.MODULE_ACC_C3.getCode())) {
                    i18n = Module.MODULE_ACC_C3.getModuleCode().getI18n();
                }
            }
        }

        //激活
        String periodActivated = "${auth_license_period_activated}";
        //已过使用期限
        String periodExpired = "${auth_license_period_expired}";
        //试用
        String periodTrial = "${auth_license_period_trial}";
        //已过试用期限
        String periodTrialExpired = "${auth_license_period_nonActivated}";
        //未激活
        String nonActivated = "${auth_license_period_nonActivated}";
        //永久
        String permanent = "${auth_license_period_permanent}";

        // Starts as trial and is overwritten on each branch that sets a period; the trial-expired
        // and non-activated placeholders are the same string.
        String licensePeriod = periodTrial;
        String untiltime = "";

        // Expiry dates are shown to the day only. The current time is taken once so the seven-day
        // check compares against a single instant.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curTime = new Date();

        // Every row written to the list comes from inside this block.
        if (moduleBean != null) {

            //处于试用期模块
            boolean isTrial = moduleBean.isTrial();

            // For ATT, the trial state comes from the license context instead of the bean.
            if (module == Module.MODULE_ATT) {
                isTrial = LicenseUtil.getLicenseContext().isAttTrial();
            }

            if (!isTrial) {
                //获取到License中的过期时间
                Date moduleLicenseDate = moduleBean.getLicenseDate();

                // ATT likewise takes its expiry date from the license context.
                if (module == Module.MODULE_ATT) {
                    moduleLicenseDate = LicenseUtil.getLicenseContext().getAttLicenseDate();
                }
                //获取到格式化后的过期时间
                untiltime = formatter.format(moduleLicenseDate);
                boolean licenseAvaiable = moduleBean.licenseAvaiable();

                if (module == Module.MODULE_ATT) {
                    // This branch is entered only when isTrial is false, so for ATT
                    // licenseAvaiable is always true here and the row is always shown as
                    // activated.
                    licenseAvaiable = !isTrial;
                }

                //是否处于激活时间
                if (licenseAvaiable) {
                    // This is the only assignment that makes the method return true.
                    licensePeriod = periodActivated;
                    licInfoStr = assembleLicInfoStr(module, moduleBean, false, i18n, pointsStr, periodActivated);
                    ret = true;
                } else {
                    // An expired license shows "-" instead of a date, unless the permanent check
                    // below replaces it.
                    untiltime = "-";
                    licensePeriod = periodExpired;
                    licInfoStr = assembleLicInfoStr(module, moduleBean, true, i18n, pointsStr, periodExpired);
                }

                //永久 为-1
                if (-1 == moduleBean.getLimitNumberOfDays()) {
                    // A limit of -1 days marks a permanent license. Because this runs after the
                    // expired branch, it overrides both the date and "-".
                    untiltime = permanent;
                }

                //过期时间晚于当前时间 剩余不足7天时高亮
                if (moduleLicenseDate.getTime() > curTime.getTime()) {
                    // Only future expiries are checked. If fewer than 7 whole days remain, for
                    // example 3, the expiry text is wrapped in an orange span. A failure in the
                    // day count is printed and leaves the text plain.
                    try {
                        int left = LicenseUtil.getDaysBetween(new Date(), moduleLicenseDate);
                        if (left < 7) {
                            untiltime = "<span style='color:#FF8000;'>" + untiltime + "</span>";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            //如果不处于激活时间 则判断为 试用
            else {
                // Trial rows take their end date from LicenseHelper. If that call throws, the
                // stack trace is printed and untiltime stays the empty string.
                try {
                    untiltime = LicenseHelper.getPeriodUntilTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (LicenseUtil.isLocal()) {
                    // On a local install, a trial AD bean produces no row and returns false.
                    if (this == AD || this == PARKINGLPRCAMERA) {
                        return false;
                    }
                }

                // Whether the trial is still running decides between the trial period and the
                // trial-expired period; the row is built with the expired flag set accordingly.
                if (moduleBean.trialAvaiable()) {
                    licensePeriod = periodTrial;
                    licInfoStr = assembleLicInfoStr(module, moduleBean, false, i18n, pointsStr, periodTrial);
                } else {
                    untiltime = "-";
                    licensePeriod = periodTrialExpired;
                    licInfoStr = assembleLicInfoStr(module, moduleBean, true, i18n, pointsStr, periodTrialExpired);
                }

                // 如果是  永久授权
                if (module == Module.MODULE_SYSTEM_PERS || module == Module.MODULE_SYSTEM_AREA
                        || module == Module.MODULE_SYSTEM_DEPARTMENT) {
                    // The person, area and department system modules always show permanent while
                    // in this branch.
                    untiltime = permanent;
                }

                // 如果是  永久授权
                if (LicenseUtil.isLocal() && module == Module.MODULE_API) {
                    // On a local install, the API module in trial shows permanent as well.
                    untiltime = permanent;
                }

                //非业务模块 且（指定模块 或 不限制数量且数量为0）显示未激活
                if (ModuleType.BUSSINESS != module.getModuleType() && (
                        (!LicenseUtil.isLocal() && module == Module.MODULE_API) || (this == LCD) || (this == MIDDLETABLE) || (this == CARDCONTROL) || (this == AD) || (LicenseUtil.isLocal() && this == LED) ||
                                (!module.isNumberLimit() && 0 == moduleBean.getControlCount())) &&
                        this != ACCESSCONTROLDOOR && this != PARKINGLPRCAMERA && this != PARKINGLPRCAMERA && this != PARKINGLPRCAMERA && this != INSATT && this != PIDATT
                        && this != VMSATT && this != VIDATT && this != IVSATT && this != PSGATT) {
                    // This runs after the permanent assignments above, so it wins. A non-business
                    // module that is one of the listed constants, or that has no number limit and
                    // a control count of 0, shows "-" and the non-activated period.
                    untiltime = "-";
                    licInfoStr = assembleLicInfoStr(module, moduleBean, false, i18n, pointsStr, nonActivated);
                }
            }

            // 控制授权级别
            if (!"".equals(licInfoStr) && licInfoStr != null) {

                // Rows from assembleLicInfoStr are label, count, period and sort, so index 1 is
                // the count field and index 2 the period. A comma inside any field would shift
                // these indexes.
                String[] licInfoStrArr = licInfoStr.split(",");

                // 上限显示为点位单位 需显示剩余数量/购买数量
                if (licInfoStrArr[1].contains(pointsStr)) {
                    // 无使用数量记录
                    if (LicenseUtil.countMap.get(module.getModuleCode().getCode()) == null) {
                        // Without a usage record the purchased count is kept as is, and the
                        // overuse field is built from 0, for example 0${common_points}.
                        licInfoStr = String.format("%s,%s,%s,%s,%s,%s", licInfoStrArr[0], licInfoStrArr[1], licInfoStrArr[2], untiltime, module.getModuleCode().getSort(), userOverLicense(0, pointsStr, module));
                    } // 非本地版本PUSH 则需要显示PULL个数
                    else if (!LicenseUtil.isLocal() && module == Module.MODULE_ACC_PUSH) {
                        // The null check above guarantees that the usage count unboxed in these
                        // branches exists.
                        String commonDeviceStr = "${common_devices}";
                        int pullCount = LicenseUtil.getLicenseContext().getControlCount(Module.MODULE_ACC_PULL.getCode());
                        if (pullCount > 0) {
                            // With a purchase of 50, 20 used and 10 PULL, the count becomes 30/50
                            // plus the doors unit and an "(Include max 10 PULL ...)" note. This
                            // branch writes licensePeriod itself instead of reusing field 2.
                            licInfoStr = String.format("%s,%s%s(Include max %s PULL %s),%s,%s,%s,%s", licInfoStrArr[0], leftCount(moduleBean.getDefaultControlCount(), LicenseUtil.countMap.get(module.getModuleCode().getCode())) + "/" + moduleBean.getDefaultControlCount(), pointsStr, pullCount, commonDeviceStr, licensePeriod, untiltime, module.getModuleCode().getSort(), userOverLicense(LicenseUtil.countMap.get(module.getModuleCode().getCode()), pointsStr, module));
                        } else {
                            // Here field 1 already holds 50 plus the unit, so the result reads
                            // 30/50 followed by the unit.
                            licInfoStr = String.format("%s,%s,%s,%s,%s,%s", licInfoStrArr[0], leftCount(moduleBean.getDefaultControlCount(), LicenseUtil.countMap.get(module.getModuleCode().getCode())) + "/" + licInfoStrArr[1], licInfoStrArr[2], untiltime, module.getModuleCode().getSort(), userOverLicense(LicenseUtil.countMap.get(module.getModuleCode().getCode()), pointsStr, module));
                        }
                    } else if (module == Module.MODULE_VIS) {
                        String displayVisPlaceControlCount = LicenseUtil.getLicenseContext().getVisPlaceControlCountDisplayStr();
                        // The visitor place count must parse as an integer, or Integer.parseInt
                        // throws. The overuse field gets "/" plus the old count field as its unit,
                        // so 12 used becomes 12/ followed by that field.
                        licInfoStr = String.format("%s,%s,%s,%s,%s,%s", licInfoStrArr[0], leftCount(Integer.parseInt(displayVisPlaceControlCount), LicenseUtil.countMap.get(module.getModuleCode().getCode())) + "/" + licInfoStrArr[1], licInfoStrArr[2], untiltime, module.getModuleCode().getSort(), userOverLicense(LicenseUtil.countMap.get(module.getModuleCode().getCode()), "/" + licInfoStrArr[1], module));
                    } else if (module == Module.MODULE_ATT) {
                        // ATT subtracts usage from the attendance count held by the license
                        // context rather than from the bean.
                        licInfoStr = String.format("%s,%s,%s,%s,%s,%s", licInfoStrArr[0], leftCount(LicenseUtil.getLicenseContext().getAttModuleCount(), LicenseUtil.countMap.get(module.getModuleCode().getCode())) + "/" + licInfoStrArr[1], licInfoStrArr[2], untiltime, module.getModuleCode().getSort(), userOverLicense(LicenseUtil.countMap.get(module.getModuleCode().getCode()), pointsStr, module));
                    } else {
                        // General case: with 100 purchased and 30 used, the count field becomes
                        // 70/100${common_points}; with 120 used, leftCount clamps the result to
                        // 0/100.
                        licInfoStr = String.format("%s,%s,%s,%s,%s,%s", licInfoStrArr[0], leftCount(moduleBean.getDefaultControlCount(), LicenseUtil.countMap.get(module.getModuleCode().getCode())) + "/" + licInfoStrArr[1], licInfoStrArr[2], untiltime, module.getModuleCode().getSort(), userOverLicense(LicenseUtil.countMap.get(module.getModuleCode().getCode()), pointsStr, module));
                    }
                    // 仅显示上限
                } else if (!licInfoStrArr[1].contains(pointsStr)) {
                    // Count fields without the unit, such as the check mark or red x of
                    // number-limited modules, keep field 1 unchanged and get an overuse field
                    // built from 0.
                    licInfoStr = String.format("%s,%s,%s,%s,%s,%s", licInfoStrArr[0], licInfoStrArr[1], licInfoStrArr[2], untiltime, module.getModuleCode().getSort(), userOverLicense(0, pointsStr, module));
                }
            }
            // The row is added whenever a bean exists, whichever branch above built it.
            licenseStrList.add(licInfoStr);
        }

        return ret;
    }

    /**
     * 是否超出(判断不能大于)授权上线
     * @param license
     * @param point
     * @param module
     * @return
     */
    private String userOverLicense(int license, String point, Module module) {
        //默认没超上限
        boolean resultCode = true;

        //拼接上限和单位
        String licenseStr = license + point;

        //如果是动态授权
        if (("ZKBioCVServerV6000".equals(productCode) || "ZKBioCVSecurityFoundation".equals(productCode)) && module.isTotalLicense()) {
            // The context key is built from DEVTOTALCOUNT's code, giving isdevtotalcountover. Only
            // the exact string true marks the total as exceeded.
            if ("true".equals(LicenseContextUtil.getValue("is" + DEVTOTALCOUNT.getCode() + "over"))) {
                resultCode = false;
            }
            // The count is shown in red only when the total is exceeded and this count is larger
            // than the device-total control count. For example, with a limit of 40, 45 is red and
            // 30 stays plain.
            licenseStr = !resultCode && license > LicenseCheckUtil.getControlCount(Module.MODULE_DEV_TOTAL_COUNT) ? "<span style='color:red;'>" + license + point + "</span>" : licenseStr;
        }
        // 授权上限后增加标记
        else if ("ZKBioCVSecurityFoundation".equals(productCode) && "accesscontroldoor".equals(module.getCode())) {
            // Under the other product code, the accesscontroldoor module gets a tip placeholder
            // appended after its count.
            licenseStr = licenseStr + "(${auth_license_devtotalcountTip0})";
        }

        return licenseStr;
    }

    /**
     * Remaining count, clamped at zero. leftCount(10, 4) gives 6 and leftCount(10, 12) gives 0.
     */
    public int leftCount(int firstNum, int secondNum) {
        return (firstNum - secondNum) < 0 ? 0 : firstNum - secondNum;
    }

    /**
     * 组装前台展示内容
     *
     * @param module
     * @param moduleBean
     * @param expired
     * @param i18n
     * @param pointUnit
     * @param licensePeriod
     * @return
     */
    private String assembleLicInfoStr(Module module, ModuleBean moduleBean, boolean expired, String i18n, String pointUnit, String licensePeriod) {
        // Builds a four-field comma row: label, count text, period, sort. proccessLicenseStr later
        // splits this row and relies on the count being the second field.
        ModuleCode moduleCode = module.getModuleCode();
        // The park branches below append a device-type placeholder by the bean's major number. 0
        // gives type 1 only on non-local installs, 1 gives type 2 on any install, and a trial bean
        // gives type 1 only on non-local installs.
        String licInfoStr = "";

        //停车场模块 按major追加设备类型
        if (!LicenseUtil.isLocal() && module == Module.MODULE_PARK && 0 == moduleBean.getMajor() && !moduleBean.isTrial())
            i18n = i18n + "(" + "${auth_license_park_deviceType1}" + ")";
        else if (module == Module.MODULE_PARK && 1 == moduleBean.getMajor() && !moduleBean.isTrial())
            i18n = i18n + "(" + "${auth_license_park_deviceType2}" + ")";
            //试用默认设备类型1
        else if (!LicenseUtil.isLocal() && module == Module.MODULE_PARK && moduleBean.isTrial())
            i18n = i18n + "(" + "${auth_license_park_deviceType1}" + ")";


        // For code vis, the first key is isaccvisover and the second is isvisover. Both can match,
        // in which case the label is wrapped in red twice.
        String key1 = "isacc" + moduleCode.getCode() + "over";
        if ("true".equals(LicenseContextUtil.getValue(key1)))
            i18n = "<span style='color:red;'>" + i18n + "</span>";

        // 判断 是否超出点位 超出则标红
        String key = "is" + moduleCode.getCode() + "over";
        // PULL, PUSH and ACCADVANCED ignore their own over key; PULL and PUSH are instead marked
        // from the shared isaccover key on non-local installs.
        if ("true".equals(LicenseContextUtil.getValue(key)) && !"pull".equals(moduleCode.getCode()) && !"push".equals(moduleCode.getCode()) && !"accadvanced".equals(moduleCode.getCode()))
            i18n = "<span style='color:red;'>" + i18n + "</span>";
        if (("pull".equals(moduleCode.getCode()) || "push".equals(moduleCode.getCode())) && !LicenseUtil.isLocal() && "true".equals(LicenseContextUtil.getValue("isaccover")))
            i18n = "<span style='color:red;'>" + i18n + "</span>";

        // Number-limited modules show a check mark or a red x in place of a count, so their rows
        // never contain the unit and later keep this field unchanged.
        if (module.isNumberLimit()) {
            if (moduleBean != null) {

                //判断是否试用状态
                boolean isTrial = moduleBean.trialAvaiable();

                //试用状态下 这些模块显示红色x
                if (isTrial && ((!LicenseUtil.isLocal() && module == Module.MODULE_API)
                        || (this == LCD) || (this == CARDCONTROL) || (this == MIDDLETABLE) || (this == AD))) {
                    // While a trial is running, the listed modules get a red x even though they
                    // are in trial.
                    String x = "<span style='color:red;'>x</span>";
                    licInfoStr = String.format("%s," + x + ",%s,%s", i18n, licensePeriod, moduleCode.getSort());
                } else {
                    // A bean that is neither in trial nor within its license period turns the
                    // check mark into a red x.
                    licInfoStr = String.format("%s,√,%s,%s", i18n, licensePeriod, moduleCode.getSort());
                    //非试用状态 且未激活 往前台传值 红色x
                    if (!isTrial && !moduleBean.licenseAvaiable()) {
                        String x = "<span style='color:red;'>x</span>";
                        licInfoStr = String.format("%s," + x + ",%s,%s", i18n, licensePeriod, moduleCode.getSort());
                    }
                }
            }
        }
        else if (module == Module.MODULE_VIS) {
            // Visitor rows show two counts in one field: the place count with the entries
            // placeholder, then the default count with the passed unit.
            String displayVisPlaceControlCount = LicenseUtil.getLicenseContext().getVisPlaceControlCountDisplayStr();
            String commonPointsStr = "${common_entries}";
            licInfoStr = String.format("%s,%s%s %s%s,%s,%s", i18n, displayVisPlaceControlCount, commonPointsStr, moduleBean.getDefaultControlCount(), pointUnit, licensePeriod, moduleCode.getSort());
        } else if (module == Module.MODULE_ELE_DCS) {
            String brand = "${ele_manufacturer}";
            // The DCS count is read as a brand bit sum and rendered as brand names after the
            // manufacturer placeholder.
            licInfoStr = String.format("%s,%s: %s,%s,%s", i18n, brand, buildEleDcsBrand(moduleBean.getDefaultControlCount()), licensePeriod, moduleCode.getSort());
        }
        //展示sip账号是哪种类型的
        else if (module == Module.MODULE_SIP_ACCOUNT) {
            String sipAccountType = "${hybridCloud_cloudSIP}";
            // Unknown type strings keep the first default; "1" selects the same value explicitly.
            switch (LicenseCheckUtil.getVdbSipAccountType()) {
                case "1":
                    sipAccountType = "${hybridCloud_cloudSIP}";
                    break;
                case "2":
                    sipAccountType = "${hybridCloud_localIPPBX}";
                    break;
                case "3":
                    sipAccountType = "${hybridCloud_convergeCommunicat}";
                    break;
            }
            // The account type is appended in parentheses after the count and unit.
            licInfoStr = String.format("%s,%s%s,%s,%s", i18n, moduleBean.getDefaultControlCount(), pointUnit + " (" + sipAccountType + ")", licensePeriod, moduleCode.getSort());
        } else if (module == Module.MODULE_VID && LicenseCheckUtil.isSupportOnvif()) {
            //展示Onvif的路数
            licInfoStr = String.format("%s,%s%s,%s,%s", i18n, moduleBean.getDefaultControlCount(), pointUnit + " (" + "${auth_license_support_onvif}" + ")", licensePeriod, moduleCode.getSort());
        } else if (module == Module.MODULE_VMS && LicenseCheckUtil.isVmsSupportOnvif()) {
            //展示Onvif的路数
            licInfoStr = String.format("%s,%s%s,%s,%s", i18n, moduleBean.getDefaultControlCount(), pointUnit + " (" + "${auth_license_support_onvif}" + ")", licensePeriod, moduleCode.getSort());
        }

        // 非本地版本PUSH 则需要显示PULL个数
        else if (!LicenseUtil.isLocal() && module == Module.MODULE_ACC_PUSH) {
            String commonDeviceStr = "${common_devices}";
            // Mirrors the six-field PUSH rewrite in proccessLicenseStr. A PULL count of 0 or less
            // drops the include note.
            int pullCount = LicenseUtil.getLicenseContext().getControlCount(Module.MODULE_ACC_PULL.getCode());
            if (pullCount > 0) {
                licInfoStr = String.format("%s,%s%s(${auth_license_include_max} %s PULL %s),%s,%s", i18n, moduleBean.getDefaultControlCount(), pointUnit, pullCount, commonDeviceStr, licensePeriod, moduleCode.getSort());
            } else {
                licInfoStr = String.format("%s,%s%s,%s,%s", i18n, moduleBean.getDefaultControlCount(), pointUnit, licensePeriod, moduleCode.getSort());
            }
        } else if (module == Module.MODULE_ATT) {
            // ATT reads its count from the license context rather than from the bean.
            licInfoStr = String.format("%s,%s%s,%s,%s", i18n, LicenseUtil.getLicenseContext().getAttModuleCount(), pointUnit, licensePeriod, moduleCode.getSort());
        } else {
            //如果是试用下的数量显示
            if ((module == Module.MODULE_VID || module == Module.MODULE_VMS) && !LicenseUtil.isLocal() && moduleBean.isTrial()) {
                // Non-local VID and VMS rows in trial always carry the ONVIF note, whatever the
                // ONVIF checks above returned.
                licInfoStr = String.format("%s,%s%s,%s,%s", i18n, moduleBean.getDefaultControlCount(), pointUnit + " (" + "${auth_license_support_onvif}" + ")", licensePeriod, moduleCode.getSort());
            } else {
                licInfoStr = String.format("%s,%s%s,%s,%s", i18n, moduleBean.getDefaultControlCount(), pointUnit, licensePeriod, moduleCode.getSort());
            }
            if(moduleBean.licenseAvaiable()) {
                // SystemPers需要*1000
                if (module == Module.MODULE_SYSTEM_PERS) {
                    if ("ZKBioCVSecurityFoundation".equals(productCode)) {
                        licInfoStr = String.format("%s,%s%s,%s,%s", i18n, moduleBean.getDefaultControlCount(), pointUnit, licensePeriod, moduleCode.getSort());
                    } else {
                        // Only while the license is valid, the person count is scaled by 1000, so
                        // 5 becomes 5000; the product code tested here keeps the raw count.
                        licInfoStr = String.format("%s,%s%s,%s,%s", i18n, moduleBean.getDefaultControlCount()*1000, pointUnit, licensePeriod, moduleCode.getSort());
                    }
                } else if(module == Module.MODULE_SYSTEM_AREA || module == Module.MODULE_SYSTEM_DEPARTMENT){
                    // SystemArea  Department需要*100
                    if ("ZKBioCVSecurityFoundation".equals(productCode)) {
                        licInfoStr = String.format("%s,%s%s,%s,%s", i18n, moduleBean.getDefaultControlCount(), pointUnit, licensePeriod, moduleCode.getSort());
                    } else {
                        // Area and department counts are scaled by 100 in the same way, so 3
                        // becomes 300.
                        licInfoStr = String.format("%s,%s%s,%s,%s", i18n, moduleBean.getDefaultControlCount()*100, pointUnit, licensePeriod, moduleCode.getSort());
                    }
                }
            }

        }
        // Returns the empty string when a number-limited module has no bean.
        return licInfoStr;
    }

    public String buildEleDcsBrand(Integer controlCount) {
        // A null or unmatched count gives no brand and falls through to a red x.
        EleDcsBrand eleDcsBrand = EleDcsBrand.getEleDcsBrand(controlCount);
        if (Objects.nonNull(eleDcsBrand)) {
            return eleDcsBrand.getBrand();
        } else {
            return "<span style='color:red;'>x</span>";
        }
    }

    /**
     * Maps a bit sum of single brand values, 1, 2, 4, 8 and 16, to a space-separated list of brand
     * names. Every sum from 1 to 31 has exactly one constant, and 31 means all five.
     */
    public enum EleDcsBrand {
        All(31, "Kone Mitsubishi Hitachi OTis Schindler"),
        /**
         * The single-brand constants must stay declared before the combinations. Each combination
         * reads their brand during class initialisation, and if they were declared later those
         * reads would find null and throw.
         */
        Kone(1, "Kone"),
        Mitsubishi(2, "Mitsubishi"),
        Hitachi(4, "Hitachi"),
        OTis(8, "OTis"),
        Schindler(16, "Schindler"),
        // 两两组合
        CONTAINSTWO1(3, EleDcsBrand.Kone.getBrand() + " " + EleDcsBrand.Mitsubishi.getBrand()),
        /**
         * Each combination's value is the sum of its members' single values. For example, 5 is 1 +
         * 4, listing the first and third single brands.
         */
        CONTAINSTWO2(5, EleDcsBrand.Kone.getBrand() + " " + EleDcsBrand.Hitachi.getBrand()),
        CONTAINSTWO3(9, EleDcsBrand.Kone.getBrand() + " " + EleDcsBrand.OTis.getBrand()),
        CONTAINSTWO4(17, EleDcsBrand.Kone.getBrand() + " " + EleDcsBrand.Schindler.getBrand()),
        CONTAINSTWO5(6, EleDcsBrand.Mitsubishi.getBrand() + " " + EleDcsBrand.Hitachi.getBrand()),
        CONTAINSTWO6(10, EleDcsBrand.Mitsubishi.getBrand() + " " + EleDcsBrand.OTis.getBrand()),
        CONTAINSTWO7(18, EleDcsBrand.Mitsubishi.getBrand() + " " + EleDcsBrand.Schindler.getBrand()),
        CONTAINSTWO8(12, EleDcsBrand.Hitachi.getBrand() + " " + EleDcsBrand.OTis.getBrand()),
        CONTAINSTWO9(20, EleDcsBrand.Hitachi.getBrand() + " " + EleDcsBrand.Schindler.getBrand()),
        CONTAINSTWO10(24, EleDcsBrand.OTis.getBrand() + " " + EleDcsBrand.Schindler.getBrand()),
        // 三三组合
        CONTAINSTHREE1(7, EleDcsBrand.Kone.getBrand() + " " + EleDcsBrand.Mitsubishi.getBrand() + " " + EleDcsBrand.Hitachi.getBrand()),
        CONTAINSTHREE2(11, EleDcsBrand.Kone.getBrand() + " " + EleDcsBrand.Mitsubishi.getBrand() + " " + EleDcsBrand.OTis.getBrand()),
        CONTAINSTHREE3(19, EleDcsBrand.Kone.getBrand() + " " + EleDcsBrand.Mitsubishi.getBrand() + " " + EleDcsBrand.Schindler.getBrand()),
        CONTAINSTHREE4(13, EleDcsBrand.Kone.getBrand() + " " + EleDcsBrand.Hitachi.getBrand() + " " + EleDcsBrand.OTis.getBrand()),
        CONTAINSTHREE5(21, EleDcsBrand.Kone.getBrand() + " " + EleDcsBrand.Hitachi.getBrand() + " " + EleDcsBrand.Schindler.getBrand()),
        CONTAINSTHREE6(25, EleDcsBrand.Kone.getBrand() + " " + EleDcsBrand.OTis.getBrand() + " " + EleDcsBrand.Schindler.getBrand()),
        CONTAINSTHREE7(14, EleDcsBrand.Mitsubishi.getBrand() + " " + EleDcsBrand.Hitachi.getBrand() + " " + EleDcsBrand.OTis.getBrand()),
        CONTAINSTHREE8(22, EleDcsBrand.Mitsubishi.getBrand() + " " + EleDcsBrand.Hitachi.getBrand() + " " + EleDcsBrand.Schindler.getBrand()),
        CONTAINSTHREE9(26, EleDcsBrand.Mitsubishi.getBrand() + " " + EleDcsBrand.OTis.getBrand() + " " + EleDcsBrand.Schindler.getBrand()),
        CONTAINSTHREE10(28, EleDcsBrand.Hitachi.getBrand() + " " + EleDcsBrand.OTis.getBrand() + " " + EleDcsBrand.Schindler.getBrand()),
        // 四四组合
        CONTAINSFOUR1(15, EleDcsBrand.Kone.getBrand() + " " + EleDcsBrand.Mitsubishi.getBrand() + " " + EleDcsBrand.Hitachi.getBrand() + " " + EleDcsBrand.OTis.getBrand()),
        CONTAINSFOUR2(29, EleDcsBrand.Kone.getBrand() + " " + EleDcsBrand.Hitachi.getBrand() + " " + EleDcsBrand.OTis.getBrand() + " " + EleDcsBrand.Schindler.getBrand()),
        CONTAINSFOUR3(30, EleDcsBrand.Mitsubishi.getBrand() + " " + EleDcsBrand.Hitachi.getBrand() + " " + EleDcsBrand.OTis.getBrand() + " " + EleDcsBrand.Schindler.getBrand()),
        CONTAINSFOUR4(27, EleDcsBrand.Kone.getBrand() + " " + EleDcsBrand.Mitsubishi.getBrand() + " " + EleDcsBrand.OTis.getBrand() + " " + EleDcsBrand.Schindler.getBrand()),
        CONTAINSFOUR5(23, EleDcsBrand.Kone.getBrand() + " " + EleDcsBrand.Mitsubishi.getBrand() + " " + EleDcsBrand.Hitachi.getBrand() + " " + EleDcsBrand.Schindler.getBrand());

        /**
         * The boxed Integer allows a null lookup argument, which simply matches nothing.
         */
        private Integer controlCount;

        private String brand;

        EleDcsBrand(Integer controlCount, String brand) {
            this.controlCount = controlCount;
            this.brand = brand;
        }

        public String getBrand() {
            return brand;
        }

        public Integer getControlCount() {
            return controlCount;
        }

        /**
         * Linear scan comparing with Integer.equals, so a null or unlisted count, such as 0 or 32,
         * returns null.
         */
        public static EleDcsBrand getEleDcsBrand(Integer controlCount) {
            for (EleDcsBrand e : values()) {
                if (e.getControlCount().equals(controlCount)) {
                    return e;
                }
            }
            return null;
        }

    }


}
