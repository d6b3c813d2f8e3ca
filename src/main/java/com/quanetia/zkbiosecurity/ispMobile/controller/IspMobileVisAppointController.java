/*
 * Serves the mobile app's visitor-reservation endpoints, all under one path and chosen by the
 * request parameter name: creating a reservation, returning the self-service booking address,
 * listing visit reasons, searching visitors by name, paging reservations and pending audits,
 * reading one reservation, and approving or rejecting one. Creation and audit pass the ret, msg
 * and data of the visitor service's ZKResultMsg into an IspMobileResultMessage, while the list and
 * detail endpoints copy service items into mobile VOs. Before doing any work, the last five
 * endpoints resolve a SecuritySubject, first from the session id and then from the access_token
 * header. The reservation list, detail and audit endpoints also require the login type MOBILE.
 */
package com.quanetia.zkbiosecurity.ispMobile.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.isp.integration.service.IspMobileGetVisRegistrationService;
import com.quanetia.zkbiosecurity.isp.integration.vo.Vis4IspMobileReservationItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.Vis4IspMobileVisitorItem;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobilePagerVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileResultMessage;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileVisReasonVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileVisitRegistrationVO;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileVisitReservationVO;
import com.quanetia.zkbiosecurity.ispMobile.contans.IspMobileResultErrorCodeContans;
import com.quanetia.zkbiosecurity.ispMobile.service.IspMobileVisService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;
import com.quanetia.zkbiosecurity.vis.service.VisVisitor4OtherService;
import com.quanetia.zkbiosecurity.vis.vo.VisReasonToOtherItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTempRegToOtherItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 移动端访客预约请求
 */

@RestController
@RequestMapping("/ispMobile/visAppointment.do")
public class IspMobileVisAppointController extends BaseController {

    /**
     * Injected only if such a bean exists, otherwise left null; backs reservation creation and the
     * reason list.
     */
    @Autowired(required = false)
    private VisVisitor4OtherService visVisitor4OtherService;
    /**
     * Supplies the vis.h5WebUrl system parameter used to build the self-service booking address.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private IspMobileVisService ispMobileVisService;
    /**
     * Injected only if such a bean exists, otherwise left null; backs the name search, both
     * reservation lists, the detail lookup and the audit.
     */
    @Autowired(required = false)
    private IspMobileGetVisRegistrationService ispMobileGetVisRegistrationService;
    /**
     * Maps a session id or access token to the logged-in SecuritySubject, or to null when none
     * matches.
     */
    @Autowired
    private AuthSessionServcie authSessionServcie;


