/*
 * Data access for LinkageCenterConfigIn rows keyed by a String id; findByLinkageId lists every
 * trigger row of one linkage.
 */
package com.quanetia.zkbiosecurity.linkage.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.linkage.center.model.LinkageCenterConfigIn;

import java.util.List;

public interface LinkageCenterConfigInDao extends BaseDao<LinkageCenterConfigIn, String> {

    List<LinkageCenterConfigIn> findByLinkageId(String linkageId);
}
