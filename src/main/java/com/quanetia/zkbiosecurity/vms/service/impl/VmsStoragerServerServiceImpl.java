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
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Service;

/**
 * The module's VmsStoragerServerService: the storage servers, their disks, channels and record plans are the video
 * server's; what no screen reaches answers UnsupportedOperationException.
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
        // held by the video server, reached through its native library (not here): it does not answer
        return new Pager(page, rows);
    }

    @Override
    public List<VmsStoragerChannelItem> getChannelList(String vmsServerId, String deviceSn) {
        // held by the video server, reached through its native library (not here): it does not answer
        return new ArrayList<>();
    }

    @Override
    public ZKResultMsg addStoragerChannel(String vmsServerId, String vmsDevIds) {
        // held by the video server, reached through its native library (not here): it does not answer
        return ZKResultMsg.failMsg("vms_errorCode_110");
    }

    @Override
    public boolean delStoragerChannel(String channelId) {
        // held by the video server, reached through its native library (not here): it does not answer
        return false;
    }

    @Override
    public VmsRecordPlanItem getRecordPlan(String channelId) {
        // held by the video server, reached through its native library (not here): it does not answer
        return null;
    }

    @Override
    public boolean setRecordPlan(String channelId, String recordPlanId, JSONObject jobj) {
        // held by the video server, reached through its native library (not here): it does not answer
        return false;
    }

    @Override
    public List<VmsDiskItem> getDisk(String vmsServerId) {
        // held by the video server, reached through its native library (not here): it does not answer
        return new ArrayList<>();
    }

    @Override
    public boolean setDisk(String vmsServerId, String diskInfos) {
        // held by the video server, reached through its native library (not here): it does not answer
        return false;
    }

    @Override
    public List<TreeItem> getStorageTree(String vmsServerId) {
        // held by the video server, reached through its native library (not here): it does not answer
        return new ArrayList<>();
    }

    @Override
    public List<TreeItem> getDeviceTree(String id,String type) {
        // held by the video server, reached through its native library (not here): it does not answer
        return new ArrayList<>();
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
