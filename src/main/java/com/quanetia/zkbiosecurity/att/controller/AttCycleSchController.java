/*
 * Controller for cycle schedules. It lists, edits, saves and deletes them, clears schedules over a
 * date range, and exports or imports them through Excel. For department-type saves and clears, the
 * target ids can be widened to child departments when the request's includeLower parameter is
 * "true". Listing and export pass the session id to the service's auth-filtered methods. Import
 * reports its steps through the progress cache: the process is opened before parsing and closed in
 * finally on both success and failure.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.constants.AttCommonSchConstant;
import com.quanetia.zkbiosecurity.att.remote.AttCycleSchRemote;
import com.quanetia.zkbiosecurity.att.service.AttCycleSchService;
import com.quanetia.zkbiosecurity.att.service.AttGroupService;
import com.quanetia.zkbiosecurity.att.util.AttExcelUtil;
import com.quanetia.zkbiosecurity.att.util.AttImportWithRowNumUtil;
import com.quanetia.zkbiosecurity.att.vo.AttCycleSchItem;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 周期排班设置
 *
 */
@Controller
public class AttCycleSchController extends ExportController implements AttCycleSchRemote {
    @Autowired
    private AttCycleSchService attCycleSchService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AuthDepartmentService authDepartmentService;
    @Autowired
    private AttGroupService attGroupService;
    /**
     * Holds the progress messages shown while importExcel runs; beginProcess, setProcess and
     * finishProcess must be called in that order for each import.
     */
    @Autowired
    private ProgressCache progressCache;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private AttExcelUtil attExcelUtil;

