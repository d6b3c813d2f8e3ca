/*
 * Repository for EsdcCrosslineEvent rows that counts and clears an area's events through JPQL. An
 * event counts as not cleared while its clearFlag is null or false. For an area with three events
 * of one direction flagged null, false and true, countNotCleared gives 2. After clearByAreaName,
 * it gives 0 in both directions.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcCrosslineEvent;

public interface EsdcCrosslineEventDao extends BaseDao<EsdcCrosslineEvent, String> {

    /** the events of an area in one direction that no clearing took away */
    @Query("select count(e) from EsdcCrosslineEvent e where e.areaName = ?1 and e.inOrOut = ?2 and (e.clearFlag is null or e.clearFlag = false)")
    int countNotCleared(String areaName, String inOrOut);

    @Modifying
    @Query("update EsdcCrosslineEvent e set e.clearFlag = true where e.areaName = ?1")
    int clearByAreaName(String areaName);
}
