/*
 * Handles global interlock rules, each of which may have an extension record that holds its
 * multi-host verification settings. When editing, the base rule's name, remark and id are merged
 * into the extension if one exists, so the form shows a single item. Deletion removes the matching
 * extension records before the rules themselves. Adding groups is passed to the extension service,
 * which sends the verification rule to devices and returns its own result message.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccGlobalInterlockRemote;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalInterlockExtService;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalInterlockService;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockExtItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccGlobalInterlockController extends BaseController implements AccGlobalInterlockRemote {
    @Autowired
    private AccGlobalInterlockService accGlobalInterlockService;
    @Autowired
    private AccGlobalInterlockExtService accGlobalInterlockExtService;

    @Override
    @RequiresPermissions("acc:globalInterlock")
    public ModelAndView index() {
        return new ModelAndView("acc/globalInterlock/accGlobalInterlock");
    }

    @Override
    @RequiresPermissions({"acc:globalInterlock:add", "acc:globalInterlock:edit"})
    public ModelAndView edit(String id) {
        // A blank id is the add case, so no item is placed on the request.
        if (StringUtils.isNotBlank(id)) {
            AccGlobalInterlockItem accGlobalInterlockItem = accGlobalInterlockService.getItemById(id);
            AccGlobalInterlockExtItem accGlobalInterlockExtItem = accGlobalInterlockExtService.getItemByGlobalInterlockId(id);
            // When an extension exists, the base rule's name, remark and id are copied onto it.
            // The form then edits it under the rule's id instead of the extension's own id.
            if (accGlobalInterlockExtItem != null) {
                accGlobalInterlockExtItem.setName(accGlobalInterlockItem.getName());//名称
                accGlobalInterlockExtItem.setRemark(accGlobalInterlockItem.getRemark());//备注
                accGlobalInterlockExtItem.setId(accGlobalInterlockItem.getId()); //多主机验证ID
                request.setAttribute("item", accGlobalInterlockExtItem);
            } else {
                // Without an extension the plain rule is shown.
                request.setAttribute("item", accGlobalInterlockItem);
            }
        }
        return new ModelAndView("acc/globalInterlock/editAccGlobalInterlock");
    }

    @Override
    @RequiresPermissions({"acc:globalInterlock:add", "acc:globalInterlock:edit"})
    @LogRequest(module ="acc_module",object = "acc_leftMenu_globalInterlock",opType = "common_op_edit",requestParams = "name",opContent = "common_name")
    public ZKResultMsg save(AccGlobalInterlockItem item) {
        ZKResultMsg res = new ZKResultMsg();
        accGlobalInterlockService.saveItem(item);
        // The id is read after saveItem, so the response carries the rule's id as it stands after
        // saving.
        res.setData(item.getId());
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("acc:globalInterlock:refresh")
    public DxGrid list(AccGlobalInterlockItem codition) {
        Pager pager = accGlobalInterlockService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("acc:globalInterlock:del")
    @LogRequest(module = "acc_module",object = "acc_leftMenu_globalInterlock",opType = "common_op_del",requestParams = "name",opContent = "common_name")
    public ZKResultMsg del(String ids) {
        AccGlobalInterlockExtItem accGlobalInterlockExtItem = new AccGlobalInterlockExtItem();
        // Extensions are looked up with the same comma-separated rule ids, and their own ids are
        // collected so they can be deleted.
        accGlobalInterlockExtItem.setAccGlobalInterlockGroupIdIn(ids);
        List<AccGlobalInterlockExtItem> itemList = accGlobalInterlockExtService.getByCondition(accGlobalInterlockExtItem);
        List<String> accGlobalInterlockExtItemIds = itemList.stream().map(AccGlobalInterlockExtItem::getId).collect(Collectors.toList());
        //删除多主机验证信息
        accGlobalInterlockExtService.deleteByIds(StringUtils.join(accGlobalInterlockExtItemIds, ","));
        accGlobalInterlockService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public boolean isExist(AccGlobalInterlockItem item) {
        // If the request carries an interlockName equal to the submitted name, true is returned
        // without querying the service. Otherwise the service decides whether the name exists.
        String interlockName = request.getParameter("interlockName");
        if (StringUtils.isNotBlank(interlockName) && interlockName.equals(item.getName())) {
            return true;
        }
        return accGlobalInterlockService.isExist(item.getName());
    }

    @Override
    @RequiresPermissions("acc:globalInterlock:addGroup")
    @LogRequest(module = "acc_module",object = "acc_leftMenu_globalInterlock",opType = "acc_globalInterlock_addGroup",requestParams = {"interlockName", "groupNames"},opContent = "acc_combOpen_personGroupName")
    public ZKResultMsg addGroup(String interlockId, String groupIds) {
        //将多主机验证下发给设备
        ZKResultMsg zkResultMsg = accGlobalInterlockExtService.setVerificationRuleToDev(interlockId, groupIds);
        return I18nUtil.i18nMsg(zkResultMsg);
    }
}
