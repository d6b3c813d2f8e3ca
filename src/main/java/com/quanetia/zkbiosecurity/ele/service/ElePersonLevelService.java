/*
 * Declares a single query for person-level items matching a condition item.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelItem;

import java.util.List;

public interface ElePersonLevelService {
    List<ElePersonLevelItem> findByCondition(ElePersonLevelItem condition);
}
