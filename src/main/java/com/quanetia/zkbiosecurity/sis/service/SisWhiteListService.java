/*
 * Declares white list management: saving and loading items, validating an ID card number, and
 * sending add, delete or sync commands for an item or for ids.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisWhiteListItem;

public interface SisWhiteListService extends BaseService {

    SisWhiteListItem saveItem(SisWhiteListItem item);

    SisWhiteListItem getItemById(String id);

    /**
     * Returns an item rather than a boolean, so a caller can read the stored record tied to the
     * number.
     */
    SisWhiteListItem validateIdCardNumber(String idCardNumber);

    void cmdWhiteList(SisWhiteListItem item, String personIdName);

    /**
     * Ids arrive as one String, as in synWhiteListByIds, while cmdWhiteList takes a full item and
     * a person id name.
     */
    void cmdDelWhiteList(String ids);

    void synWhiteListByIds(String ids);
}
