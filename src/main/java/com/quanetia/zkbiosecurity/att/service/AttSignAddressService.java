package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttSignAddressItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

public interface AttSignAddressService extends BaseService {

    AttSignAddressItem saveItem(AttSignAddressItem item);

    AttSignAddressItem getItemById(String id);

    List<AttSignAddressItem> getByCondition(AttSignAddressItem item);

    Pager loadPagerByAuthUserFilter(String authFilter, AttSignAddressItem item, int pageIndex, int pageSize);

    /**
     * 获取签到地址
     * @param pin 员工号
     * @return
     */
    List<AttSignAddressItem> getPersonSignAddress(String pin);


    AttSignAddressItem getAttSignAddressItemById(String signAddressId);

    /**
     * Whether the position (as text, on the map mapType) lies within the range of one of the
     * person's sign addresses. The outcome comes back in a ZKResultMsg.
     */
    ZKResultMsg checkSignInRange(String pin, String longitude, String latitude, String mapType);
}
