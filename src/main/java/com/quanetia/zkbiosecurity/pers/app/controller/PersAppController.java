/*
 * Serves the mobile app API under /app/v1. It suggests the next personnel pin, edits, looks up and
 * deletes persons, lists departments and data counts, and reads or writes personnel settings. Most
 * handlers forward to PersAppService together with the caller's token. The settings handlers work
 * on the parameter map from PersParamsService, whose keys carry the "pers." prefix. setParams
 * checks each supplied setting against stored values, existing persons, cards and devices, and
 * returns on the first failure before anything is saved. Otherwise it passes only the supplied
 * keys to one saveItem call.
 */
package com.quanetia.zkbiosecurity.pers.app.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.app.vo.PersAppParamsItem;
import com.quanetia.zkbiosecurity.pers.app.vo.PersAppPersonItem;
import com.quanetia.zkbiosecurity.pers.service.PersAppService;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersParamsService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/app/v1")
public class PersAppController {

    /**
     * Supplies the stored settings map read by getPersPin, getParams and setParams, plus the
     * device checks setParams runs before changing pin or card length.
     */
    @Autowired
    private PersParamsService persParamsService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private PersAppService persAppService;
    @Autowired
    private PersCardService persCardService;

    //personnel
    @RequestMapping(value = "/getPersPin", method = RequestMethod.POST)
    public AppResultMessage getPersPin() {
        // Starts as a success with no data, so the app still gets a success reply when no pin can
        // be suggested.
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        Map<String, String> paramMap = persParamsService.getPersParams();
        if (!paramMap.isEmpty()) {
            String pinSupportLetter = paramMap.get("pers.pinSupportLetter");
            String pinSupportIncrement = paramMap.get("pers.pinSupportIncrement");
            String pinLen = paramMap.get("pers.pinLen");
            // A pin is suggested only when pins are digits-only and auto-increment is on. For
            // example, pinSupportLetter "true" or pinSupportIncrement "false" leaves the reply
            // without data.
            if ("false".equals(pinSupportLetter) && "true".equals(pinSupportIncrement)) {
                String pin = persPersonService.getIncPoint();
                // An empty result from getIncPoint also leaves the data unset rather than sending
                // an empty pin.
                if (StringUtils.isNotEmpty(pin)) {
                    JSONObject pinObject = new JSONObject();
                    pinObject.put("pin", pin);
                    appResultMessage.setData(pinObject);
                }
            }
        }
        return appResultMessage;
    }

    @RequestMapping(value = "/editPersPerson", method = RequestMethod.POST)
    public AppResultMessage editPersPerson(@RequestBody PersAppPersonItem personBean) {
        return persAppService.editAppPerson(personBean);
    }

    @RequestMapping(value = "/getDepts", method = RequestMethod.POST)
    public AppResultMessage getDepts(@RequestBody JSONObject data) {
        String token = data.getString("token");
        // The token is taken from the raw JSON body and handed on; this handler does no other
        // validation.
        return persAppService.getDepts(token);
    }

    //data manage
    @RequestMapping(value = "/getPersonDataCount", method = RequestMethod.POST)
    @ResponseBody
    public AppResultMessage getPersonDataCount() {
        return persAppService.getPersonDataCount();
    }

    @RequestMapping(value = "/getPersonByPinOrName", method = RequestMethod.POST)
    public AppResultMessage getPersonByPinOrName(@RequestBody JSONObject data) {
        String filter = data.getString("filter");
        String token = data.getString("token");
        // Missing paging fields default to page 1 with 20 entries per page; values that are
        // present are used as sent.
        int pageNo = data.containsKey("pageNo") ? data.getIntValue("pageNo") : 1;
        int pageSize = data.containsKey("pageSize") ? data.getIntValue("pageSize") : 20;
        return persAppService.getPersonByPinOrName(filter, token, pageNo, pageSize);
    }

    //personnel
    @RequestMapping(value = "/getPersonByPin", method = RequestMethod.POST)
    public AppResultMessage getPersonByPin(@RequestBody PersAppPersonItem persAppPersonItem) {
        String pin = persAppPersonItem.getPin();
        if (StringUtils.isBlank(pin)) {
            return AppResultMessage.failMessage(I18nUtil.i18nCode("pers_import_pinNotEmpty"));
        }
        return persAppService.getPersonByPin(pin, persAppPersonItem.getToken());
    }

    @RequestMapping(value = "/getAccLevelsByPin", method = RequestMethod.POST)
    public AppResultMessage getAccLevelsByPin(@RequestBody PersAppPersonItem persAppPersonItem) {
        String pin = persAppPersonItem.getPin();
        // Unlike getPersonByPin, there is no blank-pin check here, so the service receives the pin
        // exactly as it arrives, even if null.
        return persAppService.getAccLevelsByPin(pin, persAppPersonItem.getToken());
    }

