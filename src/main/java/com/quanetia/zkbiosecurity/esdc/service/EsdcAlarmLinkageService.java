/*
 * Defines how an ESDC transaction triggers linked alarms: email, pop-up, access-control burglar
 * output, SMS, WhatsApp and Line notifications. Each of these takes the transaction and a global
 * linkage item. Check methods report whether each optional channel should be shown, and paged
 * queries supply auxiliary outputs and Line contacts for selection.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcGetAccAuxOutItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcLinkage4LineContactItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcLinkageSelectContactItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem;

import java.util.List;

public interface EsdcAlarmLinkageService {

    /**
     * 检查告警联动
     */
    @Deprecated
    Boolean checkLinkageAlarm(EsdcTransactionItem esdcTransactionItem);

    /**
     * 邮件告警联动
     */
    void esdcLinkageEmailAlarm(EsdcTransactionItem esdcTransactionItem, EsdcGlobalLinkageItem globalLinkageItem);

    void esdcPopUpAlarm(EsdcTransactionItem esdcTransactionItem, EsdcGlobalLinkageItem esdcGlobalLinkageItem);


    /**
     * 门禁扩展联动告警
     */
    void esdcLinkageAccAlarmBurglar(EsdcTransactionItem esdcTransactionItem, EsdcGlobalLinkageItem esdc);

    /**
     * 联动 SMS
     * **/
    void esdcLinkageSMS(EsdcTransactionItem esdcTransactionItem, EsdcGlobalLinkageItem esdc);


    void esdcLinkageWhatsApp(EsdcTransactionItem esdcTransactionItem, EsdcGlobalLinkageItem esdc);

    void esdcLinkageLine(EsdcTransactionItem esdcTransactionItem, EsdcGlobalLinkageItem esdc);


    /**
     * Needs the session id along with the query item; the Line contact pager takes no session id.
     */
    Pager getAccAuxOutList(String sessionId, EsdcGetAccAuxOutItem esdcGetAccAuxOutItem, int pageIndex, int pageSize);

    Pager getLineContactItemByPage(EsdcLinkageSelectContactItem item, int pageIndex, int pageSize);

    /**
     * The contact ids arrive as one String, not as a collection.
     */
    List<EsdcLinkage4LineContactItem> getLineContactsByContactIds(String contactIds);

    boolean checkShowAccBurglar();

    boolean checkShowSMS();

    /**
     * SMS has two visibility checks, checkShowSMS and checkShowModemSMS, and each returns its own
     * flag.
     */
    boolean checkShowModemSMS();

    boolean checkShowWhatsApp();

    boolean checkShowLine();
}
