package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentFailedCmdItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

/**
 * 失败的指令Service接口
 */
public interface ApartmentFailedCmdService {


    /**
     * 保存
     *
     * @param apartmentFailedCmdItem
     */
    void saveItem(ApartmentFailedCmdItem apartmentFailedCmdItem);

    /**
     * 查询
     *
     * @param queryItem
     * @param pageNo
     * @param pageSize
     * @return com.quanetia.zkbiosecurity.base.bean.Pager
     */
    Pager page(ApartmentFailedCmdItem queryItem, int pageNo, int pageSize);

    /**
     * 获取 mac 地址
     * @param roomNo
     * @param type
     * @return
     */
    String getMac(String roomNo, Short type);
}
