package com.quanetia.zkbiosecurity.ais.service;

import com.quanetia.zkbiosecurity.ais.bean.AisImageItem;
import com.quanetia.zkbiosecurity.ais.bean.AisImageParamsBean;
import com.quanetia.zkbiosecurity.ais.vo.AisIvsChannelSelectVo;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * @Description 检索服务
 */
public interface AisMultiSearchService {

    /**
     * 检索
     * @param aisImageParamsBean 请求参数
     * @return 结果
     */
    ZKResultMsg multiSearch(AisImageParamsBean aisImageParamsBean);

    /**
     * 获取特征接口
     * @param aisImageParamsBean 请求参数
     * @return 结果
     */
    ZKResultMsg getVectorized(AisImageParamsBean aisImageParamsBean);

    /**
     * 获取人像特征
     * @param aisImageItem 请求参数
     * @return 结果
     */
    ZKResultMsg imageVectorized(AisImageItem aisImageItem);

    /**
     * 获取视频通道列表
     * @param aisIvsChannelSelectVo 请求参数
     */
    Pager ivsChannelList(AisIvsChannelSelectVo aisIvsChannelSelectVo, int pageNo, int pageSize);
}
