/*
 * Declares service calls that add and remove links between one content record id and a list of
 * department ids.
 */
package com.quanetia.zkbiosecurity.led.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

public interface LedDeptSendDataService extends BaseService {
    
    void deleteByLedExtSendDataId(String ledExtSendDataId);
    
    void saveLedDeptSendData(String ledExtSendDataId, List<String> deptIds);
    
    void deleteLedDeptSendDatas(String ledExtSendDataId, List<String> deptIds);
    
    void setAllParentDept();
}
