/*
 * Defines the catalogue of licensable modules. Each constant binds a code string, an English name,
 * a display text or ${...} key, a unit key and a sort weight. The four constructors all chain down
 * to the three-argument one, so any unit or sort that is not passed keeps the field default.
 * getByCode turns a stored code string back into a constant by scanning values(). Static strings
 * on the class hold settings shared by all constants, and the nested EleDcsBrand enum encodes sets
 * of elevator brands as bit masks.
 */
package com.quanetia.zkbiosecurity.guard.license.bean;

public enum ModuleCode {
    /**
     * The constructor is chosen by argument shape: a trailing int sets sort, and a fourth string
     * sets unit. For example, ACC uses the four-string form, so its unit is ${common_doors} and
     * its sort stays 999, while VIS sets both, giving unit ${auth_license_passengers} and sort 6.
     */
    ACC("acc", "Access Control", "${acc_module}", "${common_doors}"),
    ACCADVANCED("accadvanced", "Advanced Access Control", "${auth_license_moduleAccAdvanced}", 4),
    PULL("pull", "Pull Access Control", "${auth_license_moduleAccPull}", "${common_devices}", 2),
    PUSH("push", "Push Access Control", "${auth_license_moduleAccPush}", "${common_devices}", 1),
    C3("c3", "C3 Acccess Control", "${auth_license_moduleAccPullC3}", "${common_devices}"),

    VIS("vis", "Vistior Control", "${vis_module}", "${auth_license_passengers}", 6),
    VID("vid", "Video Control", "${vid_module}", "${common_cameras}", 9),
    ELE("ele", "Elevator Control", "${ele_module}", "${common_devices}", 4),

    ELEDCS("eledcs", "Ele Dcs Control", "${ele_integration_dcs}"),
    ELEDCSQUANTITY("eledcsquantity", "DCS System Quantity", "${ele_integration_dcs}", "${common_points}", 4),

    /**
     * Code strings do not always match constant names: PAT is stored as patrol and PARKTICKET as
     * ticket. Lookups from a code must therefore go through getByCode, since valueOf matches names
     * only.
     */
    PAT("patrol", "Pat Control", "${patrol_module}", 8),
    HOTEL("hotel", "ZKBiolock3.0 Control", "${hotel_module}", 5),
    LED("led", "LED Control", "${led_module}"),
    PARK("park", "Park Control", "${park_module}", 7),
    PARKTICKET("ticket", "Park ticket Control", "${park_module}", 7),
    ATT("att", "Att Control", "${att_module}", "${common_points}", 3),
    ACCATT("accatt", "Acc Att Control", "${accatt_module}"),
    ARTECO("arteco", "Arteco Control", "${auth_license_arteco}"),
    C2P("c2p", "C2p Control", "${auth_license_c2p}"),
    /**
     * Sort values are not unique and can exceed the default. VISOCR and HOTELOCR both use 988, and
     * PRINTCARD's 1111 ranks above the 999 default, so ordering by sort alone leaves ties.
     */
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
     * Several constants reuse another module's i18n key, here ${att_module}, so the i18n value
     * cannot identify a constant on its own.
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
    ACCMUSTERPOINT("accmusterpoint", "Musterpoint Control", "${sceneCenter_emergencyMustering}"),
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
    /**
     * The unit is ${base_cron_year} instead of the ${common_points} default, and the i18n slot
     * holds plain text rather than a ${...} key.
     */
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
    MICROSOFT365("microsoft365", "Microsoft 365", "Microsoft 365");


    /**
     * These static fields belong to the enum class, not to any constant, so one assignment is seen
     * through every ModuleCode. Only trialDays has a getter and setter; the others are read and
     * written as plain public fields.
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
     * Scans values() in declaration order with a case-sensitive equals and returns the first
     * match, or null when nothing matches, including a null code, since equals(null) is false. For
     * example, getByCode("patrol") gives PAT, while "Patrol" gives null.
     */
    public static ModuleCode getByCode(String code) {
        for (ModuleCode m : ModuleCode.values()) {
            if (m.getCode().equals(code)) {
                return m;
            }
        }
        return null;
    }

    private String code;
    private String name;
    private String i18n;
    /**
     * Kept by constructors that take no unit string; the two string-unit constructors overwrite
     * it.
     */
    private String unit = "${common_points}";
    /**
     * Kept by constants that pass no sort; most explicit sorts in the list are smaller than this
     * default.
     */
    private int sort = 999;

