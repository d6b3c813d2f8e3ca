/*
 * Drives the visitor reservation review. The page lists reservations with name filters and masked
 * fields, and reviewers approve or refuse selected records. A successful approval can send a
 * system message to each reservation's host. The last five endpoints pass device and terminal
 * requests straight to VisReservationService. authPublisherService is optional, so the message
 * step runs only when that bean exists.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthPublisherService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthSystemMessageItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.constants.VisConstants;
import com.quanetia.zkbiosecurity.vis.remote.VisReservationAuditRemote;
import com.quanetia.zkbiosecurity.vis.service.VisReservationService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationAuditItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VisReservationAuditController extends BaseController implements VisReservationAuditRemote {
    @Autowired
    private VisReservationService visReservationService;
    /**
     * Injected with required = false, so it is null when no publisher bean exists and approvals
     * then send no messages.
     */
    @Autowired(required = false)
    private AuthPublisherService authPublisherService;
    @Autowired
    private AuthUserService authUserService;
    @Autowired
    private VisTransactionService visTransactionService;

    @RequiresPermissions(value = "vis:reservationAudit")
    public ModelAndView index() {
        return new ModelAndView("vis/reservation/visReservationAudit");
    }

    /**
     * 列表展示
     *
     * @param condition 表单参数
     */
    @RequiresPermissions(value = "vis:reservationAudit:refresh")
    public DxGrid list(VisReservationAuditItem condition) {
        // The list is always narrowed with isVisited "1", whatever the client sent.
        condition.setIsVisited("1");
        String personName = condition.getLikeName();
        // Single quotes in each of the four name filters are doubled before querying. Example:
        // "O'Neil" becomes "O''Neil". Values without a quote are left untouched.
        if (StringUtils.isNotEmpty(personName) && personName.contains("'")){
            personName = personName.replaceAll("'","''");
            condition.setLikeName(personName);
        }
        String personLastName = condition.getLikeLastName();
        if (StringUtils.isNotEmpty(personLastName) && personLastName.contains("'")){
            personLastName = personLastName.replaceAll("'","''");
            condition.setLikeLastName(personLastName);
        }
        String hostName = condition.getVisitedLikeName();
        if (StringUtils.isNotEmpty(hostName) && hostName.contains("'")){
            hostName = hostName.replaceAll("'","''");
            condition.setVisitedLikeName(hostName);
        }
        String hostLastName = condition.getVisitedLikeLastName();
        if (StringUtils.isNotEmpty(hostLastName) && hostLastName.contains("'")){
            hostLastName = hostLastName.replaceAll("'","''");
            condition.setVisitedLikeLastName(hostLastName);
        }

        Pager pager = visReservationService.getItemsByPage(condition, getPageNo(), getPageSize());
        List<VisReservationAuditItem> dataList = pager.getData();
        // The page's rows are replaced by the list that getVisDesensitizationInfo returns for
        // them, before grid conversion.
        pager.setData(visTransactionService.getVisDesensitizationInfo(dataList, VisReservationAuditItem.class));
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 审核预约记录
     *
     * @param ids 预约记录ID
     */
    @RequiresPermissions(value = "vis:reservationAudit:audit")
    public ZKResultMsg audit(String ids) {
        ZKResultMsg zkResultMsg = visReservationService.audit(ids);
        // Messages are sent only when the audit succeeds and a publisher exists. A failed audit
        // returns its result unchanged.
        if (zkResultMsg.isSuccess() && authPublisherService != null) {
            AuthSystemMessageItem authSystemMessageItem = new AuthSystemMessageItem();
            authSystemMessageItem.setTopic(VisConstants.SYSTEM_MESSAGE_TOPIC);
            authSystemMessageItem.setEventType("system_event_type_visitor_reservation_approval");
            //消息接收人
            AuthUserItem authUserCondition = new AuthUserItem();
            authUserCondition.setIsSuperuser(true);
            // The messages are not addressed to the superuser list. A null result from this query
            // only means that nothing is published.
            List<AuthUserItem> authUserItemList = authUserService.getByCondition(authUserCondition);
            if (authUserItemList != null) {
                String userIds = "";
                for (int i = 0; i < authUserItemList.size(); i++) {
                    userIds = userIds + authUserItemList.get(i).getId() + ",";
                }

                authSystemMessageItem.setModuleName("vis_module");
                authSystemMessageItem.setMsgType("system_msg_type_visitor");
                VisReservationItem visReservationItem = new VisReservationItem();
                // The reservations are reloaded using the same ids string that was audited, so
                // each message can carry that reservation's own details.
                visReservationItem.setInId(ids);
                List<VisReservationItem> visReservationItemList = visReservationService.getByCondition(visReservationItem);

                // One message object is reused. On each pass its event id, receiver, image and
                // person name are overwritten with the current reservation's host and visitor
                // before it is published.
                for (VisReservationItem items : visReservationItemList) {
                    authSystemMessageItem.setEventId(items.getId());
                    authSystemMessageItem.setReceiverPersonId(items.getVisitedEmpId());
                    authSystemMessageItem.setEventImage(items.getCropPhotoPath());
                    authSystemMessageItem.setIncidentPersonName(items.getVisitorName());
                    authPublisherService.pubSystemMsg(authSystemMessageItem);
                }
            }
        }
        return zkResultMsg;
    }

    /**
     * 拒绝预约记录
     *
     * @param ids 预约记录ID
     */
    @RequiresPermissions(value = "vis:reservationAudit:refuse")
    public ZKResultMsg refuse(String ids) {
        // Refusing sends no notification. The service result is returned as is.
        ZKResultMsg zkResultMsg = visReservationService.refuse(ids);
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg getVisReservation(String deviceSn) {
        return visReservationService.getVisReservation(deviceSn);
    }

    @Override
    public ZKResultMsg visReservationAudit(VisReservationItem item) {
        return visReservationService.visReservationAudit(item);
    }

    @Override
    public ZKResultMsg getExitVisReservation(String deviceSn) {
        return visReservationService.getExitVisReservation(deviceSn);
    }

    @Override
    public ZKResultMsg getSignInVisReservation(String deviceSn) {
        return visReservationService.getSignInVisReservation(deviceSn);
    }

    @Override
    public ZKResultMsg checkVisReservation(VisReservationItem reservationItem) {
        return visReservationService.checkVisReservation(reservationItem);
    }
}
