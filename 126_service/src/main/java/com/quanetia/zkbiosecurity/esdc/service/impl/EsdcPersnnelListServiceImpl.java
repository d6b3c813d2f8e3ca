package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcPersnnelListService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcPersnnelListServiceImpl implements EsdcPersnnelListService {
    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg addPerson(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3) {
        throw new UnsupportedOperationException("EsdcPersnnelListService.addPerson");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getPersonInfoByPin(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcPersnnelListService.getPersonInfoByPin");
    }
}
