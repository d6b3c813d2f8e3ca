/*
 * Data access for LinkageCenterConfigOut rows keyed by a String id; findByLinkageId lists every
 * output row of one linkage, of all types.
 */
package com.quanetia.zkbiosecurity.linkage.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.linkage.center.model.LinkageCenterConfigOut;

import java.util.List;

public interface LinkageCenterConfigOutDao extends BaseDao<LinkageCenterConfigOut, String> {

    List<LinkageCenterConfigOut> findByLinkageId(String linkageId);
}
