package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelSubOrderDateRecordSeviceImpl implements OfflineHotelSubOrderDateRecordSevice {

    @Autowired
    private OfflineHotelRoomDao offlineHotelRoomDao;

    @Override
    public void saveData(String subOrderId) {
        throw new UnsupportedOperationException("OfflineHotelSubOrderDateRecordSevice.saveData");
    }

    @Override
    public void saveChangeRoomData(String subOrderId) {
        throw new UnsupportedOperationException("OfflineHotelSubOrderDateRecordSevice.saveChangeRoomData");
    }

    @Override
    public void saveTeamData(String subOrderId) {
        throw new UnsupportedOperationException("OfflineHotelSubOrderDateRecordSevice.saveTeamData");
    }

    @Override
    public void rollBackSubOrderData(String subOrderId) {
        throw new UnsupportedOperationException("OfflineHotelSubOrderDateRecordSevice.rollBackSubOrderData");
    }

    @Override
    public void rollBackTeamSubOrderData(String teamOrderId) {
        throw new UnsupportedOperationException("OfflineHotelSubOrderDateRecordSevice.rollBackTeamSubOrderData");
    }

    @Override
    public void rollBackChangeSubOrderData(String newSubOrderId, String oldSubOrderId) {
        throw new UnsupportedOperationException("OfflineHotelSubOrderDateRecordSevice.rollBackChangeSubOrderData");
    }
}
