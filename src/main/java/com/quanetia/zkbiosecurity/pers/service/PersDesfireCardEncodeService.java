/*
 * Declares the card encode contract on top of BaseService. It covers saving an item under a
 * separately passed template id, condition lookups, a plain count, and two calls that report
 * through a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersDesfireCardEncodeItem;

import java.util.List;

public interface PersDesfireCardEncodeService  extends BaseService{

    public PersDesfireCardEncodeItem saveItem(final String templateId, final PersDesfireCardEncodeItem item);

    public List<PersDesfireCardEncodeItem> getByCondition(PersDesfireCardEncodeItem condition);

    public int getExistCardCount();

    /**
     * The card type arrives as a plain string, and the outcome comes back wrapped in a ZKResultMsg
     * instead of a boolean.
     */
    public ZKResultMsg checkLicense(String cardType);

    public ZKResultMsg getEncryptAesCommand(String identifyCard);
}
