package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelSmsTemplateItem;

import java.util.List;

/**
 * SMS template service. Templates can be found either by id or by their message code.
 */
public interface HotelSmsTemplateService extends BaseService {
    /**
     * 初始化短信模板
     * @param item
     * @return
     */
    boolean initData(HotelSmsTemplateItem item);

    /**
     * 保存短信模板
     * @param item
     * @return
     */
    HotelSmsTemplateItem saveItem(HotelSmsTemplateItem item);

    /**
     * 根据短信模板的Item获取列表
     * @param item
     * @return
     */
    List<HotelSmsTemplateItem> getByCondition(HotelSmsTemplateItem item);

    /**
     * 根据ID查询短信模板Item
     * @param id
     * @return
     */
    HotelSmsTemplateItem getItemById(String id);

    /**
     * 根据模板的短信code获取短信模板Item信息
     * @param messageCode
     * @return
     */
    HotelSmsTemplateItem getItemByCode(String messageCode);
}
