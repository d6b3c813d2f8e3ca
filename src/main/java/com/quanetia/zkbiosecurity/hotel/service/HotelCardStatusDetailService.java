package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCardStatusDetailItem;

//hotel_card_status_detail
public interface HotelCardStatusDetailService extends BaseService {
    /**
     * @Description: 保存数据
     */
    public HotelCardStatusDetailItem saveItem(HotelCardStatusDetailItem item);
    /**
     * @Description: 清空临时数据
     */
    void delAll();
}
