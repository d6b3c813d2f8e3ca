/*
 * Reads and saves integration parameters as a string-to-string map, and clears the stored data.
 */
package com.quanetia.zkbiosecurity.intg.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.Map;

/**
 * 集成-接口-推送方式接口类
 */
public interface IntgParamService extends BaseService {

    Map<String,String> getIntgParams();

    void save(Map<String, String> map);

    void cleanData();
}
