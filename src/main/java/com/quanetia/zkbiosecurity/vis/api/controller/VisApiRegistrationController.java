/*
 * Exposes visitor-registration HTTP endpoints under /api/visRegistration. Each handler checks
 * request fields in a fixed order and passes valid requests to the transaction, place or QR-code
 * service. The first failing check wins and returns an ApiResultMessage with a negative code and a
 * localized message. Every handler except refreshCardNo wraps its work in try/catch, so an
 * unexpected exception is logged and becomes a failure result with code -1 instead of reaching
 * Spring. The only state shared between requests is the static SecureRandom used for card numbers
 * and the injected services.
 */
package com.quanetia.zkbiosecurity.vis.api.controller;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vis.api.service.VisApiRegisterQrCodeService;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiRegisterDynamicCodeItem;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiRegisterItem;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiRegisterQrCodeItem;
import com.quanetia.zkbiosecurity.vis.service.VisPlaceService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.vo.VisPlaceItem;
import com.quanetia.zkbiosecurity.vis.vo.VisRegistrationItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/visRegistration")
@Api(tags = "VisRegistration", description = "visitor registration")
public class VisApiRegistrationController {
    private static final Logger       log = LoggerFactory.getLogger(VisApiRegistrationController.class);
    /**
     * A single SecureRandom is shared by all requests, which is fine because SecureRandom is
     * thread-safe. refreshCardNo uses it for the four-digit random suffix of a card number.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    @Autowired
    private VisTransactionService     visTransactionService;
    @Autowired
    private VisPlaceService           visPlaceService;

    @Autowired
    private VisApiRegisterQrCodeService visApiRegisterQrCodeService;

    /**
     * Add Visitor
     *
     * @param registerItem
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/add", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Add Visitor", notes = "Add Visitor", response = ApiResultMessage.class)
    public ApiResultMessage add(@RequestBody VisApiRegisterItem registerItem) {
        ApiResultMessage message = null;
        try {
            // The checks run in a fixed order: pin, cert type, cert number, visited employee name,
            // reason, both times, then visitor count. A request missing several fields therefore
            // gets only the code of the first one, for example -240 when the pin is blank.
            String persPersonPin = registerItem.getPersPersonPin();
            if (StringUtils.isBlank(persPersonPin)) {
                return ApiResultMessage.message(-240, I18nUtil.i18nCode("vis_api_persPersonPinNotNull"));
            }
            Short certType = registerItem.getCertType();
            if (certType == null) {
                return ApiResultMessage.message(-241, I18nUtil.i18nCode("vis_api_certTypeNotNull"));
            }
            String certNum = registerItem.getCertNum();
            if (StringUtils.isBlank(certNum)) {
                return ApiResultMessage.message(-242, I18nUtil.i18nCode("vis_api_certNumNotNull"));
            }
            String visEmpName = registerItem.getVisEmpName();
            if (StringUtils.isBlank(visEmpName)) {
                return ApiResultMessage.message(-243, I18nUtil.i18nCode("vis_api_visitEmpNameNotNull"));
            }
            String visitReason = registerItem.getVisitReason();
            if (StringUtils.isBlank(visitReason)) {
                return ApiResultMessage.message(-246, I18nUtil.i18nCode("vis_api_visitReasonNotNull"));
            }
            String startTime = registerItem.getStartTime();
            String endTime = registerItem.getEndTime();
            if (StringUtils.isBlank(startTime) || StringUtils.isBlank(endTime)) {
                return ApiResultMessage.message(-247, I18nUtil.i18nCode("vis_api_visitDateNotNull"));
            }
            Integer visitorCount = registerItem.getVisitorCount();
            // Null is tested first, so unboxing cannot throw here. Zero and negative counts are
            // both rejected with -258.
            if(visitorCount==null || visitorCount <=0) {
                return ApiResultMessage.message(-258, I18nUtil.i18nCode("vis_api_wrongVisitorCount"));
            }
            //check start_end time
            Date startTimeDate = DateUtil.stringToDate(startTime, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
            // Both times must use the YYYY_MM_DD_HH_MM_SS style. Any exception from parsing or
            // from the comparison below falls to the outer catch and becomes -1.
            Date endTimeDate = DateUtil.stringToDate(endTime, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
            // after() is strict, so equal times are rejected. A start of 10:00:00 with an end of
            // 10:00:00 on the same day returns -101, while 10:00:01 passes.
            if (!endTimeDate.after(startTimeDate)) {
                return ApiResultMessage.message(-101, I18nUtil.i18nCode("vis_startEndTime_compare"));
            }
            // The service builds the final result, and it is returned unchanged.
            message = visTransactionService.saveApiVisRegister(registerItem);
        } catch (Exception e) {
            log.error("api visRegistration/add error ", e);
            message = ApiResultMessage.failedMessage(-1);
        }
        return message;
    }

    /**
     * Exit Visitor
     *
     * @param certType
     * @param certNum
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/exit", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Exit Visitor", notes = "Exit Visitor", response = ApiResultMessage.class)
    public ApiResultMessage exit(@RequestParam String certType,
                                 @RequestParam String certNum) {
        // rs starts as success and stays that way if applyVisitorExit completes without throwing.
        // The service's return value, if any, is not consulted.
        ApiResultMessage rs = ApiResultMessage.successMessage();
        try {
            if (StringUtils.isBlank(certType)) {
                return ApiResultMessage.message(-241, I18nUtil.i18nCode("vis_api_certTypeNotNull"));
            }
            if (StringUtils.isBlank(certNum)) {
                return ApiResultMessage.message(-242, I18nUtil.i18nCode("vis_api_certNumNotNull"));
            }
            VisRegistrationItem visRegistrationItem = new VisRegistrationItem();
            visRegistrationItem.setVisEmpCertType(certType);
            visRegistrationItem.setVisEmpCertNumber(certNum);
            // The lookup matches only registrations whose visit state is 0 for the given
            // certificate type and number.
            visRegistrationItem.setVisitState((short) 0);
            List<VisRegistrationItem> visRegistrationItems = visTransactionService.getRegistrationItemByCondition(visRegistrationItem);
            if (visRegistrationItems == null || visRegistrationItems.isEmpty()) {
                return ApiResultMessage.message(-256, I18nUtil.i18nCode("vis_api_visitIsNotRegistr"));
            }
            // When several registrations match, only the first one in the list is exited.
            visRegistrationItem = visRegistrationItems.get(0);
            // A registration without an exit place gets the place flagged initFlag=true. get(0)
            // throws if no such place exists, and that exception is reported as -1 by the catch.
            if (StringUtils.isBlank(visRegistrationItem.getExitPlace())) {
                VisPlaceItem visPlaceItem = new VisPlaceItem();
                visPlaceItem.setInitFlag(true);
                visPlaceItem = visPlaceService.getByCondition(visPlaceItem).get(0);
                visRegistrationItem.setExitPlace(visPlaceItem.getId());
            }
            // An empty map is passed as the second argument.
            visTransactionService.applyVisitorExit(visRegistrationItem, new HashMap<>());
        } catch (Exception e) {
            log.error("api visRegistration/exit error ", e);
            rs = ApiResultMessage.failedMessage(-1);
        }
        return rs;
    }

    /**
     * refresh card number
     * Format: "1" + digits of the millisecond timestamp from index 9 on + four digits of a random number
     *
     * @return response
     */
    @ResponseBody
    @RequestMapping(value = "/refreshCardNo", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "refresh visitor cardNo", notes = "refresh cardNo", response = ApiResultMessage
            .class)
    public ApiResultMessage refreshCardNo() {
        // The card number is "1", then the timestamp digits from index 9, then a zero-padded
        // random number. A 13-digit millisecond value such as 1700000012345 gives "2345", and a
        // random 42 gives "0042", so the result is "123450042".
        String startNo = "1";
        String mindNo = String.valueOf(System.currentTimeMillis()).substring(9);
        // nextInt(10000) yields 0..9999, and %04d pads it to exactly four digits.
        String endNo = String.format("%04d", RANDOM.nextInt(10000));
        String cardNo = startNo + mindNo + endNo;
        return ApiResultMessage.successMessage(cardNo);
    }

