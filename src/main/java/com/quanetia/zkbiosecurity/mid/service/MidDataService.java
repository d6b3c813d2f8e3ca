package com.quanetia.zkbiosecurity.mid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.mid.vo.MidDataItem;

/**
 * 中间库数据项存储服务接口
 */
public interface MidDataService {
    /**
     * 分页读取数据项
     * @param example
     * @param pageNo
     * @param pageSize
     * @return
     */
    Pager getItemsByPage(MidDataItem example , int pageNo , int pageSize);
}
