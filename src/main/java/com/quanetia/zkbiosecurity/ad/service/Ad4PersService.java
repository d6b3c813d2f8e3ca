/*
 * Declares one person query whose filter and results both use AdGetPersPersionItem.
 */
package com.quanetia.zkbiosecurity.ad.service;

import com.quanetia.zkbiosecurity.ad.vo.AdGetPersPersionItem;

import java.util.List;

public interface Ad4PersService {

    List<AdGetPersPersionItem> getByCondition(AdGetPersPersionItem item);
}
