/*
 * Repository for IasLinkageRecord entities with String ids, plus one hand-written existence check.
 */
package com.quanetia.zkbiosecurity.ias.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ias.model.IasLinkageRecord;

import org.springframework.data.jpa.repository.Query;

public interface IasLinkageRecordDao extends BaseDao<IasLinkageRecord, String> {

    /**
     * Counts IasLinkageRecordFile rows, not linkage records, whose filePath equals the argument,
     * and is true when at least one matches.
     */
    @Query("select count(f) > 0 from IasLinkageRecordFile f where f.filePath = ?1")
    boolean existsFileByFilePath(String filePath);
}
