package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface BaseCropFaceService {

	int cropFace(String localSourcePath, String account,String type);

	int cropFace(String localSourcePath, String account);

	/**
	 * validCropFace is overloaded: the path-only form returns an int, the alias form a
	 * ZKResultMsg.
	 */
	int validCropFace(String sourcePath);

	ZKResultMsg validCropFace(String path, String alias);
	
	boolean existDetectFaceServer();

	/**
	 * People's intelligent server load detection service is started successfully
	 * @return {boolean}
	 */
	boolean loadDetectServiceSuccess();
	
}
