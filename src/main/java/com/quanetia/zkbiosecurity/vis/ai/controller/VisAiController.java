/*
 * Exposes a POST endpoint that turns a JSON request into a saved visitor invitation. The handler
 * reads the body fields and rejects the request early if a required field is blank. It then builds
 * a VisReservationItem, stamps it with the licence app id and saves it through the invitation
 * service. It emails the saved item only when an email was supplied. Business exceptions come back
 * as failure messages, and any other exception propagates out of the method.
 */
package com.quanetia.zkbiosecurity.vis.ai.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.annotation.SID;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.vis.api.service.VisAiApiService;
import com.quanetia.zkbiosecurity.vis.api.service.VisCloudApiInvitationService;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/ai/vis")
public class VisAiController{

    private static final Logger log = LoggerFactory.getLogger(VisAiController.class);

    @Autowired
    private VisCloudApiInvitationService visCloudApiInvitationService;
    @Autowired
    private BaseLicenseService baseLicenseService;
    @Autowired
    private VisAiApiService visAiApiService;

    @RequestMapping(value = "/inviteVisitor", method = RequestMethod.POST, produces = "application/json")
    @ApiLogRequest(requestParams = {"lang","username", "loginType","visitorName", "phone","visitDate","visitEndDate"})
    @SID("vis.ai.invite.visitor")
    public AppResultMessage inviteVisitor(@RequestBody JSONObject data) {
        // Only ZKBusinessException is caught here, so errors of any other type raised by the
        // services or by date parsing leave this method uncaught.
        try {
            String lang = data.getString("lang");
            String username = data.getString("username");
            String loginType = data.getString("loginType");
            String visitorName = data.getString("visitorName");
            String phone = data.getString("phone");
            String visitDate = data.getString("visitDate");
            String visitEndDate = data.getString("visitEndDate");
            // These last three fields are optional, and a key missing from the body yields null.
            String carPlate = data.getString("carPlate");
            String visitReason = data.getString("visitReason");
            String email = data.getString("email");
            //验证前端参数
            if(StringUtils.isBlank(phone)){
                return AppResultMessage.failMessage(I18nUtil.i18nCode("vis_api_phoneNotNull"));
            }
            if(StringUtils.isBlank(visitorName)){
                return AppResultMessage.failMessage(I18nUtil.i18nCode("vis_api_visitEmpNameNotNull"));
            }
            if(StringUtils.isBlank(visitDate)){
                return AppResultMessage.failMessage(I18nUtil.i18nCode("vis_api_visitDateNotNull"));
            }
            // Email is mandatory for every language except zh_CN, including when lang is absent,
            // because the equals check on null is false.
            if (!"zh_CN".equals(lang)) {
                if(StringUtils.isBlank(email)){
                    return AppResultMessage.failMessage(I18nUtil.i18nCode("auth_user_emailNotNull"));
                }
            }
            //组装邀请单对象
            VisReservationItem visReservationItem = new VisReservationItem();
            //用户名作为被访人员工号，仅当该人员存在时设置
            if(visAiApiService.isExistPersonByPin(username)){
                // If no person has this pin, the visit employee pin stays unset and the invitation
                // is still saved.
                visReservationItem.setVisitEmpPin(username);
            }
            visReservationItem.setPhone(phone);
            // Every invitation created here gets these same fixed reservation and visitor type
            // codes.
            visReservationItem.setReservationType("1");
            visReservationItem.setVisitorType("2");
            visReservationItem.setVisitorName(visitorName);
            visReservationItem.setVisitDate(visitDate);
            // Email is copied as given, even when null or blank.
            visReservationItem.setEmail(email);
            if (StringUtils.isNotBlank(visitReason)) {
                visReservationItem.setVisitReason(visitReason);
            }
            if (StringUtils.isNotBlank(visitEndDate)) {
                visReservationItem.setVisitEndDate(visitEndDate);
            } else {
                // With no end date, visitDate must parse in the YYYY_MM_DD_HH_MM_SS style, and the
                // end becomes the day-end time of that same day, so a morning start ends that
                // evening.
                Date startDate = DateUtil.stringToDate(visitDate, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
                visReservationItem.setVisitEndDate(DateUtil.dateToString(DateUtil.getDayEndTime(startDate), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            }
            visReservationItem.setCarPlate(carPlate);

            visReservationItem.setAppId(baseLicenseService.getAppId());
            //保存邀请单
            visReservationItem = visCloudApiInvitationService.saveVisitorReservation(visReservationItem);

            if(StringUtils.isNotBlank(email)){//如果邮箱不为空，则后台发送邮件
                // The email goes out only after the save has succeeded, so a failed save sends
                // nothing.
                visAiApiService.sendInviteEmail(visReservationItem);
            }

            log.info("vis.ai.invite.visitor return rs = {}", visReservationItem);
            return AppResultMessage.successMessage();
        } catch (ZKBusinessException e) {
            // The exception message is used as an i18n key, not shown as raw text.
            return AppResultMessage.failMessage(I18nUtil.i18nCode(e.getMessage()));
        }
    }


}
