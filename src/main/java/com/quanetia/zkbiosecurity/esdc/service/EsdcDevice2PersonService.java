/*
 * Maintains the link records between devices, personnel lists and persons. Records are saved one
 * at a time or in batches, queried by condition, by an id string or by person ids, and deleted by
 * device, by device and list, or by device, list and device-side person id. Several lookups
 * translate between the platform person id and the device's own person id within one device and
 * list.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2PersonItem;

import java.util.List;

public interface EsdcDevice2PersonService extends BaseService{
    /**
     * 保存
     * @param item
     * @return
     */
    EsdcDevice2PersonItem saveItem(EsdcDevice2PersonItem item);

    /**
     * 批量保存
     * @param itemList
     * @return
     */
    boolean saveList(List<EsdcDevice2PersonItem> itemList);

    /**
     * 条件查询
     * @param item
     * @return
     */
    List<EsdcDevice2PersonItem> getByCondition(EsdcDevice2PersonItem item);

    /**
     * 根据id查询信息
     * @param ids
     * @return
     */
    List<EsdcDevice2PersonItem> getItemByIds(String ids);

    /**
     * 删除信息
     * @return
     */
    boolean deleteByDeviceIdAndPersonnelListId(String deviceId, String personnelListId);

    /**
     * 根据设备Id和轻应用列表Id和设备人员id删除
     * @param deviceId
     * @param deviceListId
     * @param devPersonId
     * @return
     */
    boolean deleteByDeviceIdAndPersonnelListIdAndDevPersonId(String deviceId, String deviceListId, String devPersonId);

    /**
     * Finds link records for any of the given person ids, across devices and lists.
     */
    List<EsdcDevice2PersonItem> findByPersonIdIn(List<String> personIds);

     /**
      * Resolves one record from a device, a list and a platform person id.
      */
     EsdcDevice2PersonItem getByDeviceIdAndPersonnelListIdAndPersonId(String deviceId, String personnelListId, String personId);

    /**
     * Returns only the person ids of the records for one device and list, not full items.
     */
    List<String> getPersonIdsByDeviceIdAndPersonnelListId(String deviceId, String personnelListId);

    /**
     * Maps the given device-side person ids to platform person ids within one device and list.
     */
    List<String> getPersonIdByDeviceIdAndPersonnelListIdAndDevPersonIdIn(String deviceId, String personnelListId, List<String> ids);

    /**
     * Works the other way from the method above: platform person ids go in and device person ids
     * come out, within the same device and list.
     */
    List<String> getDevPersonIdByDeviceIdAndPersonnelListIdAndPersonIdIn(String deviceId, String personnelListId, List<String> ids);

    /**
     * 根据设备id删除设备与人员关系数据
     * @param deviceId
     * @return
     */
    boolean deleteByDeviceId(String deviceId);
}
