package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2ListItem;

import java.util.Collection;
import java.util.List;

/**
 * Links a device to personnel lists. Each row pairs a device-side devPersonnelListId with a
 * personnelListId under one deviceId. Lookups run in both directions and return either the id
 * alone as a String or the whole row. findByDeviceIdAndDevPersonnelListIdIn is the batch form of
 * the single lookup and takes a collection of device list ids.
 */
public interface EsdcDevice2ListService extends BaseService {

    /**
     * 保存
     * @param item
     * @return
     */
    EsdcDevice2ListItem saveItem(EsdcDevice2ListItem item);

    /**
     * 条件查询
     * @param item
     * @return
     */
    List<EsdcDevice2ListItem> getByCondition(EsdcDevice2ListItem item);

    /**
     * 根据id查询
     * @param id
     * @return
     */
    EsdcDevice2ListItem getItemById(String id);

    /**
     *
     * 根据设备id删除
     * @param deviceId
     * @return
     */
    boolean deleteByDeviceId(String deviceId);

    /**
     * 根据设备Id和设备列表id查询轻应用列表Id
     * @param deviceId
     * @param deviceListId
     * @return
     */
    String getPersonnelListIdByDeviceIdAndDevPersonnelListId(String deviceId, String deviceListId);

    /**
     * 根据设备Id和轻应用列表Id查询设备列表Id
     * @param deviceId
     * @param personnelListId
     * @return
     */
    String getDevPersonnelListIdByDeviceIdAndPersonnelListId(String deviceId, String personnelListId);

    /**
     * 根据设备Id查询所有轻应用列表Id
     */
    List<String> getPersonnelListIdsByDeviceId(String deviceId);

    /**
     * 根据设备Id查询所有设备人员列表Id
     */
    List<String> getDevPersonnelListIdsByDeviceId(String deviceId);

    /**
     * 根据设备Id和设备列表Id查询数据
     * @param deviceId
     * @param deviceListId
     * @return
     */
    EsdcDevice2ListItem findByDeviceIdAndDevPersonnelListId(String deviceId, String deviceListId);

    /**
     * 根据设备Id和多个设备列表Id查询数据
     * @param deviceId
     * @param devListIds
     * @return
     */
    List<EsdcDevice2ListItem> findByDeviceIdAndDevPersonnelListIdIn(String deviceId, Collection<String> devListIds);


    /**
     * 根据设备Id和轻应用列表Id查询数据
     * @param deviceId
     * @param deviceListId
     * @return
     */
    EsdcDevice2ListItem findByDeviceIdAndPersonnelListId(String deviceId, String deviceListId);


    /**
     * 根据设备Id和设备列表Id删除数据
     * @param deviceId
     * @param deviceListId
     * @return
     */
    boolean deleteByDeviceIdAndDevPersonnelListId(String deviceId, String deviceListId);

    /**
     * 删除数据
     * @param deviceId
     * @return
     */
    boolean delByDeviceId(String deviceId);
}
