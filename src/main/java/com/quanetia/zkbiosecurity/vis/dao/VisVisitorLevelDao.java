/*
 * Data access for VisVisitorLevel rows keyed by String ids, adding lists looked up by a visit
 * transaction id and by a level id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import java.util.List;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitorLevel;

public interface VisVisitorLevelDao extends BaseDao<VisVisitorLevel, String> {

    List<VisVisitorLevel> findByVisTransaction_Id(String visTransactionId);

    List<VisVisitorLevel> findByVisLevel_Id(String visLevelId);
}
