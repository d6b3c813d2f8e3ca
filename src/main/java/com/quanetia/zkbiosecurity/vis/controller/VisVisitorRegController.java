/*
 * Serves the visitor self-registration flow that opens from a QR code or invitation link. beginReg
 * decides whether the QR code can still be used. regView shows either a health-declaration page or
 * the registration form, and afterHealth shows the form once the health page is done.
 * visVisitorReg stores the submitted visitor and marks any linked invitation, and endReg shows the
 * success page. The view methods read parameters from the shared request and put data both on the
 * request and into the returned model. An invitation is found by eventId or msgId, and msgId is
 * resolved through the optional integration message service when that service exists.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.auth.service.AuthPublisherService;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.constants.BaseConstants;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.PropertiesUtil;
import com.quanetia.zkbiosecurity.isp.integration.service.message.IspIntegrationGetMessageService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationGetMessageItem;
import com.quanetia.zkbiosecurity.pers.service.PersParamsService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;
import com.quanetia.zkbiosecurity.vis.constants.VisConstants;
import com.quanetia.zkbiosecurity.vis.remote.VisVisitorRegRemote;
import com.quanetia.zkbiosecurity.vis.service.VisParamsService;
import com.quanetia.zkbiosecurity.vis.service.VisReasonService;
import com.quanetia.zkbiosecurity.vis.service.VisReservationInvitationService;
import com.quanetia.zkbiosecurity.vis.service.VisReservationService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitedPersonService;
import com.quanetia.zkbiosecurity.vis.vo.VisReasonItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationInvitationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTempRegItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * Each public method overrides a VisVisitorRegRemote method; the request field used below is not
 * declared here, so it is inherited from BaseController.
 */
@Controller
public class VisVisitorRegController extends BaseController implements VisVisitorRegRemote {

    @Autowired
    private VisReasonService reasonService;

    @Autowired
    private PersParamsService persParamsService;

    @Autowired
    private VisReservationService visReservationService;
    @Autowired
    private VisVisitedPersonService visVisitedPersonService;
    @Autowired
    private VisParamsService visParamsService;

    /**
     * Language code from the system.language property, passed to every form view as the language
     * model entry.
     */
    @Value("${system.language}")
    private String sysLanguage;

    @Autowired
    private StringRedisTemplate redisTemplate;

    /**
     * With required = false this stays null when no matching bean exists.
     */
    @Autowired(required = false)
    private AuthPublisherService authPublisherService;
    @Autowired
    private AuthSessionProvider authSessionProvider;
    @Autowired
    private VisReservationInvitationService visReservationInvitationService;

    /**
     * May be null when no integration bean is present, so visVisitorReg checks it before use.
     */
    @Autowired(required = false)
    private IspIntegrationGetMessageService ispIntegrationGetMessageService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    @Override
    public ModelAndView beginReg() {
        // One of two outcomes: the welcome page when the QR code may be used, otherwise the
        // wrong-QR-code page.
        ModelAndView mv;
        //判断是否开启二维码有效时间
        if (visParamsService.getQRCodeTime()) {
            mv = new ModelAndView("vis/autoReservation/visWelcomeReg");
        } else {
            //查询是否开启重置时间，来判断二维码是否可用
            String resetTime = baseSysParamService.getValByName("resetTime");
            // StringUtils.equals is null-safe, so a missing resetTime parameter falls through to
            // the wrong-QR-code page instead of throwing.
            if (StringUtils.equals("on", resetTime)) {
                String h5WebExpire = baseSysParamService.getValByName("vis.h5WebExpire");
                // Feeds the stored vis.h5WebExpire value back into the QR-code time setting before
                // the welcome page is shown.
                visParamsService.setQRCodeTime(h5WebExpire);
                mv = new ModelAndView("vis/autoReservation/visWelcomeReg");
            } else {
                mv = new ModelAndView("vis/autoReservation/visWrongQRCode");
            }
        }
        return mv;
    }

