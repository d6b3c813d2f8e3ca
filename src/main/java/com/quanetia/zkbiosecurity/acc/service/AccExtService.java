/*
 * Declares extension hooks, and every one has a default body, so an implementation overrides only
 * the hooks it needs. The void hooks do nothing by default, and the value-returning ones give
 * empty or false results.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonOptItem;

import java.util.ArrayList;
import java.util.List;

public interface AccExtService {

    default void setThreatLevel(AccPersonOptItem accPersonOptItem, String personId) {
    }

    default void setThreatLevel(List<AccPersonOptItem> accPersonOptItemList) {
    }

    default void setLevelToDev(List<AccLevelDoorItem> levelDoorItemList) {
    }

    default void delLevelDoorByParams(String levelId, List<String> doorIdList) {
    }

    default void deleteAccPersonVerifyModeRuleByPersPersonIdIn(List<String> personList) {
    }

    default List<Object[]> getAccLevelDoorByPersonIdsAndDevId(List<String> personIds, String id) {
        // Returns a new empty list with initial capacity 4, so callers can iterate over it or add
        // to it without a null check.
        return new ArrayList<>(4);
    }

    default void deleteExtData(AccDeviceItem accDeviceItem) {
    }

    default String getTriggerEventName(Integer eventNo) {
        // Returns a new empty string, not null.
        return new String();
    }

    default boolean checkSensorStateAndRelayState(String sn, String curDoorSensorState, String curDoorRelayState) {
        // Stays false unless an implementation overrides it.
        return false;
    }
}
