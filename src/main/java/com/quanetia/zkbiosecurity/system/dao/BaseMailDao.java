/*
 * Repository for mail records, read by a set of result codes with the oldest commit first, and
 * purged before a commit time.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.BaseMail;

import java.sql.Timestamp;
import java.util.List;

public interface BaseMailDao extends BaseDao<BaseMail, String> {

    List<BaseMail> findByRetInOrderByCommitTimeAsc(List<Short> rets);

    void deleteByCommitTimeBefore(Timestamp commitTime);
}