    @RequestMapping(value = "/delRealById", method = RequestMethod.POST)
    public AppResultMessage delRealByPin(@RequestBody PersAppPersonItem persAppPersonItem) {
        String pin = persAppPersonItem.getPin();
        if (StringUtils.isBlank(pin)) {
            return AppResultMessage.failMessage(I18nUtil.i18nCode("pers_import_pinNotEmpty"));
        }
        PersPersonItem persPersonItem = persPersonService.getItemByPin(pin);
        if (persPersonItem == null) {
            return AppResultMessage.failMessage(I18nUtil.i18nCode("pers_app_delPers"));
        }
        persPersonService.deleteByIds(persPersonItem.getId());
        return AppResultMessage.successMessage();
    }

    //setting
    @RequestMapping(value = "/getParams", method = RequestMethod.POST)
    public String getParams() {
        // Returns a raw JSON string instead of an AppResultMessage, renaming each stored "pers."
        // key to the short name the app expects.
        JSONObject params = new JSONObject();
        Map<String, String> persParams = persParamsService.getPersParams();
        params.put("pinLen", persParams.get("pers.pinLen"));
        params.put("pinSupportLetter", persParams.get("pers.pinSupportLetter"));
        params.put("pinSupportDefault", persParams.get("pers.pinSupportDefault"));
        params.put("pinSupportIncrement", persParams.get("pers.pinSupportIncrement"));
        params.put("cardsSupport", persParams.get("pers.cardsSupport"));
        // pinRetain is always reported as "true", whatever the stored settings hold.
        params.put("pinRetain", "true");
        params.put("cardLen", persParams.get("pers.cardLen"));
        params.put("cardHex", persParams.get("pers.cardHex"));
        params.put("cardsReadMode", persParams.get("pers.cardsReadMode"));
        params.put("IDReadMode", persParams.get("pers.IDReadMode"));
        return params.toJSONString();
    }

