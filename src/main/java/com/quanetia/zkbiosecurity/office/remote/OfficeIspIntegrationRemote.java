package com.quanetia.zkbiosecurity.office.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.office.vo.Office4IspIntegrationSelectServerItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 组件ISPIntegration接口
 * 
 */
@RequestMapping("/OfficeIspIntegration.do")
public interface OfficeIspIntegrationRemote {
	/**
	 * 获取所有服务器下面所有设备列表
	 * 
	 * @param query
	 * @return
	 */
	@RequestMapping(params = "listIspIntegrationServer")
	@ResponseBody
	public DxGrid listIspIntegrationServer(Office4IspIntegrationSelectServerItem query);
}
