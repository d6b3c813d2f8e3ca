/*
 * Validates person records that arrive through two paths. checkPersonValid runs field checks on an
 * ApiPersPersonItem in a fixed order and returns the first ApiErrorConstant code it hits.
 * checkAppPerson checks an AppPersonItem and throws ZKBusinessException with a message key
 * instead. Both reuse checkPersonName, checkPersonLastName and the shared length limits, and both
 * check mobile phones only when LocaleMessageSourceUtil.language is zh_CN. The static packageType
 * is filled by Spring through the private setter and affects only the nine-digit pin rule in
 * checkPin.
 */
package com.quanetia.zkbiosecurity.pers.util;

import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.pers.api.vo.ApiPersPersonItem;
import com.quanetia.zkbiosecurity.pers.api.vo.AppPersonItem;
import com.quanetia.zkbiosecurity.pers.constants.ApiErrorConstant;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class PersCheckUtil {

    /**
     * Static so the static check methods can read it; it stays null until Spring creates this
     * component and calls the setter, and checkPin treats null like any package other than USA.
     */
    private static String packageType;

    @Value("${system.packageType:Overseas}")
    private void setPackageType(String packageType) {
        PersCheckUtil.packageType = packageType;
    }

    /**
     * Result a check returns when its input passes; the callers in this class treat any negative
     * result as an error code.
     */
    public final static int OP_SUCCESS = 0;

    private static final int CARD_MAX_LEN = 200;
    private static final int NAME_MAX_LEN = 50;
    private static final int DEPT_CODE_MAX_LEN = 30;
    private static final int DEPT_NAME_MAX_LEN = 100;
    private static final int EMAIL_MAX_LEN = 100;
    private static final int ADDRESS_MAX_LEN = 200;

    /**
     * Certificate type code whose number gets the extra checkCertType check in checkCert.
     */
    private static final String IDENTITY_CARD_TYPE = "2";

    private static final String REGEX_NAME = "^[A-Za-z0-9\\u4e00-\\u9fa5]+$";
    private static final String REGEX_LETTER = "^[A-Za-z]+$";

    /**
     * Stops at the first negative result, so later fields are not examined; for example, a valid
     * pin with a blank deptCode returns ERROR_CODE_DEPT_CODE_NULL without looking at certificate,
     * gender or email.
     */
    public static int checkPersonValid(ApiPersPersonItem apiPersPersonItem, Map<String, String> certMap) {
        int ret = PersCheckUtil.checkPersonPin(apiPersPersonItem.getPin());
        if (ret < 0) {
            return ret;
        }
        ret = PersCheckUtil.checkPersonName(apiPersPersonItem.getName());
        if (ret < 0) {
            return ret;
        }
        ret = PersCheckUtil.checkPersonLastName(apiPersPersonItem.getLastName());
        if (ret < 0) {
            return ret;
        }
        ret = PersCheckUtil.checkDeptCode(apiPersPersonItem.getDeptCode());
        if (ret < 0) {
            return ret;
        }
        ret = PersCheckUtil.checkDeptName(apiPersPersonItem.getDeptName());
        if (ret < 0) {
            return ret;
        }
        ret = PersCheckUtil.checkCert(apiPersPersonItem.getCertType(), apiPersPersonItem.getCertNumber(), certMap);
        if (ret < 0) {
            return ret;
        }
        // Optional fields are checked only when non-blank; gender accepts F or M in any letter
        // case, so "f" passes and "X" fails.
        if (StringUtils.isNotBlank(apiPersPersonItem.getGender())) {
            if (!apiPersPersonItem.getGender().equalsIgnoreCase("F") && !apiPersPersonItem.getGender().equalsIgnoreCase("M")) {
                return ApiErrorConstant.ERROR_CODE_PERS_GENDER_INVALID;
            }
        }
        if (StringUtils.isNotBlank(apiPersPersonItem.getBirthday())) {
            if (!ValidatorsUtils.isDate(apiPersPersonItem.getBirthday())) {
                return ApiErrorConstant.ERROR_CODE_PERS_BIRTHDAY_INVALID;
            }
        }
        // Outside the zh_CN language the mobile phone value is not checked at all.
        if ("zh_CN".equals(LocaleMessageSourceUtil.language)) {
            if (StringUtils.isNotBlank(apiPersPersonItem.getMobilePhone())) {
                if (!ValidatorsUtils.isMobilePhone(apiPersPersonItem.getMobilePhone())) {
                    return ApiErrorConstant.ERROR_CODE_PERS_PHONE_INVALID;
                }
            }
        }
        if (StringUtils.isNotBlank(apiPersPersonItem.getEmail())) {
            // Email must pass isEmail and be at most 100 characters, and either failure gives the
            // same code.
            if (!ValidatorsUtils.isEmail(apiPersPersonItem.getEmail()) || (apiPersPersonItem.getEmail().length() > EMAIL_MAX_LEN)) {
                return ApiErrorConstant.ERROR_CODE_PERS_EMAIL_INVALID;
            }
        }
        if (StringUtils.isNotBlank(apiPersPersonItem.getHireDate())) {
            if (!ValidatorsUtils.isDate(apiPersPersonItem.getHireDate())) {
                return ApiErrorConstant.ERROR_CODE_PERS_HIRE_DATE_INVALID;
            }
        }

        // Card numbers are only length-checked here, on the whole string as sent, against the
        // 200-character limit.
        if (StringUtils.isNotBlank(apiPersPersonItem.getCardNos()) && apiPersPersonItem.getCardNos().length() > CARD_MAX_LEN) {
            return ApiErrorConstant.ERROR_CODE_PERS_CARD_NUMBER_TOO_LONG;
        }
        // Reached only when every check passed, so this returns the value left by checkCert.
        return ret;
    }

    /**
     * The pin is required; the alphanumeric test runs before the length test, so a long pin
     * containing a hyphen reports PIN_INVALID rather than PIN_TOO_LONG, and 23 characters is the
     * longest accepted.
     */
    public static int checkPersonPin(String pin) {
        if (StringUtils.isBlank(pin)) {
            return ApiErrorConstant.ERROR_CODE_PERS_PIN_NULL;
        } else {
            if (!ValidatorsUtils.isAlphanumeric(pin)) {
                return ApiErrorConstant.ERROR_CODE_PERS_PIN_INVALID;
            }
            if (pin.length() > 23) {
                return ApiErrorConstant.ERROR_CODE_PERS_PIN_TOO_LONG;
            }
        }
        return OP_SUCCESS;
    }

    /**
     * A blank or null name passes; otherwise the 50-character limit is checked before
     * isNameSpecialChar.
     */
    public static int checkPersonName(String name) {
        if (StringUtils.isNotBlank(name)) {
            if (StringUtils.isNotBlank(name) && name.length() > NAME_MAX_LEN) {
                return ApiErrorConstant.ERROR_CODE_PERS_NAME_TOO_LONG;
            }
            if (ValidatorsUtils.isNameSpecialChar(name)) {
                return ApiErrorConstant.ERROR_CODE_PERS_NAME_INVALID;
            }
        }
        return OP_SUCCESS;
    }

    /**
     * 人员last_name验证
     */
    public static int checkPersonLastName(String lastName) {
        // Same rules as checkPersonName, with the last-name error codes.
        if (StringUtils.isNotBlank(lastName)) {
            if (lastName.length() > NAME_MAX_LEN) {
                return ApiErrorConstant.ERROR_CODE_PERS_LAST_NAME_TOO_LONG;
            }
            if (ValidatorsUtils.isNameSpecialChar(lastName)) {
                return ApiErrorConstant.ERROR_CODE_PERS_LAST_NAME_INVALID;
            }
        }
        return OP_SUCCESS;
    }


    /**
     * The department code is required, and here length is checked before the alphanumeric test,
     * the reverse of checkPersonPin.
     */
    public static int checkDeptCode(String deptCode) {
        if (StringUtils.isBlank(deptCode)) {
            return ApiErrorConstant.ERROR_CODE_DEPT_CODE_NULL;
        } else {
            if (deptCode.length() > DEPT_CODE_MAX_LEN) {
                return ApiErrorConstant.ERROR_CODE_DEPT_CODE_TOO_LONG;
            }
            if (!ValidatorsUtils.isAlphanumeric(deptCode)) {
                return ApiErrorConstant.ERROR_CODE_DEPT_CODE_INVALID;
            }
        }
        return OP_SUCCESS;
    }

    /**
     * Optional; a non-blank name is limited to 100 characters and tested with isSpecialChar rather
     * than the name-specific check.
     */
    public static int checkDeptName(String deptName) {
        if (StringUtils.isNotBlank(deptName)) {
            if (deptName.length() > DEPT_NAME_MAX_LEN) {
                return ApiErrorConstant.ERROR_CODE_DEPT_NAME_TOO_LONG;
            }
            if (ValidatorsUtils.isSpecialChar(deptName)) {
                return ApiErrorConstant.ERROR_CODE_DEPT_NAME_INVALID;
            }
        }
        return OP_SUCCESS;
    }

    /**
     * Both blank passes; a type without a number, or a number without a type, returns the matching
     * NULL code; with both present the type must be a key in certTypeMap, and type "2" also needs
     * checkCertType to accept the number.
     */
    public static int checkCert(String certType, String certNumber, Map<String, String> certTypeMap) {
        if (StringUtils.isNotBlank(certType) || StringUtils.isNotBlank(certNumber)) {
            if (StringUtils.isNotBlank(certType) && StringUtils.isBlank(certNumber)) {
                return ApiErrorConstant.ERROR_CODE_PERS_CERT_NUMBER_NULL;
            } else if (StringUtils.isNotBlank(certNumber) && StringUtils.isBlank(certType)) {
                return ApiErrorConstant.ERROR_CODE_PERS_CERT_TYPE_NULL;
            } else if (certTypeMap != null && certTypeMap.get(certType) == null) {
                return ApiErrorConstant.ERROR_CODE_PERS_CERT_TYPE_NOT_EXIST;
            } else if (IDENTITY_CARD_TYPE.equals(certType) && !ValidatorsUtils.checkCertType(certNumber)) {
                return ApiErrorConstant.ERROR_CODE_PERS_IDENTITY_CARD_INVALID;
            }
        }
        return OP_SUCCESS;
    }

    /**
     * Reports problems by throwing ZKBusinessException with a message key instead of returning a
     * code, so the first failing check ends validation.
     */
    public static void checkAppPerson(AppPersonItem appPersonItem, Map<String, String> paramMap) {
        String pin = appPersonItem.getPin();
        String mobile = appPersonItem.getMobile();
        String name = appPersonItem.getName();
        String lastName = appPersonItem.getLastName();
        String gender = appPersonItem.getGender();
        String email = appPersonItem.getEmail();
        String familyAddress = appPersonItem.getFamilyAddress();
        String cardNos = appPersonItem.getCardNos();
        checkPin(pin);
        // At least one contact channel is required: a blank mobile and a blank email together are
        // rejected.
        if (StringUtils.isBlank(mobile) && StringUtils.isBlank(email)) {
            throw ZKBusinessException.errorException("pers_h5_emailOrPhoneNull");
        }
        if ("zh_CN".equals(LocaleMessageSourceUtil.language)) {
            if (StringUtils.isNotBlank(mobile)) {
                if (!ValidatorsUtils.isMobilePhone(mobile)) {
                    throw ZKBusinessException.errorException("pers_h5_personMobileInvalid");
                }
            }
        }
        if (StringUtils.isNotBlank(email)) {
            if (!ValidatorsUtils.isEmail(email) || (email.length() > EMAIL_MAX_LEN)) {
                throw ZKBusinessException.errorException("common_email_inputEmailError");
            }
        }
        // Reuses checkPersonName and turns its two error codes into message keys; any other result
        // is ignored.
        if (StringUtils.isNotBlank(name)) {
            int ret = PersCheckUtil.checkPersonName(name);
            if (ret < 0 && ret == ApiErrorConstant.ERROR_CODE_PERS_NAME_TOO_LONG) {
                throw ZKBusinessException.errorException("pers_h5_personNameTooLong");
            }
            if (ret < 0 && ret == ApiErrorConstant.ERROR_CODE_PERS_NAME_INVALID) {
                throw ZKBusinessException.errorException("pers_h5_personNameInvalid");
            }
        }
        if (StringUtils.isNotBlank(lastName)) {
            int ret = PersCheckUtil.checkPersonLastName(lastName);
            if (ret < 0 && ret == ApiErrorConstant.ERROR_CODE_PERS_LAST_NAME_TOO_LONG) {
                throw ZKBusinessException.errorException("pers_h5_personLastNameTooLong");
            }
            if (ret < 0 && ret == ApiErrorConstant.ERROR_CODE_PERS_LAST_NAME_INVALID) {
                throw ZKBusinessException.errorException("pers_h5_personLastNameInvalid");
            }
        }
        if (StringUtils.isNotBlank(gender)) {
            if (!gender.equalsIgnoreCase("F") && !gender.equalsIgnoreCase("M")) {
                throw ZKBusinessException.errorException("pers_h5_personGenderInvalid");
            }
        }
        if (StringUtils.isNotBlank(appPersonItem.getBirthday())) {
            if (!ValidatorsUtils.isDate(appPersonItem.getBirthday())) {
                throw ZKBusinessException.errorException("pers_h5_dateInvalid");
            }
        }
        // Card numbers and family address are only length-checked, at 200 characters each.
        if (StringUtils.isNotBlank(cardNos)) {
            if (cardNos.length() > CARD_MAX_LEN) {
                throw ZKBusinessException.errorException("pers_h5_cardNoTooLong");
            }
        }
        if (StringUtils.isNotBlank(familyAddress)) {
            if (familyAddress.length() > ADDRESS_MAX_LEN) {
                throw ZKBusinessException.errorException("pers_h5_familyAddressTooLong");
            }
        }
    }

    /**
     * H5-校验pin号
     */
    private static void checkPin(String pin) {
        // App pins follow stricter rules than checkPersonPin: required, at most 9 characters, no
        // leading zero and numeric.
        if (StringUtils.isBlank(pin)) {
            throw ZKBusinessException.errorException("pers_import_pinNotEmpty");
        }
        if (pin.length() > 9) {
            // The limit 9 is passed as the message argument.
            throw ZKBusinessException.errorException("pers_h5_personPinTooLong", 9);
        }
        // Unless packageType is USA, a nine-character pin may not start with 8 or 9, so
        // "812345678" is rejected while "712345678" continues.
        if (!"USA".equals(packageType) && pin.length() == 9) {
            if (pin.startsWith("8") || pin.startsWith("9")) {
                throw ZKBusinessException.errorException("pers_h5_personPinInValid");
            }
        }
        // Runs before the numeric test, so "0123" reports the leading-zero error rather than a
        // format error.
        if (pin.startsWith("0")) {
            throw ZKBusinessException.errorException("pers_h5_personPinNotStartWithZero");
        }
        if (!ValidatorsUtils.isNumberStr(pin)) {
            throw ZKBusinessException.errorException("pers_h5_personPinFormatNumber");
        }
    }
}
