/*
 * Handles the doors assigned to global interlock groups: viewing and editing one assignment,
 * listing assignments filtered for the caller's session, and removing doors from a group. Removal
 * first passes the doors to the peer-to-peer net group service and then deletes the assignment
 * records. The response carries the group's door count as read before any deletion.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccGlobalInterlockDoorRemote;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalInterlockDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccP2PNetGroupService;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockDoorItem;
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
public class AccGlobalInterlockDoorController extends BaseController implements AccGlobalInterlockDoorRemote {
    @Autowired
    private AccGlobalInterlockDoorService accGlobalInterlockDoorService;
    @Autowired
    private AccP2PNetGroupService accP2PNetGroupService;

    @Override
    @RequiresPermissions("acc:globalInterlockDoor")
    public ModelAndView index() {
        return new ModelAndView("acc/globalInterlockDoor/accGlobalInterlockDoor");
    }

    @Override
    @RequiresPermissions({"acc:globalInterlockDoor:edit"})
    public ModelAndView edit(String id) {
        // A blank id renders the edit form without an item.
        if (StringUtils.isNotBlank(id)) {
            AccGlobalInterlockDoorItem accGlobalInterlockDoorItem = accGlobalInterlockDoorService.getItemById(id);
            request.setAttribute("item", accGlobalInterlockDoorItem);
        }
        return new ModelAndView("acc/globalInterlockDoor/editAccGlobalInterlockDoor");
    }

    @Override
    @RequiresPermissions({"acc:globalInterlockDoor:edit"})
    @LogRequest(module = "acc_module",object = "acc_leftMeue_globalInterlockGroup",opType = "acc_globalInterlockDoor_edit",requestParams = {"id"},opContent = "acc_globalInterlockDoor_id")
    public ZKResultMsg save(AccGlobalInterlockDoorItem item) {
        ZKResultMsg res = new ZKResultMsg();
        accGlobalInterlockDoorService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("acc:globalInterlockGroup:refresh")
    public DxGrid list(AccGlobalInterlockDoorItem codition) {
    	// The session id is passed so the service can filter the page by the caller's access
    	// before it becomes a grid.
    	Pager pager = accGlobalInterlockDoorService.loadPagerByAuthFilter(request.getSession().getId(), codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("acc:globalInterlockGroup:delDoor")
    @LogRequest(module = "acc_module",object = "acc_leftMeue_globalInterlockGroup",opType = "acc_level_doorDelete",requestParams = {"groupName","doorNames"},opContent = "acc_door_name")
    public ZKResultMsg delDoor(String groupId, String ids) {
        // The count is read before deleting, so the returned number is the count before this call.
        // A null count is reported as 0.
        Long doorCount = accGlobalInterlockDoorService.getDoorCount(groupId);
        doorCount = doorCount == null ? 0L : doorCount;
        // With blank ids nothing is deleted, but the count is still returned.
        if (StringUtils.isNotBlank(ids)) {
            // The peer-to-peer cleanup runs first, then the assignment records are deleted using
            // the same comma-separated ids.
            accP2PNetGroupService.delDoorDelP2p(groupId, ids);
            accGlobalInterlockDoorService.deleteByIds(ids);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg(doorCount));
    }
}
