package com.quanetia.zkbiosecurity.att.h5.service;

import com.quanetia.zkbiosecurity.base.vo.ZKPageResultMsg;

/**
 * pageIndex and pageSize are boxed Integer, so null can reach an implementation and must be
 * handled there.
 */
public interface AttApiH5DetailService {
    /**
     * 获取单日明细数据
     * @param personId
     * @param recordDate
     * @param pageIndex
     * @param pageSize
     * @param language
     * @return
     */
    ZKPageResultMsg getDetail(String personId, String recordDate, Integer pageIndex, Integer pageSize, String language);
}
