/*
 * Declares one lookup that takes an application item as its condition and returns a list of such
 * items.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.pers.vo.PersDesfireCardApplicationItem;

import java.util.List;

public interface PersDesfireCardApplicationService {

    public List<PersDesfireCardApplicationItem> getByCondition(PersDesfireCardApplicationItem condition);
}
