/*
 * Serves REST endpoints under /api/card that assign a card to a person by pin, list a person's
 * cards, produce a QR code through PersApiQrCodeService, and change a card's status. Handlers
 * validate input in a fixed order and return at the first failing check with a numeric code and a
 * localized message. Only after every check passes do they call PersCardService to save or operate
 * on cards. Each handler wraps its work in a try block that logs any exception and answers -1 with
 * the generic program-error message, so service exceptions come back as a result rather than
 * propagating.
 */
package com.quanetia.zkbiosecurity.pers.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiCardItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiCardManageItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiQrCodeItem;
import com.quanetia.zkbiosecurity.pers.constants.PersConstants;
import com.quanetia.zkbiosecurity.pers.service.PersApiQrCodeService;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersParamsService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 卡 API controller
 */
@Controller
@RequestMapping(value = "/api/card")
@Api(tags = "PersCard", description = "person card")
public class PersApiCardController {
    private static final Logger log = LoggerFactory.getLogger(PersApiCardController.class);

    @Autowired
    private PersCardService persCardService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private PersParamsService persParamsService;

    @Autowired
    private PersApiQrCodeService qrCodeService;

    @ApiOperation(value = "Set Card To Person", notes = "Return Result Object", response = ApiResultMessage.class)
    @RequestMapping(value = "/set", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage setCardToPerson(@RequestBody PersApiCardItem card) {
        // rs stays the success message unless the catch replaces it, because every validation
        // failure returns its own message directly.
        ApiResultMessage rs = ApiResultMessage.successMessage();

        try {
            // The pers.cardsSupport parameter gates type "1" cards. When it is the string "false",
            // such a request is refused with -1 before any other field is checked, even a blank
            // card number.
            String cardsSupport = persParamsService.getValByName("pers.cardsSupport");
            if ("false".equals(cardsSupport) && String.valueOf(1).equals(card.getCardType())) {
                return ApiResultMessage.message(-1, I18nUtil.i18nCode("pers_api_cardsPersSupport"));
            }
            String cardNo = card.getCardNo();
            if (StringUtils.isBlank(cardNo)) {
                return ApiResultMessage.message(-36, I18nUtil.i18nCode("pers_api_cardNoNotNull"));
            }
            String cardType = card.getCardType();
            // Only "0" (saved via saveMasterCard) and "1" (saved via saveMultiCard) are accepted.
            // Anything else, null included, returns PERSON_CARDS_NOTSUPPORT.
            if (!"0".equals(cardType) && !"1".equals(cardType)) {
                return ApiResultMessage.message(PersConstants.PERSON_CARDS_NOTSUPPORT, I18nUtil.i18nCode("pers_api_cardTypeNotCorrect"));
            }
            String pin = card.getPin();
            if (StringUtils.isBlank(pin)) {
                return ApiResultMessage.message(PersConstants.PERSONPIN_ISNULL, I18nUtil.i18nCode("pers_import_pinNotEmpty"));
            }
            //API下发门禁卡，如果卡在另一人员下存在，则提示该卡已存在
            List<PersCardItem> cardList = persCardService.getCardByCardNos(Arrays.asList(cardNo));
            // If the number is already registered, only the first match is compared: it must
            // belong to the same pin with the same type. Re-sending pin P with card 123 as type 0
            // passes, but type 1 for that card, or any other pin, returns -23.
            if (cardList.size() > 0) {
                PersCardItem cardItem = cardList.get(0);
                if (!pin.equals(cardItem.getPersonPin()) || !cardType.equals(String.valueOf(cardItem.getCardType()))) {
                    return ApiResultMessage.message(-23, I18nUtil.i18nCode("pers_person_cardDuress"));
                }
            }

            PersPersonItem person = persPersonService.getItemByPin(pin);
            if (person == null) {
                return ApiResultMessage.message(-22, I18nUtil.i18nCode("pers_api_personNotExist"));
            }
            // A second duplicate check runs against the resolved person, and any negative result
            // is answered as a duplicate card.
            int ret = persCardService.isExitCardNo(person, card.getCardNo());
            if (ret < 0) {
                return ApiResultMessage.message(-23, I18nUtil.i18nCode("pers_person_cardDuress"));
            }
            if (String.valueOf(0).equals(card.getCardType())) {
                persCardService.saveMasterCard(card.getPin(), card.getCardNo());
            } else if (String.valueOf(1).equals(card.getCardType())) {
                // Type "1" cards are saved as the person's full card list with the new card
                // appended, so saveMultiCard receives the existing and new cards together.
                List<PersCardItem> persCardItems = persCardService.getItemByPersonId(person.getId());
                PersCardItem persCardItem = new PersCardItem();
                persCardItem.setPersonPin(card.getPin());
                persCardItem.setCardType(Short.valueOf(card.getCardType()));
                persCardItem.setCardNo(card.getCardNo());

                persCardItems.add(persCardItem);
                persCardService.saveMultiCard(persCardItems);
            }

        } catch (Exception e) {
            log.error("api card/set error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }

    @ApiOperation(value = "Get Card List By Pin", notes = "Return Card List", response = ApiResultMessage.class)
    @RequestMapping(value = "/getCards/{pin}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    public ApiResultMessage getCardsByPin(@PathVariable String pin) {
        ApiResultMessage rs = ApiResultMessage.successMessage();

        try {
            if (StringUtils.isBlank(pin)) {
                // A blank pin is answered with -20 here, whereas setCardToPerson uses
                // PERSONPIN_ISNULL.
                return ApiResultMessage.message(-20, I18nUtil.i18nCode("pers_import_pinNotEmpty"));
            }
            PersPersonItem persPersonItem = persPersonService.getItemByPin(pin);
            if (persPersonItem == null) {
                return ApiResultMessage.message(-22, I18nUtil.i18nCode("pers_api_personNotExist"));
            }
            List<PersCardItem> persCardItems = persCardService.getItemByPersonId(persPersonItem.getId());
            // When the person has no cards, the response stays a success with no data set.
            // Conversions that yield null are dropped from the list.
            if (persCardItems != null && !persCardItems.isEmpty()) {
                List<PersApiCardItem> apiCardItems = Lists.newArrayList();
                persCardItems.forEach(persCardItem -> {
                    PersApiCardItem persApiCardItem = PersApiCardItem.createCard(persCardItem);
                    if (persApiCardItem != null) {
                        apiCardItems.add(persApiCardItem);
                    }
                });

                rs.setData(apiCardItems);
            }
        } catch (Exception e) {
            log.error("api card/getCards error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }

        return rs;
    }

    @ApiOperation(value = "Get qrCode", notes = "return encrypted cardNo", response = ApiResultMessage.class)
    @RequestMapping(value = "/getQrCode", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage cardNoEncryptedDynamicCode(@RequestBody PersApiQrCodeItem item) {
        try {
            // Validation and encoding are left wholly to createQrcode, whose result message is
            // returned unchanged.
            return qrCodeService.createQrcode(item);
        } catch (Exception ex) {
            log.error("/api/card/cardNoEncryptedDynamicCode error ", ex);
            return ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
    }

    /**
     * 卡片管理接口
     */
    @ApiOperation(value = "Card Management", notes = "Return Result Object", response = ApiResultMessage.class)
    @RequestMapping(value = "/cardManage", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage cardManageMethod(@RequestBody PersApiCardManageItem card) {
        ApiResultMessage rs = ApiResultMessage.successMessage();

        try {
            // Checks run in the order pin, person, card number, then status, so an unknown person
            // is reported before a blank card number.
            if (StringUtils.isBlank(card.getPin())) {
                return ApiResultMessage.message(-20, I18nUtil.i18nCode("pers_import_pinNotEmpty"));
            }
            PersPersonItem person = persPersonService.getItemByPin(card.getPin());
            if (person == null) {
                return ApiResultMessage.message(-22, I18nUtil.i18nCode("pers_api_personNotExist"));
            }
            if (StringUtils.isBlank(card.getCardNo())) {
                return ApiResultMessage.message(-36, I18nUtil.i18nCode("pers_import_cardNoNotEmpty"));
            }

            String cardStatus = card.getStatus();
            if (StringUtils.isBlank(cardStatus)) {
                return ApiResultMessage.message(-37, I18nUtil.i18nCode("pers_import_cardStatusNotEmpty"));
            }

            // Statuses "2" and "3" pass through the same duplicate check and the same
            // saveMasterCard call.
            if ("2".equals(cardStatus) || "3".equals(cardStatus)) {//退卡或发卡
                int ret = persCardService.isExitCardNo(person, card.getCardNo());
                if (ret < 0) {
                    return ApiResultMessage.message(-23, I18nUtil.i18nCode("pers_person_cardDuress"));
                }
                persCardService.saveMasterCard(card.getPin(), card.getCardNo());
            } else {//停卡，启卡，挂失
                // The remaining statuses need the card id linking this card number to this pin. No
                // id yields -38, so a card is never operated on through another person's pin.
                String persCardId = persCardService.getPersCardId(card.getCardNo(), card.getPin());
                if (StringUtils.isNotBlank(persCardId)) {
                    // Statuses "0" and "4" pass the same pair of short codes to batchOperateCard,
                    // while "1" passes a different pair. Any other status, such as "5", changes
                    // nothing and still returns success.
                    if ("0".equals(cardStatus)) {//停卡
                        persCardService.batchOperateCard(persCardId, (short) 3, (short) 6);
                    }
                    if ("1".equals(cardStatus)) {//启卡
                        persCardService.batchOperateCard(persCardId, (short) 1, (short) 7);
                    }
                    if ("4".equals(cardStatus)) {//挂失
                        persCardService.batchOperateCard(persCardId, (short) 3, (short) 6);
                        // Status "4" additionally updates the person's card info with a lone comma
                        // after operating on the card.
                        persCardService.updatePersonCardInfo(person.getId(), ",");
                    }
                } else {
                    return ApiResultMessage.message(-38, I18nUtil.i18nCode("pers_api_cardAndPersonMismatch"));
                }
            }
        } catch (Exception e) {
            log.error("api card/cardManage error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }
}
