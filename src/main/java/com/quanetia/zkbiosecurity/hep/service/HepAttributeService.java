/*
 * Declares two no-argument initializers, initHepVisAttribute and initHepPersAttribute, on top of
 * BaseService.
 */
package com.quanetia.zkbiosecurity.hep.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

/**
 * 重点人员--公共Service
 */
public interface HepAttributeService extends BaseService {
    void initHepVisAttribute();
    void initHepPersAttribute();
}
