package com.quanetia.zkbiosecurity.vms.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.service.VmsStoragerServerService;
import com.quanetia.zkbiosecurity.vms.vo.VmsDiskItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsRecordPlanItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsStoragerChannelItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsStoragerServerItem;
import java.util.List;
import org.springframework.stereotype.Service;

/**
 * The module's VmsStoragerServerService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsStoragerServerServiceImpl implements VmsStoragerServerService {

    @Override
    public Pager getStoragerServerByPage(VmsStoragerServerItem item, int page, int rows) {
        // held by the video server, which this platform reaches through its native library (not here): nothing answers, so nothing is listed
        return new Pager(page, rows);
    }

    @Override
    public Pager getChannelPage(String vmsServerId,String deviceSn, int page, int rows) {
        throw new UnsupportedOperationException("VmsStoragerServerService.getChannelPage");
    }

    @Override
    public List<VmsStoragerChannelItem> getChannelList(String vmsServerId, String deviceSn) {
        throw new UnsupportedOperationException("VmsStoragerServerService.getChannelList");
    }

    @Override
    public ZKResultMsg addStoragerChannel(String vmsServerId, String vmsDevIds) {
        throw new UnsupportedOperationException("VmsStoragerServerService.addStoragerChannel");
    }

    @Override
    public boolean delStoragerChannel(String channelId) {
        throw new UnsupportedOperationException("VmsStoragerServerService.delStoragerChannel");
    }

    @Override
    public VmsRecordPlanItem getRecordPlan(String channelId) {
        throw new UnsupportedOperationException("VmsStoragerServerService.getRecordPlan");
    }

    @Override
    public boolean setRecordPlan(String channelId, String recordPlanId, JSONObject jobj) {
        throw new UnsupportedOperationException("VmsStoragerServerService.setRecordPlan");
    }

    @Override
    public List<VmsDiskItem> getDisk(String vmsServerId) {
        throw new UnsupportedOperationException("VmsStoragerServerService.getDisk");
    }

    @Override
    public boolean setDisk(String vmsServerId, String diskInfos) {
        throw new UnsupportedOperationException("VmsStoragerServerService.setDisk");
    }

    @Override
    public List<TreeItem> getStorageTree(String vmsServerId) {
        throw new UnsupportedOperationException("VmsStoragerServerService.getStorageTree");
    }

    @Override
    public List<TreeItem> getDeviceTree(String id,String type) {
        throw new UnsupportedOperationException("VmsStoragerServerService.getDeviceTree");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsStoragerServerService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsStoragerServerService.getItemsByPage");
    }
}
