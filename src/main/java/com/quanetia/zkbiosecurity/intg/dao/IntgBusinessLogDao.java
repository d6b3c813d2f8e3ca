/*
 * Data access for IntgBusinessLog rows, with a bulk removal by age.
 */
package com.quanetia.zkbiosecurity.intg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.intg.model.IntgBusinessLog;

import java.util.Date;

public interface IntgBusinessLogDao extends BaseDao<IntgBusinessLog, String> {

    /**
     * Removes every row created strictly before createTime.
     */
    void deleteByCreateTimeBefore(Date createTime);
}
