/*
 * Declares a single lookup that returns the address items of one trigger group, keyed by an id
 * string.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccTriggerGroupAddrItem;

import java.util.List;

public interface AccTriggerGroupAddrService {

    /**
     * 根据联动组id查询联动组地址
     * @param linkageId
     * @return
     */
    List<AccTriggerGroupAddrItem> getItemsByTriggerGroupId(String linkageId);

}
