/*
 * Stores the layout models and reads the largest model code, which is 0 when there is no model
 * yet.
 */
package com.quanetia.zkbiosecurity.led.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.led.model.LedLayoutModel;

import org.springframework.data.jpa.repository.Query;

public interface LedLayoutModelDao extends BaseDao<LedLayoutModel, String> {

    @Query("select coalesce(max(m.code), 0) from LedLayoutModel m")
    Integer getMaxCode();
}
