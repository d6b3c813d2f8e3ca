/*
 * Serves the vehicle monitor list under /vidVehicleMonitor.do, whose entries are stored through
 * VidFaceAlertsService as face alert items of type 1. save forces type 1 on each item and list
 * filters with inType 1, so only vehicle entries are created and shown here.
 * VidVehicleMonitorAlarmController looks up these same type 1 entries for its alarm detail page.
 * Delete, subscribe and save each return the service result localized through I18nUtil.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.remote.VidVehicleMonitorRemote;
import com.quanetia.zkbiosecurity.vid.service.VidFaceAlertsService;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceAlertsItem;
import com.quanetia.zkbiosecurity.vid.vo.VidVehicleMoitorGridItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 车辆监控控制器
 *
 */
@Controller
@RequestMapping("/vidVehicleMonitor.do")
public class VidVehicleMonitorController extends ExportController implements VidVehicleMonitorRemote {

    @Autowired
    private VidFaceAlertsService vidFaceAlertsService;

    @Override
    public ModelAndView index() {
        return new ModelAndView("vid/vehicleMonitor/vehicleMonitor");
    }

    @Override
    @RequiresPermissions("vid:vehicleMonitor:delete")
    @LogRequest(module = "vid_module", object = "vid_leftMenu_vehicleMonitor", opType = "common_op_del", requestParams = "ids", opContent = "ID")
    public ZKResultMsg delete(String ids) {
        ZKResultMsg zkResultMsg = this.vidFaceAlertsService.deleteItemByIds(ids);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    @RequiresPermissions("vid:vehicleMonitor:subscribe")
    @LogRequest(module = "vid_module", object = "vid_leftMenu_vehicleMonitor", opType = "vid_enable_perimeter_alarm", requestParams = "id", opContent = "ID")
    public ZKResultMsg setSubscribeAlarm(String status, String id) {
        // The status and id are passed on with a fixed third argument of 2.
        ZKResultMsg resultMsg = this.vidFaceAlertsService.setSubscribeAlarm(status, id,"2");
        return I18nUtil.i18nMsg(resultMsg);
    }

    @Override
    @RequiresPermissions("vid:vehicleMonitor:new")
    @LogRequest(module = "vid_module", object = "vid_leftMenu_vehicleMonitor", opType = "common_op_new", requestParams = "name", opContent = "vid_face_alerts_name")
    public ZKResultMsg save(VidFaceAlertsItem item) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        // Type 1 is set before saving so that the entry matches list's inType filter; the empty
        // ZKResultMsg created above is replaced by the service result.
        item.setType("1");
        resultMsg = this.vidFaceAlertsService.saveItem(item);
        return I18nUtil.i18nMsg(resultMsg);
    }

    @Override
    @RequiresPermissions("vid:vehicleMonitor:edit")
    public ModelAndView edit(String id) {
        // A blank id leaves the item attribute unset, so the page opens without a record to
        // prefill.
        if (StringUtils.isNotBlank(id)) {
            VidFaceAlertsItem item = this.vidFaceAlertsService.getItemById(id);
            request.setAttribute("item", item);
        }
        return new ModelAndView("vid/vehicleMonitor/editVehicleMonitor");
    }

    @Override
    @RequiresPermissions("vid:VehicleMonitorAlarm:editList")
    public ModelAndView editList(String ids) {
        // Only stores the selected ids for the confirmAlarm view; nothing is confirmed by this
        // call.
        request.setAttribute("vehicleAlertsAlarm_editList_ids",ids);
        return new ModelAndView("vid/vehicleMonitor/confirmAlarm");
    }

    @Override
    public DxGrid list(VidVehicleMoitorGridItem condition) {
        // inType 1 limits results to vehicle entries, and hideData is always set to false,
        // whatever the caller sent.
        condition.setInType("1");
        condition.setHideData(false);
        final Pager pager = this.vidFaceAlertsService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
