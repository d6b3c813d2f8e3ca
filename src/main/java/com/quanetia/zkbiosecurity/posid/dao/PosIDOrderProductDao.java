/*
 * Stores order products and lists every one matching both a person's pin and a halling id.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import java.util.List;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDOrderProduct;

public interface PosIDOrderProductDao extends BaseDao<PosIDOrderProduct, String> {

    List<PosIDOrderProduct> findByPersonPinAndHallingId(String personPin, String hallingId);
}
