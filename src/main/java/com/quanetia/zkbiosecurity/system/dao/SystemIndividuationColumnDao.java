/*
 * Repository for the grid column settings of each user, found by user and grid identifier, and
 * deleted in bulk by a list of user ids or grid identifiers.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.SystemIndividuationColumn;

import java.util.List;

public interface SystemIndividuationColumnDao extends BaseDao<SystemIndividuationColumn, String> {

    List<SystemIndividuationColumn> findByUserId(String userId);

    List<SystemIndividuationColumn> findByUserIdAndGridIdentifier(String userId, String gridIdentifier);

    void deleteByUserIdIn(List<String> userIds);

    void deleteByGridIdentifierIn(List<String> gridIdentifiers);
}
