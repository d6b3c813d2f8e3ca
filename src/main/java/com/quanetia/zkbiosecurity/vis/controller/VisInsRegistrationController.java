/*
 * Serves registration endpoints that a visitor-management device calls to look up staff and
 * departments, register a visit, load or query visit records, sign visitors out and check whether
 * a visitor may enter. Every endpoint except visReservationAudit first resolves the device's place
 * from physicalKey and rejects the request when no place is found. Endpoints returning
 * VisApiResultMessage report failures as numeric codes whose text comes from
 * VisConstants.BUSINESS_ERROR_MAP. Endpoints returning ZKResultMsg report failures with translated
 * i18n messages. The controller holds no state of its own; every lookup and write goes through the
 * injected services, so results depend on their data.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthPublisherService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthSystemMessageItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApi4InsReservationItem;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiReasonItem;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiResultMessage;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiVisitedPersonItem;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiVisitorHistoryItem;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiVisitorItem;
import com.quanetia.zkbiosecurity.vis.constants.VisConstants;
import com.quanetia.zkbiosecurity.vis.remote.VisInsRegistrationRemote;
import com.quanetia.zkbiosecurity.vis.service.VisLinkageService;
import com.quanetia.zkbiosecurity.vis.service.VisParamsService;
import com.quanetia.zkbiosecurity.vis.service.VisPlaceService;
import com.quanetia.zkbiosecurity.vis.service.VisReasonService;
import com.quanetia.zkbiosecurity.vis.service.VisReservationService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitedPersonService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitorHistoryService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitorService;
import com.quanetia.zkbiosecurity.vis.vo.VisInsReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPlaceItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReasonItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 提供给设备的登记接口
 * @Title: VisInsRegistrationController.java
 */
