/*
 * Answers the multi-aircraft calls without contacting any device. The form query returns an empty
 * Pager, and setOpenStatus, delBingChannel and bingSave each return a failure with the message key
 * cu_device_not_return, whatever item they are given.
 */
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
        // An empty pager, so a grid that asks shows no rows; none of the three arguments is read.
        return new Pager();
    }

    @Override
    public ZKResultMsg setOpenStatus(IvsMultiAircraftMainItem item) {
        // The same failure key as delBingChannel and bingSave, and the item is not read.
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public ZKResultMsg delBingChannel(JSONObject item) {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public ZKResultMsg bingSave(IvsMultiAircraftMainItem item) {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }
}
