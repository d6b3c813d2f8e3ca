/*
 * Declares three cloud SMS operations (sending, querying send details and receiving provider
 * messages), each taking one message item and reporting its outcome as a result message.
 */
package com.quanetia.zkbiosecurity.sis.service.sms;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.sms.SisSmsMessageItem;

/**
 * 阿里云短信接口
 */
public interface SisSms4AlicloudService {

	public ZKResultMsg sendSms(SisSmsMessageItem messageInfo);

	public ZKResultMsg querySendDetails(SisSmsMessageItem messageInfo);

	public ZKResultMsg receiveAlicomMsg(SisSmsMessageItem messageInfo);

}
