package com.quanetia.zkbiosecurity.ivideo.service;

import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccTransactionItem;

/**
 * Helpers for event data. Temperature conversion takes its unit as a boxed Integer, while
 * getTemperatureUnit takes no input.
 */
public interface IVideoToolService {
	
	String getHttpHead();
	
	/**
	 * 获取人员图像的URL
	 * 
	 * @param personId 人员ID
	 * @return url
	 */
	String getPersonPhotoUrl(String personId) ;
	
	/**
	 * 口罩标识转换
	 * 
	 * @param maskFlag
	 * @return
	 */
	String conversionMaskFlag(String maskFlag);
	
	/**
	 * 温度转换
	 * 
	 * @param temperatrue
	 * @return
	 */
	String conversionTemperature(String temperatrue, Integer unit);
	
	/**
	 * 温度单位
	 * 
	 * @return
	 */
	String getTemperatureUnit();
	
	/**
	 * 获取抓拍图片
	 * 
	 * @param transactionItem
	 * @return
	 */
	String getCapturePhoto(IVideoGetAccTransactionItem transactionItem);

}
