package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vms.vo.VmsMonotoringItem;

import java.util.List;

/**
 * 监控服务层
 */
public interface VmsMonotoringService extends BaseService {
    /**
     * Returns void, so the stored item is not handed back. To read one, use
     * getTaskToMonotoringItem with a device sn, a channel id and a task id.
     */
    void saveItem(VmsMonotoringItem item);
    /**
     * 获取高频请求设备
     * @return
     */
    List<String> getCommonDev();

    /**
     * 获取cpu以及内存具体信息
     * @param type
     * @return
     */
    List<VmsMonotoringItem> getCommonBysn(String type);

    /**
     * 清空表
     */
    void clearAll();

    /**
     * 根据任务id,设备sn,通道id,获取保存的性能信息
     * @param deviceSn
     * @param channelId
     * @param taskId
     * @return
     */
    VmsMonotoringItem getTaskToMonotoringItem(String deviceSn,String channelId, String taskId);

    /**
     * 判断该平台是否定制过地图
     * @param mapId
     * @return
     */
    String getAreasByUser(String mapId);
}
