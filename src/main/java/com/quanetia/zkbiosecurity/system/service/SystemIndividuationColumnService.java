/*
 * Declares storage of per-user grid column settings: saving for a user, queries with or without a
 * leading string id, and lookup by that id. It also resolves a grid identifier from a grid name
 * and deletes by one user, many users or a list of grid identifiers.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemIndividuationColumnItem;

import java.util.List;

/**
 * 系统个性化功能列
 */
public interface SystemIndividuationColumnService extends BaseService {

    SystemIndividuationColumnItem saveItem(String userId,SystemIndividuationColumnItem item);

    List<SystemIndividuationColumnItem> getByCondition(String printerId,SystemIndividuationColumnItem item);

    List<SystemIndividuationColumnItem> getByCondition(SystemIndividuationColumnItem item);

    List<SystemIndividuationColumnItem> findByUserId(String printerId);

    String getGridIdentifier(String gridName);

    /**
     * Takes only a grid name and returns a ZKResultMsg.
     */
    ZKResultMsg getIndividuationColumnByUserId(String gridName);

    void deleteByUserId(String userId);

    void deleteByUserId(List<String> userIdList);

    void deleteByGridIdentifierIn(List<String> gridIdentifierList);
}
