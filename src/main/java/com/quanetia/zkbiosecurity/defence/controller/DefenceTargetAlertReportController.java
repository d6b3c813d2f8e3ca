/*
 * Serves the defence target-alert report: the page view, a paged grid, a detail view, an Excel
 * export, and JSON helpers for alert video, photos and devices. Every data call goes to the
 * injected DefenceTargetAlertAlarmService. Paging and export ranges come from methods inherited
 * from ExportController. The request-facing signatures come from DefenceTargetAlertReportRemote.
 */
package com.quanetia.zkbiosecurity.defence.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.defence.remote.DefenceTargetAlertReportRemote;
import com.quanetia.zkbiosecurity.defence.service.DefenceTargetAlertAlarmService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceTargetAlertAlarmItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class DefenceTargetAlertReportController extends ExportController implements DefenceTargetAlertReportRemote {
    
    @Autowired
    private DefenceTargetAlertAlarmService defenceTargetAlertTransactionService;
    
    @Override
    @RequiresPermissions("defence:report:target")
    public ModelAndView index() {
        return new ModelAndView("defence/report/targetAlertReport");
    }
    
    @Override
    @RequiresPermissions("defence:targetAlert:refresh")
    public DxGrid list(DefenceTargetAlertAlarmItem condition) {
        // Page number and size come from inherited controller state, not from the condition, and
        // the grid is built from the condition's runtime class.
        Pager pager = defenceTargetAlertTransactionService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
    
    @Override
    @RequiresPermissions("defence:targetAlertReport:detail")
    public ModelAndView detail(String id) {
        // With a blank id no item attribute is set, so the detail page renders without data.
        if (StringUtils.isNotBlank(id)) {
            DefenceTargetAlertAlarmItem defenceTargetAlertAlarmItem = defenceTargetAlertTransactionService.getItemDetailById(id);
            request.setAttribute("item", defenceTargetAlertAlarmItem);
        }
        return new ModelAndView("defence/report/targetAlertReportDetail");
    }
    
    @Override
    public ZKResultMsg isFileExist(String vidLinkageHandle) {
        boolean isExist = defenceTargetAlertTransactionService.isFileExist(vidLinkageHandle);
        // The boolean becomes the message text "true" or "false" before the i18n lookup.
        return I18nUtil.i18nMsg(new ZKResultMsg(String.valueOf(isExist)));
    }
    
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        DefenceTargetAlertAlarmItem alertAlarmItem = new DefenceTargetAlertAlarmItem();
        String exportType = request.getParameter("exportType");
        // Export type "4" restricts the export to the ids passed in the request, while other types
        // export by condition alone.
        if ("4".equals(exportType)) {
            String ids = request.getParameter("ids");
            if (StringUtils.isNotEmpty(ids)) {
                alertAlarmItem.setInId(ids);
            }
        }
        // The remaining filter values are applied after the id restriction, and the rows fetched
        // are bounded by the inherited begin and end indexes.
        setConditionValue(alertAlarmItem);
        List<DefenceTargetAlertAlarmItem> itemList = defenceTargetAlertTransactionService.getItemData(DefenceTargetAlertAlarmItem.class, alertAlarmItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, DefenceTargetAlertAlarmItem.class);
    }
    
    @Override
    public ZKResultMsg getFaceAlarmDevice(String id) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        Map<String,Object> map = new HashMap<>();
        DefenceTargetAlertAlarmItem itemById = getItemById(id);
        // An unknown id leaves the result status untouched and returns an empty map.
        if (null!=itemById){
            map.put("alertModule",itemById.getTargetAlertModule());
            String deviceInfo = itemById.getAlarmVideo();
            // Without an alarm video only alertModule is returned and the status becomes "fail".
            if (StringUtils.isNotBlank(itemById.getAlarmVideo())){
                map.put("cameraCode",deviceInfo);
                map.put("alarmTime",DateUtil.dateToString(itemById.getAlertTime(),DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
                // Records whose module equals the localized access label get no nvrCode. For the
                // others the video string is split on '#' and its second segment is used, so "A#B"
                // yields "B".
                if (!StringUtils.equals(itemById.getTargetAlertModule(), I18nUtil.i18nCode("defence_access"))){
                    map.put("nvrCode",deviceInfo.split("#")[1]);
                }
                map.put("deviceName",itemById.getAlertDeviceIp());
                map.put("alarmVideo",itemById.getAlarmVideo());
                
            }else {
                zkResultMsg.setRet("fail");
            }
            
        }
        
        zkResultMsg.setData(map);
        return zkResultMsg;
    }
    
    @Override
    public ZKResultMsg getPhotoBase64(String photo) {
        // Whatever the service returns for the photo reference is passed back unchanged as the
        // result data.
        String picUrl = defenceTargetAlertTransactionService.getCarPhoto(photo);
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        zkResultMsg.setData(picUrl);
        return zkResultMsg;
    }
    
    @Override
    public DefenceTargetAlertAlarmItem getItemById(String id) {
        DefenceTargetAlertAlarmItem defenceTargetAlertAlarmItem = defenceTargetAlertTransactionService.getItemById(id);
        return defenceTargetAlertAlarmItem;
    }
    
    @Override
    public ZKResultMsg getDeviceBySn(String sn) {
        return defenceTargetAlertTransactionService.getVideoInfoBySn(sn);
    }
}
