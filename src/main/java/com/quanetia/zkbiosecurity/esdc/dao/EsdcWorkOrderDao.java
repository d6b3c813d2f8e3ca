/*
 * Repository for EsdcWorkOrder. It finds the first work order with a given event id or code, or
 * returns null.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcWorkOrder;

public interface EsdcWorkOrderDao extends BaseDao<EsdcWorkOrder, String> {

    EsdcWorkOrder findFirstByEventId(String eventId);

    EsdcWorkOrder findFirstByCode(String code);
}
