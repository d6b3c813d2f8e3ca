/*
 * Lets callers delete person records by person ids and check whether given reader ids are in use.
 */
package com.quanetia.zkbiosecurity.acc.service;

import java.util.List;

/**
 * @description 全局反潜回
 */
public interface Acc4AccGlobalApbService {

    void deleteAccPersonGlobalApbByPersPersonIdIn(List<String> persPersonIds);

    boolean existGlobalApbInReaderIds(List<String> readerIds);
}
