/*
 * Both defaults are no-ops: sending a level does nothing, and by default no threat level reports
 * as in use.
 */
package com.quanetia.zkbiosecurity.acc.service;

/**
 * 同步——系统威胁等级
 */
public interface Acc4SystemThreatLevelService {

    default void sendSystemThreatLevelToDev(Integer level) {}

    default boolean threatLevelIsInUse(String id) {
        return false;
    }

}