    @RequestMapping(value = "/setParams", method = RequestMethod.POST)
    public AppResultMessage setParams(@RequestBody PersAppParamsItem persAppParamsItem) {
        // The stored values are needed to judge transitions, such as letters versus increment and
        // a card hex change. persParams collects only the keys this request actually sets, so
        // blank fields leave their stored values untouched.
        Map<String, String> persOldParams = persParamsService.getPersParams();
        Map<String, String> persParams = new HashMap<>();
        if (StringUtils.isNotBlank(persAppParamsItem.getPinLen())) {
            // A new pin length may not be shorter than the longest existing pin. For example, if
            // the longest stored pin has 8 characters, pinLen 6 is rejected, while 8 or more goes
            // on to the device check.
            long maxPinLen = persPersonService.getMaxPinLenth();
            int pinLen = Integer.parseInt(persAppParamsItem.getPinLen());
            if (pinLen < maxPinLen) {
                return AppResultMessage.failMessage(I18nUtil.i18nCode("pers_param_maxPinLength"));
            }
            if (persParamsService.checkMaxPinLenthWithDev(pinLen) == false) {
                return AppResultMessage.failMessage(String.format(I18nUtil.i18nCode("pers_param_pinBeyondDevLength"),
                        9, 9));
            }
            persParams.put("pers.pinLen", persAppParamsItem.getPinLen());
        }
        if (StringUtils.isNotBlank(persAppParamsItem.getPinSupportLetter())) {
            Boolean pinSupportLetter = Boolean.parseBoolean(persAppParamsItem.getPinSupportLetter());
            if (StringUtils.isNotBlank(persAppParamsItem.getPinSupportIncrement())) {
                Boolean pinSupportIncrement = Boolean.parseBoolean(persAppParamsItem.getPinSupportIncrement());
                // Letter pins and auto-increment cannot both be on. If both are sent as true, the
                // message depends on the stored increment flag: the letters tip when increment is
                // already on, otherwise the increment tip.
                if (pinSupportIncrement && pinSupportLetter) {
                    if (Boolean.parseBoolean(persOldParams.get("pers.pinSupportIncrement"))) {
                        return AppResultMessage.failMessage(I18nUtil.i18nCode("pers_param_changePinLettersTip"));
                    } else {
                        return AppResultMessage.failMessage(I18nUtil.i18nCode("pers_param_changePinIncrementTip"));
                    }
                }
            }
            // Turning letters off is refused while any person has a pin containing letters.
            // Turning letters on is refused when hasPullDev reports true.
            if (pinSupportLetter == false) {
                int personCount = persPersonService.checkPinIsExistLetters();
                if (personCount > 0) {
                    return AppResultMessage.failMessage(I18nUtil.i18nCode("pers_param_donotChangePin"));
                }
            } else {
                if (persParamsService.hasPullDev()) {
                    return AppResultMessage.failMessage(I18nUtil.i18nCode("pers_param_noSupportPinLetter"));
                }
            }
            persParams.put("pers.pinSupportLetter", persAppParamsItem.getPinSupportLetter());
        }
        if (StringUtils.isNotBlank(persAppParamsItem.getPinSupportDefault())) {
            persParams.put("pers.pinSupportDefault", persAppParamsItem.getPinSupportDefault());
        }
        if (StringUtils.isNotBlank(persAppParamsItem.getPinSupportIncrement())) {
            // When only the increment flag is sent, it is checked against the stored letters flag
            // instead. For example, stored pinSupportLetter "true" with requested
            // pinSupportIncrement "true" is rejected.
            if (StringUtils.isBlank(persAppParamsItem.getPinSupportLetter())) {
                Boolean pinSupportLetter = Boolean.parseBoolean(persOldParams.get("pers.pinSupportLetter"));
                Boolean pinSupportIncrement = Boolean.parseBoolean(persAppParamsItem.getPinSupportIncrement());
                if (pinSupportIncrement && pinSupportLetter) {
                    return AppResultMessage.failMessage(I18nUtil.i18nCode("pers_param_changePinLettersTip"));
                }
            }
            persParams.put("pers.pinSupportIncrement", persAppParamsItem.getPinSupportIncrement());
        }
        if (StringUtils.isNotBlank(persAppParamsItem.getCardsSupport())) {
            persParams.put("pers.cardsSupport", persAppParamsItem.getCardsSupport());
        }
        if (StringUtils.isNotBlank(persAppParamsItem.getCardLen())) {
            // The card length is checked against the devices. Any ret other than "ok", compared
            // case-insensitively, is translated and returned as the failure text.
            ZKResultMsg resultMsg = persParamsService.checkDevMaxCardBit(Integer.parseInt(persAppParamsItem.getCardLen()));
            if (!"ok".equalsIgnoreCase(resultMsg.getRet())) {
                return AppResultMessage.failMessage(I18nUtil.i18nMsg(resultMsg).getMsg());
            }
            persParams.put("pers.cardLen", persAppParamsItem.getCardLen());
        }
        if (StringUtils.isNotBlank(persAppParamsItem.getCardHex())) {
            String carHex = persOldParams.get("pers.cardHex");
            // The hex mode is saved only when it differs from the stored value and no cards exist
            // yet. Sending the current value adds nothing to the saved map.
            if (!carHex.equals(persAppParamsItem.getCardHex())) {
                long cardNum = persCardService.count();
                if (cardNum > 0) {
                    return AppResultMessage.failMessage(I18nUtil.i18nCode("pers_param_hexChangeWarn"));
                }
                persParams.put("pers.cardHex", persAppParamsItem.getCardHex());
            }
        }
        if (StringUtils.isNotBlank(persAppParamsItem.getCardsReadMode())) {
            persParams.put("pers.cardsReadMode", persAppParamsItem.getCardsReadMode());
        }
        if (StringUtils.isNotBlank(persAppParamsItem.getIDReadMode())) {
            persParams.put("pers.IDReadMode", persAppParamsItem.getIDReadMode());
        }
        // This is reached only when every supplied setting has passed its check; a request with
        // all fields blank saves an empty map.
        persParamsService.saveItem(persParams);
        return AppResultMessage.successMessage();
    }

    @RequestMapping(value = "/createEncryptedDynamicCode", method = RequestMethod.POST)
    public AppResultMessage createEncryptedDynamicCode(@RequestBody JSONObject obj) {
        String pin = obj.getString("pin");
        // A blank result means encryption failed and gives a fail message; any other value is
        // either one of the two error codes or the code itself.
        String dynamicCode = persPersonService.createEncryptedDynamicCode(pin);
        if (StringUtils.isNotBlank(dynamicCode)) {
            AppResultMessage msg = new AppResultMessage();
            // -59 and -60 are error codes returned in place of a dynamic code
            if (String.valueOf(-59).equals(dynamicCode)
                    || String.valueOf(-60).equals(dynamicCode)) {
                // The error code goes into ret itself rather than into the message data.
                msg.setRet(dynamicCode);
                return msg;
            }else {
                // Any other non-blank string is treated as the encrypted code and handed to the
                // single-argument constructor.
                return new AppResultMessage(dynamicCode);
            }
        } else {
            return AppResultMessage.failMessage("dynamic code encrypt fail");
        }
    }
}
