package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.service.IvsMultiAircraftService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMultiAircraftMainItem;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsMultiAircraftService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsMultiAircraftServiceImpl implements IvsMultiAircraftService {

    @Override
    public Pager getHwMultiAircraftForm(String deviceId, String custNum, String ivsMultiaircraftMainItem) {
        throw new UnsupportedOperationException("IvsMultiAircraftService.getHwMultiAircraftForm");
    }

    @Override
    public ZKResultMsg setOpenStatus(IvsMultiAircraftMainItem item) {
        throw new UnsupportedOperationException("IvsMultiAircraftService.setOpenStatus");
    }

    @Override
    public ZKResultMsg delBingChannel(JSONObject item) {
        throw new UnsupportedOperationException("IvsMultiAircraftService.delBingChannel");
    }

    @Override
    public ZKResultMsg bingSave(IvsMultiAircraftMainItem item) {
        throw new UnsupportedOperationException("IvsMultiAircraftService.bingSave");
    }
}