    @Override
    public ZKResultMsg visVisitorReg(@RequestBody VisTempRegItem item) {
        // The visitor is saved first, and this result is returned unchanged whatever happens to
        // the invitation below.
        ZKResultMsg zkResultMsg = visReservationService.addVisVisitorFromH5(item);

        VisReservationInvitationItem invitationItem = null;
        // An eventId wins over a msgId; a msgId counts only through the message's own eventId, and
        // only when the integration service is present.
        if (StringUtils.isNotBlank(item.getEventId())) {
            invitationItem = visReservationInvitationService.getItemById(item.getEventId());
        } else if (StringUtils.isNotBlank(item.getMsgId()) && ispIntegrationGetMessageService != null) {
            IspIntegrationGetMessageItem messageItem = ispIntegrationGetMessageService.getMessageItemById(item.getMsgId());
            if (messageItem != null && StringUtils.isNotBlank(messageItem.getEventId())) {
                invitationItem = visReservationInvitationService.getItemById(messageItem.getEventId());
            }
        }
        if (Objects.nonNull(invitationItem)) {
            // Flags the matched invitation with the reservation status and saves it, linking the
            // invitation to the registration.
            invitationItem.setIsSend(VisConstants.VIS_INVITATION_RESERVATION);
            visReservationInvitationService.saveInvitationItem(invitationItem);
        }
        return zkResultMsg;
    }

    @Override
    public ModelAndView regView() {
        //判断开启健康检测，是否跳转到体温页面
        String enableHealth = visParamsService.getVisParamByName("vis.enableHealth");

        //文本邀请链接携带msgId参数
        String msgId = request.getParameter("msgId");
        // Drops everything from the first '?' onward, for example "abc?lang=en" becomes "abc",
        // since the link can carry extra query text inside the value.
        String eventId = request.getParameter("eventId");
        if (StringUtils.isNotBlank(eventId) && eventId.contains("?")) {
            eventId = eventId.split("\\?")[0];
        }
        // Stored on the request, not in the model, so the page can send it back on submit.
        request.setAttribute("eventId", eventId);
        // Same trimming for msgId, which text invitation links carry.
        if (StringUtils.isNotBlank(msgId) && msgId.contains("?")) {
            msgId = msgId.split("\\?")[0];
        }
        request.setAttribute("msgId", msgId);

        //证件类型
        List<SelectItem> selectItems = new ArrayList<>();
        // Turns the certificateType dictionary into select options, each with a localized label
        // and the dictionary code as its value.
        List<BaseDictionaryValueItem> valueItems = baseDictionaryValueService.getDictionaryValues("certificateType");
        for (BaseDictionaryValueItem v : valueItems) {
            selectItems.add(new SelectItem(I18nUtil.i18nCode(v.getDictValue()), v.getCode()));
        }

        //体温模式开启
        if ("1".equals(enableHealth)) {
            // Health mode: the privacy statement is looked up in Redis under the prefix key joined
            // with the current language code.
            String lang = PropertiesUtil.getCurrentLanguage();
            String privacyStatementContent = "";
            privacyStatementContent = redisTemplate.opsForValue().get(BaseConstants.privacyStatementKey.privacyStatement + lang);
            // Falls back to the en-US statement when the current language has none.
            if (StringUtils.isBlank(privacyStatementContent)) {
                privacyStatementContent = redisTemplate.opsForValue().get(BaseConstants.privacyStatementKey.privacyStatement + "en-US");
            }
            request.setAttribute("tempContent", privacyStatementContent);
            String temperatureUnit = visParamsService.getVisParamByName("vis.temperatureUnit");
            request.setAttribute("temperatureUnit", temperatureUnit);

            // Returns early, so none of the form data below is built; afterHealth builds it once
            // the health page has been sent.
            ModelAndView modelAndView = new ModelAndView("vis/autoReservation/visVisitorHealth");
            modelAndView.addObject("language", sysLanguage);

            return modelAndView;
        }

        //体温模式禁用
        String pinLen = persParamsService.getValByName("pers.pinLen");
        String pinSupportLetter = persParamsService.getValByName("pers.pinSupportLetter");

        // Joins all reason names with commas and removes the trailing comma, for example Meeting
        // and Delivery give "Meeting,Delivery"; an empty list gives an empty string.
        List<VisReasonItem> visReasonItemList = reasonService.getAllVisReasonItem();
        StringBuffer visReason = new StringBuffer();
        visReasonItemList.forEach(v -> visReason.append(v.getName()).append(","));
        if (visReason.length() > 0) {
            visReason.deleteCharAt(visReason.length() - 1);
        }

        ModelAndView mv = new ModelAndView("vis/autoReservation/visVisitorReg");
        mv.addObject("language", sysLanguage);
        mv.addObject("visReason", visReason);
        mv.addObject("pinLen", pinLen);
        mv.addObject("pinSupportLetter", pinSupportLetter);
        mv.addObject("dictionaryValueItem", selectItems);
        // When an invitation matches msgId, the host's name, pin and department and the visitor's
        // email and phone are prefilled.
        VisReservationInvitationItem item = visReservationInvitationService.getItemByMsgId(msgId);
        if (null != item) {
            mv.addObject("visitedName", item.getInviteName());
            mv.addObject("visitedPin", item.getInvitePin());
            mv.addObject("visitedDept", item.getInviteDeptName());

            mv.addObject("visitorEmail", item.getVisitorEmail());
            mv.addObject("visitorPhone", item.getVisitorPhone());
        }
        return mv;
    }

