/*
 * Repository for data conflict records, found by supported type together with data key.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.BaseDataConflict;

import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface BaseDataConflictDao extends BaseDao<BaseDataConflict, String> {

    List<BaseDataConflict> findBySupportedTypeAndDataKey(String supportedType, String dataKey);

    /**
     * Selects only the ids, so no conflict entity is loaded; an empty table gives an empty list.
     */
    @Query("SELECT c.id FROM BaseDataConflict c")
    List<String> findAllId();
}
