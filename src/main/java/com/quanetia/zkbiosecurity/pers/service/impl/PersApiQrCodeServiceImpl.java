/*
 * Answers a QR code request for a person by pin. It rejects, in order, a blank pin, the disable
 * type, an unknown person and a person without a main card, each with its own PersConstants code.
 * The code comes from the main card's number: createEncryptedDynamicCode builds it for the dynamic
 * type, and getPersCardQrCodeByCardNo builds it for every other type.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiQrCodeItem;
import com.quanetia.zkbiosecurity.pers.constants.PersConstants;
import com.quanetia.zkbiosecurity.pers.service.PersApiQrCodeService;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.constants.BaseDataConstants;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The QR code of a person's main card, encrypted: static (the card number) or dynamic (the card
 * number and the time).
 */
@Service
public class PersApiQrCodeServiceImpl implements PersApiQrCodeService {

    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private PersCardService persCardService;

    @Override
    public ApiResultMessage createQrcode(PersApiQrCodeItem item) {
        if (StringUtils.isBlank(item.getPin())) {
            return ApiResultMessage.message(PersConstants.PERSONPIN_ISNULL, I18nUtil.i18nCode("pers_import_pinNotEmpty"));
        }
        // The disable type is refused before any lookup, so even an unknown pin gets
        // PERSON_QRCODE_DISABLE.
        if (BaseDataConstants.QRCODE_TYPE_DISABLE.equals(item.getQrCodeType())) {
            return ApiResultMessage.message(PersConstants.PERSON_QRCODE_DISABLE, I18nUtil.i18nCode("pers_api_qrCodeDisable"));
        }
        PersPersonItem person = persPersonService.getItemByPin(item.getPin());
        if (person == null) {
            return ApiResultMessage.message(PersConstants.PERSONID_NOTEXIST, I18nUtil.i18nCode("pers_api_personNotExist"));
        }
        // The main card's number feeds both kinds of code, so a person without one gets
        // PERSON_QRCODE_NOCARD.
        PersCardItem card = persCardService.getMasterCardByPersonId(person.getId());
        if (card == null) {
            return ApiResultMessage.message(PersConstants.PERSON_QRCODE_NOCARD, I18nUtil.i18nCode("pers_api_qrCodeNoCard"));
        }
        return ApiResultMessage.successMessage(BaseDataConstants.QRCODE_TYPE_DYNAMIC.equals(item.getQrCodeType())
            ? persPersonService.createEncryptedDynamicCode(card.getCardNo()) : persPersonService.getPersCardQrCodeByCardNo(card.getCardNo()));
    }
}
