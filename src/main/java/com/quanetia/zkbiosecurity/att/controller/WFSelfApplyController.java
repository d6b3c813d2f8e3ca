/*
 * Opens workflow application forms for the logged-in user and reuses the same form for approving
 * and viewing an existing request. apply maps the current user code to an attendance person.
 * Unless a task is already in the request, it calls AttFlowableService.apply to get the first
 * notifiers. It then fills the request with person and leave-type data and picks the view from the
 * flow type. approve and detail first put an item and task from the flow service into the request
 * and then call apply, so apply skips that service call for them.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttWfApplyRemote;
import com.quanetia.zkbiosecurity.att.service.AttFlowableService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveTypeService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class WFSelfApplyController extends BaseController implements AttWfApplyRemote {

    @Autowired
    private AttFlowableService attFlowableService;

    @Autowired
    private AttPersonService attPersonService;

    @Autowired
    private AttLeaveTypeService attLeaveTypeService;

    /**
     * Spring injects a proxy for the current HTTP request, so each call sees the request being
     * handled.
     */
    @Autowired
    private HttpServletRequest request = null;

    public ModelAndView apply(String flowType) {
        SecuritySubject securitySubject = getCurrentSubject();
        AttPersonItem attPersonItem = attPersonService.getItemByPersonPin(securitySubject.getUserCode());
        // Person id defaults to -1 and pin to empty when the user code matches no attendance
        // person.
        String personId = "-1";
        String personPin = "";
        if (Objects.nonNull(attPersonItem)) {
            personId = attPersonItem.getPersonId();
            personPin = attPersonItem.getPersonPin();
        }
        if (personId != null && request.getAttribute("task") == null) {
            Map<String, String> firstNotifier = attFlowableService.apply(personId, flowType);
            Map<String, Object> task = new HashMap<>();
            task.put("notifierPers", firstNotifier);
            request.setAttribute("task", task);
        }
        request.setAttribute("personId", personId);
        request.setAttribute("personPin", personPin);
        // The leave types numbered trip and out must both exist, since their ids are read without
        // a null check.
        request.setAttribute("leaveTypeTripId", attLeaveTypeService.getItemByLeaveTypeNo("trip").getId());
        request.setAttribute("leaveTypeOutId", attLeaveTypeService.getItemByLeaveTypeNo("out").getId());
        request.setAttribute("flowType", flowType);
        // The view path comes from the flow type, so leave gives att/flowable/leave/editAttLeave;
        // flowType must be non-empty for the substring to work.
        return new ModelAndView("att/flowable/" + flowType + "/editAtt" + StrUtil.toUpperCase(flowType.substring(0, 1)) + flowType.substring(1));
    }

    public ModelAndView approve(String taskId) {
        // The result map must contain flowType. Item and task are set first so that apply finds
        // the task and does not call the flow service's apply again.
        Map resMap = attFlowableService.approve(taskId);
        request.setAttribute("item", resMap.get("item"));
        request.setAttribute("task", resMap.get("task"));
        return apply(resMap.get("flowType").toString());
    }

    public ModelAndView detail(String businessKey) {
        Map resMap = attFlowableService.detail(businessKey);
        request.setAttribute("item", resMap.get("item"));
        request.setAttribute("task", resMap.get("task"));
        // Same path as approve, with the detail attribute also set to readonly.
        request.setAttribute("detail", "readonly");
        return apply(resMap.get("flowType").toString());
    }

    public ModelAndView cancelApply(String businessKey) {
        request.setAttribute("businessKey", businessKey);
        return new ModelAndView("/att/flowable/cancelApply");
    }

    @Override
    public ZKResultMsg validApplyFlow(String flowType) {
        try {
            SecuritySubject securitySubject = getCurrentSubject();
            AttPersonItem attPersonItem = attPersonService.getItemByPersonPin(securitySubject.getUserCode());
            if (Objects.nonNull(attPersonItem)) {
                attFlowableService.apply(attPersonItem.getPersonId(), flowType);
            }
        } catch (Exception e) {
            return ZKResultMsg.getFailMsg(e.getMessage());
        }
        return ZKResultMsg.successMsg();
    }

}
