/*
 * Drives the alarm notification screens: a page showing counts per alarm level, a paged grid, and
 * an Excel export that can be limited to selected rows. It also serves a manual-alarm form with
 * its save, and a detail view with a lookup by id. Saving a manual alarm first stores the uploaded
 * picture under a generated name. It then sets fixed fields and passes the item to the service.
 * Result messages go through I18nUtil so their text is translated.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.remote.VidIvsAlarmNotifyRemote;
import com.quanetia.zkbiosecurity.vid.service.VidIvsAlarmNotifyService;
import com.quanetia.zkbiosecurity.vid.vo.VidIvsAlarmNotifyGridItem;
import com.quanetia.zkbiosecurity.vid.vo.VidIvsAlarmNotifyItem;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VidIvsAlarmNotifyController extends ExportController implements VidIvsAlarmNotifyRemote {

    @Autowired
    private VidIvsAlarmNotifyService vidIvsAlarmNotifyService;

    @Value("${system.filePath:PSIMPlatformFile}")
    private String systemFilePath;

    @Override
    @RequiresPermissions("vid:vidIvsAlarmTransaction")
    public ModelAndView index() {
        ZKResultMsg allDataNum = vidIvsAlarmNotifyService.getAllDataNum();
        // The count data must be a JSONObject holding the four level keys, or the cast fails. When
        // the service returns no data, no attributes are set and the view renders without them.
        if (allDataNum.getData() != null) {
            JSONObject obj = (JSONObject) allDataNum.getData();
            request.setAttribute("promptAlarm",obj.get("promptAlarm"));
            request.setAttribute("generalAlarm",obj.get("generalAlarm"));
            request.setAttribute("importantAlarm",obj.get("importantAlarm"));
            request.setAttribute("emergencyAlarm",obj.get("emergencyAlarm"));
        }
        return new ModelAndView("vid/ivs/vidIvsAlarmNotify");
    }

    @Override
    @RequiresPermissions("vid:vidIvsAlarmTransaction:export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
        VidIvsAlarmNotifyGridItem deviceErrorLogItem = new VidIvsAlarmNotifyGridItem();
        String exportType = request.getParameter("exportType");
        //导出选中
        if ("4".equals(exportType)) {
            String ids = request.getParameter("ids");
            if (StringUtils.isNotEmpty(ids)) {
                deviceErrorLogItem.setInId(ids);
            }
        }
        setConditionValue(deviceErrorLogItem);
        // The service returns a generic list, which is cast to grid items. The class argument
        // tells the service which item type to build.
        List<VidIvsAlarmNotifyGridItem> itemList = (List<VidIvsAlarmNotifyGridItem>) vidIvsAlarmNotifyService.getItemData(VidIvsAlarmNotifyGridItem.class, deviceErrorLogItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, VidIvsAlarmNotifyGridItem.class);
    }

    @Override
    public DxGrid gridlist(VidIvsAlarmNotifyGridItem condition) {
        Pager pager = vidIvsAlarmNotifyService.getGridItemsByPage(condition,
                getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg save(@RequestParam(value = "file", required = false) MultipartFile file, VidIvsAlarmNotifyItem item) {
       // Each '/', '\\' and ':' in the alarm input name becomes '_', and the current milliseconds
       // plus ".jpg" are appended. For example, "Gate/1" at 1700000000000 gives
       // "Gate_11700000000000.jpg". A null name yields the text "null" before the timestamp.
       String picName = StringUtils.replaceChars(item.getAlarmInName(), "/\\:", "___") +  System.currentTimeMillis() + ".jpg";
       // The picture is saved under module "vid" in the "photo/manualAlarm" folder. The returned
       // path becomes the item's local preview URL.
       String photoPath = FileUtil.saveFileToServer("vid", "photo/manualAlarm",picName, file);
       item.setLocalPreviewUrl(photoPath);
       // These fixed values are set on every manual alarm and override anything the request sent.
       // The occur time is now, formatted as yyyy-MM-dd HH:mm:ss.
       item.setAlarmInType(1);
       item.setOccurTime(DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue()));
       item.setAlarmStatus(2L);
       item.setVerifyFlag(true);
       return I18nUtil.i18nMsg(vidIvsAlarmNotifyService.addManualAlarmData(item));
    }

    @Override
    @RequiresPermissions("vid:vidIvsAlarmTransaction:new")
    public ModelAndView manualAlarm(@RequestParam(value = "id", required = false) String id) {
        return new ModelAndView("vid/ivs/manualAlarm");
    }

    @Override
    @RequiresPermissions("vid:vidIvsAlarmNotify:detail")
    public ModelAndView detail(@RequestParam(value = "id", required = false) String id) {
        return new ModelAndView("vid/ivs/alarmDetail");
    }

    @Override
    public ZKResultMsg getItemById(String id) {
        // The service item is wrapped in a result message before translation, so the caller gets
        // the item as the message data.
        return I18nUtil.i18nMsg(new ZKResultMsg(vidIvsAlarmNotifyService.getItemById(id)));
    }
}
