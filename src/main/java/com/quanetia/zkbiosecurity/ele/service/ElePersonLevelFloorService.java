/*
 * Declares a single lookup of floor-level items for one person id.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelFloorItem;

import java.util.List;

public interface ElePersonLevelFloorService {
    List<ElePersonLevelFloorItem> getPersPersonFloorLevelByPersonId(String personId);
}
