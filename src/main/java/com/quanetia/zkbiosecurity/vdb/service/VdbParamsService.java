/*
 * Declares access to settings held as String key/value pairs: saving a map, reading all or one,
 * and dropping a cached entry by key.
 */
package com.quanetia.zkbiosecurity.vdb.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

public interface VdbParamsService {
    ZKResultMsg saveItem(Map<String, String> configMapList);

    Map<String, String> getVdbParams();

    String getValueByName(String key);

    void deleteCacheByName(String key);
}
