/*
 * Declares parameter operations: saveItem writes a String-to-String map, and the getters return
 * such maps, one value looked up by paramName, or String results for an avatar or capture-photo
 * path.
 */
package com.quanetia.zkbiosecurity.acc.service;

import java.util.Map;

/**
 * <p>
 * 门禁参数表 服务类
 * </p>
 *
 */
public interface AccParamService {


	void saveItem(Map<String, String> properties);

	Map<String, String> getPersParams();

    public String getParamValByName(String paramName);

	Map<String, String>  getAccParams();
	
	Map<String, String> getVidParams();

	public String getAvatarBase64ByPath(String avatarPath);

	String getDecryptBase64ByCapturePhotoPath(String capturePhotoPath, String param);
}
