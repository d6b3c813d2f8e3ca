/*
 * Declares SMS configuration storage on top of the base service: save an item, list the items
 * matching a condition item, or fetch one by id.
 */
package com.quanetia.zkbiosecurity.sis.service.sms;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.sms.SisSmsConfigItem;

import java.util.List;

/**
 * 短信配置业务接口
 */
public interface SisSmsConfigService extends BaseService {

	public SisSmsConfigItem saveItem(SisSmsConfigItem smsConfig);

	public List<SisSmsConfigItem> getByCondition(SisSmsConfigItem smsConfig);

	public SisSmsConfigItem getItemById(String id);

}
