package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * 视频从门禁模块获取数据逻辑层
 *
 */
public interface Vid4AccService {

	/**
	 * 删除门禁外围设备视频通道与联动视频的关联
	 * @param connectorIds
	 */
	ZKResultMsg deleteAccGlobalLinkageMediaByConnectorIds(String connectorIds);
	
	
}
