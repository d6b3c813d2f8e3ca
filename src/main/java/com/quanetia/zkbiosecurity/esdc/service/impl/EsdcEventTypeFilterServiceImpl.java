/*
 * Every EsdcEventTypeFilterService method here throws UnsupportedOperationException whose message
 * names the interface and the method. No field is kept, so saving, looking up and deleting filters
 * have no call order and share nothing.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcEventTypeFilterService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcEventTypeFilterItem;

import java.util.List;
import java.util.Map;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcEventTypeFilterServiceImpl implements EsdcEventTypeFilterService {
    /**
     * The item is not read before the throw, so nothing is stored.
     */
    @Override
    public void save(EsdcEventTypeFilterItem esdcEventTypeFilterItem) {
        throw new UnsupportedOperationException("EsdcEventTypeFilterService.save");
    }

    /**
     * The whole list fails at once; no element is saved before the throw.
     */
    @Override
    public void saveAll(List<EsdcEventTypeFilterItem> filterItems) {
        throw new UnsupportedOperationException("EsdcEventTypeFilterService.saveAll");
    }

    /**
     * No map is returned, not even an empty one; the status pattern is not checked.
     */
    @Override
    public Map<String, Boolean> findByDeviceIdAndEventTypeWithStatusLike(String deviceId, String statusPattern) {
        throw new UnsupportedOperationException("EsdcEventTypeFilterService.findByDeviceIdAndEventTypeWithStatusLike");
    }

    /**
     * Throws before any delete, so no filter row changes.
     */
    @Override
    public void deleteByDeviceIdAndEventTypeWithStatusLike(String deviceId, String statusPattern) {
        throw new UnsupportedOperationException("EsdcEventTypeFilterService.deleteByDeviceIdAndEventTypeWithStatusLike");
    }

    /**
     * Throws rather than returning an empty nested map.
     */
    @Override
    public Map<String, Map<String, Boolean>> findAllByEventTypeMap(String eventType) {
        throw new UnsupportedOperationException("EsdcEventTypeFilterService.findAllByEventTypeMap");
    }
}