    /**
     * register visitor qrCode
     *
     * @param apiVisRegisterItem
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/registerQrCode", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Add Visitor And register QrCode", notes = "add visitor and register QrCode", response = ApiResultMessage.class)
    public ApiResultMessage registerQrCode(@RequestBody VisApiRegisterQrCodeItem apiVisRegisterItem) {
        ApiResultMessage rs = null;
        // Any client-supplied reason is replaced with "Visit" before validation, so the reason
        // check below always passes in this endpoint.
        apiVisRegisterItem.setVisitReason("Visit");
        try {
            if (StringUtils.isBlank(apiVisRegisterItem.getPersPersonPin())) {
                return ApiResultMessage.message(-240, I18nUtil.i18nCode("vis_api_persPersonPinNotNull"));
            }
            if (apiVisRegisterItem.getCertType() == null) {
                return ApiResultMessage.message(-241, I18nUtil.i18nCode("vis_api_certTypeNotNull"));
            }
            if (StringUtils.isBlank(apiVisRegisterItem.getCertNum())) {
                return ApiResultMessage.message(-242, I18nUtil.i18nCode("vis_api_certNumNotNull"));
            }
            if (StringUtils.isBlank(apiVisRegisterItem.getVisEmpName())) {
                return ApiResultMessage.message(-243, I18nUtil.i18nCode("vis_api_visitEmpNameNotNull"));
            }
            if (StringUtils.isBlank(apiVisRegisterItem.getVisitReason())) {
                return ApiResultMessage.message(-246, I18nUtil.i18nCode("vis_api_visitReasonNotNull"));
            }
            if (StringUtils.isBlank(apiVisRegisterItem.getStartTime()) || StringUtils.isBlank(apiVisRegisterItem.getEndTime())) {
                return ApiResultMessage.message(-247, I18nUtil.i18nCode("vis_api_visitDateNotNull"));
            }
            if(apiVisRegisterItem.getVisitorCount()==null || apiVisRegisterItem.getVisitorCount() <=0) {
                return ApiResultMessage.message(-258, I18nUtil.i18nCode("vis_api_wrongVisitorCount"));
            }
            // A missing card number or QR type gets the generic code -1 with its own message, not
            // a dedicated negative code.
            if (StringUtils.isBlank(apiVisRegisterItem.getCardNo())) {
                return ApiResultMessage.message(-1, I18nUtil.i18nCode("vis_api_cardNoNotNull"));
            }
            if (StringUtils.isBlank(apiVisRegisterItem.getQrCodeType())) {
                return ApiResultMessage.message(-1, I18nUtil.i18nCode("vis_api_qrCodeTypeNotNull"));
            }
            // Start and end are parsed with DateUtil's default style and compared by milliseconds.
            // Only exactly equal times are rejected here (-252), and a parse failure ends in the
            // outer catch as -1.
            if (DateUtil.stringToDate(apiVisRegisterItem.getStartTime()).getTime() == DateUtil.stringToDate(apiVisRegisterItem.getEndTime()).getTime()) {
                return ApiResultMessage.message(-252, I18nUtil.i18nCode("common_dsTime_timeValid1"));
            }
            //check QR code validTime
            boolean staticFlag = apiVisRegisterItem.getQrCodeType().equals("1");
            // Only QR type "1" requires a validity window and checks its format. getQrCodeType()
            // is known to be non-blank at this point, so equals cannot throw, and any other type
            // skips this block.
            if (staticFlag) {
                if (StringUtils.isBlank(apiVisRegisterItem.getQrCodeStartTime()) || StringUtils.isBlank(apiVisRegisterItem.getQrCodeEndTime())) {
                    return ApiResultMessage.message(-1, I18nUtil.i18nCode("vis_api_validTimeNotNull"));
                }
                // A new SimpleDateFormat is made for each call because that class is not
                // thread-safe and must not be shared between requests.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    // The parsed values are discarded, so this only checks format.
                    // SimpleDateFormat.parse(String) reads from the start of the text and accepts
                    // trailing characters.
                    sdf.parse(apiVisRegisterItem.getQrCodeStartTime());
                    sdf.parse(apiVisRegisterItem.getQrCodeEndTime());
                } catch (ParseException e) {
                    log.error("api visRegistration/registerQrCode error ", e);
                    // A bad window format returns its own message here instead of reaching the
                    // outer catch's generic result.
                    return ApiResultMessage.message(-1, I18nUtil.i18nCode("vis_api_validTimeFormatError"));
                }
            }
            // Save the visitor and register the qr code
            rs = visApiRegisterQrCodeService.registerVisitorQrCode(apiVisRegisterItem);
        } catch (Exception e) {
            log.error("/api/visRegistration/registerQrCode error ", e);
            rs = ApiResultMessage.failedMessage(-1);
        }
        return rs;
    }

    /**
     * On any exception the error is logged and -1 returned.
     */
    @ApiOperation(value = "Get visRegistration by cert", notes = "Return visRegistration by cert",
            response = ApiResultMessage.class)
    @RequestMapping(value = "/getVisRegistrationByCert", method = RequestMethod.GET, produces =
            "application/json")
    @ResponseBody
    public ApiResultMessage getVisRegistrationByCert(@RequestParam String certNum, @RequestParam String certType) {
        // The service receives certType first and certNum second, which is the reverse of this
        // method's parameter order.
        try {
            return visApiRegisterQrCodeService.getVisRegistrationByCert(certType, certNum);
        } catch (Exception e) {
            log.error("api visRegistration/getVisRegistrationByCert error ", e);
        }
        // This line is reached only when the service call threw; a normal result is returned from
        // inside the try.
        return ApiResultMessage.failedMessage(-1);
    }

