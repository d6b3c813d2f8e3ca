/*
 * Supplies a module name and, per pin, nested maps of extra parameters; both defaults return null
 * unless an implementation overrides them.
 */
package com.quanetia.zkbiosecurity.pers.service;

import java.util.Collection;
import java.util.Map;

public interface PersPersonCacheExtParamsService {
    default String getModule() {
        return null;
    }
    default Map<String, Map<String, Object>> getExtParamsMapByPins(Collection<String> pins) {
        return null;
    }
}
