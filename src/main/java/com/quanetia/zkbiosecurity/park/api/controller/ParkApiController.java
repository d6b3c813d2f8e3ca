/*
 * Default helpers for park API controllers. getApiMessage turns an error enum into a response
 * carrying its code and localized text. The check methods return null when input is acceptable, or
 * a ready error response otherwise, so callers can return any non-null result directly.
 */
package com.quanetia.zkbiosecurity.park.api.controller;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ValidateUtils;
import com.quanetia.zkbiosecurity.park.enums.ParkApiCodeErrorEnum;

import org.apache.commons.lang3.StringUtils;

public interface ParkApiController {

    default ApiResultMessage getApiMessage(ParkApiCodeErrorEnum codeErrorEnum) {
        return ApiResultMessage.message(codeErrorEnum.getCode(), I18nUtil.i18nCode(codeErrorEnum.getMessageKey()));
    }

    default ApiResultMessage checkPageParams(Integer pageNo, Integer pageSize) {
        // Positivity is tested before the size cap. For example, pageNo 0 with pageSize 5000 gives
        // WrongPage_Error, pageNo 1 with pageSize 1000 passes, and pageSize 1001 gives
        // Oversize_Error.
        if (pageNo <= 0 || pageSize <= 0) {
            return getApiMessage(ParkApiCodeErrorEnum.WrongPage_Error);
        } else if (pageSize > 1000) {
            return getApiMessage(ParkApiCodeErrorEnum.Oversize_Error);
        }
        return null;
    }

    default ApiResultMessage checkFieldChar(String fieldChar, Integer fieldLength) {
        // Blank or null text passes. Length is tested before special characters, so a 12-character
        // value with fieldLength 10 gets FieldLength_Error even if it also holds special
        // characters.
        if (StringUtils.isNotBlank(fieldChar)) {
            if (fieldChar.length() > fieldLength) {
                return getApiMessage(ParkApiCodeErrorEnum.FieldLength_Error);
            } else if (ValidateUtils.isSpecialChar(fieldChar)) {
                return getApiMessage(ParkApiCodeErrorEnum.FieldIncludeChar_Error);
            }
        }
        return null;
    }
}
