package com.quanetia.zkbiosecurity.isp.integration.service.map;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/*
 * @Description 访客数据 服务接口
 */
public interface IspIntegrationMapGetVisVisitorLastAddrService {

    /**
     * 根据筛选条件获取访客数据
     * @param accids
     * @return
     */
    ZKResultMsg getVisVisitorItemByCondition(String accids);

}
