package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4ParkDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.Acc4ParkProcessParameter;

import java.util.List;

public interface AccGetParkDevicesService {
	/**
	 * @Title: getParkDevices 
	 * @Description: 获取门禁设备信息 
	 * @param item
	 * @return  
	 */
	List<Acc4ParkDeviceItem> getParkDevices(Acc4ParkDeviceItem item);
	
	/**
	 * Takes a single pinCode string and returns a boxed Boolean, so a null result can reach
	 * callers.
	 */
	public Boolean getParkDualDeviceSettingsByAccDeviceIds(String pinCode);


	/**
	 * 双门判断读头返回信息，调整车行参数的，目前分为多重验证和等待验证
	 * 多重验证是指进出都验证；等待验证是指进时验证，出时等待
	 * @return "3302":多重验证；"3304":等待验证;"3307":禁用;
	 */
	public String getVerificationWaitTime();
	
	/**
	 * Whether dual authentication is enabled. getVerificationWaitTime returns the mode code used
	 * when it is.
	 */
	public boolean isEnableDualAuthenticationSettings();
	
	/**
	 * @Title: returnWarningTipToPark 
	 * @Description: 返回车卡权限信息至车行
	 * @param keyno
	 * @param carStatus 
	 */
	public void returnWarningTipToPark(String keyno, String carStatus,Acc4ParkProcessParameter item);

}
