/*
 * Device command rows, looked up by their numeric cmdId one at a time or as a batch.
 */
package com.quanetia.zkbiosecurity.adms.dao;

import com.quanetia.zkbiosecurity.adms.model.AdmsDevCmd;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface AdmsDevCmdDao extends BaseDao<AdmsDevCmd, String> {

    AdmsDevCmd findByCmdId(Long cmdId);

    List<AdmsDevCmd> findByCmdIdIn(Collection<Long> cmdIds);

    /**
     * Returns null, not zero, when no command is stored, as JPQL MAX does over no rows.
     */
    @Query("SELECT MAX(c.cmdId) FROM AdmsDevCmd c")
    Long findMaxCmdId();
}
