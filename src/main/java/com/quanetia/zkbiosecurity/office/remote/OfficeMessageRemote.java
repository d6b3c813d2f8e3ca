/*
 * Declares the page endpoint that shows the details of one system message.
 */
package com.quanetia.zkbiosecurity.office.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * msgId is required, so Spring rejects a request without it before the handler runs.
 */
@RequestMapping("/offoceMessage.do")
public interface OfficeMessageRemote {
	
	/**
	 * 消息详情页面
	 * @param msgId
	 * @return
	 */
	@RequestMapping(params = "sysMessageDetailsView")
	public ModelAndView sysMessageDetailsView(
			@RequestParam("msgId") String msgId);
}
