/*
 * Defines attendance flows: saving under the acting user's id, lookup by id or sample item,
 * existence checks on flow number and name, and bulk transfer of a list.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttFlowItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

public interface AttFlowService extends BaseService {
    AttFlowItem saveItem(AttFlowItem item, String userId);

    List<AttFlowItem> getByCondition(AttFlowItem item);

    AttFlowItem getItemById(String id);

    /**
     * Both existence checks return a plain boolean, so a caller can test a number or name before
     * calling saveItem.
     */
    boolean isFlowNoExist(String flowNo);

    boolean isFlowNameExist(String flowName);

    void handlerTransfer(List<AttFlowItem> list);
}
