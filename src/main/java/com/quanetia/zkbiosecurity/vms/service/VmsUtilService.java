package com.quanetia.zkbiosecurity.vms.service;

/**
 * 保存工具服务
 */
public interface VmsUtilService {

	/**
	 * http 请求抓拍图片
	 * @param url
	 * @return
     */
	public String httpCapture(String url, int timeoutMs);

}
