/*
 * Stores bindings between source devices and passback configurations, keyed by config id, source
 * module and device id. Many lookups are @Nullable, so callers must handle a null item or a null
 * list rather than an empty one.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.EsdcBindingDeviceItem;

import java.util.Collection;
import java.util.List;

import org.springframework.lang.Nullable;

public interface EsdcBindingDeviceService {

	EsdcBindingDeviceItem saveItem(EsdcBindingDeviceItem esdcBindingDeviceItem);
	List<EsdcBindingDeviceItem> getByCondition(EsdcBindingDeviceItem esdcBindingDeviceItemQueryItem);
	EsdcBindingDeviceItem getItemById(String esdcBindingDeviceId);
    @Nullable
	EsdcBindingDeviceItem getByPassbackConfigAndSourceModule(String passbackConfigId , String sourceModule);

    @Nullable
    List<EsdcBindingDeviceItem> getByPassbackConfigId(String configId);


    @Nullable
    List<EsdcBindingDeviceItem> getPassbackBindingDeviceList(String configId);

    @Nullable
    List<EsdcBindingDeviceItem> getPassbackBindingDeviceNoModuleRepeatList(String configId);

    @Nullable
    EsdcBindingDeviceItem getItemByDeviceIdAndConfigId(String sourceId, String configId);


    List<EsdcBindingDeviceItem> findAllDoorItem();

    @Nullable
    List<EsdcBindingDeviceItem> getItemsByDeviceId(String deviceId);

    List<EsdcBindingDeviceItem> getItemsByDeviceIds(Collection<String> deviceIds);
    /**
     * The ids to delete come as one String, and the result is a boolean.
     */
    boolean deleteByIds(String ids);
}
