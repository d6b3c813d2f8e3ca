package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.vis.vo.VisVisitor4AppItem;

/**
 * APP服务依赖接口
 */
public interface VisVisitor4AppService {

    /**
     * 根据业务ID和业务类型获取访客详情
     *
     * @param businessId 业务ID
     * @param businessType 业务类型
     * @return 访客信息
     */
    default VisVisitor4AppItem getDetailByIdAndType(String businessId, String businessType) {
        // The default returns null when there is no detail; callers must check before use.
        return null;
    }

}
