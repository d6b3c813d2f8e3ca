/*
 * Declares saving, counting and lookup of ParkDoubleVerifyAccDeviceItem records, plus select lists
 * of doors, module devices and channels built from an accItemId or an entrance string.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkDoubleVerifyAccDeviceItem;

import java.util.List;

public interface ParkDoubleVerifyAccDeviceService extends BaseService {

    ParkDoubleVerifyAccDeviceItem saveItem(ParkDoubleVerifyAccDeviceItem item);

    List<ParkDoubleVerifyAccDeviceItem> getByCondition(ParkDoubleVerifyAccDeviceItem item);

    ParkDoubleVerifyAccDeviceItem getItemById(String id);

    long getCount();

    /**
     * Returns a single item rather than void, unlike the cache-loading methods of the other park
     * services.
     */
    ParkDoubleVerifyAccDeviceItem setAllDetailToCache();

    boolean isNotExist(String accItemId);

    @Deprecated
    List<SelectItem> getAllDoor(String accItemId);

    List<SelectItem> getModuleDevice(String accItemId, String moduleDeviceIds);

    List<SelectItem> getAllChannel(String entrance);

    void updateDoubleVerifyDeviceModule(String moduleDevice);
}
