/*
 * Declares SMS template storage on the base service: save, list by condition, look up by id,
 * template id or code, and initialise a template.
 */
package com.quanetia.zkbiosecurity.sis.service.sms;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.sms.SisSmsTemplateItem;

import java.util.List;

/**
 * SMS template service interface
 */
public interface SisSmsTemplateService extends BaseService {

	public SisSmsTemplateItem saveItem(SisSmsTemplateItem smsTemplateItem);

	public List<SisSmsTemplateItem> getByCondition(SisSmsTemplateItem smsTemplateItem);

	public SisSmsTemplateItem getItemById(String id);

	/**
	 * Template id and code are separate lookup keys from the record id.
	 */
	public SisSmsTemplateItem getItemByTemplateId(String templateId);

	public SisSmsTemplateItem getItemByCode(String code);

	/**
	 * Reports whether foreign-key data refers to the template with this id.
	 */
	public boolean isExistFkData(String id);

	public void initTemplate(SisSmsTemplateItem smsInfo);
}
