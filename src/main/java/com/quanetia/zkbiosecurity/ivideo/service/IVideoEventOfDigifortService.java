/*
 * Covers one video platform's event side: sending a transaction, reading camera lists, session
 * info and global event names as JSON objects, checking whether a camera works, and downloading
 * recording files for a control entity at an event time.
 */
package com.quanetia.zkbiosecurity.ivideo.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccTransactionItem;

import java.util.List;

public interface IVideoEventOfDigifortService {

	/**
	 * 发送事件
	 * 
	 * @param iVideoGetAccTransactionItem
	 */
	boolean sendEvent(IVideoGetAccTransactionItem iVideoGetAccTransactionItem);

	JSONObject getCamerasList();

	boolean isCameraWorking(String cameraId);

	JSONObject getSessionInfo();

	JSONObject getGlobalEventNames();

	List<String> downloadRecordFiles(String controlEntityId, Long eventTime);
}
