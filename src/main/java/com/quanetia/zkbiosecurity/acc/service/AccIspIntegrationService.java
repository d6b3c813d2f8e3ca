/*
 * Declares paging of selectable servers for the ISP video link, and fetching one server's
 * integration parameters as a fastjson JSONObject.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.vo.Acc4IspIntegrationSelectServerItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

/**
 * @Description 视频平台接入Isp对接相关接口
 **/
public interface AccIspIntegrationService {

	Pager getServerItemsByPage(Acc4IspIntegrationSelectServerItem accSelectServerItem, int pageIndex, int pageSize);

	JSONObject getIspIntegrationParamInfoByServerId(String serverId);
}
