/*
 * Maps numeric API error codes to message key strings. The codes fall into groups: -200xx for lot,
 * pavilion, channel and registration errors, -1 and -9x for general and paging errors, -22x for
 * time, plate and list errors, and -220xx for person and field checks. Code and key are fixed per
 * constant. message turns a code back into its key by linear search.
 */
package com.quanetia.zkbiosecurity.park.enums;

import java.util.Objects;

public enum ParkApiCodeErrorEnum {

    // 车场接口错误码
    CommMode_Error(-20000, "park_api_parkingLot_commModeError"),
    ParkCode_Error(-20001, "park_api_parkingLot_parkCodeError"),
    AreaCode_Error(-20002, "park_api_parkingLot_areaCodeError"),
    RegisterCode_Error(-20003, "park_csRegedit_codeError"),
    RegisterCodeUse_Error(-20004, "park_checkPassword_codeIsUse"),
    PavilionIp_Error(-20005, "park_api_csRegedit_ipError"),
    PavilionIpRepeat_Error(-20006, "park_csRegedit_repeatConfig"),
    PavilionIpExisted_Error(-20007, "park_csRegedit_ipExisted"),
    ParkChannel_Error(-20008, "park_api_parkingLot_parkChannelError"),
    PavilionId_Error(-20009, "park_api_parkingLot_pavilionIdError"),
    CarTypeId_Error(-20011, "park_api_parkingLot_carTypeIdError"),
    WorkRecord_Error(-20012, "park_api_parkingLot_workRecordError"),
    PictureParam_Error(-20013, "park_api_parkingLot_parkPictureError"),
    RequestData_Error(-20014, "park_api_parkingLot_parkRequestDataError"),
    PictureSave_Error(-20015, "park_api_parkingLot_parkPictureSaveError"),
    OpenGateChannel_Error(-20016, "park_terminal_barrierOpenFailed"),
    ParkingLotDisable_Error(-20017, "park_api_parkingLot_parkCodeDisableError"),
    ParkingNotDevice_Error(-20018, "park_offlineSet_notAddDevice"),
    ParkingCodePavilion_Error(-20019, "park_api_parkingLot_dataMismatch"),

    /**
     * Every code in the table is distinct, so message can return at most one key for a code.
     */
    ProgramError_Error(-1, "common_api_programError"),
    WrongPage_Error(-90, "common_api_pageValid"),
    Oversize_Error(-91, "common_api_pageSizeOver"),
    FormatTime_Error(-220, "park_api_timeFormatOrEmpty"),
    WrongType_Error(-221, "park_api_wrongType"),
    WrongTime_Error(-222, "park_api_wrongTime"),
    WrongCarNumber_Error(-223, "park_api_wrongCarNumber"),
    BlackWhiteExists_Error(-224, "park_api_balckWhiteExists"),
    BlackWhiteIsNotExists_Error(-225, "park_api_balckWhiteNotExists"),
    DeviceError_Error(-226, "park_api_sendDeviceError"),
    EmptyTime_Error(-227, "park_api_emptyTime"),
    StartTimeGtEndTime_Error(-228, "common_dsTime_timeValid4"),
    PinNotEmpty_Error(-22001, "park_api_pinNotEmpty"),
    PinError_Error(-22002, "park_api_pinError"),
    PinAndCarNumberMismatch_Error(-22003, "park_api_pinAndCarNumberMismatch"),
    CarNumberNotExists_Error(-22004, "park_api_CarNumberNotExists"),
    CarNumberNotEmpty_Error(-22005, "park_api_carNumberNotEmpty"),
    FieldAuth_Error(-22006, "park_offlineSet_authorization"),
    PinDisable_Error(-22007, "park_person_disabledNotOp"),
    FieldExist_Error(-22008, "park_api_fieldExist"),
    FieldNotExist_Error(-22009, "park_api_fieldNotExist"),
    FieldEmpty_Error(-22010, "park_api_fieldEmpty"),
    FieldMismatch_Error(-22011, "park_api_fieldMismatch"),
    FieldIncludeChar_Error(-22012, "common_prompt_unIncludeChar"),
    FieldLength_Error(-22013, "common_commStatus_dataLengthError"),
    FieldEnablePay_Error(-22014,"park_parkingLotSet_enablePay"),
    NumberFormat_Error(-22041, "park_financialStatements_moneyValidate");

    /**
     * The code is a boxed Integer, so lookups must compare with equals. With == only cached small
     * values such as -1 would match, and -20000 would not.
     */
    private Integer code;
    private String messageKey;

    ParkApiCodeErrorEnum(int code, String messageKey) {
        this.code = code;
        this.messageKey = messageKey;
    }

    public String getMessageKey() {
        return messageKey;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Runs in time linear in the number of constants. message(-22004) returns
     * "park_api_CarNumberNotExists". A null code returns null without looping. A code absent from
     * the table, such as -20010, also falls through to null.
     */
    public static String message(Integer code) {
        if (Objects.nonNull(code)) {
            for (ParkApiCodeErrorEnum value : values()) {
                if (value.getCode().equals(code)) {
                    return value.getMessageKey();
                }
            }
        }
        return null;
    }


}
