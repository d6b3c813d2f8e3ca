/*
 * Data access for LinkageCenterConfigMsg rows keyed by a String id; findByLinkageId lists every
 * recipient row of one linkage.
 */
package com.quanetia.zkbiosecurity.linkage.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.linkage.center.model.LinkageCenterConfigMsg;

import java.util.List;

public interface LinkageCenterConfigMsgDao extends BaseDao<LinkageCenterConfigMsg, String> {

    List<LinkageCenterConfigMsg> findByLinkageId(String linkageId);
}
