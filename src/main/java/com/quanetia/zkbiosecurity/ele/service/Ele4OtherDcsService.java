/*
 * Optional hook that implementers may override to send a DOP message for a device serial and pin.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface Ele4OtherDcsService {

	/**
	 * @Description 远程呼叫时发送DOP消息，默认实现返回null
	 */
	default public ZKResultMsg sendDopMessageByRemoteCall(String devSn, String pin){
		// Callers must treat null as "not handled", since non-overriding implementations give no
		// result.
		return null;
	}

}