    @Override
    public ModelAndView afterHealth(VisReservationItem visReservationItem) {
        //文本邀请链接携带msgId参数
        String msgId = request.getParameter("msgId");
        if (StringUtils.isNotBlank(msgId) && msgId.contains("?")) {
            // Unlike regView, this keeps the text after the first '?' and then after the first
            // '=', so "x?msgId=123" becomes "123".
            msgId = msgId.split("\\?")[1].split("=")[1];
        }
        // Looked up before the form data is built, with the msgId worked out above.
        VisReservationInvitationItem item = visReservationInvitationService.getItemByMsgId(msgId);

        //证件类型
        List<SelectItem> selectItems = new ArrayList<>();
        List<BaseDictionaryValueItem> valueItems = baseDictionaryValueService.getDictionaryValues("certificateType");
        for (BaseDictionaryValueItem v : valueItems) {
            selectItems.add(new SelectItem(I18nUtil.i18nCode(v.getDictValue()), v.getCode()));
        }

        String pinLen = persParamsService.getValByName("pers.pinLen");
        String pinSupportLetter = persParamsService.getValByName("pers.pinSupportLetter");

        List<VisReasonItem> visReasonItemList = reasonService.getAllVisReasonItem();
        StringBuffer visReason = new StringBuffer();
        visReasonItemList.forEach(v -> visReason.append(v.getName()).append(","));
        if (visReason.length() > 0) {
            visReason.deleteCharAt(visReason.length() - 1);
        }

        ModelAndView mv = new ModelAndView("vis/autoReservation/visVisitorReg");
        mv.addObject("language", sysLanguage);
        mv.addObject("visReason", visReason);
        mv.addObject("pinLen", pinLen);
        mv.addObject("pinSupportLetter", pinSupportLetter);
        // Here msgId goes into the model, whereas regView sets it as a request attribute.
        mv.addObject("msgId", msgId);
        mv.addObject("dictionaryValueItem", selectItems);
        if (null != item) {
            mv.addObject("visitedName", item.getInviteName());
            mv.addObject("visitedPin", item.getInvitePin());
            mv.addObject("visitedDept", item.getInviteDeptName());

            mv.addObject("visitorEmail", item.getVisitorEmail());
            mv.addObject("visitorPhone", item.getVisitorPhone());
        }

        String temperatureUnit = visParamsService.getVisParamByName("vis.temperatureUnit");

        // Unit "0" appends a Celsius sign and any other value a Fahrenheit sign, for example 36.5
        // with "0" shows "36.5℃".
        if ("0".equals(temperatureUnit)) {
            request.setAttribute("visTemperature", visReservationItem.getVisTemperature() + "℃");
        } else {
            request.setAttribute("visTemperature", visReservationItem.getVisTemperature() + "℉");
        }
        // The health answers are sent back as request attributes so the form can show them with
        // the registration.
        request.setAttribute("isContactVirus", visReservationItem.getIsContactVirus());
        request.setAttribute("isBeenVirusArea", visReservationItem.getIsBeenVirusArea());
        request.setAttribute("isFever", visReservationItem.getIsFever());
        return mv;
    }

    @Override
    public ZKResultMsg getVisitedName(@RequestParam String name) {
        // A null or empty match list gives a failure message; otherwise the names are wrapped as
        // the result data.
        List<String> items = visVisitedPersonService.getPersonListByName(name);
        if (CollectionUtils.isEmpty(items)) {
            return ZKResultMsg.failMsg();
        }
        return new ZKResultMsg(items);
    }

    @Override
    public ModelAndView endReg() {
        // Fixed success page shown after registration, with no model data.
        return new ModelAndView("vis/autoReservation/visSuccessReg");
    }
}