    /**
     * 访客预约
     */
    @RequestMapping(params = "saveVisReservation", method = RequestMethod.POST)
    public IspMobileResultMessage saveVisReservation(@RequestParam(value = "visitedPin", required = true) String visitedPin, @RequestParam(value = "phone", required = true) String phone, @RequestParam(value = "email", required = true) String email, @RequestParam(value = "gender", required = false) String gender, @RequestParam(value = "visitDate", required = true) String visitDate, @RequestParam(value = "carPlate", required = true) String carPlate, @RequestParam(value = "visitorName", required = true) String visitorName, @RequestParam(value = "certType", required = true) String certType, @RequestParam(value = "visitorLastName", required = true) String visitorLastName, @RequestParam(value = "visitEndDate", required = true) String visitEndDate, @RequestParam(value = "visitReason", required = true) String visitReason, @RequestParam(value = "certNumber", required = true) String certNumber) {

        // Builds a VisTempRegToOtherItem from the form fields, hands it to addVisVisitorFromH5,
        // and returns the service's ret, msg and data unchanged.
        IspMobileResultMessage ispMobileResultMessage = new IspMobileResultMessage();

        VisTempRegToOtherItem visTempRegItem = new VisTempRegToOtherItem();

        // Spring's required=true rejects only absent parameters, so empty strings reach this
        // point. The checks run in this order, so the first empty field picks the error: a request
        // with both certType and certNumber empty gets the cert-type error.
        if (StringUtils.isEmpty(visitedPin)) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_VISITOR_PIN_CANNOT_EMPTY);
        }

        if (StringUtils.isEmpty(certType)) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_CERT_TYPE_CANNOT_EMPTY);
        }

        if (StringUtils.isEmpty(certNumber)) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_CERT_NUMBER_CANNOT_EMPTY);
        }

        // If either end of the visit period is empty, the same period error is raised. The dates
        // are then stored as the strings that were sent.
        if (StringUtils.isEmpty(visitDate) || StringUtils.isEmpty(visitEndDate)) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_VISITOR_VISIT_PERIOD_CANNOT_EMPTY);
        }
        // Names, phone, email, car plate and reason get only Spring's presence check and may be
        // empty strings; gender is optional and may be null.
        visTempRegItem.setFirstName(visitorName);
        visTempRegItem.setLastName(visitorLastName);
        visTempRegItem.setCertNo(certNumber);
        visTempRegItem.setCertType(certType);
        visTempRegItem.setPhone(phone);
        visTempRegItem.setCarPlate(carPlate);
        visTempRegItem.setVisitedPin(visitedPin);
        visTempRegItem.setVisitReason(visitReason);
        visTempRegItem.setEmail(email);
        visTempRegItem.setVisitTime(visitDate);
        visTempRegItem.setEndTime(visitEndDate);
        visTempRegItem.setGender(gender);

        // The service's outcome decides the response; this method raises no error of its own after
        // validation.
        ZKResultMsg zkResultMsg = visVisitor4OtherService.addVisVisitorFromH5(visTempRegItem);

        ispMobileResultMessage.setData(zkResultMsg.getData());
        ispMobileResultMessage.setMessage(zkResultMsg.getMsg());
        ispMobileResultMessage.setRet(zkResultMsg.getRet());
        return ispMobileResultMessage;
    }

    /**
     * 获取访客自助预约地址
     */
    @RequestMapping(params = "getVisSelfSerBookingUrl", method = RequestMethod.GET)
    public IspMobileResultMessage<String> getVisitorSelfServiceBookingUrl() {
        // If the vis.h5WebUrl parameter does not exist, data stays unset. Otherwise the fixed
        // registration path is appended, so a stored value V yields V followed by /app/v1/visReg.
        IspMobileResultMessage<String> ispMobileResultMessage = new IspMobileResultMessage<>();
        BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("vis.h5WebUrl");
        if (baseSysParamItem != null) {
            ispMobileResultMessage.setData(baseSysParamItem.getParamValue() + "/app/v1/visReg");
        }

        return ispMobileResultMessage;
    }


    /**
     * 获取事由
     */
    @RequestMapping(params = "getAllVisReason", method = RequestMethod.GET)
    public IspMobileResultMessage<List<IspMobileVisReasonVo>> getAllVisReason() {
        IspMobileResultMessage<List<IspMobileVisReasonVo>> ispMobileResultMessage = new IspMobileResultMessage<>();
        // Copies each reason item into an IspMobileVisReasonVo by matching property names.
        List<VisReasonToOtherItem> reasonToOtherItems = visVisitor4OtherService.getAllReason();
        List<IspMobileVisReasonVo> reasonVos = ModelUtil.copyListProperties(reasonToOtherItems, IspMobileVisReasonVo.class);
        ispMobileResultMessage.setData(reasonVos);
        return ispMobileResultMessage;
    }

    /**
     * 根据名称获取vis对象
     */
    @RequestMapping(params = "getVisListByName", method = RequestMethod.GET)
    public IspMobileResultMessage<List<IspMobileVisitRegistrationVO>> getVisListByName(@RequestParam(value = "visName", required = true) String visName) {
        // This is the login check shared by the authenticated endpoints. The session id is tried
        // first and the access_token header second, and if both resolve to null the request fails
        // with USER_MANAGER_NOT_LOGIN. This endpoint does not check the login type.
        if (StringUtils.isEmpty(request.getSession().getId())) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_MANAGER_NOT_LOGIN);
        }
        SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(request.getSession().getId());
        if (securitySubject == null) {
            securitySubject = authSessionServcie.getSecuritySubject(request.getHeader("access_token"));
        }
        if (securitySubject == null) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_MANAGER_NOT_LOGIN);
        }
        IspMobileResultMessage<List<IspMobileVisitRegistrationVO>> ispMobileResultMessage = new IspMobileResultMessage<>();
        Vis4IspMobileVisitorItem condition = new Vis4IspMobileVisitorItem();
        // An empty visName, or a search with no matches, leaves data unset instead of setting an
        // empty list.
        if (StringUtils.isNotEmpty(visName)) {
            condition.setLikeName(visName);
            List<Vis4IspMobileVisitorItem> visitorItems = ispMobileGetVisRegistrationService.getVisVisitorByCondition(condition);
            if (visitorItems != null && visitorItems.size() > 0) {
                List<IspMobileVisitRegistrationVO> reasonVos = new ArrayList<>();
                IspMobileVisitRegistrationVO visitRegistrationVO;
                for (Vis4IspMobileVisitorItem vis4IspMobileVisitorItem : visitorItems) {
                    visitRegistrationVO = new IspMobileVisitRegistrationVO();
                    // Fields are mapped by hand because the names differ: name becomes visEmpName,
                    // pin becomes visEmpPin and certNumber becomes visEmpCertNumber.
                    visitRegistrationVO.setCertName(vis4IspMobileVisitorItem.getCertName());
                    visitRegistrationVO.setVisEmpName(vis4IspMobileVisitorItem.getName());
                    visitRegistrationVO.setVisEmpPin(vis4IspMobileVisitorItem.getPin());
                    visitRegistrationVO.setVisEmpCertNumber(vis4IspMobileVisitorItem.getCertNumber());
                    // The photo is copied only when it is non-empty, so a visitor without one
                    // keeps the VO's default enterPhotoBase64.
                    if (StringUtils.isNotEmpty(vis4IspMobileVisitorItem.getEnterPhoto())) {
                        visitRegistrationVO.setEnterPhotoBase64(vis4IspMobileVisitorItem.getEnterPhoto());
                    }
                    visitRegistrationVO.setId(vis4IspMobileVisitorItem.getId());
                    reasonVos.add(visitRegistrationVO);
                }
                ispMobileResultMessage.setData(reasonVos);
            }
        }

        return ispMobileResultMessage;
    }

    /**
     * 访客预约分页列表
     *
     * @param nameOrCertNumber 姓名或证件号码
     */
    @RequestMapping(params = "getVisReservationList", method = RequestMethod.GET)
    public IspMobileResultMessage<IspMobilePagerVo<List<IspMobileVisitReservationVO>>> getVisReservationList(@RequestParam(value = "nameOrCertNumber", required = false) String nameOrCertNumber, @RequestParam(value = "pageNo") Integer pageNo, @RequestParam(value = "pageSize") Integer pageSize) {
        // Uses the same session-then-token lookup as the name search, but the subject must also
        // have login type MOBILE.
        if (StringUtils.isEmpty(request.getSession().getId())) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_MANAGER_NOT_LOGIN);
        }
        SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(request.getSession().getId());
        if (securitySubject == null) {
            securitySubject = authSessionServcie.getSecuritySubject(request.getHeader("access_token"));
        }
        if (securitySubject == null || !"MOBILE".equals(securitySubject.getLoginType())) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_MANAGER_NOT_LOGIN);
        }
        IspMobilePagerVo<List<IspMobileVisitReservationVO>> ispMobilePagerVo = new IspMobilePagerVo<>();
        Vis4IspMobileReservationItem vis4IspMobileReservationItem = new Vis4IspMobileReservationItem();
        // A blank or whitespace-only filter adds no condition, so every reservation allowed by the
        // status rule is paged.
        if (StringUtils.isNotBlank(nameOrCertNumber)) {
            vis4IspMobileReservationItem.setLikeNameOrLikeCertNumber(nameOrCertNumber);
        }
        // Excludes audit status 0, which is the status the audit list selects.
        vis4IspMobileReservationItem.setAuditStatusNotIn((short) 0);
        Pager pager = ispMobileGetVisRegistrationService.getVisReservationListByCondition(vis4IspMobileReservationItem, pageNo, pageSize);
        List<Vis4IspMobileReservationItem> vis4IspMobileReservationItemList = pager.getData();
        // Converts the page's items into IspMobileVisitReservationVO objects.
        List<IspMobileVisitReservationVO> ispMobileVisitReservationVOList = ModelUtil.copyListPropertiesWithIgnore(vis4IspMobileReservationItemList, IspMobileVisitReservationVO.class);
        ispMobilePagerVo.setData(ispMobileVisitReservationVOList);
        // Page and size repeat the request values, and only the total comes from the pager.
        ispMobilePagerVo.setPage(pageNo);
        ispMobilePagerVo.setSize(pageSize);
        ispMobilePagerVo.setTotal(pager.getTotal());
        return new IspMobileResultMessage<>(ispMobilePagerVo);
    }

    /**
     * 访客预约信息获取
     *
     * @param id 记录id
     */
    @RequestMapping(params = "getVisReservationInfoById", method = RequestMethod.GET)
    public IspMobileResultMessage<IspMobileVisitReservationVO> getVisReservationInfoById(@RequestParam(value = "id") String id) {
        // Uses the same session-then-token and MOBILE login-type check as the list endpoints.
        if (StringUtils.isEmpty(request.getSession().getId())) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_MANAGER_NOT_LOGIN);
        }
        SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(request.getSession().getId());
        if (securitySubject == null) {
            securitySubject = authSessionServcie.getSecuritySubject(request.getHeader("access_token"));
        }
        if (securitySubject == null || !"MOBILE".equals(securitySubject.getLoginType())) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_MANAGER_NOT_LOGIN);
        }
        IspMobileVisitReservationVO ispMobileVisitReservationVO = new IspMobileVisitReservationVO();
        // The id is passed to the service as given, and whatever item it returns is copied into a
        // fresh VO.
        Vis4IspMobileReservationItem vis4IspMobileReservationItem = ispMobileGetVisRegistrationService.getVisReservationInfoById(id);
        ModelUtil.copyProperties(vis4IspMobileReservationItem, ispMobileVisitReservationVO);

        return new IspMobileResultMessage<>(ispMobileVisitReservationVO);
    }

    /**
     * 访客预约审批列表
     */
    @RequestMapping(params = "getVisReservationAuditList", method = RequestMethod.GET)
    public IspMobileResultMessage<IspMobilePagerVo<List<IspMobileVisitReservationVO>>> getVisReservationAuditList(@RequestParam(value = "nameOrCertNumber", required = false) String nameOrCertNumber, @RequestParam(value = "pageNo") Integer pageNo, @RequestParam(value = "pageSize") Integer pageSize) {
        if (StringUtils.isEmpty(request.getSession().getId())) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_MANAGER_NOT_LOGIN);
        }
        SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(request.getSession().getId());
        if (securitySubject == null) {
            securitySubject = authSessionServcie.getSecuritySubject(request.getHeader("access_token"));
        }
        // Uses the same session-then-token and MOBILE login-type check as the other reservation
        // endpoints.
        if (securitySubject == null || !"MOBILE".equals(securitySubject.getLoginType())) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_MANAGER_NOT_LOGIN);
        }
        IspMobilePagerVo<List<IspMobileVisitReservationVO>> ispMobilePagerVo = new IspMobilePagerVo<>();
        Vis4IspMobileReservationItem vis4IspMobileReservationItem = new Vis4IspMobileReservationItem();
        if (StringUtils.isNotBlank(nameOrCertNumber)) {
            vis4IspMobileReservationItem.setLikeNameOrLikeCertNumber(nameOrCertNumber);
        }
        // Narrows the query to records with isVisited "1" and audit status 0, the status that
        // getVisReservationList excludes.
        vis4IspMobileReservationItem.setIsVisited("1");
        vis4IspMobileReservationItem.setAuditStatus(Short.valueOf("0"));
        Pager pager = ispMobileGetVisRegistrationService.getVisReservationListByCondition(vis4IspMobileReservationItem, pageNo, pageSize);
        List<Vis4IspMobileReservationItem> vis4IspMobileReservationItemList = pager.getData();
        List<IspMobileVisitReservationVO> ispMobileVisitReservationVOList = ModelUtil.copyListPropertiesWithIgnore(vis4IspMobileReservationItemList, IspMobileVisitReservationVO.class);
        ispMobilePagerVo.setData(ispMobileVisitReservationVOList);
        // As in getVisReservationList, page and size repeat the request values, and the total
        // comes from the pager.
        ispMobilePagerVo.setPage(pageNo);
        ispMobilePagerVo.setSize(pageSize);
        ispMobilePagerVo.setTotal(pager.getTotal());
        return new IspMobileResultMessage<>(ispMobilePagerVo);
    }

    /**
     * 访客预约审批操作
     *
     * @param id            记录id
     * @param operationFlag 操作标识 true--通过 ，false--拒绝
     */
    @RequestMapping(params = "visReservationAuditOperator", method = RequestMethod.GET)
    public IspMobileResultMessage visReservationAuditOperator(@RequestParam(value = "id") String id, @RequestParam(value = "operationFlag") String operationFlag) {
        if (StringUtils.isEmpty(request.getSession().getId())) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_MANAGER_NOT_LOGIN);
        }
        SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(request.getSession().getId());
        if (securitySubject == null) {
            securitySubject = authSessionServcie.getSecuritySubject(request.getHeader("access_token"));
        }
        // Uses the same session-then-token and MOBILE login-type check before any audit is
        // performed.
        if (securitySubject == null || !"MOBILE".equals(securitySubject.getLoginType())) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_MANAGER_NOT_LOGIN);
        }
        IspMobileResultMessage ispMobileResultMessage = new IspMobileResultMessage<>();
        // Boolean.valueOf returns true only for "true", ignoring case. Any other value, such as
        // "1" or "yes", becomes false, which the operationFlag doc lists as a rejection.
        ZKResultMsg zkResultMsg = ispMobileGetVisRegistrationService.audit(id, Boolean.valueOf(operationFlag));
        ispMobileResultMessage.setData(zkResultMsg.getData());
        ispMobileResultMessage.setMessage(zkResultMsg.getMsg());
        ispMobileResultMessage.setRet(zkResultMsg.getRet());
        return ispMobileResultMessage;

    }


}