@Controller
public class VisInsRegistrationController extends BaseController
        implements VisInsRegistrationRemote {

    @Autowired
    private VisVisitedPersonService visVisitedPersonService;
    @Autowired
    private VisReservationService visReservationService;
    @Autowired
    private VisPlaceService visPlaceService;
    @Autowired
    private VisTransactionService visTransactionService;
    @Autowired
    private VisReasonService visReasonService;
    @Autowired
    private VisParamsService visParamsService;
    @Autowired
    private VisVisitorService visVisitorService;
    @Autowired
    private VisVisitorHistoryService visVisitorHistoryService;
    @Autowired
    private VisLinkageService visLinkageService;
    @Autowired
    private PersPersonService persPersonService;
    /**
     * Optional bean, so it may be null; both notification blocks in saveVisReservation check for
     * null and skip publishing when it is absent.
     */
    @Autowired(required = false)
    private AuthPublisherService authPublisherService;
    @Autowired
    private AuthUserService authUserService;

    /*
     * 通过名称和部门id获取部门下人员信息
     */
    @Override
    public VisApiResultMessage getEmpByNameAndDept(@RequestBody Map<String, String> params) {
        // physicalKey identifies the calling device's place and is the gate for the whole request.
        String physicalKey = params.get("physicalKey");
        String name = params.get("name");
        String deptId = params.get("deptId");
        VisPlaceItem placeItem = visPlaceService.getItemByPhysicalKey(physicalKey);
        // The place lookup runs before the null check, so a null physicalKey still reaches the
        // service; either missing key or unknown place yields code -20.
        if(physicalKey==null||placeItem == null) {
            return VisApiResultMessage.failMsg(-20,
                    VisConstants.BUSINESS_ERROR_MAP.get(-20));
        }
        List<PersPersonItem> persPersonItemList = new ArrayList<>();
        // Branch order decides the query: name plus deptId is a like-name search within that dept
        // id, deptId alone is split on commas, and name alone is a like-name search across
        // everyone. With neither, the list stays empty and the reply data becomes null.
        if (StringUtils.isNotBlank(name) && StringUtils.isNotBlank(deptId)) {
            PersPersonItem condition = new PersPersonItem();
            condition.setInDeptId(deptId);
            condition.setLikeName(name);
            persPersonItemList = persPersonService.getByCondition(condition);
        } else if (StringUtils.isNotBlank(deptId)) {
            // Only this branch splits deptId, e.g. "d1,d2" becomes ["d1","d2"]; the combined
            // name-and-dept branch passes the raw string to setInDeptId unchanged.
            List<String> dptIds = Arrays.asList(deptId.split(","));
            persPersonItemList = persPersonService.getPersPersonByDeptIds(dptIds);
        } else if (StringUtils.isNotBlank(name)) {
            PersPersonItem condition = new PersPersonItem();
            condition.setLikeName(name);
            persPersonItemList = persPersonService.getByCondition(condition);
        }
        // An empty person list comes back as null, so success responses may carry null data rather
        // than an empty array.
        List<VisApiVisitedPersonItem> list = createApiPersonItem(persPersonItemList);
        return VisApiResultMessage.successMsg(list);
    }

    /**
     * PersPersonItem转 VisApiVisitedPersonItem
     *
     * @param persPersonItemList
     */
    private List<VisApiVisitedPersonItem> createApiPersonItem(List<PersPersonItem> persPersonItemList) {
        // Stays null for null or empty input; callers get null, not an empty list.
        List<VisApiVisitedPersonItem> list = null;
        if (!CollectionUtils.isEmpty(persPersonItemList)) {
            list = new ArrayList<>();
            for (PersPersonItem persPersonItem : persPersonItemList) {
                VisApiVisitedPersonItem apiItem = new VisApiVisitedPersonItem();
                // id and personId are both filled from the person's id.
                apiItem.setId(persPersonItem.getId());
                apiItem.setPersonName(persPersonItem.getName());
                apiItem.setPersonId(persPersonItem.getId());
                apiItem.setPersonPin(persPersonItem.getPin());
                apiItem.setDeptName(persPersonItem.getDeptName());
                apiItem.setDeptId(persPersonItem.getDeptId());
                // The headshot is the thumbnail of the stored photo, resolved to a local full path
                // and read as a Base64 string; with a blank photo path headPortraits is left
                // unset.
                if (StringUtils.isNotBlank(persPersonItem.getPhotoPath())) {
                    apiItem.setHeadPortraits(FileUtil
                            .getFileBase64Str(FileUtil.getLocalFullPath(FileUtil.getThumbPath(persPersonItem.getPhotoPath()))));
                }
                list.add(apiItem);
            }
        }
        return list;
    }

    /*
     * 通过部门名称获取部门下Id
     */
    @Override
    public ZKResultMsg getDeptByName(@RequestBody Map<String, String> params) {
        String physicalKey = params.get("physicalKey");
        String deptName = params.get("deptName");
        VisPlaceItem placeItem = visPlaceService.getItemByPhysicalKey(physicalKey);
        // Unlike the other endpoints, only the place lookup result is checked here, and failure is
        // an i18n ZKResultMsg rather than a numeric code.
        if(placeItem == null) {
            return I18nUtil.i18nMsg(
                    new ZKResultMsg("fail", I18nUtil.i18nCode("vis_place_registrationMsg")));
        }
        return visVisitedPersonService.getDeptByName(deptName);
    }

    /*
     * 登记提交预约信息，返回访客和访问记录信息
     */
    @Override
    public VisApiResultMessage saveVisReservation(@RequestBody VisInsReservationItem visInsReservationItem) {
        // Rejects with -20 when the device's physicalKey is missing or matches no place, before
        // any reservation work begins.
        VisPlaceItem placeItem = visPlaceService.getItemByPhysicalKey(visInsReservationItem.getPhysicalKey());
        if(visInsReservationItem.getPhysicalKey()==null||placeItem == null) {
            return VisApiResultMessage.failMsg(-20,
                    VisConstants.BUSINESS_ERROR_MAP.get(-20));
        }
        // Duplicate check keyed on certificate type, certificate number and visit date; any ret
        // other than "ok" means a conflicting reservation exists.
        ZKResultMsg zkResultMsg = visReservationService.checkRepeatReservation(visInsReservationItem.getCertType(),
                visInsReservationItem.getCertNumber(), visInsReservationItem.getVisitDate());
        if (!"ok".equals(zkResultMsg.getRet())) {
            // The conflict kind is recovered by comparing the service's message with the
            // translated text of each key: auditing gives -33, already reserved gives -34,
            // visiting gives -35, and any other message falls back to -30.
            if (I18nUtil.i18nCode("vis_reservation_auditing").equals(zkResultMsg.getMsg())) {
                return VisApiResultMessage.failMsg(-33,
                        VisConstants.BUSINESS_ERROR_MAP.get(-33));
            }
            if (I18nUtil.i18nCode("vis_reservation_already").equals(zkResultMsg.getMsg())) {
                return VisApiResultMessage.failMsg(-34,
                        VisConstants.BUSINESS_ERROR_MAP.get(-34));
            }
            if (I18nUtil.i18nCode("vis_reservation_visiting").equals(zkResultMsg.getMsg())) {
                return VisApiResultMessage.failMsg(-35,
                        VisConstants.BUSINESS_ERROR_MAP.get(-35));
            }
            return VisApiResultMessage.failMsg(-30,
                    VisConstants.BUSINESS_ERROR_MAP.get(-30));
        }

        VisReservationItem visReservationItem = new VisReservationItem();
        // Copies only non-null device fields, then maps the device's differently named health
        // fields onto the reservation's own fields.
        ModelUtil.copyPropertiesIgnoreNull(visInsReservationItem, visReservationItem);
        if (StringUtils.isNotBlank(visInsReservationItem.getTemperature())) {
            visReservationItem.setVisTemperature(visInsReservationItem.getTemperature());
        }
        if (StringUtils.isNotBlank(visInsReservationItem.getExposure())) {
            visReservationItem.setIsContactVirus(visInsReservationItem.getExposure());
        }
        if (StringUtils.isNotBlank(visInsReservationItem.getVisitCity())) {
            visReservationItem.setIsBeenVirusArea(visInsReservationItem.getVisitCity());
        }
        if (StringUtils.isNotBlank(visInsReservationItem.getSymptom())) {
            // Symptom is reduced to a flag: "0" stays "0" and any other non-blank value becomes
            // "1", e.g. "2" becomes "1"; a blank symptom leaves isFever as copied.
            if (visInsReservationItem.getSymptom().equals("0")) {
                visReservationItem.setIsFever(visInsReservationItem.getSymptom());
            } else {
                visReservationItem.setIsFever("1");
            }
        }
        // Resolves the visitor record for this reservation; a visitor that is not enabled stops
        // registration with -31 before anything is saved.
        VisVisitorItem visVisitorItem = visVisitorService.checkVisitorByReservation(visReservationItem);
        if (!visVisitorItem.getEnabled()) {
            return VisApiResultMessage.failMsg(-31,
                    VisConstants.BUSINESS_ERROR_MAP.get(-31));
        }
        // A device registration always counts exactly one visitor and links the reservation to the
        // resolved visitor's pin and id.
        visReservationItem.setVisitorCount(1);
        visReservationItem.setVisitorPin(visVisitorItem.getPin());
        visReservationItem.setVisitorId(visVisitorItem.getId());
        String enableAudit = visParamsService.getVisParamByName("vis.enableAudit");
        // Only the value "1" puts the reservation into the not-audited states; any other value,
        // including null, marks it audited and signed in.
        if (StringUtils.equals(enableAudit, "1")) {
            visReservationItem.setAuditStatus(VisConstants.RESERVATION_NOT_AUDIT);
            visReservationItem.setCheckStatus(VisConstants.RESERVATION_INS_NOT_AUDIT);
        } else {
            visReservationItem.setAuditStatus(VisConstants.RESERVATION_AUDIT);
            visReservationItem.setCheckStatus(VisConstants.RESERVATION_INS_SIGN_IN);
        }
        visReservationItem.setEnterPlace(placeItem.getName());
        // The saved item replaces the local one, so the id and other values used by the messages
        // and history below come from the stored reservation.
        visReservationItem = visReservationService.saveInsReservation(visReservationItem);
        // Publishes the reservation-successful notice to the visited employee only when the
        // parameter is exactly "0"; the status choice above splits on "1", so the two conditions
        // are not mirror images.
        if (StringUtils.equals(enableAudit, "0") && authPublisherService != null) {
            AuthSystemMessageItem authSystemMessageItem = new AuthSystemMessageItem();
            authSystemMessageItem.setTopic(VisConstants.SYSTEM_MESSAGE_TOPIC);
            authSystemMessageItem.setEventType("system_event_type_visitor_reservation_successful");
            authSystemMessageItem.setModuleName("vis_module");
            authSystemMessageItem.setMsgType("system_msg_type_visitor");
            authSystemMessageItem.setIncidentPersonName(visReservationItem.getVisitorName());
            authSystemMessageItem.setReceiverPersonId(visReservationItem.getVisitedEmpId());
            authSystemMessageItem.setEventId(visReservationItem.getId());
            authSystemMessageItem.setEventImage(visReservationItem.getCropPhotoPath());
            authPublisherService.pubSystemMsg(authSystemMessageItem);
        }
        // For any parameter value other than "0", an audit-request notice goes to all superusers
        // instead.
        if (!StringUtils.equals(enableAudit, "0") && authPublisherService != null) {
            AuthSystemMessageItem authSystemMessageItem = new AuthSystemMessageItem();
            authSystemMessageItem.setTopic(VisConstants.SYSTEM_MESSAGE_TOPIC);
            authSystemMessageItem.setEventType("system_event_type_visitor_reservation_audit");
            AuthUserItem authUserCondition = new AuthUserItem();
            authUserCondition.setIsSuperuser(true);
            // Receiver ids are joined with a trailing comma, e.g. users u1 and u2 give "u1,u2,". A
            // null list skips publishing; an empty list publishes with an empty receiver string.
            List<AuthUserItem> authUserItemList = authUserService.getByCondition(authUserCondition);
            if (authUserItemList != null) {
                String userIds = "";
                for (int i = 0; i < authUserItemList.size(); i++) {
                    userIds = userIds + authUserItemList.get(i).getId() + ",";
                }
                authSystemMessageItem.setReceiverUserId(userIds);
                authSystemMessageItem.setModuleName("vis_module");
                authSystemMessageItem.setMsgType("system_msg_type_visitor");
                authSystemMessageItem.setIncidentPersonName(visReservationItem.getVisitorName());
                authSystemMessageItem.setEventId(visReservationItem.getId());
                authSystemMessageItem.setEventImage(visReservationItem.getCropPhotoPath());
                authPublisherService.pubSystemMsg(authSystemMessageItem);
            }
        }
        //保存访问记录
        PersPersonItem persPersonItem = persPersonService.getItemById(visReservationItem.getVisitedEmpId());
        // The history record is derived from the saved reservation; the employee photo path is set
        // before saving so it goes into the stored record.
        VisApiVisitorHistoryItem visApiVisitorHistoryItem = VisApiVisitorHistoryItem
                .createApiVisitorHistoryItem(visReservationItem);
        if (persPersonItem != null) {
            visApiVisitorHistoryItem.setInterviewImgPath(persPersonItem.getPhotoPath());
        }
        visVisitorHistoryService.saveItem(visApiVisitorHistoryItem);
        //拼装数据
        if (persPersonItem != null) {
            visApiVisitorHistoryItem.setInterviewName(persPersonItem.getName());
            visApiVisitorHistoryItem.setDeptName(persPersonItem.getDeptName());
            visApiVisitorHistoryItem.setInterviewId(persPersonItem.getPin());
        }
        List<VisApi4InsReservationItem> results = new ArrayList<>();
        // Both image paths are cleared after saving so they are left out of the reply sent to the
        // device.
        visApiVisitorHistoryItem.setInterviewImgPath(null);
        visApiVisitorHistoryItem.setVisitorImgPath(null);
        results.add(new VisApi4InsReservationItem(visVisitorItem, visApiVisitorHistoryItem));
        // Linkage runs only for reservations that ended up audited, i.e. when audit was not
        // required; the == and equals pair matches the constant whether it is the same instance or
        // an equal value.
        if (visReservationItem.getAuditStatus() == VisConstants.RESERVATION_AUDIT
                || VisConstants.RESERVATION_AUDIT.equals(visReservationItem.getAuditStatus())) {
            if (Objects.nonNull(persPersonItem)) {
                visReservationItem.setVisitEmpName(persPersonItem.getName());
            }
            // Passes the fixed code 7 and the reservation, with the employee name filled in when
            // known.
            visLinkageService.reservationAuditRefuse((short) 7, visReservationItem);
        }
        return VisApiResultMessage.successMsg(results);
    }

    /**
     * Check-in by the device, delegated wholesale to the reservation service with no place check
     * here. An exception whose message is "vis_message_cardSent" maps to -32; any other exception
     * becomes -1 with the exception message as the text.
     */
    @Override
    public VisApiResultMessage visReservationAudit(@RequestBody Map<String, String> params) {
        try {
            return visReservationService.visReservationCheckin(params);
        } catch (Exception e) {
            if ("vis_message_cardSent".equals(e.getMessage())) {
                return VisApiResultMessage.failMsg(-32,
                        VisConstants.BUSINESS_ERROR_MAP.get(-32));
            }
            return VisApiResultMessage.failMsg(-1, e.getMessage());
        }
    }

    /**
     * 访客离开
     */
    @Override
    public VisApiResultMessage exitVisVisitor(@RequestBody Map<String, String> params) {
        String physicalKey = params.get("physicalKey");
        VisPlaceItem placeItem = visPlaceService.getItemByPhysicalKey(physicalKey);
        if(physicalKey==null||placeItem == null) {
            return VisApiResultMessage.failMsg(-20,
                    VisConstants.BUSINESS_ERROR_MAP.get(-20));
        }
        // The visit is identified by its history pin; the record's check status must equal
        // RESERVATION_INS_SIGN_OUT, otherwise -41 is returned with the actual status appended to
        // the message.
        String historyPin = params.get("historyPin");
        VisApiVisitorHistoryItem visHistoryItem = visVisitorHistoryService.getByHistoryPin(historyPin);
        if (VisConstants.RESERVATION_INS_SIGN_OUT.shortValue() != visHistoryItem.getCheckStatus()) {
            return VisApiResultMessage.failMsg(-41,
                    VisConstants.BUSINESS_ERROR_MAP.get(-41) + visHistoryItem.getCheckStatus());
        }
        // Checkout receives the whole parameter map, so any extra device fields reach the
        // transaction service.
        visTransactionService.checkoutFromIns(params);
        return VisApiResultMessage.successMsg();
    }

    /**
     * @Title: saveInfoLoad
     * @Description: 设备获取登记信息, 根据证件信息加载登记信息
     */
    @Override
    public ZKResultMsg saveInfoLoad(@RequestBody Map<String, String> params) {
        String physicalKey = params.get("physicalKey");
        VisPlaceItem placeItem = visPlaceService.getItemByPhysicalKey(physicalKey);
        if(physicalKey==null||placeItem == null) {
            return I18nUtil.i18nMsg(
                    new ZKResultMsg("fail", I18nUtil.i18nCode("vis_place_registrationMsg")));
        }

        String certType = params.get("certType");
        String certNumber = params.get("certNumber");
        String isFrom = params.get("isFrom");
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // Without both certificate fields the freshly built ZKResultMsg is returned as is, with no
        // message set.
        if (StringUtils.isBlank(certType) || StringUtils.isBlank(certNumber)) {
            return zkResultMsg;
        }
        zkResultMsg = visTransactionService.loadEnterInfo(certNumber, certType);

        String ret = zkResultMsg.getRet();
        // ret "-1", "-2" and "-3" keep their code and get a card-sent, disabled-employee or
        // multiple-reservations message. Any other ret is rewritten to "ok" with the
        // certificate-read-success message.
        if ("-1".equals(ret)) {
            zkResultMsg.setMsg(I18nUtil.i18nCode("vis_message_cardSent"));
        } else if ("-2".equals(ret)) {
            zkResultMsg.setMsg(I18nUtil.i18nCode("vis_message_disabledEmp"));
        } else if ("-3".equals(ret)) {
            zkResultMsg.setMsg(I18nUtil.i18nCode("vis_message_multipleReservations"));
        } else {
            zkResultMsg.setRet("ok");
            zkResultMsg.setMsg(I18nUtil.i18nCode("vis_message_certInputSuccess")); // 读取证件成功
        }
        // Data is always cleared, so the device only learns the status and message, not the loaded
        // entry details.
        zkResultMsg.setData(null);

        return zkResultMsg;
    }

    /*
     * 按状态、访客编号或证件信息查询访问记录
     */
    @Override
    public VisApiResultMessage insGetVisInfo(@RequestBody Map<String, String> params) {
        String physicalKey = params.get("physicalKey");
        String visPin = params.get("visPin");
        String certType = params.get("certType");
        String certNumber = params.get("certNumber");
        String status = params.get("status");
        VisPlaceItem placeItem = visPlaceService.getItemByPhysicalKey(physicalKey);
        if(physicalKey==null||placeItem == null) {
            return VisApiResultMessage.failMsg(-20,
                    VisConstants.BUSINESS_ERROR_MAP.get(-20));
        }
        // Query precedence is status, then visitor pin, then the certificate pair; with none of
        // these the request fails with -1.
        if (StringUtils.isNotBlank(status)) {
            ZKResultMsg zKResultMsg = visVisitorHistoryService.getByStatus(status);
            return VisApiResultMessage.successMsg(zKResultMsg.getData());
        } else if (StringUtils.isNotBlank(visPin)) {
            ZKResultMsg zKResultMsg = visVisitorHistoryService.getByVisPin(visPin);
            return VisApiResultMessage.successMsg(zKResultMsg.getData());

        } else if (StringUtils.isNotBlank(certType) && StringUtils.isNotBlank(certNumber)) {
            ZKResultMsg zkResultMsg = new ZKResultMsg();
            // Certificate type "5" is looked up as a phone number, so certNumber holds the phone
            // for that type.
            if (certType.equals("5")) {
                zkResultMsg = visVisitorHistoryService.getByPhone(certNumber);
            } else {
                zkResultMsg = visVisitorHistoryService.getByCertTypeAndCertNumber(certType, certNumber);
            }
            return VisApiResultMessage.successMsg(zkResultMsg.getData());
        } else {
            return VisApiResultMessage.failMsg(-1,
                    VisConstants.BUSINESS_ERROR_MAP.get(-1));
        }
    }

    /**
     * Returns every configured visit reason converted to the API shape, after the usual place
     * check.
     */
    @Override
    public VisApiResultMessage insGetVisReason(@RequestBody Map<String, String> params) {
        String physicalKey = params.get("physicalKey");
        VisPlaceItem placeItem = visPlaceService.getItemByPhysicalKey(physicalKey);
        if(physicalKey==null||placeItem == null) {
            return VisApiResultMessage.failMsg(-20,
                    VisConstants.BUSINESS_ERROR_MAP.get(-20));
        }
        List<VisReasonItem> visReasonItems = visReasonService.getAllVisReasonItem();
        return VisApiResultMessage.successMsg(VisApiReasonItem.createApiReason(visReasonItems));
    }

    /**
     * Passes the device-supplied enableAudit value, unvalidated, to the parameter service and
     * returns its result directly.
     */
    @Override
    public ZKResultMsg getEnableAuditFromIns(@RequestBody Map<String, String> params) {
        String physicalKey = params.get("physicalKey");
        String enableAudit = params.get("enableAudit");
        VisPlaceItem placeItem = visPlaceService.getItemByPhysicalKey(physicalKey);
        if(physicalKey==null||placeItem == null) {
            return I18nUtil.i18nMsg(
                    new ZKResultMsg("fail", I18nUtil.i18nCode("vis_place_registrationMsg")));
        }
        return visParamsService.saveAutoAuditFromIns(enableAudit);

    }

    /**
     * Looks up visitor records, preferring visitorPin over the certificate pair; with neither the
     * request fails with -1. Both branches return the converted list from the same condition
     * query.
     */
    @Override
    public VisApiResultMessage firstVisVisitor(@RequestBody Map<String, String> params) {
        String physicalKey = params.get("physicalKey");
        String visitorPin = params.get("visitorPin");
        String certNum = params.get("certNum");
        String certType = params.get("certType");
        VisPlaceItem placeItem = visPlaceService.getItemByPhysicalKey(physicalKey);
        if(physicalKey==null||placeItem == null) {
            return VisApiResultMessage.failMsg(-20,
                    VisConstants.BUSINESS_ERROR_MAP.get(-20));
        }
        if (StringUtils.isNotBlank(visitorPin)) {
            VisVisitorItem condition = new VisVisitorItem();
            condition.setPin(visitorPin);
            List<VisVisitorItem> visVisitorItemList = visVisitorService.getByCondition(condition);
            return VisApiResultMessage.successMsg(VisApiVisitorItem.createApiVisitorItem(visVisitorItemList));
        } else if (StringUtils.isNotBlank(certNum) && StringUtils.isNotBlank(certType)) {
            VisVisitorItem condition = new VisVisitorItem();
            condition.setCertType(certType);
            condition.setCertNumber(certNum);
            // Certificate lookups ask for exact matching, while the pin condition does not set
            // this flag.
            condition.setEquals(true);
            List<VisVisitorItem> visVisitorItemList = visVisitorService.getByCondition(condition);
            return VisApiResultMessage.successMsg(VisApiVisitorItem.createApiVisitorItem(visVisitorItemList));
        } else {
            return VisApiResultMessage.failMsg(-1,
                    VisConstants.BUSINESS_ERROR_MAP.get(-1));
        }
    }

    /**
     * @Title: testServiceIsConnected
     * @Description: 设备连接服务测试
     * @Param params physicalKey 物理key
     */
    @Override
    public VisApiResultMessage testServiceIsConnected(@RequestBody Map<String, String> params) {
        // Nothing beyond the place check runs, so success only confirms the device's physicalKey
        // is registered to a place.
        String physicalKey = params.get("physicalKey");
        VisPlaceItem placeItem = visPlaceService.getItemByPhysicalKey(physicalKey);
        if(physicalKey == null || placeItem == null) {

            return VisApiResultMessage.failMsg(-20,
                    VisConstants.BUSINESS_ERROR_MAP.get(-20));
        }
        return VisApiResultMessage.successMsg();
    }

    /**
     * @Title: getEmpByDeptName
     * @Description: 通过部门名找人
     */
    @Override
    public ZKResultMsg getEmpByDeptName(@RequestBody Map<String, String> params) {
        String deptName = params.get("deptName");
        String physicalKey = params.get("physicalKey");
        VisPlaceItem placeItem = visPlaceService.getItemByPhysicalKey(physicalKey);
        if(physicalKey == null || placeItem == null) {

            return I18nUtil.i18nMsg(
                    new ZKResultMsg("fail", I18nUtil.i18nCode("vis_place_registrationMsg")));
        }
        // The department name is passed through unchecked; a null or blank name goes to the
        // service as is.
        return visVisitedPersonService.getEmpByDeptName(deptName);
    }

    /**
     * @Title: enableReservation
     * @Description: 检验访客能不能进入
     */
    @Override
    public VisApiResultMessage enableReservation(@RequestBody Map<String, String> params) {
        String physicalKey = params.get("physicalKey");
        String visitorPin = params.get("visitorPin");
        // This endpoint reads the certificate number under the key "certNumber", while
        // firstVisVisitor reads "certNum".
        String certNum = params.get("certNumber");
        String certType = params.get("certType");
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        VisPlaceItem placeItem = visPlaceService.getItemByPhysicalKey(physicalKey);
        if( physicalKey==null || placeItem==null) {
            return VisApiResultMessage.failMsg(-20,
                    VisConstants.BUSINESS_ERROR_MAP.get(-20));
        }
        // A visitor pin takes precedence over the certificate pair; with neither, -1 is returned
        // before any service call.
        if (StringUtils.isNotBlank(visitorPin)) {
            zkResultMsg = visTransactionService.enableReservationByVisitorPin(visitorPin);

        } else if (StringUtils.isNotBlank(certNum) && StringUtils.isNotBlank(certType)){
            zkResultMsg = visTransactionService.enableReservationByCertTypeAndCertNum(certType, certNum);
        } else {
            return VisApiResultMessage.failMsg(-1,
                    VisConstants.BUSINESS_ERROR_MAP.get(-1));
        }
        String ret = zkResultMsg.getRet();
        // Service codes are remapped: "-1" becomes -32, "-2" becomes -31, "-3" becomes -30, while
        // "-34", "-33" and "-35" pass through unchanged. Any other failure code collapses to -1.
        if (zkResultMsg.isSuccess()) {
            return VisApiResultMessage.successMsg();
        } else if ("-1".equals(ret)) {
            return VisApiResultMessage.failMsg(-32,
                    VisConstants.BUSINESS_ERROR_MAP.get(-32));
        } else if ("-2".equals(ret)) {
            return VisApiResultMessage.failMsg(-31,
                    VisConstants.BUSINESS_ERROR_MAP.get(-31));
        } else if ("-3".equals(ret)) {
            return VisApiResultMessage.failMsg(-30,
                    VisConstants.BUSINESS_ERROR_MAP.get(-30));
        } else if (String.valueOf(-34).equals(ret)) {
            return VisApiResultMessage.failMsg(-34,
                    VisConstants.BUSINESS_ERROR_MAP.get(-34));
        } else if (String.valueOf(-33).equals(ret)) {
            return VisApiResultMessage.failMsg(-33,
                    VisConstants.BUSINESS_ERROR_MAP.get(-33));
        } else if (String.valueOf(-35).equals(ret)) {
            return VisApiResultMessage.failMsg(-35,
                    VisConstants.BUSINESS_ERROR_MAP.get(-35));
        } else {
            return VisApiResultMessage.failMsg(-1, VisConstants.BUSINESS_ERROR_MAP.get(-1));
        }

    }

    /**
     * The audit state of a visit that the device registered (its history pin).
     */
    @Override
    public VisApiResultMessage queryReservationAudit(@RequestBody Map<String, String> params) {
        VisPlaceItem placeItem = visPlaceService.getItemByPhysicalKey(params.get("physicalKey"));
        // physicalKey is read twice from the map; the place is looked up first and both a missing
        // key and an unknown place give -20.
        if (params.get("physicalKey") == null || placeItem == null) {
            return VisApiResultMessage.failMsg(-20, VisConstants.BUSINESS_ERROR_MAP.get(-20));
        }
        VisApiVisitorHistoryItem visHistoryItem = visVisitorHistoryService.getByHistoryPin(params.get("historyPin"));
        // An unknown or missing history pin yields -1; otherwise the whole history record is
        // returned as the data.
        if (visHistoryItem == null) {
            return VisApiResultMessage.failMsg(-1, VisConstants.BUSINESS_ERROR_MAP.get(-1));
        }
        return VisApiResultMessage.successMsg(visHistoryItem);
    }
}
