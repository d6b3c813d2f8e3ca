/*
 * Each constant ties a module key and module name to a push type code, a pushTypeName string and a
 * data type of text or image, and the codes repeat those in PushCenter4OtherConstants. Values are
 * set only by the constructor and read through getters. No lookup method is defined, so finding
 * the constant for a code means scanning values().
 */
package com.quanetia.zkbiosecurity.push.enums;

public enum PushCenter4OtherEnum {
    /**
     * acc
     */
    ACC_TRANSACTION("acc", "acc_module", "7", "common_devOpType_transaction", "text"),
    ACC_TRANSACTION_IMAGE("acc", "acc_module", "8", "pers_capture_catchPhoto", "image"),
    /**
     * park
     */
    PARK_TRANSACTION("park", "park_module", "17", "common_devOpType_transaction", "text"),
    PARK_TRANSACTION_IMAGE("park", "park_module", "18", "pers_capture_catchPhoto", "image"),
    /**
     * att
     */
    ATT_TRANSACTION("att", "att_module", "5", "att_pushCenter_transaction", "text"),
    ATT_TRANSACTION_IMAGE("att", "att_module", "6", "att_statistical_attPhoto", "image"),
    /**
     * ELE has only a text entry, and so does PSG below, with no image counterpart for either.
     */
    ELE_TRANSACTION("ele", "ele_module", "9", "common_devOpType_transaction", "text"),
    /**
     * pid
     */
    PID_TRANSACTION("pid", "pid_module", "3", "pid_transaction_persVerification", "text"),
    PID_TRANSACTION_IMAGE("pid", "pid_module", "4", "pid_transaction_capturePhoto", "image"),
    PSG_TRANSACTION("psg", "psg_module", "11", "common_devOpType_transaction", "text"),
    /**
     * ins
     */
    INS_TRANSACTION("ins", "ins_module", "1", "ins_transaction_manager", "text"),
    INS_TRANSACTION_IMAGE("ins", "ins_module", "2", "ins_transaction_verifyPhoto", "image"),

    /**
     * ivs
     */
    IVS_TRANSACTION("ivs", "ivs_module", "13", "common_devOpType_transaction", "text"),
    IVS_TRANSACTION_IMAGE("ivs", "ivs_module", "14", "pers_capture_catchPhoto", "image"),

    ESDC_TRANSACTION("esdc", "esdc_module", "15", "common_devOpType_transaction", "text"),
    ESDC_TRANSACTION_IMAGE("esdc", "esdc_module", "16", "pers_capture_catchPhoto", "image");

    /**
     * These fields are not final, but no setter exists, so each value is fixed once the constant
     * is built.
     */
    private String module;
    private String moduleName;
    private String pushType;
    private String pushTypeName;
    private String dataType;

    public String getModule() {
        return module;
    }

    public String getModuleName() {
        return moduleName;
    }

    /**
     * pushType is unique across the constants. module is shared by each text and image pair, and
     * several text entries share the pushTypeName common_devOpType_transaction, so only pushType
     * identifies a single constant.
     */
    public String getPushType() {
        return pushType;
    }

    public String getPushTypeName() {
        return pushTypeName;
    }

    public String getDataType() {
        return dataType;
    }

    /**
     * The arguments are taken in the order module, moduleName, pushType, pushTypeName, dataType;
     * for example, ACC_TRANSACTION gets module acc, pushType 7 and dataType text.
     */
    PushCenter4OtherEnum(String module, String moduleName, String pushType, String pushTypeName, String dataType) {
        this.module = module;
        this.moduleName = moduleName;
        this.pushType = pushType;
        this.pushTypeName = pushTypeName;
        this.dataType = dataType;
    }
}
