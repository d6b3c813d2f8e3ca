/*
 * Serves the person-schedule pages: list, show, save and delete schedules, fetch one person's
 * schedule for a date, open the cycle and temporary scheduling forms, and export schedules to
 * Excel. The list and export actions both call AttPersonSchService.getAllPersonSch with the
 * session id, a filter and two paging values. Form pages only receive request attributes such as
 * the item, the id, or the chosen type and ids.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttPersonSchRemote;
import com.quanetia.zkbiosecurity.att.service.AttGroupService;
import com.quanetia.zkbiosecurity.att.service.AttPersonSchService;
import com.quanetia.zkbiosecurity.att.vo.AttAllPersonSchItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonSchItem;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttPersonSchController extends ExportController implements AttPersonSchRemote {
    /**
     * Does the loading, saving, deleting and querying behind the schedule actions.
     */
    @Autowired
    private AttPersonSchService attPersonSchService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private AttGroupService attGroupService;
    @RequiresPermissions("att:personsch")
    public ModelAndView index() {
        return new ModelAndView("att/personSch/attPersonSch");
    }

    /**
     * An existing id loads its item; without one the form opens with no item.
     */
    public ModelAndView edit(String id) {
        if(StringUtils.isNotBlank(id)) {
            request.setAttribute("item", attPersonSchService.getItemById(id));
        }
        return new ModelAndView("att/personSch/editAttPersonSch");
    }

    /**
     * Saves through the service and returns an empty localized result; exceptions from the service
     * propagate.
     */
    public ZKResultMsg save(AttPersonSchItem item) {
        ZKResultMsg res = new ZKResultMsg();
        attPersonSchService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * Pages through person schedules matching the condition, passing the session id, page number
     * and page size.
     */
    public DxGrid list(AttAllPersonSchItem condition) {
        String sessionId = request.getSession().getId();
        Pager pager = attPersonSchService.getAllPersonSch(sessionId, condition, getPageNo(), getPageSize());

        return GridUtil.convert(pager, condition.getClass());
    }

    public ZKResultMsg delete(String ids) {
        attPersonSchService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * Reads schId and dateSelected from the request. A blank date makes the method return null
     * instead of a message.
     */
    public ZKResultMsg getAttShiftSchJsonByDate() {
        String schId = request.getParameter("schId");
        String dateSelected = request.getParameter("dateSelected");
        String personId = null;
        // schId has the form "pers_<personId>" for a person
        if (StringUtils.isNotBlank(schId)){
            // personId stays null when schId is blank or its first part is not "pers"; for example
            // "pers_p1" gives personId "p1".
            String[] splits = schId.split("_");
            if ("pers".equals(splits[0])){
                personId = splits[1];
            }
        }
        if (StringUtils.isNotBlank(dateSelected)){
            // A non-blank date calls the service even when personId is still null.
            return attPersonSchService.getAttPersonSchJson(personId, dateSelected);
        }
        return null;

    }

    public ModelAndView attSelectPersonContent() {
        return new ModelAndView("att/personSch/attSelectPersonContent");
    }

    /**
     * Both scheduling forms receive the caller's type and ids as request attributes through
     * setPersOrDeptInfo.
     */
    public ModelAndView cycleSch(Short type, String ids) {
        setPersOrDeptInfo(type, ids);

        return new ModelAndView("att/personSch/editAttCycleSch");
    }

    public ModelAndView tempSch(Short type, String ids) {
        setPersOrDeptInfo(type, ids);

        return new ModelAndView("att/personSch/editAttTempSch");
    }

    /**
     * The id attribute is set only when it is non-blank.
     */
    public ModelAndView info(String id) {
        if(StringUtils.isNotBlank(id)) {
            request.setAttribute("id", id);
        }
        return new ModelAndView("att/personSch/attPersonSchInfo");
    }

    @LogRequest(module = "att_module", object = "att_leftMenu_personSch", opType = "common_op_export", opContent = "common_op_export")
    @RequiresPermissions("att:personsch:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // setConditionValue fills the filter first, then the start and end dates are set from the
        // raw queryConditions string.
        AttAllPersonSchItem attAllPersonSchItem = new AttAllPersonSchItem();
        String sessionId = request.getSession().getId();
        setConditionValue(attAllPersonSchItem);
        // the date range is taken from the raw query conditions
        String queryCondition = request.getParameter("queryConditions");
        // A null queryConditions becomes an empty string, "%20" is turned back into spaces, and
        // the string is split on "&". Each pair is split with a limit of 2, so an "=" inside the
        // value is kept, and a pair without "=" is skipped. For example, "startDate=X&flag" sets
        // the start date from X and ignores "flag".
        String[] conditionAry = StringUtils.defaultString(queryCondition).replaceAll("%20", " ").split("&");
        for (String condition: conditionAry){
            String[] strAry = condition.split("=", 2);
            if (strAry.length < 2) {
                continue;
            }
            String fieldName = strAry[0];
            String fieldValue = strAry[1];
            if ("startDate".equals(fieldName)){
                // Values are parsed in year-month-day form; other field names are ignored.
                attAllPersonSchItem.setStartDate(DateUtil.stringToDate(fieldValue, DateUtil.DateStyle.YYYY_MM_DD));
            } else if("endDate".equals(fieldName)){
                attAllPersonSchItem.setEndDate(DateUtil.stringToDate(fieldValue, DateUtil.DateStyle.YYYY_MM_DD));
            }
        }
        // The begin index and one past the end index go in the places where list passes page
        // number and page size. The page's rows are copied into AttPersonSchItem objects before
        // export.
        Pager pager = attPersonSchService.getAllPersonSch(sessionId, attAllPersonSchItem, getBeginIndex(), getEndIndex() + 1);
        List<AttPersonSchItem> itemList = ModelUtil.copyListProperties(pager.getData(), AttPersonSchItem.class);
        excelExport(itemList, AttPersonSchItem.class);
    }

    /**
     * Stores the type and ids as request attributes for the form pages.
     */
    private void setPersOrDeptInfo(Short type, String ids){
        request.setAttribute("type", type);
        request.setAttribute("ids", ids);
    }
}
