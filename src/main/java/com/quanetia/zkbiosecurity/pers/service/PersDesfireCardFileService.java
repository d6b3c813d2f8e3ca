/*
 * Declares one lookup that takes a card file item as its condition and returns a list of such
 * items.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.pers.vo.PersDesfireCardFileItem;

import java.util.List;

public interface PersDesfireCardFileService {

    public List<PersDesfireCardFileItem> getByCondition(PersDesfireCardFileItem condition);
}
