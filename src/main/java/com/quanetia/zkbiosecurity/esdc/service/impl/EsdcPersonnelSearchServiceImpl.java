package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcPersonnelSearchService;

/** The person search keeps no results of a session: each page of results is read anew from the events. */
@Service
public class EsdcPersonnelSearchServiceImpl implements EsdcPersonnelSearchService {
    @Override
    public void getSearchResultFromCache(String json) {
        // nothing is cached under the session's key
    }
}
