/*
 * Handles the scheduled-arming pages: listing, adding or editing and deleting schedules, checking
 * name uniqueness, and managing which partitions belong to a schedule. Schedules are stored
 * through IasScheduledArmingService, and partition lists come from IasPartitionService. The
 * partition picker offers only partitions not yet in the schedule being edited. addPartition and
 * delPartition then change that membership, using the schedule id and a single string of ids.
 */
package com.quanetia.zkbiosecurity.ias.web.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ias.remote.IasScheduledArmingRemote;
import com.quanetia.zkbiosecurity.ias.service.IasPartitionService;
import com.quanetia.zkbiosecurity.ias.service.IasScheduledArmingService;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectPartitionItem;
import com.quanetia.zkbiosecurity.ias.vo.IasPartitionScheduledArmingItem;
import com.quanetia.zkbiosecurity.ias.vo.IasScheduledArmingItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IasScheduledArmingController extends BaseController implements IasScheduledArmingRemote {

    @Autowired
    private IasScheduledArmingService iasScheduledArmingService;
    @Autowired
    private IasPartitionService iasPartitionService;

    @Override
    @RequiresPermissions("ias:scheduledArming")
    public ModelAndView index() {
        return new ModelAndView("ias/scheduledArming/iasScheduledArming");
    }

    @Override
    @RequiresPermissions("ias:scheduledArming:refresh")
    public DxGrid list(IasScheduledArmingItem condition) {
        // Grid rows are paged and filtered by session, then converted using the condition's
        // runtime class.
        Pager pager = iasScheduledArmingService.loadPagerByAuthFilter(this.request.getSession().getId(), condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions({"ias:scheduledArming:add", "ias:scheduledArming:edit"})
    public ModelAndView edit(String id) {
        // A blank id is the add case: no item attribute is set, so the edit view opens empty.
        // Otherwise the stored schedule is loaded as item.
        if (StringUtils.isNotBlank(id)) {
            this.request.setAttribute("item", iasScheduledArmingService.getItemById(id));
        }
        return new ModelAndView("ias/scheduledArming/editIasScheduledArming");
    }

    @Override
    @RequiresPermissions("ias:scheduledArming:edit")
    @LogRequest(
            module = "ias_module",
            object = "ias_leftMenu_scheduledArming",
            opType = "common_op_edit",
            requestParams = "name",
            opContent = "common_op_edit"
    )
    public ZKResultMsg save(IasScheduledArmingItem item) {
        // The result message is created first but returned only after saveItem completes; if
        // saveItem throws, this method returns no result.
        ZKResultMsg res = new ZKResultMsg();
        iasScheduledArmingService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("ias:scheduledArming:del")
    @LogRequest(
            module = "ias_module",
            object = "ias_leftMenu_scheduledArming",
            opType = "common_op_del",
            requestParams = "name",
            opContent = "common_op_del"
    )
    public ZKResultMsg del(String ids) {
        // ids arrives as a single string, and the service decides how to split it into separate
        // ids.
        iasScheduledArmingService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("ias:scheduledArming:refresh")
    public DxGrid partitionScheduledArmingList(IasPartitionScheduledArmingItem condition) {
        // Lists partition rows for the scheduled-arming screen, using
        // IasPartitionScheduledArmingItem as the condition, paged and filtered by session.
        Pager pager = iasPartitionService.partitionScheduledArmingList(this.request.getSession().getId(), condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public String validName(String name) {
        IasScheduledArmingItem item = iasScheduledArmingService.getItemByName(name);
        boolean rs = item == null;
        return rs + "";
    }

    @Override
    public DxGrid getSelectIasPartition(IasLinkageSelectPartitionItem condition) {
        Pager pager = new Pager();
        String scheduledId = request.getParameter("scheduleId");
        if (condition.getType().equals("noSelected")) {
            condition.setNotInScheduledId(scheduledId);
            pager = iasPartitionService.getNoExistPartition(request.getSession().getId(),condition, this.getPageNo(), this.getPageSize());
        } else if (condition.getType().equals("selected")) {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("ias:scheduledArming:addPartition")
    @LogRequest(
            module = "ias_module",
            object = "ias_leftMenu_scheduledArming",
            opType = "base_linkage_ias_addPartition",
            requestParams = {"scheduleName", "partitionNames"},
            opContent = "ias_scheduledArming_name"
    )
    public ZKResultMsg addPartition(String scheduleId, String partitionIds) {
        // partitionIds is forwarded as one string. The log entry reads the scheduleName and
        // partitionNames request parameters, so the page sends those as well.
        iasScheduledArmingService.addPartition(scheduleId,partitionIds);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("ias:scheduledArming:delPartition")
    @LogRequest(
            module = "ias_module",
            object = "ias_leftMenu_scheduledArming",
            opType = "ias_scheduledArming_delPartition",
            requestParams = {"scheduleName", "names"},
            opContent = "ias_scheduledArming_name"
    )
    public ZKResultMsg delPartition(String scheduleId, String ids) {
        iasScheduledArmingService.delPartition(scheduleId,ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

}
