/*
 * Shows and clears biometric sync records for one consumption device. The page receives the device
 * id, the grid narrows its query to that device's serial number, and deletion is handed to the
 * service by device id.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.posid.remote.PosIDBioSyncRecordRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDBioSyncRecordService;
import com.quanetia.zkbiosecurity.posid.service.PosIDDeviceService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDBioSyncRecordItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.HashMap;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDBioSyncRecordController extends BaseController implements PosIDBioSyncRecordRemote {

    @Autowired
    private PosIDBioSyncRecordService posIDBioSyncRecordService;

    @Autowired
    private PosIDDeviceService posIDDeviceService;

    @Override
    @RequiresPermissions("posid:faceConsumeDevice:getBioSyncRecord")
    public ModelAndView index(String deviceId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("deviceId", deviceId);
        // deviceId is exposed to the view as a model entry.
        return new ModelAndView("posid/bioSyncRecord/posIDBioSyncRecord", param);
    }

    @Override
    @RequiresPermissions("posid:faceConsumeDevice:getBioSyncRecord")
    public DxGrid list(PosIDBioSyncRecordItem condition) {
        // Records are matched on serial number, so the device id from the condition is first
        // resolved to its device.
        PosIDDeviceItem posIDDeviceItem = posIDDeviceService.getItemById(condition.getDeviceId());
        // 按设备序列号查询
        if (Objects.nonNull(posIDDeviceItem)) {
            // If no device is found, the condition stays as submitted and the query runs without
            // the serial-number filter.
            condition.setEqlSn(posIDDeviceItem.getSn());
        }
        Pager pager = posIDBioSyncRecordService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("posid:faceConsumeDevice:getBioSyncRecord")
    public ZKResultMsg delByDeviceId(String deviceId) {
        // The service's result is returned untranslated, with deviceId passed as given.
        return posIDBioSyncRecordService.delByDeviceIds(deviceId);
    }
}