    /**
     * Returns the certificate types from the QR-code service. Any exception is logged and replaced
     * by a -1 failure.
     */
    @ApiOperation(value = "Get visitor certType list", notes = "Return visitor certType list",
            response = ApiResultMessage.class)
    @RequestMapping(value = "/getVisCertTypes", method = RequestMethod.GET, produces =
            "application/json")
    @ResponseBody
    public ApiResultMessage getVisCertTypes() {
        try {
            return visApiRegisterQrCodeService.getVisCertTypes();
        } catch (Exception e) {
            log.error("api visRegistration/getVisCertTypes error ", e);
        }
        return ApiResultMessage.failedMessage(-1);
    }
    /**
     * @description register dynamic QR code
     * @param item
     * @return
     *
     */
    @ResponseBody
    @RequestMapping(value = "/registerDynamicQrCode", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "register dynamic qrCode", notes = "register dynamic qrCode", response = ApiResultMessage.class)
    public ApiResultMessage registerDynamicQrCode(@RequestBody VisApiRegisterDynamicCodeItem item) {
        // The item goes to the service without checks at this layer, so any field rules are the
        // service's responsibility.
        try {
            return visApiRegisterQrCodeService.createQrcode(item);
        } catch (Exception ex) {
            log.error("/api/visRegistration/registerDynamicQrCode error ", ex);
        }
        // Unlike the other handlers here, the failure carries the common_api_programError message
        // as well as code -1.
        return ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
    }
}
