package com.quanetia.zkbiosecurity.sis.service.sms;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.sms.SisSmsMessageItem;

/**
 * 腾讯云短信接口
 */
public interface SisSms4TxcloudService {

	/**
	 * 发送短信
	 * @param messageInfo
	 * @return
	 */
	public ZKResultMsg sendSms(SisSmsMessageItem messageInfo);

	/**
	 * 异步接收腾讯云短信应答结果
	 * @param messageInfo
	 * @return
	 */
	public ZKResultMsg smscallback(SisSmsMessageItem messageInfo);

	/**
	 * 主动拉取状态
	 * @param messageInfo
	 * @return
	 */
	public ZKResultMsg pullstatus(SisSmsMessageItem messageInfo);

	/**
	 * 拉取回复
	 * @param messageInfo
	 * @return
	 */
	public ZKResultMsg pullstatus4mobile(SisSmsMessageItem messageInfo);

}
