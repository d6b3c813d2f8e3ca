package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

/**
 * Parameters come back as String-to-String maps, so numeric or flag values arrive as text and
 * callers must parse them.
 */
public interface EleParamsService {

	/**
	 * 获取电梯参数
	 * 
	 * @return
	 */
	public Map<String, String> getEleParams();

	/**
	 * 获取电梯参数值
	 * @param key
	 * @return
	 */
	public String getValByName(String key);

	/**
	 * 获取视频模块参数
	 * 
	 * @return
	 */
	public Map<String, String> getVidParams();

	/**
	 * 获取人事模块参数
	 * 
	 * @return
	 */
	public Map<String, String> getPersParams();

	/**
	 * 电梯离线功能检核
	 * 
	 * @return
	 */
	public ZKResultMsg enableOfflineFunCheck();
	
	/**
	 * 获取解密卡内容参数密钥
	 * @return
	 */
	public String getDecryptCardOldKey();
	
	/**
	 * 根据抓拍图片路径获取该图片的base64
	 * @param capturePhotoPath
	 * 	抓拍图片路径
	 * @param verifyMode
	 * @return
	 */
	public String getDecryptBase64ByCapturePhotoPath(String capturePhotoPath,String verifyMode);
	
	/**
	 * 保存参数
	 * @param updateParams
	 * @param updateParamsVal
	 * @param mapParams
	 */
	public void saveParams(String updateParams,String updateParamsVal,Map<String, String> mapParams);
	
}
