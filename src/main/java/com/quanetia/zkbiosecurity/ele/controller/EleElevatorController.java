/*
 * Handles elevator pages within an elevator group: the edit form, saving, paging, deleting, checks
 * for duplicate numbers and names, number validation and listing a group's elevators. Handlers
 * delegate to the elevator service, and writes wrap the outcome in an i18n result message.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.remote.EleElevatorRemote;
import com.quanetia.zkbiosecurity.ele.service.EleElevatorService;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 电梯控制器
 * 
 */
@Controller
public class EleElevatorController extends BaseController implements EleElevatorRemote {
    @Autowired
    private EleElevatorService eleElevatorService;

    @Override
    @RequiresPermissions({"ele:elevator:edit", "ele:elevatorGroup:addElevator"})
    public ModelAndView edit(String id) {
        // A new item is seeded with the elevatorGroupId request parameter. When an id is given,
        // that item is replaced by the stored one, so the parameter only affects the add case.
        String elevatorGroupId = request.getParameter("elevatorGroupId");

        EleElevatorItem item = new EleElevatorItem();
        item.setElevatorGroupId(elevatorGroupId);

        if (StringUtils.isNotBlank(id)) {
            item = eleElevatorService.getItemById(id);
        }
        request.setAttribute("item", item);
        // The manufacturer parameter is passed straight through to the page.
        request.setAttribute("manufacturer", request.getParameter("manufacturer"));
        return new ModelAndView("ele/elevator/editElevator");
    }

    @Override
    @RequiresPermissions({"ele:elevator:edit", "ele:elevatorGroup:addElevator"})
    @LogRequest(module = "ele_module", object = "ele_elevator", opType = "common_op_edit", requestParams = "elevatorName",
            opContent = "ele_elevator_name")
    public ZKResultMsg save(EleElevatorItem item) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        eleElevatorService.saveItem(item);
        return I18nUtil.i18nMsg(resultMsg);
    }

    @Override
    @RequiresPermissions("ele:elevatorGroup:refresh")
    public DxGrid list(EleElevatorItem condition) {
        // Unlike the group list, no session id is passed here, so paging applies only the
        // condition's own filters.
        Pager pager = eleElevatorService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, EleElevatorItem.class);
    }

    @Override
    @RequiresPermissions("ele:elevator:del")
    @LogRequest(module = "ele_module", object = "ele_elevator", opType = "common_op_del", requestParams = "elevatorName",
            opContent = "ele_elevator_name")
    public ZKResultMsg delete(String ids) {
        // The whole ids string goes to the service unchanged; the service decides how to split it.
        eleElevatorService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public boolean isExistElevatorNo(String elevatorGroupId, String elevatorNo) {
        // Both existence checks pass the group id, so uniqueness of numbers and names is checked
        // within that group.
        return eleElevatorService.isExistElevatorNo(elevatorGroupId, elevatorNo);
    }

    @Override
    public boolean isExistElevatorName(String elevatorGroupId, String elevatorName) {
        return eleElevatorService.isExistElevatorName(elevatorGroupId, elevatorName);
    }

    @Override
    public ZKResultMsg validElevatorNumber(String groupId) {
        // The service builds this result message itself, and it is returned without i18n wrapping.
        return eleElevatorService.validElevatorNumber(groupId);
    }

    @Override
    public ZKResultMsg getElevatorItemList(String elevatorGroupId) {
        return new ZKResultMsg(eleElevatorService.getElevatorItemList(elevatorGroupId));
    }
}
