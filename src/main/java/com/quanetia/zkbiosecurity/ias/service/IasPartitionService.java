/*
 * Declares partition management. It covers storage and paged listing limited by area ids, and
 * syncing a device's partitions from a list paired with that device item. Arm, disarm,
 * bell-silencing and alarm-clearing commands are addressed by partition id. A cache keyed by
 * device IP and Integer partition number holds a status and a separate alarm status. It also
 * offers scheduled-arming listings, a picker of partitions absent from a filter, and bulk arming
 * or disarming from ids joined into one string.
 */
package com.quanetia.zkbiosecurity.ias.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.bean.IasCachePartitionItem;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectPartitionItem;
import com.quanetia.zkbiosecurity.ias.vo.IasPartitionItem;
import com.quanetia.zkbiosecurity.ias.vo.IasPartitionScheduledArmingItem;

import java.util.List;

public interface IasPartitionService extends BaseService {
    public ZKResultMsg saveItem(IasPartitionItem item);

    public IasPartitionItem getItemById(String id);

    public List<IasPartitionItem> getByCondition(IasPartitionItem item);

    /**
     * Takes the partition list together with the device item it belongs to, answering with a
     * result message.
     */
    public ZKResultMsg updatePartitionFromDevice(List<IasPartitionItem> IasPartitionItemList, IasDeviceItem deviceItem);

    public Pager loadPagerByAuthFilter(String areaIds, IasPartitionItem item, int pageIndex, int pageSize);

    public ZKResultMsg updatePartition(String id);

    public List<IasPartitionItem> getItemsByDevIds(String devIds);

    public String getPartitionStatus(String devIp, Integer partitionNo);

    /**
     * armType is a boxed Integer; getArmTypes lists the selectable types for a device IP as
     * SelectItems.
     */
    public ZKResultMsg arm(String id, Integer armType);
    public ZKResultMsg disarm(String id);
    public ZKResultMsg silenceBells(String id);
    public List<IasPartitionItem> getItemByDevId(String devId);
    public ZKResultMsg disAlarm(String id);


    IasCachePartitionItem getCachePartitionItem(String devIp, Integer no);

    /**
     * Two cache setters, one for status and one for alarm status, each addressed by device IP and
     * partition number.
     */
    void updateCachePartitionItemStatus(String devIp, Integer no, String status);
    void updateCachePartitionItemAlarmStatus(String devIp, Integer no, String alarmStatus);
    List<IasCachePartitionItem> getCachePartitionItemList(String devIp);

    List<SelectItem> getArmTypes(String devIp);

    long getCount();

    void deleteNoticeOther(List<String> ids);

    public Pager partitionScheduledArmingList(String areaIds, IasPartitionScheduledArmingItem item, int pageIndex, int pageSize);

    /**
     * Paged like the linkage partition picker and takes the same IasLinkageSelectPartitionItem
     * filter type.
     */
    public Pager getNoExistPartition(String areaIds, IasLinkageSelectPartitionItem filter, int pageIndex, int pageSize);

    /**
     * Both bulk commands take ids joined into one String, whereas deleteNoticeOther takes a List
     * of ids.
     */
    public void disarmPartition(String ids);

    public void armPartitions(String ids);

    boolean checkExistName(String name);
}
