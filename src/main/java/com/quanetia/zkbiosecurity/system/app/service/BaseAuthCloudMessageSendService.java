package com.quanetia.zkbiosecurity.system.app.service;

import com.quanetia.business.sdk.vo.ApiAuthAreaItem;
import com.quanetia.business.sdk.vo.ApiAuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;
import java.util.List;

/***
 * Cloud-side service encapsulation, mainly responsible for partition and department information
 */
public interface BaseAuthCloudMessageSendService {

	public ZKResultMsg sendAuthDepartmentToCloud(List<ApiAuthDepartmentItem> list);
	
	/**
	 * Deletion takes plain id strings, while sending takes full ApiAuthDepartmentItem or
	 * ApiAuthAreaItem objects.
	 */
	public ZKResultMsg delAuthDepartmentToCloud(List<String> list);
	
	public ZKResultMsg syncAuthDepartmentFromCloud(ApiAuthDepartmentItem item);

	public ZKResultMsg sendAuthAreaToCloud(List<ApiAuthAreaItem> list);
	
	public ZKResultMsg delAuthAreaToCloud(List<String> list);
	
	/**
	 * Token calls return a bare String rather than a ZKResultMsg.
	 */
	public String createToken();
	
	public String refreshToken();
	
	/**
	 * The is* checks return primitive boolean and so never yield null. getwebsocketStaus returns a
	 * Boolean, whose type allows null, so unbox it with care.
	 */
	public boolean isMasterApp();
	
	public boolean isAllowSendBasicData();
	
	public boolean isAllowSendBusinessData();
	
	public boolean isExistAppId();
	
	/**
	 * Synchronize all departments to the cloud
	 * @return
	 */
	public ZKResultMsg syncAllDepartmentToCloud();
	
	/**
	 * Synchronize all areas to the cloud
	 * @return
	 */
	public ZKResultMsg syncAllAreaToCloud();
	
	/**
	 * Get the departments to upload based on update time
	 * @param dtime update time
	 * @return ApiAuthDepartment Model
	 */
	public List<ApiAuthDepartmentItem> getUploadDepartmentBytime(Date dtime);

	/**
	 * Synchronize basic data to the cloud
	 * @return
	 */
	public ZKResultMsg syncBasicDataToCloud();
	
	/**
	 * Get basic data from cloud
	 * @return
	 */
	public ZKResultMsg syncBasicDataFromCloud();
	
	/**
	 * Gets the web socket status
	 * @return
	 */
	public Boolean getwebsocketStaus();
	
	/**
	 * Get cloud channel status
	 * @return
	 */
	public String getCloudChannelStatus();
	
	/**
	 * Synchronize parameter configuration data to the cloud
	 * @return
	 */
	public ZKResultMsg syncSysParamToCloud();
}
