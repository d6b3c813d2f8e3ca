package com.quanetia.zkbiosecurity.ene.service;

/************
 * 删除预案事件服务
 */
public interface EneScene4OtherService {

    /**********
	 * 删除预案接口服务
	 * 
	 * @param sceneId 预案ID 使用 , 隔开
	 */
	default void deleteSceneByIds(String sceneId) {
	}

}
