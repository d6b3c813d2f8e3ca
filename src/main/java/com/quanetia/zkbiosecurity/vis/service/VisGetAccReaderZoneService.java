package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.vis.vo.VisGetAccReaderZoneItem;

/**
 * 门禁区域接口集合
 */
public interface VisGetAccReaderZoneService {
    /**
     * 根据读头id获取其区域相关信息
     */
    VisGetAccReaderZoneItem getAccReaderZoneByReaderId(String readerId);
}
