package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * 视频从人员获取数据逻辑层
 */
public interface VidForPersService {
	/**
	 * 视频同步到厂商默认删除人员信息
	 * @param pin
	 */
	ZKResultMsg deletePersonInfoToVidPersonManageAndVcm(String pin);
}
