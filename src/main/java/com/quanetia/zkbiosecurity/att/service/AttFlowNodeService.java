/*
 * Defines flow node records: saving one, finding one by id or by matching a sample item, and
 * transferring a list in bulk.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttFlowNodeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

public interface AttFlowNodeService extends BaseService {
    AttFlowNodeItem saveItem(AttFlowNodeItem item);

    List<AttFlowNodeItem> getByCondition(AttFlowNodeItem item);

    AttFlowNodeItem getItemById(String id);

    void handlerTransfer(List<AttFlowNodeItem> list);
}
