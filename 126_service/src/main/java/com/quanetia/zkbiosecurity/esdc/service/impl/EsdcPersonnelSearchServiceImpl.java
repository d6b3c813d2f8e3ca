package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcPersonnelSearchService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcPersonnelSearchServiceImpl implements EsdcPersonnelSearchService {
    @Override
    public void getSearchResultFromCache(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcPersonnelSearchService.getSearchResultFromCache");
    }
}
