/*
 * Repository for EsdcWorkOrderOperation. It lists the operations of one work order oldest first by
 * creation time.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcWorkOrderOperation;

public interface EsdcWorkOrderOperationDao extends BaseDao<EsdcWorkOrderOperation, String> {
    List<EsdcWorkOrderOperation> findByEsdcWorkOrderIdOrderByCreateTimeAsc(String workOrderId);
}
