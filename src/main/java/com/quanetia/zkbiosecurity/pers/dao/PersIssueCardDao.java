/*
 * Stores and loads PersIssueCard entities by String id through inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersIssueCard;

public interface PersIssueCardDao extends BaseDao<PersIssueCard, String> {
}
