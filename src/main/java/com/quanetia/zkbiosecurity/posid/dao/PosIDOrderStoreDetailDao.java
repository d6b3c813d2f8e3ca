/*
 * Stores order store details and lists those belonging to one order product meal id.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import java.util.List;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDOrderStoreDetail;

public interface PosIDOrderStoreDetailDao extends BaseDao<PosIDOrderStoreDetail, String> {

    List<PosIDOrderStoreDetail> findByPosIDOrderProductMealId(String orderProductMealId);
}
