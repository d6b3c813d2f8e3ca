/*
 * Web controller for attendance break-time definitions, backed by AttBreakTimeService. It renders
 * the list and edit pages, saves, pages and deletes entries, and answers the edit form's checks
 * for a duplicate name and a duplicate start/end time. Both the edit page and delete consult
 * isExistFkData, which tells whether an entry is referenced by other data. Delete refuses outright
 * when that check is true.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttBreakTimeRemote;
import com.quanetia.zkbiosecurity.att.service.AttBreakTimeService;
import com.quanetia.zkbiosecurity.att.vo.AttBreakTimeItem;
import com.quanetia.zkbiosecurity.att.vo.AttBreakTimeSelectItem;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * AttBreakTime控制器
 *
 */
@Controller
public class AttBreakTimeController extends BaseController implements AttBreakTimeRemote {

    @Autowired
    private AttBreakTimeService attBreakTimeService;

    /**
     * 初始化界面
     *
     * @return
     */
    @Override
    public ModelAndView index() {
        return new ModelAndView("att/breakTime/attBreakTime");
    }

    /**
     * 编辑
     *
     * @return
     */
    @Override
    @RequiresPermissions(value = {"att:breakTime:edit"})
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) { // 更新
            request.setAttribute("item", attBreakTimeService.getItemById(id));
            // This flag is only set for an existing entry, so the edit view can tell whether the
            // entry is already referenced by other data.
            request.setAttribute("isExistFkData", attBreakTimeService.isExistFkData(id));
        }
        return new ModelAndView("att/breakTime/editAttBreakTime");
    }

    /**
     * 保存
     *
     * @param item
     * @return
     */
    @RequiresPermissions(value = {"att:breakTime:edit"})
    @Override
    @LogChangeRequest(module = "att_module", object = "att_leftMenu_breakTime", opType = "common_op_edit", vo = AttBreakTimeItem.class, service = AttBreakTimeService.class)
    public ZKResultMsg save(AttBreakTimeItem item) {
        // The reply is always the default message when saveItem returns normally; validation is
        // left to the service and to the form's check endpoints.
        ZKResultMsg res = new ZKResultMsg();
        attBreakTimeService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 获取列表
     *
     * @param condition
     * @return
     */
    @Override
    @RequiresPermissions(value = {"att:breakTime:refresh"})
    public DxGrid list(AttBreakTimeItem condition) {
        Pager pager = attBreakTimeService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除
     *
     * @param ids
     * @return
     */
    @Override
    @RequiresPermissions(value = {"att:breakTime:del"})
    public ZKResultMsg delete(String ids) {
        // The whole ids string is checked in a single call. If the service reports related data,
        // nothing is deleted and the failure key "att_common_relationDataCanNotDel" is returned
        // localized.
        if (attBreakTimeService.isExistFkData(ids)) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("att_common_relationDataCanNotDel"));
        }
        attBreakTimeService.deleteByIds(ids);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    /**
     * 范围选择窗口-获取未分配选项数据列表
     *
     * @return
     */
    @Override
    public DxGrid selectList(AttBreakTimeSelectItem condition) {
        Pager pager = null;
        // Only the "noSelected" side of the range-selection window is queried, using the session
        // id. Any other type, null included, gets an empty page that keeps the requested page
        // number and size.
        if ("noSelected".equals(condition.getType())) {
            pager = attBreakTimeService.selectList(request.getSession().getId(), condition, getPageNo(), getPageSize());
        } else {
            pager = new Pager(getPageNo(), getPageSize());
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * Returns "true" when no break time with this name exists and "false" when one does. The local
     * existsByName holds the negated result, so true means the name is free.
     */
    @Override
    public String validName(String name) {
        boolean existsByName = !attBreakTimeService.existsByName(name);
        return String.valueOf(existsByName);
    }

    /**
     * Reports as ZKResultMsg data whether a break time other than the one being edited already has
     * exactly this start and end time.
     */
    @Override
    public ZKResultMsg isExistBreakTime(String id, String startTime, String endTime) {
        AttBreakTimeItem item = attBreakTimeService.getItemByStartTimeAndEndTime(startTime, endTime);
        boolean isExist = false;
        // A match with the same id is the entry itself and does not count. For example, editing A
        // with its own times gives false. A new entry (id null) whose times match existing entry B
        // gives true, because B's id never equals null.
        if (Objects.nonNull(item) && !item.getId().equals(id)) {
            isExist = true;
        }
        return I18nUtil.i18nMsg(new ZKResultMsg(isExist));
    }
}
