package com.quanetia.zkbiosecurity.api.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;

/**
 * A single paged server lookup filtered by ip; the returned Pager is raw-typed.
 */
public interface OfficeGetIspIntegrationService {
	
	/**
     * 根据条件查询服务器
     *
     * @param ip
     * @param pageNo
     * @param pageSize
     * @return Pager
     */
    @SuppressWarnings("rawtypes")
	Pager getServerItemsByPage(String ip, int pageNo, int pageSize);
    
}
