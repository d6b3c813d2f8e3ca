/*
 * Manages shifts and their time slots. edit and addTimeSlot prepare form views, save and
 * saveTimeSlot store data through AttShiftService, and delete refuses ids when the service reports
 * related data. Other endpoints feed selectors and validators: a shift select list, uniqueness
 * checks that answer with "true" or "false" strings, time-slot JSON for the cycle page, and a grid
 * of up to 100000 shifts. The two clearing endpoints remove time slots from whole shifts or remove
 * chosen slots from one shift.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttShiftRemote;
import com.quanetia.zkbiosecurity.att.service.AttShiftService;
import com.quanetia.zkbiosecurity.att.vo.AttShiftItem;
import com.quanetia.zkbiosecurity.att.vo.AttShiftSchItem;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 班次Controller
 */
@Controller
public class AttShiftController extends BaseController implements AttShiftRemote {

    @Autowired
    private AttShiftService attShiftService;

    @RequiresPermissions(value = "att:shift")
    public ModelAndView index() {
        return new ModelAndView("att/shift/attShift");
    }

    @RequiresPermissions(value = "att:shift:edit")
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            // For an existing shift the view also gets its time-slot ids and an "editPage" flag.
            // The flag is whatever isExistFkData reports for this id.
            request.setAttribute("timeSlotIds", attShiftService.getTimeSlotIds(id));
            request.setAttribute("item", attShiftService.getItemById(id));
            boolean isExist = attShiftService.isExistFkData(id);
            request.setAttribute("editPage", isExist);
        } else {
            AttShiftItem item = new AttShiftItem();
            // A new shift needs a numeric "shiftType" request parameter. A missing or non-numeric
            // value makes Short.valueOf throw before the view renders.
            item.setShiftType(Short.valueOf(request.getParameter("shiftType")));
            request.setAttribute("item", item);
        }
        return new ModelAndView("att/shift/editAttShift");
    }

    public ModelAndView addTimeSlot(String id) {
        // With a blank id no attribute is set and the view renders without an item.
        if (StringUtils.isNotBlank(id)) {
            AttShiftItem item = attShiftService.getItemById(id);
            item.setTimeSlotIds(attShiftService.getTimeSlotIds(id));
            request.setAttribute("item", item);
            // Shift type 0 shows to-work and off-work times in the slot picker. Any other type
            // shows the sign-in start and sign-off end columns instead.
            if (0 == item.getShiftType()) {
                request.setAttribute("attTimeSlotColumns", "checkbox,periodName,toWorkTime,offWorkTime");
            } else {
                request.setAttribute("attTimeSlotColumns", "checkbox,periodName,startSignInTime,endSignOffTime");
            }
        }
        return new ModelAndView("att/shift/editAttShiftAddTimeSlot");
    }

    @RequiresPermissions(value = "att:shift:edit")
    @LogChangeRequest(module = "att_module", object = "att_leftMenu_shift", opType = "common_op_edit", vo = AttShiftItem.class, service = AttShiftService.class)
    public ZKResultMsg save(AttShiftItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The time-slot ids arrive as a separate raw request parameter, not on the item, and are
        // passed to the service together with it.
        String attTimeSlotIds = request.getParameter("timeSlotIds");
        // Only a null color gets the fixed default; an empty string is kept as it is.
        if (item.getShiftColor() == null) {
            item.setShiftColor("#66FF66");
        }
        // With period start mode "1", the start date is dropped whatever the form sent. The saved
        // item is then returned as the message data.
        if ("1".equals(item.getPeriodStartMode())) {
            item.setStartDate(null);
        }
        attShiftService.saveItem(item, attTimeSlotIds);
        res.setData(item);
        return I18nUtil.i18nMsg(res);
    }

    public ZKResultMsg saveTimeSlot(AttShiftItem item) {
        ZKResultMsg resultMsg = attShiftService.saveTimeSlot(item);
        return I18nUtil.i18nMsg(resultMsg);
    }

    @RequiresPermissions(value = "att:shift:refresh")
    public DxGrid list(AttShiftItem condition) {
        Pager pager = attShiftService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions(value = "att:shift:del")
    @LogRequest(module = "att_module", object = "att_leftMenu_shift", opType = "common_op_del", requestParams = "shiftName", opContent = "common_name")
    public ZKResultMsg delete(String ids) {
        // The whole ids string is checked in one call. If the service reports related data,
        // nothing is deleted and the localized failure key is returned.
        if (attShiftService.isExistFkData(ids)) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("att_common_relationDataCanNotDel"));
        }
        attShiftService.deleteByIds(ids);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    /**
     * 初始化/周期设置时间段页面
     */
    @Override
    public Map<String, Object> getAttTimeSlotJson() {
        // The id comes from the raw request parameter and must name an existing shift, because the
        // loaded item is read without a null check.
        String id = request.getParameter("id");
        List<String> tsdList = attShiftService.listTsd(id);
        AttShiftItem attShiftItem = attShiftService.getItemById(id);
        Map<String, Object> result = new HashMap<>();
        result.put("startDate", attShiftItem.getStartDate());
        result.put("tsdIds", attShiftItem.getTimeSlotDetailIds());
        result.put("tsdList", tsdList);
        result.put("result", "success");
        return result;
    }

    /**
     * 班次选择列表
     */
    public ZKResultMsg getShiftList() {
        List<SelectItem> items = new ArrayList<>();
        List<AttShiftItem> attShiftList = attShiftService.getByCondition(new AttShiftItem());
        for (AttShiftItem attShift : attShiftList) {
            // A shift with a start date gets it appended in parentheses, using the date's toString
            // form. For example, the name "Day" becomes "Day(<startDate>)", while the option value
            // stays the id.
            if (attShift.getStartDate() == null) {
                items.add(new SelectItem(attShift.getShiftName(), attShift.getId()));
            } else {
                items.add(new SelectItem(attShift.getShiftName() + "(" + attShift.getStartDate() + ")", attShift.getId()));
            }
        }
        return new ZKResultMsg(items);
    }

    @Override
    public String validNo(String shiftNo) {
        // The existence check is inverted and turned into a string, so "true" means the number is
        // not yet used.
        boolean rs = !attShiftService.existsByShiftNo(shiftNo);
        return rs + "";
    }

    @Override
    public String validName(String shiftName) {
        boolean rs = !attShiftService.existsByShiftName(shiftName);
        return rs + "";
    }

    /**
     * 批量清理
     *
     * @param id 参数id
     * @return ZKResultMsg
     */
    @RequiresPermissions(value = "att:shift:clear")
    public ZKResultMsg clean(String id) {
        // id is passed to cleanByShiftIds unchanged, and the service handles its format.
        attShiftService.cleanByShiftIds(id);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 清理选中
     *
     * @param id  班次id
     * @param idp 时间段id
     * @return ZKResultMsg
     */
    @RequiresPermissions(value = "att:shift:clear")
    public ZKResultMsg cleanByIds(String id, String idp) {
        attShiftService.cleanShiftTimeSolt(id, idp);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 列表展示，单页最多100000条
     */
    public DxGrid allList(AttShiftSchItem condition) {
    	if ("1".equals(condition.getScheduleType())) {
    		// 选人排班需要展示时间段班次信息
    		condition.setShiftType((short) 0);
    	}
    	// The page number still comes from the request, but the page size is fixed at 100000.
    	Pager pager = attShiftService.getItemsByPage(condition, getPageNo(), 100000);
        return GridUtil.convert(pager, condition.getClass());
    }

}
