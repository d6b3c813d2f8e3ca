package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageMediaItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**全局联动-联动目标-音频输出关联信息表
 * @Describe: 全局联动-联动目标-音频输出关联信息操作业务层
 */
public interface AccGlobalLinkageMediaService extends BaseService{
	/**
	 * 根据查询条件获取列表
	 * @param glId 全局联动id
	 * @param mediaType 媒体类型
	 * @return
	 */
	List<AccGlobalLinkageMediaItem> getItemsByCondition(String glId, short mediaType);

}
