package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentSmsTemplateItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * Apartment SMS templates. A single template can be fetched by id or by code. initData returns a
 * boolean, while saveItem returns the saved item.
 */
public interface ApartmentSmsTemplateService extends BaseService {

	/**
	 *
	 * @Description 初始化公寓短信模板
	 * @param templateItem
	 * @return
	 */
	boolean initData(ApartmentSmsTemplateItem templateItem);

	/**
	 *
	 * @Description 保存公寓短信模板
	 * @param templateItem
	 * @return
	 */
	ApartmentSmsTemplateItem saveItem(ApartmentSmsTemplateItem templateItem);

	/**
	 *
	 * @Description 获取所有的公寓短信
	 * @param templateItem
	 * @return
	 */
	List<ApartmentSmsTemplateItem> getByCondition(ApartmentSmsTemplateItem templateItem);

	/**
	 * 
	 * @Description 获取模板
	 * @param id
	 * @return
	 */
	ApartmentSmsTemplateItem getItemById(String id);

	/**
	 * @param code
	 * @Description 获取模板
	 * @return
	 */
	ApartmentSmsTemplateItem getItemByCode(String code);

}
