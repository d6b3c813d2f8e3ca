/*
 * Exposes the operation log. It offers a list view, a paged grid, an export of filtered records as
 * XLS, PDF or CSV, and the detail text of one entry, shown either as a page or downloaded as a
 * text file. Listing and export both pass the HTTP session id to BaseOpLogService together with
 * the condition. Listing also passes a limit from getLimitCount. Condition binding and file
 * writing for export rely on the ExportController base class.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.BaseOpLogRemote;
import com.quanetia.zkbiosecurity.system.service.BaseOpLogService;
import com.quanetia.zkbiosecurity.system.vo.BaseOpLogItem;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BaseOpLogController extends ExportController implements BaseOpLogRemote {

    @Autowired
    private BaseOpLogService baseOpLogService;

    @RequiresPermissions("system:opLog")
    public ModelAndView index() {
        return new ModelAndView("system/opLog/baseOpLog");
    }

    @RequiresPermissions("system:opLog:refresh")
    public DxGrid list(BaseOpLogItem condition) {
        // getLimitCount comes from the ExportController base class. The service receives it
        // alongside the page number and size.
        long limit = getLimitCount();
        Pager pager =  baseOpLogService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize(), limit);
        // The extra getPageList value is handed to GridUtil.convert together with the pager.
        return GridUtil.convert(pager, condition.getClass(),getPageList());
    }

    @RequiresPermissions("system:opLog:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        String reportType = request.getParameter("reportType");
        String exportType = request.getParameter("exportType");
        String recordStart = request.getParameter("recordstart");
        String recordCount = request.getParameter("recordcount");
        String[] reportTypeArry = {"XLS", "PDF", "CSV"};
        // Only these three exact upper-case values are accepted. Anything else, including a
        // missing reportType, raises a business error before any data is read.
        if (!Arrays.asList(reportTypeArry).contains(reportType)) {
            throw ZKBusinessException.errorException("system_export_format_wrong");
        }
        BaseOpLogItem baseOpLogItem = new BaseOpLogItem();
        // setConditionValue from the base class fills the blank filter item before the query runs.
        setConditionValue(baseOpLogItem);
        int beginIndex = 0;
        // These defaults apply unless exportType is "3" and both record bounds are present.
        int endIndex = 30000;
        // Export type "3" exports a chosen slice. recordstart is 1-based, and recordcount is
        // capped at 30000. For example, start 11 with count 50 gives beginIndex 10 and endIndex
        // 59. A start of 0 stays 0.
        if (exportType.equals("3") && StringUtils.isNotBlank(recordStart) && StringUtils.isNotBlank(recordCount)) {
            beginIndex = Integer.valueOf(recordStart);
            beginIndex = beginIndex > 0 ? beginIndex - 1 : beginIndex;
            int maxCount = Integer.valueOf(recordCount) > 30000 ? 30000 : Integer.valueOf(recordCount);
            endIndex = beginIndex + maxCount - 1;
        }
        List<BaseOpLogItem>  itemList = baseOpLogService.getItemData(request.getSession().getId(), BaseOpLogItem.class,
                baseOpLogItem, beginIndex, endIndex);
        // excelExport from the base class writes itemList to the response.
        excelExport(itemList, BaseOpLogItem.class);
    }

    @Override
    @RequiresPermissions("system:opLog:view")
    public ModelAndView logView() {
        // The id request parameter selects which log entry's detail text is rendered.
        request.setAttribute("logView", baseOpLogService.getLogView(request.getParameter("id")));
        return new ModelAndView("system/opLog/logView");
    }

    @Override
    @RequiresPermissions("system:opLog:download")
    public void download() {
        String logView = baseOpLogService.getLogView(request.getParameter("id"));
        // Forces a download named opLog.txt. A null detail text is written as an empty file,
        // because defaultString turns null into an empty string.
        response.setContentType("application/force-download");
        response.addHeader("Content-Disposition", "attachment;fileName=opLog.txt");
        try {
            response.getOutputStream().write(StringUtils.defaultString(logView).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // The IOException is rethrown unchecked because download declares no checked
            // exceptions.
            throw new UncheckedIOException(e);
        }
    }
}
