package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.vo.EleIntegrationServerParamItem;

import java.util.List;

/**
 * 集成服务器参数 Interface
 *
 * @Desc ele_integrationserver_param
 */
public interface EleIntegrationServerParamService extends BaseService {

    /**
     * 条件查询集成服务器参数
     *
     * @param elevator 名称
     * @param param    参数值
     * @return List<EleIntegrationServerParamItem>
     */
    List<EleIntegrationServerParamItem> getByCondition(String elevator, String param);
}
