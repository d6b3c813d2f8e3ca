/*
 * Batch operations on people and comparison libraries. All of them return a ZKResultMsg except the
 * existence check, which returns a Boolean, and the photo path lookup, which returns a String.
 * batchAddPeople is overloaded with its parameters in reverse order, so the argument types pick
 * the version that runs.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

public interface Vid4PersService {
	
	/**
	 * 批量添加外部通过
	 */
	public ZKResultMsg batchAddPeople(List<String> ids,String connectorId);
	
	/**
	 * Overload of the method above with the connector id first and the list second; here the list
	 * holds pins.
	 */
	public ZKResultMsg batchAddPeople(String connectorId,List<String> pins);
	
	/**
     * 批量下载人员到黑白名单
     */
    public ZKResultMsg batchPushPeople(String pins, String channelId);
    /**
     * 门禁FR获取比对库
     */
    public ZKResultMsg findComparisonLibrary();
    /**
     * 刷新拍照库
     */
    public ZKResultMsg batchIvsComparison(List<String> list);
    /**
     * 判断拍照库是否有比对库
     */
    
    public Boolean batchIvsComparisonIsExist();
    /**
     * 原平台根据pin 获取人员照片的关联
     * 获取人员根据人员pin
     * @param pin
     */
    public String getPhotoPathByPin(String pin);
}
