/*
 * Serves the device-monitoring page and its STOMP grid feed, and clears per-device command state.
 * clearCmdCache drops the device's Redis task key and then deletes its offline-failure
 * distribution records, looking the device up by serial number first. getDeviceEvents walks every
 * serial number returned for the requested area, keeps only devices of type 9, and builds a grid
 * row for each from monitoring records or device data. The grid is sent back on the matching
 * topic.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.vms.remote.VmsMonotoringRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsDeviceService;
import com.quanetia.zkbiosecurity.vms.service.VmsDistributeRecordService;
import com.quanetia.zkbiosecurity.vms.service.VmsMonotoringService;
import com.quanetia.zkbiosecurity.vms.vo.VmsDeviceItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsDistributeRecordItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsMonotoringItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 监控 Controller(Vms)
 */
@Controller
public class VmsMonotoringController extends ExportController implements VmsMonotoringRemote {

    @Autowired
    VmsMonotoringService vmsMonotoringService;

    @Autowired
    VmsDistributeRecordService vmsDistributeRecordService;

    @Autowired
    VmsDeviceService vmsDeviceService;

    /**
     * Used only by clearCmdCache to delete the Redis key built from the device serial number.
     */
    @Resource(name = "stringRedisTemplate")
    StringRedisTemplate stringRedisTemplate;

    @Override
    public ModelAndView index() {

        return new ModelAndView("vms/monotoring/vmsMonotoring");
    }

    @Override
    public DxGrid list(VmsMonotoringItem codition) {
        return null;
    }

    @Override
    @LogRequest(module = "vms_module", object = "vms_leftMenu_vmsDeviceMonitoring", opType = "acc_dev_clearAllCmdCache", requestParams = "deviceName", opContent = "common_op_clearData")
    public ZKResultMsg clearCmdCache(String sn, String deviceName) {
        // Removes the whole key "vms:vmsTask:" plus the serial number, so every value stored under
        // it goes in one call.
        stringRedisTemplate.delete("vms:vmsTask:" + sn);

        // 删除该设备对应的离线下发失败记录
        VmsDistributeRecordItem vmsDistributeRecordItem = new VmsDistributeRecordItem();
        // 通过SN号 先查询device表 通过name进行删除
        VmsDeviceItem vmsDeviceItem = vmsDeviceService.findItemBySn(sn);
        // The query matches failed records with the offline remark whose alias and IP equal the
        // device's, so the serial number must resolve to a device; getAlias and getHost are called
        // on the result without a check.
        vmsDistributeRecordItem.setStatus(false);
        vmsDistributeRecordItem.setRemark("vms_distribute_fail_offline");
        vmsDistributeRecordItem.setAlias(vmsDeviceItem.getAlias());
        vmsDistributeRecordItem.setDeviceIp(vmsDeviceItem.getHost());
        List<VmsDistributeRecordItem> byCondition = vmsDistributeRecordService.getByCondition(vmsDistributeRecordItem);
        for (VmsDistributeRecordItem vmsDistributeRecordItemTemp: byCondition) {
            // Matching records are deleted one id at a time, and an empty result deletes nothing.
            vmsDistributeRecordService.deleteByIds(vmsDistributeRecordItemTemp.getId());
        }

        ZKResultMsg resultMsg = new ZKResultMsg();
        // The message is an i18n key, returned as-is.
        resultMsg.setMsg("common_devMonitor_clearCmdSuccess");
        return resultMsg;
    }

    @MessageMapping("/vmsMonotoring/getCommonData")
    @SendTo("/topic/vmsMonotoring/getCommonData")
    public JSONObject getDeviceEvents(String _params) {
        // "areaId" is optional; when it is absent, areaIds stays an empty string and is passed to
        // getAllIPSn unchanged.
        JSONObject params = JSONObject.parseObject(_params);
        String areaIds = "";
        if (params.containsKey("areaId")) {
            areaIds = params.getString("areaId");
        }
        Map<String, Object> allIPSn = vmsDeviceService.getAllIPSn(areaIds);
        // The "sn" entry of the returned map is cast straight to a list of serial strings.
        List<String> sn = (ArrayList<String>)allIPSn.get("sn");
        List<JSONObject> rows = new ArrayList();
        JSONObject dxGrid = new JSONObject();
        // The grid object has "pos", "rows" (each with an "id" and a "data" array of name, serial
        // and count) and "total_count".
        dxGrid.put("pos", 0);
        for (int i = 0; i < sn.size(); i++) {
            VmsDeviceItem itemBySn = vmsDeviceService.findItemBySn(sn.get(i));
            // Devices whose type is null or anything other than 9 produce no row.
            if ((itemBySn.getDeviceType() == null) || (itemBySn.getDeviceType().shortValue() != (short)9)) {
                continue;
            }

            List<VmsMonotoringItem> commonBysn = vmsMonotoringService.getCommonBysn(sn.get(i));
            JSONObject row = new JSONObject();
            JSONArray data = new JSONArray();
            // If a device has monitoring records, the first one supplies the id, name and serial,
            // and the count is the list size. For example, three records give data [name, sn, 3].
            // Otherwise the device's own id, alias and serial are used with count 0.
            if (commonBysn.size() > 0) {
                row.put("id", commonBysn.get(0).getId());
                data.add(commonBysn.get(0).getDeviceName());
                data.add(commonBysn.get(0).getSn());
                data.add(commonBysn.size() == 0 ? 0 : commonBysn.size());
            } else {
                row.put("id", itemBySn.getId());
                data.add(itemBySn.getAlias());
                data.add(itemBySn.getSn());
                data.add(0);
            }
            row.put("data", data);
            rows.add(row);
        }
        dxGrid.put("rows", rows);
        // This counts rows after the type filter, not every serial number that was fetched.
        dxGrid.put("total_count", rows.size());
        return dxGrid;

    }

    /**
     * 获取区域树
     * @return
     */
    @Override
    public ZKResultMsg getAreasByUser(){
        ZKResultMsg msg = new ZKResultMsg();
        // The area tree is requested with the current HTTP session id.
        msg.setData(vmsMonotoringService.getAreasByUser(request.getSession().getId()));
        return msg;
    }
}
