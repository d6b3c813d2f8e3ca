package com.quanetia.zkbiosecurity.hotel.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.hotel.bean.HotelCardInfoBean;
import com.quanetia.zkbiosecurity.hotel.bean.RegisterInfoBean;
import com.quanetia.zkbiosecurity.hotel.vo.HotelTourGroupItem;

import java.util.List;
import java.util.Map;

/**
 * Tour group service. Team check-in, continued stay and room change take string-to-string
 * parameter maps, and check-in and room change return JSONObject results.
 */
public interface HotelTourGroupService extends BaseService {
    /**
     * 保存HotelTourGroupItem
     * @param item
     * @return
     */
    HotelTourGroupItem saveItem(HotelTourGroupItem item);

    /**
     * 根据条件获取
     * @param item
     * @return
     */
    List<HotelTourGroupItem> getByCondition(HotelTourGroupItem item);

    /**
     * 根据id获取
     * @param id
     * @return
     */
    HotelTourGroupItem getItemById(String id);

    /**
     * 团队入住
     * @param params
     * @return
     */
    JSONObject teamCheckIn(Map<String, String> params);

    /**
     * 团队续住
     * @param params
     */
    void teamContinueLive(Map<String, String> params);

    /**
     * 续卡，协卡
     * @param param
     * @return
     */
    String teamContinueCard(HotelCardInfoBean param);

    // 退房操作
    void saveHotelTourGroupCheckOut(RegisterInfoBean pmsReserve);
    /**
     * 团队换房
     * @param params
     * @return
     */
    JSONObject teamChangeRoom(Map<String, String> params);
}
