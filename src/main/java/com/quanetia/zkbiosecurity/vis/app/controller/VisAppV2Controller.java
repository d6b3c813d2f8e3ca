/*
 * Exposes the visitor module to the mobile app as POST endpoints under /app/v2/vis, each reading a
 * JSON body and turning it into a query item or plain arguments for VisAppService or one of the
 * visitor services. The logged-in user is read from the user_name request parameter, while
 * loginType, filters and ids come from the body. List endpoints take a 1-based pageNo (default 1)
 * and pageSize (default 20) and pass pageNo minus one to the services. Several handlers turn
 * ZKBusinessException messages into app error codes in the returned AppResultMessage.
 */
package com.quanetia.zkbiosecurity.vis.app.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiRegisterItem;
import com.quanetia.zkbiosecurity.vis.app.service.VisAppService;
import com.quanetia.zkbiosecurity.vis.service.VisParamsService;
import com.quanetia.zkbiosecurity.vis.service.VisReservationService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitedPersonService;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPlaceItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;

import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * app 访客相关功能
 */
@RestController
@ApiIgnore
@RequestMapping(value = "/app/v2/vis")
public class VisAppV2Controller {

    /**
     * Main app-facing service; most handlers delegate to it and return its AppResultMessage
     * unchanged.
     */
    @Autowired
    private VisAppService visAppService;

    /**
     * Injected request, used in this class only to read the user_name query parameter; everything
     * else comes from the JSON body.
     */
    @Autowired
    protected HttpServletRequest request;

    @Autowired
    private VisTransactionService visTransactionService;

    @Autowired
    private VisParamsService visParamsService;

    @Autowired
    private VisVisitedPersonService visVisitedPersonService;

    @Autowired
    private VisReservationService visReservationService;

    /**
     * 获取访客相关首页统计的信息
     * @param data
     * @return
     */
    @RequestMapping(value = "/getVisTodayVisitCount", method = RequestMethod.POST)
    public AppResultMessage getVisTodayVisitCount(@RequestBody JSONObject data) {
        // The user name comes from the query string and loginType from the JSON body, and both are
        // passed to the service together.
        String userName = request.getParameter("user_name");
        String loginType = data.getString("loginType");
        return visAppService.getVisTodayVisitCount(userName, loginType);
    }

    /**
     * 获取场所列表
     * @param data
     * @return
     */
    @RequestMapping(value = "/getPlaceList", method = RequestMethod.POST)
    public AppResultMessage getPlaceList(@RequestBody JSONObject data){

        // Client pages start at 1; a missing key defaults to page 1 with 20 rows.
        int pageNo = data.containsKey("pageNo") ? data.getIntValue("pageNo") : 1;
        int pageSize = data.containsKey("pageSize") ? data.getIntValue("pageSize") : 20;

        // Service paging is zero-based, so a client pageNo of 3 becomes index 2; a fresh
        // VisPlaceItem is the condition, so no request field narrows the list.
        return visAppService.getPlaceList(new VisPlaceItem(), pageNo - 1, pageSize);
    }

