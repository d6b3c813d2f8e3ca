/*
 * Declares storage server management: paged server listing, then per-server channel paging and
 * lists, adding and deleting channels, per-channel record plans, per-server disk settings, and
 * storage and device trees.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsDiskItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsRecordPlanItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsStoragerChannelItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsStoragerServerItem;

import java.util.List;

/**
 * vmsServer逻辑层
 *
 */
public interface VmsStoragerServerService extends BaseService {
    /**
     * 分页查询存储服务
     * @param item VmsStoragerServerItem
     * @param page 请求的页
     * @param rows 请求的行
     * @return Pager
     */
    Pager getStoragerServerByPage(VmsStoragerServerItem item, int page, int rows);

    Pager getChannelPage(String vmsServerId,String deviceSn, int page, int rows);

    List<VmsStoragerChannelItem> getChannelList(String vmsServerId, String deviceSn);

    /**
     * Takes the device ids as a single String, not a collection, and answers with a ZKResultMsg.
     */
    ZKResultMsg addStoragerChannel(String vmsServerId, String vmsDevIds);

    boolean delStoragerChannel(String channelId);

    VmsRecordPlanItem getRecordPlan(String channelId);

    /**
     * Takes both a plan id and a JSON object for the plan, and reports its outcome only as a
     * boolean.
     */
    boolean setRecordPlan(String channelId, String recordPlanId, JSONObject jobj);

    List<VmsDiskItem> getDisk(String vmsServerId);

    /**
     * diskInfos arrives as one String, unlike getDisk, which returns typed VmsDiskItem objects.
     */
    boolean setDisk(String vmsServerId, String diskInfos);

    List<TreeItem> getStorageTree(String vmsServerId);

    List<TreeItem> getDeviceTree(String id,String type);
}
