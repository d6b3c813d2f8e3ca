/*
 * Declares the service contract for crossline events: saving and querying event items, deleting
 * them by device serial number, and resetting a clear flag for a list of serial numbers from a
 * given time. It also builds map, trend and paged detail results for area monitoring. Several
 * queries take a filter item of the same event type instead of separate arguments.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineItem;

import java.util.Date;
import java.util.List;

/**
 * Extends BaseService, so implementations also carry the shared operations of that base contract.
 */
public interface EsdcCrosslineEventService extends BaseService {
    /**
     * Returns an item rather than void, so callers get the saved state through the return value.
     */
    EsdcCrosslineEventItem saveItem(EsdcCrosslineEventItem esdcCrosslineEventItem);
    //获取区域事件列表
    List<EsdcCrosslineEventItem> getByCondition(EsdcCrosslineEventItem esdcCrosslineEventItem);
    //按id查找区域事件
    EsdcCrosslineEventItem getItemById(String id);
    //按SN删除区域事件存储的数据
    void deleteBySn(String sn);
    //获取所有区域当前人数以照片代渲染
    ZKResultMsg getCrosslineMapsData();
    //在区域监控详情中,根据区域id查询当前上班的人员信息
    List<EsdcCrosslineEventItem> getItemData(Class<EsdcCrosslineEventItem> aClass, BaseItem item, int pageIndex, int patchSize);
    //根据SN获取所在区域信息
    EsdcCrosslineItem getPeopleCountBySn(String sn);
    //更新数据清除区域事件员工状态
    void updateClearFlag(Date zeroTime,List<String> snList);
    //获取区域人数趋势
    ZKResultMsg getCrosslineTrend(String startTime, String endTime);
}
