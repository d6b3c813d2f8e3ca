package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.Map;

/**
 * 称：VisPrintTemplateService <br/>
 * 功能：访客打印模板访问类 <br/>
 * 描述: <br/>
 *
 */
public interface VisPrintTemplateService extends BaseService {

	/**
	 * 根据读取 配置文件 值
	 * @param key key
	 * @return String
	 */
	public String getValByName(String key);

    /**
     * 保存本地配置
     * @param getMaps 现有配置
     */
	void saveLocalSetting(Map<String, String> getMaps);
}