    /**
     * 访客登记和通行信息（查询条件：登记时间段以及在访人员/今日访客/历史访客）
     * @param data
     * @return
     */
    @RequestMapping(value = "/getVisTransactionByFilters", method = RequestMethod.POST)
    public AppResultMessage getVisTransactionByFilters(@RequestBody JSONObject data) {
        String filters = data.getString("filters");
        String loginType = data.getString("loginType");
        String userName = request.getParameter("user_name");
        String startTimeStr = data.getString("startTime");
        String endTimeStr = data.getString("endTime");
        String visitState = data.getString("visitState"); //访问状态 0.待访 1.在访 2.离开
        int pageNo = data.containsKey("pageNo") ? data.getIntValue("pageNo") : 1;
        int pageSize = data.containsKey("pageSize") ? data.getIntValue("pageSize") : 20;

        VisTransactionItem condition = new VisTransactionItem();

        // The enter-time range is taken from the body only when both ends are non-blank, parsed in
        // the YYYY_MM_DD_HH_MM_SS style; if either is blank the range falls back to today's begin
        // and end time, so a lone startTime is ignored.
        if (StringUtils.isNotBlank(startTimeStr) && StringUtils.isNotBlank(endTimeStr)) {
            Date startTime = DateUtil.stringToDate(startTimeStr, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
            Date endTime = DateUtil.stringToDate(endTimeStr, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
            condition.setStartEnterTime(startTime);
            condition.setEndEnterTime(endTime);
        } else {
            condition.setStartEnterTime(DateUtil.getTodayBeginTime());
            condition.setEndEnterTime(DateUtil.getTodayEndTime());
        }
        // filters is applied as likeName only when non-blank.
        if(StringUtils.isNotBlank(filters)) {
            condition.setLikeName(filters);
        }
        // visitState must parse as a short; a non-numeric value makes Short.valueOf throw before
        // the service is called.
        if(StringUtils.isNotBlank(visitState)) {
            condition.setVisitState(Short.valueOf(visitState));
        }
        // The user name and login type are passed alongside the condition, and the page index is
        // again converted to zero-based.
        return visAppService.getVisTransactionPage(userName, loginType, condition, pageNo-1, pageSize);
    }

    /**
     * 直接登记，预约待访信息
     * @param apiVisRegisterItem apiVisRegisterItem
     * @return
     */
    @RequestMapping(value = "/visitorRegistration", method = RequestMethod.POST)
    public AppResultMessage visitorRegistration(@RequestBody VisApiRegisterItem apiVisRegisterItem) {

        // Starts as a success message and is returned only when the service reports code 0, in
        // which case it carries the service's data.
        AppResultMessage resultMessage = AppResultMessage.successMessage();
        try {
            ApiResultMessage rs = visTransactionService.saveApiVisRegister(apiVisRegisterItem);
            // A non-zero service code is copied into ret as a string together with the service's
            // message, e.g. code -10 becomes ret "-10".
            if(rs.getCode() != 0) {
                return AppResultMessage.failMessage().setRet(rs.getCode() + "").setMessage(rs.getMessage());
            } else {
                resultMessage.setData(rs.getData());
            }
        }
        catch (ZKBusinessException e) {
            // Two date-validation message keys map to ret -252 with their translated text; any
            // other business exception goes back through failMessage with its raw message, which
            // is not translated here.
            if("common_startEndDateCompare".equals(e.getMessage())){
                return AppResultMessage.failMessage().setRet("-252").setMessage(I18nUtil.i18nCode("common_startEndDateCompare"));
            } else if("vis_message_reservationEndTimeLessNowTime".equals(e.getMessage())) {
                return AppResultMessage.failMessage().setRet("-252").setMessage(I18nUtil.i18nCode("vis_message_reservationEndTimeLessNowTime"));
            } else {
                return AppResultMessage.failMessage(e.getMessage());
            }
        } catch (Exception e) {
            // Any other exception gives ret -1 with no message set.
            return AppResultMessage.failMessage().setRet("-1");
        }

        return resultMessage;
    }

    @RequestMapping(value = "/reservationInvitation", method = RequestMethod.POST)
    public AppResultMessage reservationInvitation(@RequestBody VisAutoReservationItem appReservationItem){
        // Business failures become code VIS70001 with the exception message; other exceptions
        // propagate.
        try{
            return visAppService.reservationInvitation(appReservationItem);
        }catch(ZKBusinessException e){
            return AppResultMessage.message("VIS70001", e.getMessage());
        }
    }

    /**
     * 登记预约（查询条件：预约时间段）
     * @return
     */
    @RequestMapping(value = "/getVisReservationByFilters", method = RequestMethod.POST)
    public AppResultMessage getVisReservationByFilters(@RequestBody JSONObject message) {
        String filters = message.getString("filters");
        String reservationType = message.getString("reservationType");
        String userName = request.getParameter("user_name");
        String auditStatus = message.getString("auditStatus");
        // Unlike the other list endpoints, paging values are read as strings, so a present but
        // blank value still falls back to 1 or 20, while a non-numeric one makes Integer.parseInt
        // throw.
        int pageNo = StringUtils.isNotBlank(message.getString("pageNo")) ? Integer.parseInt(message.getString("pageNo")) : 1;
        int pageSize = StringUtils.isNotBlank(message.getString("pageSize")) ? Integer.parseInt(message.getString("pageSize")) : 20;

        VisReservationItem reservationItem = new VisReservationItem();
        reservationItem.setReservationType(reservationType); //全部 all 审核 audit 发起 invite
        // The current user name is stored as the visited employee pin on the condition.
        reservationItem.setVisitEmpPin(userName);
        reservationItem.setEquals(true);

        if (StringUtils.isNotBlank(auditStatus)) { // 待审核 0,未审核 1,审核通过 2,审核未通过 3,已失效 4,已关闭 5
            reservationItem.setAuditStatus(Short.valueOf(auditStatus));
        }

        // filters travels separately from the item, and pageNo is converted to zero-based.
        return visAppService.getVisReservationByFilters(filters,reservationItem,pageNo-1, pageSize);
    }

    /**
     * Audits by id with the type and remark from the body but no caller identity; auditReservation
     * below uses the overload that also receives user name and login type.
     */
    @RequestMapping(value = "/audit", method = RequestMethod.POST)
    public AppResultMessage audit(@RequestBody JSONObject message) {
        String id = message.getString("id");
        String type = message.getString("type");
        String auditRemark = message.getString("auditRemark");
        return visAppService.audit(id, type, auditRemark);
    }

    @RequestMapping(value = "/auditReservation", method = RequestMethod.POST)
    public AppResultMessage auditReservation(@RequestBody JSONObject message) {
        String id = message.getString("id"); //预约id
        String type = message.getString("type"); //审核状态（2 通过，3 不通过）
        String auditRemark = message.getString("auditRemark"); //审核意见（仅当不通过时）
        // The auditing user comes from the query string and is passed, with loginType, to the
        // five-argument overload of audit.
        String userName = request.getParameter("user_name");
        String loginType = message.getString("loginType");
        return visAppService.audit(userName,loginType, id, type, auditRemark);
    }

    /**
     * 确认受邀
     * @param item
     * @return
     */
    @RequestMapping(value = "/confirmInvite",method = RequestMethod.POST)
    public AppResultMessage confirmInvite(@RequestBody VisAutoReservationItem item){
        return visAppService.confirmInvite(item);
    }

    /**
     * 手机端访客预约
     * @return
     */
    @RequestMapping(value = "/visitorReservation", method = RequestMethod.POST)
    public AppResultMessage visitorReservation(@RequestBody VisAutoReservationItem item) {
        try {
            // A missing-photo business error gets the dedicated code VIS70002; other business
            // messages go back through failMessage.
            return visAppService.visAutoRes(item);
        }catch (ZKBusinessException e) {
            if ("pers_import_pleaseSelectPhoto".equals(e.getMessage())) {
                return AppResultMessage.message("VIS70002", e.getMessage()); //提交失败，请选择照片 框架提供
            } else {
                return AppResultMessage.failMessage(e.getMessage());
            }
        }
    }

    @RequestMapping(value = "/getReservationById", method = RequestMethod.POST)
    public AppResultMessage getReservationById(@RequestBody JSONObject message) {
        String id = message.getString("id");//预约id
        return visAppService.getReservationById(id);
    }

    @RequestMapping(value = "/getVisitedName", method = RequestMethod.POST)
    public AppResultMessage getVisitedName(@RequestBody JSONObject message) {
        String name = message.getString("name");//关键字
        // The matching names are returned as a plain list of strings in the success message's
        // data.
        List<String> items = visVisitedPersonService.getPersonListByName(name);
        return AppResultMessage.successMessage().setData(items);
    }

    @RequestMapping(value = "/getVisAuditList", method = RequestMethod.POST)
    public AppResultMessage getVisAuditList(@RequestBody JSONObject data){
        String userName = request.getParameter("user_name");
        String loginType = data.getString("loginType");
        int pageNo = data.containsKey("pageNo") ? data.getIntValue("pageNo") : 1; //第几页
        int pageSize = data.containsKey("pageSize") ? data.getIntValue("pageSize") : 20;//每页条数
        // listType is read as a Short object and forwarded unchanged, so an absent key reaches the
        // service as null.
        Short listType = data.getShort("listType"); // 0.全部 1.登记审核 2.预约审核
        return visAppService.getVisAuditList(userName,listType,loginType,pageNo - 1,pageSize);
    }

    /**
     * 手机端访客通行码，获取访客登记记录的访客通行码内容
     * @param data
     * @return 通行码内容，无则不设置数据
     */
    @RequestMapping(value = "/getVisAccessQrCode",method = RequestMethod.POST)
    public AppResultMessage getVisAccessQrCode(@RequestBody JSONObject data){
        // The result is always a success message; data is set only when transId is non-blank and
        // the service returns non-blank content, so no code shows up as success without data.
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        String transId = data.getString("transId"); // 访客登记id
        if(StringUtils.isNotBlank(transId)) {
            String qrCodeContent = visTransactionService.getVisAccessQrCode(transId);
            if(StringUtils.isNotBlank(qrCodeContent)) {
                appResultMessage.setData(qrCodeContent);
            }
        }
        return appResultMessage;
    }

    /**
     * 获取审核信息的二维码
     * @param data
     * @return
     */
    @RequestMapping(value = "/getVisAuditQrCode",method = RequestMethod.POST)
    public AppResultMessage getVisAuditQrCode(@RequestBody JSONObject data){
        // Same shape as getVisAccessQrCode, but keyed by reservation id and served by the
        // reservation service.
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        String reservationId = data.getString("reservationId"); // 预约id
        if(StringUtils.isNotBlank(reservationId)) {
            String qrCodeContent = visReservationService.getVisAuditQrCode(reservationId);
            if(StringUtils.isNotBlank(qrCodeContent)) {
                appResultMessage.setData(qrCodeContent);
            }
        }
        return appResultMessage;
    }

    /**
     * 手机端根据被访人获取被访人的头像、部门等基础信息
     * @param data
     * @return
     */
    @RequestMapping(value = "/getPersonInfoByPersonId", method = RequestMethod.POST)
    public AppResultMessage getPersonInfoByPersonId(@RequestBody JSONObject data){
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        String personId = data.getString("personId");
        if(StringUtils.isNotBlank(personId)){
            // A temporary reservation item carries the visited person id, the service fills the
            // person details into it, and the returned item becomes the data; a blank personId
            // yields success with no data.
            VisAutoReservationItem item = new VisAutoReservationItem();
            item.setVisitedEmpId(personId);
            item = visReservationService.setItemPersonInfo(item);
            appResultMessage.setData(item);
        }
        return appResultMessage;
    }

    /**
     * 手机端获取该用户下可邀请和登记的权限信息
     * @param data
     * @return
     */
    @RequestMapping(value = "/getInviteAuthorize", method = RequestMethod.POST)
    public AppResultMessage getInviteAuthorize(@RequestBody JSONObject data){
        // The person pin comes from the body, not from user_name, so the caller chooses whose
        // invite and registration rights are returned.
        String personPin = data.getString("personPin");
        return visAppService.getInviteAuthorizeByPersPin(personPin);
    }


}
