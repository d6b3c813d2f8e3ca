/*
 * Declares one query: the controlled-person count for a person id.
 */
package com.quanetia.zkbiosecurity.dataCenter.service;

public interface DataCenterGetDefenceService {

    /**
     * 获取受控人数
     */
    Integer getCountControlPerson(String personId);

}
