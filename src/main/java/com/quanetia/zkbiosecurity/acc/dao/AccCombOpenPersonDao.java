/*
 * Finds a combined-open person record by name and reads the highest business id.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccCombOpenPerson;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;


import org.springframework.data.jpa.repository.Query;

public interface AccCombOpenPersonDao extends BaseDao<AccCombOpenPerson, String> {

    /**
     * Null when nothing matches, and an error when the name occurs more than once.
     */
    AccCombOpenPerson findByName(String name);

    /**
     * Null, not zero, when there are no rows.
     */
    @Query("SELECT MAX(t.businessId) FROM AccCombOpenPerson t")
    Long findMaxBusinessId();
}
