/*
 * Manages attendance leave types: page views, the edit form, save, a paged list, guarded delete, a
 * name-uniqueness check and JSON lists for selectors. Records in the backing table carry a mark,
 * and only rows marked "leaveType" are leave types proper. The list view restricts itself to that
 * mark. The name check searches every mark and reports a different message when the clash is with
 * another kind of record. Delete first refuses built-in data, then anything still referenced,
 * before it removes rows.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttLeaveTypeRemote;
import com.quanetia.zkbiosecurity.att.service.AttLeaveTypeService;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveTypeItem;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.PropertiesUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttLeaveTypeController extends BaseController implements AttLeaveTypeRemote {
    @Autowired
    private AttLeaveTypeService attLeaveTypeService;

    @Override
    @RequiresPermissions(value = { "att:leaveType" })
    public ModelAndView index() {
        return new ModelAndView("att/leaveType/attLeaveType");
    }

    @Override
    @RequiresPermissions(value = { "att:leaveType:edit" })
    public ModelAndView edit(String id) {
        // A blank id opens the form with no "item" attribute, which the view treats as adding a
        // new type.
        if (StringUtils.isNotBlank(id)) {
            AttLeaveTypeItem leaveTypeItem = attLeaveTypeService.getItemById(id);
            // For built-in types the stored name is passed to I18nUtil as a code, so the form
            // shows the name translated into the current language instead of the raw key.
            if (leaveTypeItem.getInitFlag()) {
                String lang = PropertiesUtil.getCurrentLanguage();
                leaveTypeItem.setLeaveTypeName(I18nUtil.i18nCode(leaveTypeItem.getLeaveTypeName(),
                        new Object[] { lang }));
            }
            // The view reads the loaded type from the request attribute "item".
            request.setAttribute("item", leaveTypeItem);
        }
        return new ModelAndView("att/leaveType/editAttLeaveType");
    }

    @Override
    @RequiresPermissions(value = { "att:leaveType:edit" })
    @LogChangeRequest(module = "att_module", object = "att_leftMenu_leaveType", opType = "common_op_edit", vo = AttLeaveTypeItem.class, service = AttLeaveTypeService.class)
    public ZKResultMsg save(AttLeaveTypeItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // Save creates and updates alike. The reply is an empty result message passed through
        // I18nUtil for localized text.
        attLeaveTypeService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions(value = { "att:leaveType:refresh" })
    public DxGrid list(AttLeaveTypeItem condition) {
        // The mark is overwritten on every request, so a caller cannot list other kinds of records
        // through this grid.
        condition.setMark("leaveType");//只查询请假类型表里的数据，外出出差不在查询
        Pager pager = attLeaveTypeService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions(value = { "att:leaveType:del" })
    @LogRequest(module = "att_module", object = "att_leftMenu_leaveType", opType = "common_op_del", requestParams = {
            "names", }, opContent = "common_name")
    public ZKResultMsg delete(String ids) {
        // The checks run in order and stop at the first failure: built-in data, then records
        // referencing these ids. Either failure returns a localized message and deletes nothing,
        // so a mixed selection is rejected as a whole.
        if (attLeaveTypeService.isInitData(ids)) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("common_prompt_initDataCanNotDel"));
        } else if (attLeaveTypeService.isExistFkData(ids)) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("att_common_relationDataCanNotDel"));
        } else {
            attLeaveTypeService.deleteByIds(ids);
            return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
        }
    }

    @Override
    public ZKResultMsg isLeaveTypeName(String leaveTypeName) {
        AttLeaveTypeItem condition = new AttLeaveTypeItem();
        // Equals mode asks for an exact name match rather than a partial one, so "Sick" does not
        // clash with "Sick leave".
        condition.setEquals(true);
        condition.setLeaveTypeName(leaveTypeName);
        List<AttLeaveTypeItem> list = attLeaveTypeService.getByCondition(condition);
        // No match means the name is free, and the check reports success.
        if (CollectionUtils.isEmpty(list)) {
            return ZKResultMsg.successMsg();
        } else {
            // Only the first match is inspected. A clash with another leave type gives the generic
            // remote-validation message. A clash with a record under a different mark gives the
            // type-name-conflict message instead.
            AttLeaveTypeItem attLeaveTypeItem = list.get(0);
            ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
            if ("leaveType".equals(attLeaveTypeItem.getMark())) {
                zkResultMsg.setMsg(I18nUtil.i18nCode("common_jqMsg_remote"));
            } else {
                zkResultMsg.setMsg(I18nUtil.i18nCode("att_leave_typeNameConflict"));
            }
            return zkResultMsg;
        }
    }

    @Override
    public ZKResultMsg listJsonLeaveType() {
        // Delegates to the service, which builds the JSON result itself.
        return attLeaveTypeService.listJsonLeaveType();
    }

    @Override
    public ZKResultMsg listJsonLeaveTypeFilterTripAndOut() {
        // Same delegation as above, using the service's variant that filters out trip and out
        // records.
        return attLeaveTypeService.listJsonLeaveTypeFilterTripAndOut();
    }

}