    /**
     * Every other constructor delegates here. Because this one does not begin with this(...), Java
     * runs the unit and sort field initializers in it, before the delegating constructors assign
     * their own unit or sort, which is why those later assignments are not overwritten.
     */
    ModuleCode(String code, String name, String i18n) {
        this.code = code;
        this.name = name;
        this.i18n = i18n;
    }

    ModuleCode(String code, String name, String i18n, int sort) {
        this(code, name, i18n);
        this.sort = sort;
    }

    /**
     * Delegates to the string-unit constructor, which reaches the base one, then sets sort last.
     * For example, PULL ends with unit ${common_devices} and sort 2.
     */
    ModuleCode(String code, String name, String i18n, String unit, int sort) {
        this(code, name, i18n,unit);
        this.sort = sort;
    }

    ModuleCode(String code, String name, String i18n,String unit) {
        this(code, name, i18n);
        this.unit = unit;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return this.name;
    }

    public String getI18n() {
        return this.i18n;
    }

    public String getUnit() {
        return unit;
    }
    
    public int getSort() {
        return sort;
    }

    /**
     * These accessors act on the class-wide trialDays value, so the setter replaces it for all
     * constants at once.
     */
    public static String getTrialDays() {
        return trialDays;
    }

    public static void setTrialDays(String trialDays) {
        ModuleCode.trialDays = trialDays;
    }

    /**
     * Brand sets are encoded as bit masks: Kone 1, Mitsubishi 2, Hitachi 4, OTis 8 and Schindler
     * 16. Each combination's controlCount is the sum of its members, so Kone with OTis is 1 + 8 =
     * 9 (CONTAINSTWO3) and All is 31. The 31 constants cover every value from 1 to 31 exactly
     * once.
     */
    public enum EleDcsBrand {
        All(31, "Kone Mitsubishi Hitachi OTis Schindler"),
        Kone(1, "Kone"),
        Mitsubishi(2, "Mitsubishi"),
        Hitachi(4, "Hitachi"),
        OTis(8, "OTis"),
        Schindler(16, "Schindler"),
        CONTAINSTWO1(3, "Kone Mitsubishi"),
        CONTAINSTWO2(5, "Kone Hitachi"),
        CONTAINSTWO3(9, "Kone OTis"),
        CONTAINSTWO4(17, "Kone Schindler"),
        CONTAINSTWO5(6, "Mitsubishi Hitachi"),
        CONTAINSTWO6(10, "Mitsubishi OTis"),
        CONTAINSTWO7(18, "Mitsubishi Schindler"),
        CONTAINSTWO8(12, "Hitachi OTis"),
        CONTAINSTWO9(20, "Hitachi Schindler"),
        CONTAINSTWO10(24, "OTis Schindler"),
        CONTAINSTHREE1(7, "Kone Mitsubishi Hitachi"),
        CONTAINSTHREE2(11, "Kone Mitsubishi OTis"),
        CONTAINSTHREE3(19, "Kone Mitsubishi Schindler"),
        CONTAINSTHREE4(13, "Kone Hitachi OTis"),
        CONTAINSTHREE5(21, "Kone Hitachi Schindler"),
        CONTAINSTHREE6(25, "Kone OTis Schindler"),
        CONTAINSTHREE7(14, "Mitsubishi Hitachi OTis"),
        CONTAINSTHREE8(22, "Mitsubishi Hitachi Schindler"),
        CONTAINSTHREE9(26, "Mitsubishi OTis Schindler"),
        CONTAINSTHREE10(28, "Hitachi OTis Schindler"),
        CONTAINSFOUR1(15, "Kone Mitsubishi Hitachi OTis"),
        CONTAINSFOUR2(29, "Kone Hitachi OTis Schindler"),
        CONTAINSFOUR3(30, "Mitsubishi Hitachi OTis Schindler"),
        CONTAINSFOUR4(27, "Kone Mitsubishi OTis Schindler"),
        CONTAINSFOUR5(23, "Kone Mitsubishi Hitachi Schindler");

        /**
         * Holds the bit-mask value of the set, while brand lists the member names separated by
         * spaces in ascending bit order.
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
         * Looks up a set by mask with Integer.equals, which compares values rather than boxed
         * identity. Any value from 1 to 31 finds a constant, while 0, negatives, values above 31
         * or null return null. For example, 6 returns CONTAINSTWO5 (Mitsubishi Hitachi).
         */
        public static EleDcsBrand getEleDcsBrand(Integer controlCount) {
            for (EleDcsBrand eleDcsBrand : EleDcsBrand.values()) {
                if (eleDcsBrand.getControlCount().equals(controlCount)) {
                    return eleDcsBrand;
                }
            }

            return null;
        }
    }
}
