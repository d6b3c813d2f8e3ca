/*
 * Declares a parameter store that does not extend BaseService: a batch save from a map, a lookup
 * by name, a dated single save, and two language-keyed menu lists as JSON.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

public interface SisParamsService{
    void saveItem(Map<String, String> params);
    String getSisParam( String name);
    List<JSONObject> getMenu(String language);
    void saveDateParams(String name,String datetime);
    List<JSONObject> getMonitorMenu(String language);
}
