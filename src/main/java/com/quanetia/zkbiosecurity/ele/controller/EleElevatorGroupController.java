/*
 * Handles elevator group pages: the index and edit views, saving, paged listing, deleting,
 * duplicate checks, elevator trees and group lookups by service configuration. Most handlers just
 * delegate to the elevator group service. List and tree calls pass the HTTP session id so results
 * follow the current user's rights, while save and delete return an i18n result message.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.remote.EleElevatorGroupRemote;
import com.quanetia.zkbiosecurity.ele.service.EleElevatorGroupService;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorGroupItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 电梯组控制类
 * 
 */
@Controller
public class EleElevatorGroupController extends BaseController implements EleElevatorGroupRemote {

    @Autowired
    private EleElevatorGroupService eleElevatorGroupService;

    @Override
    @RequiresPermissions("ele:elevatorGroup")
    public org.springframework.web.servlet.ModelAndView index() {
        return new ModelAndView("ele/elevatorGroup/eleElevatorGroup");
    }

    @Override
    @RequiresPermissions({"ele:elevatorGroup:add", "ele:elevatorGroup:edit"})
    public ModelAndView edit(String id) {
        // Without an id the page opens with no item attribute, which is the add case.
        if (StringUtils.isNotBlank(id)) {
            // 编辑信息
            request.setAttribute("item", eleElevatorGroupService.getItemById(id));
        }
        return new ModelAndView("ele/elevatorGroup/editEleElevatorGroup");
    }

    @Override
    @RequiresPermissions({"ele:elevatorGroup:add", "ele:elevatorGroup:edit"})
    @LogRequest(module = "ele_module", object = "ele_leftMenu_elevatorGroup", opType = "common_op_edit",
            requestParams = "groupName", opContent = "ele_elevatorGroup_name")
    public ZKResultMsg save(EleElevatorGroupItem item) {
        ZKResultMsg res = new ZKResultMsg();
        eleElevatorGroupService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("ele:elevatorGroup:refresh")
    public DxGrid list(EleElevatorGroupItem condition) {
        // The session id lets the service limit groups to those the user may see; rows are
        // converted as EleElevatorGroupItem.
        Pager pager = eleElevatorGroupService.loadPagerByAuthFilter(request.getSession().getId(), condition,
                getPageNo(), getPageSize());
        return GridUtil.convert(pager, EleElevatorGroupItem.class);
    }

    @Override
    @RequiresPermissions("ele:elevatorGroup:del")
    @LogRequest(module = "ele_module", object = "ele_leftMenu_elevatorGroup", opType = "common_op_del",
            requestParams = "groupName", opContent = "ele_elevatorGroup_name")
    public ZKResultMsg delete(String ids) {
        eleElevatorGroupService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public boolean isExistGroupName(String groupName) {
        // The name check takes only the name, while the number check below also takes
        // serviceConfigId, so group numbers are checked within one service configuration.
        return eleElevatorGroupService.isExistGroupName(groupName);
    }

    @Override
    public boolean isExistGroupNo(String groupNo, String serviceConfigId) {
        return eleElevatorGroupService.isExistGroupNo(groupNo, serviceConfigId);
    }

    @Override
    public TreeItem getFilterElevatorTree(String elevatorId) {
        // Both trees are built for the current session, and the filtered tree also passes an
        // elevator id for the service to filter by.
        return eleElevatorGroupService.getFilterElevatorTree(request.getSession().getId(), elevatorId);
    }

    @Override
    public TreeItem getElevatorTree() {
        return eleElevatorGroupService.getElevatorTree(request.getSession().getId());
    }

    @Override
    public ZKResultMsg validBankNumber(String serviceConfigId) {
        // validBankNumber and isExistBank return the service's own result message, without i18n
        // wrapping.
        return eleElevatorGroupService.validBankNumber(serviceConfigId);
    }

    @Override
    public ZKResultMsg getElevatorGroupListByReaderType(String serviceConfigId, String readerType) {
        // The service's list is wrapped as message data; the reader type is passed on for the
        // service to use when choosing groups.
        return new ZKResultMsg(eleElevatorGroupService.getElevatorGroupListByReaderType(serviceConfigId, readerType));
    }

    @Override
    public ZKResultMsg isExistBank(String serviceConfigId) {
        return eleElevatorGroupService.isExistBank(serviceConfigId);
    }

    @Override
    public ZKResultMsg getElevatorGroupByServiceConfig(String serviceConfigId) {
        // The service returns the options already built as select items, so they are wrapped
        // without any mapping.
        List<SelectItem> selectItemList = eleElevatorGroupService.getElevatorGroupByServiceConfig(serviceConfigId);
        return new ZKResultMsg(selectItemList);
    }
}
