package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.system.vo.SystemGetPersPersonItem;

/**
 * Person service abstraction.
 */
public interface SystemGetPersPersonService {

    /**
     * Returns null unless an implementation overrides it, so callers must handle null.
     */
    default SystemGetPersPersonItem getPersPersonByPin(String pin) {
        return null;
    }

    /**
     * Save or update an app person.
     */
    default void editAppPerson(SystemGetPersPersonItem systemGetPersPersonItem) {
    }
}
