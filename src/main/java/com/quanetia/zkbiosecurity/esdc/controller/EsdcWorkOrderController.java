/*
 * Serves the work-order screens and actions. View methods return template names and pass their
 * data to the view through request attributes. Save, delete and status changes go to
 * EsdcWorkOrderService and return an empty ZKResultMsg run through I18nUtil. Save and status
 * changes also send the current HTTP session id. eventDetail links a work order to its transaction
 * record through the event id and picks a detail template by event type. Seven endpoints carry
 * permission annotations; dealWorkOrder and eventDetail carry none.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.esdc.enums.EsdcEventEnum;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcWorkOrderRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcWorkOrderService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EsdcWorkOrderController extends BaseController implements EsdcWorkOrderRemote {
    @Autowired
    private EsdcWorkOrderService esdcWorkOrderService;

    @Autowired
    private EsdcTransactionService esdcTransactionService;

    @Override
    @RequiresPermissions("esdc:workorder")
    public ModelAndView index() {
        return new ModelAndView("esdc/workorder/esdcWorkOrder");
    }

    @Override
    @RequiresPermissions("esdc:workorder:edit")
    public ModelAndView edit(String id) {
        // A blank id means a new record: no item attribute is set, so the edit template opens
        // without data.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", esdcWorkOrderService.getItemById(id));
        }
        return new ModelAndView("esdc/workorder/editEsdcWorkOrder");
    }

    @Override
    @RequiresPermissions("esdc:workorder:edit")
    public ZKResultMsg save(EsdcWorkOrderItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The service gets the caller's session id on the item along with the submitted fields.
        String sessionId = request.getSession().getId();
        item.setSessionId(sessionId);
        esdcWorkOrderService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("esdc:workorder:refresh")
    public DxGrid list(EsdcWorkOrderItem codition) {
        // Page number and size come from BaseController helpers; GridUtil.convert turns the pager
        // into grid rows shaped by the condition's class.
        Pager pager = esdcWorkOrderService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("esdc:workorder:del")
    public ZKResultMsg delete(String ids) {
        ZKResultMsg retMsg = new ZKResultMsg();
        // The ids string goes to the service exactly as received.
        esdcWorkOrderService.deleteByIds(ids);
        return I18nUtil.i18nMsg(retMsg);
    }

    @Override
    public ModelAndView dealWorkOrder(String from, String eventId) {
        // Both attributes are set only when eventId is present; a blank eventId renders the
        // template with neither from nor item.
        if (StringUtils.isNotBlank(eventId)) {
            request.setAttribute("from", from);
            request.setAttribute("item", esdcWorkOrderService.getItemDetailByEventId(eventId));
        }
        return new ModelAndView("esdc/workorder/dealEsdcWorkOrder");
    }

    @Override
    @RequiresPermissions("esdc:workorder:getWorkOrderId")
    public ModelAndView getWorkOrderId(String ids) {
        // The ids are stored under the attribute name WorkOrderId for the status dialog, which
        // later submits them to modifyWorkOrderStatus.
        request.setAttribute("WorkOrderId", ids);
        return new ModelAndView("esdc/workorder/esdcModifyStatus");
    }

    @Override
    @RequiresPermissions("esdc:workorder:getWorkOrderId")
    public ZKResultMsg modifyWorkOrderStatus(String workOrderId, String statusId, String describe) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        String sessionId = request.getSession().getId();
        esdcWorkOrderService.modifyStatus(workOrderId, statusId, sessionId, describe);
        return I18nUtil.i18nMsg(resultMsg);
    }

    public ModelAndView eventDetail(String id) {
        EsdcWorkOrderItem esdcWorkOrderItem = esdcWorkOrderService.getItemById(id);
        // The id must match an existing work order, since its eventId is read at once to load the
        // linked transaction.
        EsdcTransactionItem esdcTransactionItem = esdcTransactionService.getItemById(esdcWorkOrderItem.getEventId());
        request.setAttribute("item", esdcTransactionItem);

        // The work order is looked up a second time by event id, and only its status is passed to
        // the view.
        EsdcWorkOrderItem workOrderItem = esdcWorkOrderService.getItemByEventId(esdcWorkOrderItem.getEventId());
        request.setAttribute("status", workOrderItem.getStatus());

        // The parent event type wins; the event's own type is used only when the parent is blank,
        // e.g. blank parent with a KeyPerson event type opens the key-person detail view.
        String parentEventType = esdcTransactionItem.getParentEventType();
        if(StringUtils.isBlank(parentEventType)) {
            parentEventType = esdcTransactionItem.getEventType();
        }
        if(parentEventType.equals(EsdcEventEnum.KeyPerson.getType())) {
            return new ModelAndView("esdc/keyperson/esdcKeyPersonDetail");
        }else if (parentEventType.equals(EsdcEventEnum.PassBack.getType())) {
            return new ModelAndView("esdc/passback/esdcPassbackDetail");
        }else if (parentEventType.equals(EsdcEventEnum.LeavePost.getType())) {
            return new ModelAndView("esdc/leavepost/esdcLeavePostDetail");
        }else if (parentEventType.equals(EsdcEventEnum.EntranceFence.getType())) {
            return new ModelAndView("esdc/entrancefence/esdcEntranceFenceDetail");
        }
        // An event type matching none of the four enum types returns null instead of a view.
        return null;
    }


}
