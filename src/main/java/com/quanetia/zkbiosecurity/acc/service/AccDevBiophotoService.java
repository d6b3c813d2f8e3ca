/*
 * Declares per-device bookkeeping of person entries keyed by deviceSn: saving a list, deleting a
 * set, wiping, counting and listing pins.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;
import java.util.Set;

public interface AccDevBiophotoService extends BaseService{

    void batchSave(String deviceSn, List<String> personList);

    void batchDelete(String deviceSn, Set<String> personList);

    void deleteBySn(String deviceSn);

    long countBySn(String deviceSn);

    Set<String> getPinsBySn(String deviceSn);
}
