/*
 * Person-change hooks, one keyed by pin and one by person id.
 */
package com.quanetia.zkbiosecurity.oatemppassage.service;

public interface Oa4PersPersonService{

    /**
     * Takes a pin, not the person id the delete method uses.
     */
    void updateInfoForPersonInfoChange(String pin);


    /**
     * 根据personId清空dat表中OA相关权限组信息
     */
    void deleteLevelByPersonId(String personId);
}
