/*
 * Stores DESFire card encode rows and finds one by the card serial number.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersDesfireCardEncode;

public interface PersDesfireCardEncodeDao extends BaseDao<PersDesfireCardEncode, String> {

    /**
     * Returns the first row with this serial number, or null when none matches.
     */
    PersDesfireCardEncode findFirstByCardSn(String cardSn);
}
