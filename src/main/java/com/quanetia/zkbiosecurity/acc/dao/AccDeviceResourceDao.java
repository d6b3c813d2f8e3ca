/*
 * Keeps the link rows that pair a device id with a resource id, and lists, tests or deletes them
 * by either side.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccDeviceResource;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccDeviceResourceDao extends BaseDao<AccDeviceResource, String> {

    List<AccDeviceResource> findByDeviceId(String deviceId);

    List<AccDeviceResource> findByResourceId(String resourceId);

    /**
     * True when at least one row pairs this device with this resource.
     */
    boolean existsByDeviceIdAndResourceId(String deviceId, String resourceId);

    /**
     * Derived deletes load the matching rows and remove each one, so they need an active
     * transaction.
     */
    void deleteByDeviceIdIn(Collection<String> deviceIds);

    /**
     * Removes the listed resources from one device.
     */
    void deleteByDeviceIdAndResourceIdIn(String deviceId, Collection<String> resourceIds);

    /**
     * Removes one resource from each of the listed devices.
     */
    void deleteByDeviceIdInAndResourceId(Collection<String> deviceIds, String resourceId);
}
