/*
 * Declares storage of SMS send records on the base service, including clearing all stored data.
 */
package com.quanetia.zkbiosecurity.sis.service.sms;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.sms.SisSmsMessageItem;
import com.quanetia.zkbiosecurity.sis.vo.sms.SisSmsSendRecordItem;

/**
 * SMS sending record service interface
 */
public interface SisSmsSendRecordService extends BaseService {


    public SisSmsSendRecordItem saveItem(SisSmsSendRecordItem sendRecordItem);

    /**
     * Records a sent message against the given receiver instead of taking a prepared record item.
     */
    public void saveSmsRecord(SisSmsMessageItem sms, String receiver);

    public void clealAllData();

}