    @Override
    public DxGrid list(AttCycleSchItem condition) {
        Pager pager = attCycleSchService.loadPagerByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ModelAndView edit(String id) {
        // With a blank id neither item nor type is set, and the form opens for a new schedule.
        if (StringUtils.isNotBlank(id)) {
            AttCycleSchItem attCycleSchItem = attCycleSchService.getItemById(id);
            request.setAttribute("item", attCycleSchItem);
            request.setAttribute("type", attCycleSchItem.getCycleType());
        }
        return new ModelAndView("att/personSch/editAttCycleSch");
    }

    @Override
    @RequiresPermissions("att:personsch:cycleSch")
    @LogChangeRequest(module = "att_module", object = "att_personSch_sch", opType = "att_personSch_cycleSch", vo = AttCycleSchItem.class, service = AttCycleSchService.class)
    public ZKResultMsg save(AttCycleSchItem item) {
        // The ids to schedule come from the addIds request parameter, not from the item. The
        // item's cycleType decides whether they are department ids that may be expanded.
        String addIds = request.getParameter("addIds");
        if (AttCommonSchConstant.SCH_TYPE_DEPT.equals(item.getCycleType())) {
            addIds = includeLowerDept(addIds);
        }
        // addIds may be null here when department expansion found no departments.
        attCycleSchService.saveItem(addIds, item);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("att:schDetails:del")
    @LogRequest(module = "att_module", object = "att_leftMenu_schDetails", opType = "att_personSch_delSch", requestParams = "names", opContent = "att_personSch_delSch")
    public ZKResultMsg delete(String ids) {
        attCycleSchService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("att:personsch:cleanCycleSch")
    @LogRequest(module = "att_module", object = "att_personSch_sch", opType = "att_personSch_cleanCycleSch", requestParams = "names", opContent = "att_personSch_cleanCycleSch")
    public ZKResultMsg delCycleSch(String ids, Short type, Date startDate, Date endDate) {
        // A null type, or any type other than department, keeps ids as sent.
        if (AttCommonSchConstant.SCH_TYPE_DEPT.equals(type)) {
            ids = includeLowerDept(ids);
        }
        attCycleSchService.delCycleSch(ids, type, startDate, endDate);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * When includeLower is "true", replaces the department id list with the ids of the items
     * returned by getChildDeptItemsByDeptIds, dropping nulls and duplicates and joining them with
     * commas. Example: returned ids 1, 2, 2 give "1,2". A null or empty result turns ids into null
     * rather than keeping the original list. Any other includeLower value returns ids unchanged.
     */
    private String includeLowerDept(String ids){
        String includeLower = request.getParameter("includeLower");
        if ("true".equals(includeLower)) {
            List<AuthDepartmentItem> departmentItems = authDepartmentService.getChildDeptItemsByDeptIds(ids);
            ids = Optional.ofNullable(departmentItems)
                    .filter(l->!l.isEmpty())
                    .map(l -> l.stream()
                            .map(AuthDepartmentItem::getId)
                            .filter(Objects::nonNull)
                            .map(String::valueOf)
                            .distinct()
                            .collect(Collectors.joining(","))).orElse(null);
        }
        return ids;
    }

    @Override
    @RequiresPermissions("att:schDetails:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        AttCycleSchItem attCycleSchItem = new AttCycleSchItem();
        // The loop below sets startTime and endTime from queryConditions, replacing any values
        // setConditionValue gave those two fields when the pair is present.
        setConditionValue(attCycleSchItem);
        String queryCondition = request.getParameter("queryConditions");
        // queryConditions is read as a query string: %20 becomes a space, pairs are split on &,
        // and each pair is split at its first =, so "a=b=c" gives name a and value "b=c". A null
        // parameter becomes an empty string, whose single empty pair the contains check skips.
        // Only startTime and endTime are read, as year-month-day dates; other names and other
        // percent escapes are left alone.
        String[] conditionAry = StringUtils.defaultString(queryCondition).replaceAll("%20", " ").split("&");
        for (String condition : conditionAry) {
            if (condition.contains("=")) {
                String[] strAry = condition.split("=", 2);
                String fieldName = strAry[0];
                String fieldValue = strAry[1];
                if ("startTime".equals(fieldName)) {
                    attCycleSchItem.setStartTime(DateUtil.stringToDate(fieldValue, DateUtil.DateStyle.YYYY_MM_DD));
                } else if ("endTime".equals(fieldName)) {
                    attCycleSchItem.setEndTime(DateUtil.stringToDate(fieldValue, DateUtil.DateStyle.YYYY_MM_DD));
                }
            }
        }
        // getBeginIndex and getEndIndex bound which rows are fetched for the file.
        List<AttCycleSchItem> attCycleSchItemList = attCycleSchService.getItemData(request.getSession().getId(), attCycleSchItem, getBeginIndex(), getEndIndex());
        excelExport(attCycleSchItemList, AttCycleSchItem.class);
    }

    @Override
    @RequiresPermissions("att:personsch:exportCycSchTemplate")
    public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
        // Exports a list with one blank item, so the file has the item's layout but no data and
        // can serve as the import template.
        List<AttCycleSchItem> attCycleSchItemList = new ArrayList<>();
        AttCycleSchItem attCycleSchItem = new AttCycleSchItem();
        attCycleSchItemList.add(attCycleSchItem);
        excelExport(attCycleSchItemList, AttCycleSchItem.class, null, false);
    }

    @Override
    @RequiresPermissions("att:personsch:importCycSch")
    public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
        // Progress starts at 5 and becomes 15 once the file is parsed; any failure moves it to 99.
        int progress = 5;
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
            // Each parsed item keeps its spreadsheet row number, which importItem can use when
            // reporting problems.
            List<AttCycleSchItem> itemList = AttImportWithRowNumUtil.excelImport(upload.getInputStream(), AttCycleSchItem.class);
            progress += 10;
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
            // importItem checks and saves the rows, and its result message is localized and
            // returned; finally still runs after this return and closes the progress display.
            return I18nUtil.i18nMsg(attCycleSchService.importItem(itemList));
        } catch (Exception e) {
            progress = 99;
            progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
            // After the generic red data-error line, a business exception's message is treated as
            // an i18n key formatted with its objects, while any other exception's raw message is
            // shown as is.
            if(e instanceof ZKBusinessException){
                progressCache.setProcess(new ProcessBean(
                        progress, progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException)e).objects) + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
            }
            log.error("Import Person Info Exception", e);
            // The caller receives only a generic failure; the details reach the progress display
            // and the log.
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }
}
