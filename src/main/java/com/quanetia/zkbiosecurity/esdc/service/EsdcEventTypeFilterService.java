/*
 * Stores event-type filter flags per device and reads them back as maps from string keys to
 * boolean states.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.EsdcEventTypeFilterItem;

import java.util.List;
import java.util.Map;

public interface EsdcEventTypeFilterService {

    void save(EsdcEventTypeFilterItem esdcEventTypeFilterItem);

    void saveAll(List<EsdcEventTypeFilterItem> filterItems);

    /**
     * Matches status against a pattern rather than an exact value, and returns string keys mapped
     * to flags for one device.
     */
    Map<String, Boolean> findByDeviceIdAndEventTypeWithStatusLike(String deviceId, String statusPattern);

    void deleteByDeviceIdAndEventTypeWithStatusLike(String deviceId, String statusPattern);

    /**
     * Groups the flags for one event type into an outer map of string keys to inner flag maps.
     */
    Map<String, Map<String, Boolean>> findAllByEventTypeMap(String eventType);
}
