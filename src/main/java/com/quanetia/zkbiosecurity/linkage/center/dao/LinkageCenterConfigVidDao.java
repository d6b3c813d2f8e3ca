/*
 * Data access for LinkageCenterConfigVid rows keyed by a String id; findByLinkageId lists every
 * camera row of one linkage.
 */
package com.quanetia.zkbiosecurity.linkage.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.linkage.center.model.LinkageCenterConfigVid;

import java.util.List;

public interface LinkageCenterConfigVidDao extends BaseDao<LinkageCenterConfigVid, String> {

    List<LinkageCenterConfigVid> findByLinkageId(String linkageId);
}
