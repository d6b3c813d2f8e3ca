/*
 * Declares the service bean for sending data outward, and it holds a hotel room DAO. Its one
 * operation, send, throws UnsupportedOperationException naming the interface and the method, so no
 * data leaves through it.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelExtSendServiceImpl implements HotelExtSendService {

    @Autowired
    private HotelRoomDao hotelRoomDao;

    @Override
    public void send(JSONObject data) {
        throw new UnsupportedOperationException("HotelExtSendService.send");
    }
}
