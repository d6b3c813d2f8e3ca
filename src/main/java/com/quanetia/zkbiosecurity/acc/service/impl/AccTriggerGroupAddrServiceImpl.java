/*
 * Turns the address rows stored for one trigger group into items. Each row found by the group id
 * yields an item carrying the row's id and address, and the group id passed in.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccTriggerGroupAddrDao;
import com.quanetia.zkbiosecurity.acc.service.AccTriggerGroupAddrService;
import com.quanetia.zkbiosecurity.acc.vo.AccTriggerGroupAddrItem;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The addresses of the linkage (trigger) groups.
 */
@Service
public class AccTriggerGroupAddrServiceImpl implements AccTriggerGroupAddrService {

    @Autowired
    private AccTriggerGroupAddrDao accTriggerGroupAddrDao;

    @Override
    public List<AccTriggerGroupAddrItem> getItemsByTriggerGroupId(String linkageId) {
        // The group id on each item is the argument, not a value read back from the row. A group
        // with no rows gives an empty list.
        return accTriggerGroupAddrDao.findByAccTriggerGroup_Id(linkageId).stream().map(addr -> {
            AccTriggerGroupAddrItem item = new AccTriggerGroupAddrItem();
            item.setId(addr.getId());
            item.setTriggerGroupId(linkageId);
            item.setAddress(addr.getAddress());
            return item;
        }).collect(Collectors.toList());
    }
}
