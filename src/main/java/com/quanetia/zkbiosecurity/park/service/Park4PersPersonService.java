/*
 * Person records shared between the personnel and park sides, carried as Park4PersPersonItem; the
 * contract covers single and batch changes plus list lookups by plate, pin or person id.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.park.vo.Park4PersPersonItem;

import java.util.List;
import java.util.Map;

public interface Park4PersPersonService {
    public Boolean editParkPerson(Park4PersPersonItem persPersonItem);

    public Boolean checkDelPerson(String id);

    /**
     * Takes ids as one String, unlike the List-based methods below.
     */
    public void delParkPerson(String ids);

    public Boolean leaveParkPerson(String id);

    void batchDeptChange(List<String> ids, String destDeptId);

    void batchPerson(List<Park4PersPersonItem> persPersonItem);

    List<Park4PersPersonItem> getParkCarNumberIn(List<String> parkCarNumbers);

    List<Park4PersPersonItem> findbyPersPersonPinIn(List<String> pins);

    List<Park4PersPersonItem> findbyPersPersonIdIn(List<String> personIds);

    void importPersonData(Map<String, List<String>> dbDeptId2PersIDs, Map<String, Park4PersPersonItem> dbPin2ParkPersons);
}
