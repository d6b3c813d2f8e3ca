/*
 * Backs the system log page: it renders the view, pages and exports log records, offers
 * service-object options for the filter, and opens one record's detail form. Stored service-object
 * values are passed through i18nCode for display in both the list and the option list, and the
 * export turns the boolean response status into localized success or failure text.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.constants.ZKServiceTargetEnum;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.BaseLogRecordRemote;
import com.quanetia.zkbiosecurity.system.service.BaseLogRecordService;
import com.quanetia.zkbiosecurity.system.vo.BaseLogRecordExportItem;
import com.quanetia.zkbiosecurity.system.vo.BaseLogRecordItem;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BaseLogRecordController extends ExportController implements BaseLogRecordRemote {

    @Autowired
    private BaseLogRecordService baseLogRecordService;


    @Override
    @RequiresPermissions("base:LogRecord")
    public ModelAndView index() {
        return new ModelAndView("system/baseLog/baseLogRecord");
    }

    @Override
    public DxGrid list(BaseLogRecordItem condition) {
        // Upper bound from the inherited getLimitCount, handed to the service alongside page
        // number and size.
        long limit = getLimitCount();
        Pager pager = this.baseLogRecordService.loadPagerByParams(condition, getPageNo(), getPageSize(), limit);

        // Rows are translated in place after paging, so the Pager returned to the grid carries
        // display text instead of the stored key; each row is cast to BaseLogRecordItem.
        pager.getData().forEach(log -> {
            BaseLogRecordItem item = (BaseLogRecordItem) log;
            item.setServiceObject(I18nUtil.i18nCode(item.getServiceObject()));
        });

        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }


    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        BaseLogRecordExportItem item = new BaseLogRecordExportItem();
        setConditionValue(item);
        List<BaseLogRecordExportItem> itemList = this.baseLogRecordService.getExportItemList(item, getBeginIndex(), getEndIndex());
        // Only Boolean.TRUE maps to common_succeed; false and null both map to common_failed.
        itemList.forEach(logItem -> logItem.setResponseStatus(Boolean.TRUE.equals(logItem.getResponseStatusValue()) ? I18nUtil.i18nCode("common_succeed") : I18nUtil.i18nCode("common_failed")));
        excelExport(itemList, BaseLogRecordExportItem.class);
    }

    @Override
    public ZKResultMsg getServiceObjectList() {
        ZKServiceTargetEnum[] values = ZKServiceTargetEnum.values();
        List<SelectItem> selectItemList = new ArrayList<>();
        // One option per enum constant, in declaration order: value keeps the raw name and text
        // its translation.
        for (ZKServiceTargetEnum value : values) {
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(value.getName());
            selectItem.setText(I18nUtil.i18nCode(value.getName()));
            selectItemList.add(selectItem);
        }
        return new ZKResultMsg(selectItemList);
    }


    @Override
    @RequiresPermissions("base:logRecord:detail")
    public ModelAndView edit(String id) {
        // With a blank id the service is not called and the view is returned without an item
        // attribute.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", this.baseLogRecordService.getItemsById(id));
        }
        return new ModelAndView("system/baseLog/editBaseLogRecord");
    }

}
