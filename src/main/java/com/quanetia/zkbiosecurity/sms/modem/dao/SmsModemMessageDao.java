/*
 * Data access for SMS modem messages, adding a lookup by result codes and a removal of those
 * committed before a time.
 */
package com.quanetia.zkbiosecurity.sms.modem.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sms.modem.model.SmsModemMessage;

import java.util.Collection;
import java.util.Date;
import java.util.List;

public interface SmsModemMessageDao extends BaseDao<SmsModemMessage, String> {

    List<SmsModemMessage> findByRetIn(Collection<Short> rets);

    void deleteByCommitTimeBefore(Date time);
}
