/*
 * Manages target alert tasks: listing, editing and saving them, checking whether a name is free,
 * and enabling, disabling and deleting them. Deletion first loads every requested task and refuses
 * the whole request if any of them is enabled. Only then does it hand the distinct ids to the
 * service. Enable and disable share one service call that takes a boolean, and both are recorded
 * through LogRequest. The group list and device tree pass the session id to the service.
 */
package com.quanetia.zkbiosecurity.defence.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.defence.remote.DefenceTargetAlertRemote;
import com.quanetia.zkbiosecurity.defence.service.DefenceTargetAlertService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceTargetAlertItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class DefenceTargetAlertController extends BaseController implements DefenceTargetAlertRemote {

    @Autowired
    private DefenceTargetAlertService defenceTargetAlertService;

    @Override
    @RequiresPermissions("defence:targetAlert")
    public ModelAndView index() {
        return new ModelAndView("defence/targetAlert/targetAlert");
    }

    @RequiresPermissions("defence:targetAlert:refresh")
    @Override
    public DxGrid list(DefenceTargetAlertItem condition) {
        Pager pager = defenceTargetAlertService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("defence:targetAlert:edit")
    @Override
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            // A blank id opens an empty form; otherwise the task is exposed to the view as "item".
            DefenceTargetAlertItem defenceTargetAlertItem = defenceTargetAlertService.getItemById(id);
            request.setAttribute("item", defenceTargetAlertItem);
        }
        return new ModelAndView("defence/targetAlert/editTargetAlert");
    }

    @Override
    public ZKResultMsg save(DefenceTargetAlertItem item) {
        // Validation and the result message both come from the service.
        ZKResultMsg msg = defenceTargetAlertService.saveItem(item);
        return msg;
    }

    @Override
    public boolean isExistByName(String name) {
        DefenceTargetAlertItem defenceTargetAlertItem = defenceTargetAlertService.getItemByName(name);
        // Returns true when no task has this name, i.e. when the name is free to use.
        return Objects.isNull(defenceTargetAlertItem);
    }

    /**
     * 根据id删除目标预警任务
     *
     * @param ids
     * @return
     */
    @RequiresPermissions("defence:targetAlert:del")
    @Override
    public ZKResultMsg del(String ids) {
        // Blank ids skip deletion and still report success.
        if (StringUtils.isNotBlank(ids)) {
            String[] IdList = ids.split(",");
            // The set removes repeated ids, so "a,a" deletes task a once.
            Set<String> taskIds = new HashSet<>();
            for (int i = 0; i < IdList.length; i++) {
                String id = IdList[i];
                //查询出目标预警任务的实体类
                DefenceTargetAlertItem alertItem = defenceTargetAlertService.getItemById(id);
                //判断该目标预警的状态，只有是禁用的时候才可以删除
                if (alertItem.getStatus()) {
                    // The first enabled task aborts the request before delItems runs, so a mixed
                    // selection deletes nothing.
                    throw new ZKBusinessException(alertItem.getTaskName() + ":" + I18nUtil.i18nCode("defence_status_cannot_delete"));
                } else {
                    taskIds.add(id);
                }
            }
            // Deletion happens in one call, after every id has passed the status check.
            defenceTargetAlertService.delItems(taskIds);
        }
        // A generic success message is returned whether or not anything was deleted.
        return ZKResultMsg.successMsg();
    }

    @RequiresPermissions("defence:targetAlert:enable")
    @Override
    @LogRequest(module = "defence_module", object = "defence_leftMenu_target_deployment", opType = "common_enable", requestParams = "name", opContent = "defence_task_name")
    public ZKResultMsg enable(String ids) {
        // Enable and disable differ only in the flag passed to ableItem.
        return defenceTargetAlertService.ableItem(ids, true);
    }

    @RequiresPermissions("defence:targetAlert:disable")
    @Override
    @LogRequest(module = "defence_module", object = "defence_leftMenu_target_deployment", opType = "common_disable", requestParams = "name", opContent = "defence_task_name")
    public ZKResultMsg disable(String ids) {
        return defenceTargetAlertService.ableItem(ids, false);
    }

    @Override
    public DxGrid groupList(DefenceLibraryItem defenceLibraryItem) {
        // This uses the session id sent by the client, while the other methods take it from the
        // server session.
        Pager pager = defenceTargetAlertService.getGroupList(defenceLibraryItem, request.getRequestedSessionId(), getPageNo(), getPageSize());
        return GridUtil.convert(pager, defenceLibraryItem.getClass());
    }

    @Override
    public Tree dynaTree(String groupId, String moduleType, String triggerType, String treeId) {
        // The service takes groupId after moduleType and triggerType, unlike this method's
        // parameter order.
        return defenceTargetAlertService.getModuleDevTree(request.getSession().getId(), moduleType, triggerType, groupId, treeId);
    }
}
