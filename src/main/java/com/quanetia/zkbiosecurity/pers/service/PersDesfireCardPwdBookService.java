/*
 * Declares one lookup that takes a password book item as its condition and returns a list of such
 * items.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.pers.vo.PersDesfireCardPwdBookItem;

import java.util.List;

public interface PersDesfireCardPwdBookService {

    public List<PersDesfireCardPwdBookItem> getByCondition(PersDesfireCardPwdBookItem condition);
}
