/*
 * Stores store details and lists all of those in one dining hall id.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import java.util.List;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDStoreDetail;

public interface PosIDStoreDetailDao extends BaseDao<PosIDStoreDetail, String> {

    List<PosIDStoreDetail> findByDiningHallId(String diningHallId);
}
