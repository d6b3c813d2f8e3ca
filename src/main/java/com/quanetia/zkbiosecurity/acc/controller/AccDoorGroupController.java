/*
 * Serves the door-group pages: list view, edit form, save and delete of groups, paged grids of
 * groups, of a group's doors and of doors that can be added, plus adding and removing member
 * doors. It also reads and sets quick-passage time zones and applies quick passage. Its batch door
 * commands and door enable or disable reuse the door permissions, not group ones. Nearly every
 * method hands straight off to AccDoorGroupService. The HTTP session id is passed wherever the
 * service needs the current user's scope.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccDoorGroupRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDoorGroupService;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorGroupDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorGroupItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorGroupSelectDoorItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccDoorGroupController extends BaseController implements AccDoorGroupRemote {
    @Autowired
    private AccDoorGroupService accDoorGroupService;

    @Override
    @RequiresPermissions("acc:doorGroup")
    public ModelAndView index() {
        return new ModelAndView("acc/doorGroup/accDoorGroup");
    }

    @Override
    @RequiresPermissions({"acc:doorGroup:edit", "acc:doorGroup:add"})
    public ModelAndView edit(String id) {
        // A blank id gives an empty form for adding, which is why edit and add permissions both
        // allow this view.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", accDoorGroupService.getItemById(id));
        }
        return new ModelAndView("acc/doorGroup/editAccDoorGroup");
    }

    @Override
    @RequiresPermissions({"acc:doorGroup:edit", "acc:doorGroup:add"})
    @LogRequest(module = "acc_module", object = "acc_leftMenu_doorGroup", opType = "common_op_edit", requestParams = "name", opContent = "acc_common_groupName")
    public ZKResultMsg save(AccDoorGroupItem item) {
        accDoorGroupService.saveItem(item);
        // Save returns a localized default message; errors from the service propagate instead.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("acc:doorGroup:refresh")
    public DxGrid list(AccDoorGroupItem codition) {
        // The session id scopes the paged group rows to the current user.
        Pager pager = accDoorGroupService.loadItemsByPage(request.getSession().getId(), codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @RequiresPermissions("acc:doorGroup:del")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_doorGroup", opType = "common_op_del", requestParams = "names", opContent = "acc_common_groupName")
    public ZKResultMsg del(String ids) {
        // ids may name several groups; the log entry takes its names from the request parameter
        // "names".
        accDoorGroupService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public String isExist(String name) {
        // The result is inverted: "true" when the name is free and "false" when it is already
        // taken.
        return accDoorGroupService.isExist(name) ? "false" : "true";
    }

    @Override
    @RequiresPermissions("acc:doorGroup:refresh")
    public DxGrid doorList(AccDoorGroupDoorItem condition) {
        // Pages the doors already in a group, filtered by the condition and the session.
        Pager pager = accDoorGroupService.loadGroupDoorItemsByPager(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public  DxGrid selectDoorList(AccDoorGroupSelectDoorItem condition) {
        // Pages candidate doors for adding to a group, using the same session scoping.
        Pager pager = accDoorGroupService.loadSelectDoorList(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("acc:doorGroup:addDoor")
    public ZKResultMsg addDoor(String doorGroupId, String doorIds) {
        // The service's own result message is returned unchanged, so any failure it reports
        // reaches the client.
        return accDoorGroupService.addDoor(doorGroupId, doorIds);
    }

    @Override
    @RequiresPermissions("acc:doorGroup:delDoor")
    public ZKResultMsg delDoor(String doorIds) {
        // Only door ids are passed; no group id is needed to remove doors.
        accDoorGroupService.delDoor(doorIds);
        return new ZKResultMsg();
    }

    @Override
    @RequiresPermissions("acc:doorGroup:setQuickPassage")
    public ZKResultMsg getDoorListByGroupId(String doorGroupId) {
        return accDoorGroupService.getDoorListByGroupId(request.getSession().getId(), doorGroupId);
    }

    @Override
    @RequiresPermissions("acc:doorGroup:setQuickPassage")
    public ZKResultMsg setQuickPassModeTimeZone(AccDoorGroupItem item) {
        // Only the door items of the submitted group are forwarded; its other fields are not used.
        return accDoorGroupService.setQuickPassModeTimeZone(item.getDoorItems());
    }

    @Override
    @RequiresPermissions("acc:doorGroup:applyQuickPassage")
    public ZKResultMsg applyQuickPassage(String ids) {
        return accDoorGroupService.applyQuickPassage(request.getSession().getId(), ids);
    }

    @Override
    @RequiresPermissions("acc:door:openDoor")
    public ZKResultMsg openDoor(String ids, String openInterval) {
        // Only openDoor forwards openInterval; the other commands pass null.
        return operateDoor("openDoor", openInterval, ids);
    }

    @Override
    @RequiresPermissions("acc:door:closeDoor")
    public ZKResultMsg closeDoor(String ids) {
        return operateDoor("closeDoor", null, ids);
    }

    @Override
    @RequiresPermissions("acc:door:cancelAlarm")
    public ZKResultMsg cancelAlarm(String ids) {
        return operateDoor("cancelAlarm", null, ids);
    }

    @Override
    @RequiresPermissions("acc:door:lockDoor")
    public ZKResultMsg lockDoor(String ids) {
        return operateDoor("lockDoor", null, ids);
    }

    @Override
    @RequiresPermissions("acc:door:unLockDoor")
    public ZKResultMsg unLockDoor(String ids) {
        return operateDoor("unLockDoor", null, ids);
    }

    @Override
    @RequiresPermissions("acc:door:normalOpenDoor")
    public ZKResultMsg normalOpenDoor(String ids) {
        return operateDoor("normalOpenDoor", null, ids);
    }

    @Override
    @RequiresPermissions("acc:door:enableNormalOpenDoor")
    public ZKResultMsg enableNormalOpenDoor(String ids) {
        return operateDoor("enableNormalOpenDoor", null, ids);
    }

    @Override
    @RequiresPermissions("acc:door:disableNormalOpenDoor")
    public ZKResultMsg disableNormalOpenDoor(String ids) {
        return operateDoor("disableNormalOpenDoor", null, ids);
    }
    
    @Override
    @RequiresPermissions("acc:door:enable")
	public ZKResultMsg enableDoor(String ids) {
		// enableDoor and disableDoor share one service call, told apart by the final boolean.
		return accDoorGroupService.enableDoor(ids, request.getSession().getId(), true);
	}
	
	@Override
	@RequiresPermissions("acc:door:disable")
	public ZKResultMsg disableDoor(String ids) {
		return accDoorGroupService.enableDoor(ids, request.getSession().getId(), false);
	}

    private ZKResultMsg operateDoor(String opType, String openInterval,String ids) {
        // Appends the session id and returns the service reply as is, without the per-command
        // result polling done in AccDoorController.
        return accDoorGroupService.operateDoor(opType, openInterval, ids, request.getSession().getId());
    }
}
