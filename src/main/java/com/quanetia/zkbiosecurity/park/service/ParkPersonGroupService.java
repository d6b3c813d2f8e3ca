/*
 * Operations on person and car-number pairs: a paged search by an item condition, deletion by an
 * ids string, and adding persons to a car number.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.park.vo.ParkPersonGroupItem;

/**
 * The persons of a registered car's group.
 */
public interface ParkPersonGroupService {

    Pager getItemsByPage(ParkPersonGroupItem condition, int pageNo, int pageSize);

    void deleteByIds(String ids);

    void addPersonCarNumber(String parkCarNumberId, String personIds);
}
