package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.Map;

/**
 * Return to linkage module to provide
 *
 */
@Deprecated
public interface PsgGetVidLinkageService {

	/**
	 * Acquire linkage grab method
	 * @param channelId channel ID
	 * @param cameraAlias Camera name
	 * @param linkageTimeMs Linkage time
	 * @return *.ZKResultMsg Return after performing operation
	 */
	ZKResultMsg getVidLinkageCapture(String channelId, String cameraAlias, String linkageTimeMs);

	/**
	 * Obtain a recording method with linkage
	 * @param channelId channel ID
	 * @param cameraAlias Camera name
	 * @param linkageTimeMs Linkage time
	 * @param eventRecordBeforeMs Time ahead of the recording
	 * @return *.ZKResultMsg Return after performing operation
	 */
	ZKResultMsg getVidLinkageRecord(String channelId, String cameraAlias, String linkageTimeMs, int eventRecordBeforeMs);

	/**
	 * Acquire linkage grab method
	 * @param channelId channel ID
	 * @param cameraAlias Camera name
	 * @param linkageTimeMs Linkage time
	 * @return boolean Linkage screenshot action was successfully triggered, success is true, fail is false
	 */
	boolean getLinkageCapture(String channelId, String cameraAlias, String linkageTimeMs);

	/**
	 * Obtain a recording method with linkage
	 * @param channelId channel ID
	 * @param cameraAlias Camera name
	 * @param linkageTimeMs Linkage time
	 * @param eventRecordBeforeMs Time ahead of the recording
	 * @return boolean Linkage recording action was successfully triggered, success is true, fail is false
	 */
	boolean getLinkageRecord(String channelId, String cameraAlias, String linkageTimeMs, int eventRecordBeforeMs);

	/**
	 * Get call video list
	 *
	 * @param channelInfoJson Camera channel information object
	 * @param linkageTimeMs linkage time
	 * @param linkageType Linkage cases
	 * @return List<Map<String, Object>> The call video files
	 */
	List<Map<String, Object>> getLinkagePopUpVideo(String channelInfoJson, String linkageTimeMs, int linkageType);


}
