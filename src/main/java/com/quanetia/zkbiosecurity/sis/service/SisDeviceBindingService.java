/*
 * Declares the service contract for device binding items: lookup by id, saving, and removing the
 * bindings of a given area through delArea.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceBindingItem;

public interface SisDeviceBindingService extends BaseService {

    SisDeviceBindingItem findById(String id);

    SisDeviceBindingItem saveItem(SisDeviceBindingItem sisDeviceBindingItem);


    /**
     * 删除指定区域的设备绑定
     * @param areaId
     */
    void delArea(String areaId);
}
