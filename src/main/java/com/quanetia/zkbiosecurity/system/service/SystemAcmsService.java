/*
 * Declares operations that each take a SystemAcmsItem as input and return a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemAcmsItem;

public interface SystemAcmsService {
    ZKResultMsg checkConnect(SystemAcmsItem item);

    /**
     * isUpdate is the only input beyond the item, and the interface leaves to implementations how
     * it changes the call.
     */
    ZKResultMsg getAcmsPlatefromInfo(SystemAcmsItem item,boolean isUpdate);

    ZKResultMsg delCard(SystemAcmsItem item);

    ZKResultMsg obtainAcmsCard(SystemAcmsItem item);

    ZKResultMsg reassignCard(SystemAcmsItem item);

    ZKResultMsg activeCredential(SystemAcmsItem item);

    ZKResultMsg assignPersonCard(SystemAcmsItem item);

    ZKResultMsg updatePersonByPin(SystemAcmsItem item);

    ZKResultMsg deletePersonsByPinList(SystemAcmsItem item);
}
