package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcEventTypeFilterService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcEventTypeFilterServiceImpl implements EsdcEventTypeFilterService {
    @Override
    public void save(com.quanetia.zkbiosecurity.esdc.vo.EsdcEventTypeFilterItem arg0) {
        throw new UnsupportedOperationException("EsdcEventTypeFilterService.save");
    }

    @Override
    public void saveAll(java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcEventTypeFilterItem> arg0) {
        throw new UnsupportedOperationException("EsdcEventTypeFilterService.saveAll");
    }

    @Override
    public java.util.Map<java.lang.String, java.lang.Boolean> findByDeviceIdAndEventTypeWithStatusLike(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcEventTypeFilterService.findByDeviceIdAndEventTypeWithStatusLike");
    }

    @Override
    public void deleteByDeviceIdAndEventTypeWithStatusLike(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcEventTypeFilterService.deleteByDeviceIdAndEventTypeWithStatusLike");
    }

    @Override
    public java.util.Map<java.lang.String, java.util.Map<java.lang.String, java.lang.Boolean>> findAllByEventTypeMap(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcEventTypeFilterService.findAllByEventTypeMap");
    }
}
