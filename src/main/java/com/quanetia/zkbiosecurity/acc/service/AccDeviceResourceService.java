/*
 * Declares the link between devices and resource paths. Items are saved and read. Resources are
 * added to or removed from a device by path, removed by a device id string, and pushed to a device
 * by id. The service also lists IVS device sns and tests whether an sn is a pad device.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccDeviceResourceItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
*<p>所属模块：资源服务</p>
*<p>功能： 资源设备关系</p>
*/
public interface AccDeviceResourceService extends BaseService{

    AccDeviceResourceItem saveItem(AccDeviceResourceItem item);

    List<AccDeviceResourceItem> getByCondition(AccDeviceResourceItem item);

    AccDeviceResourceItem getItemById(String id);

    ZKResultMsg addResource(String deviceId, String resourcePath);

    ZKResultMsg delResource(String deviceId, String resourcePath);

    /**
     * deviceIds is a single String, unlike the list parameters used elsewhere.
     */
    ZKResultMsg delResourceByDeviceId(String deviceIds);

    ZKResultMsg delResourceByDeviceIdsAndResourceId(String deviceId, String resourcePath);

    ZKResultMsg syncResourceToDevice(String id);

    List<String> getIVSDevSnList();

    boolean isPadDevice(String sn);


}
