/*
 * Spring service implementing Adms4HotelService in which each of the fourteen operations, from
 * device registration and tokens to lock and gateway heartbeats and reports, throws
 * UnsupportedOperationException with the interface and method name as its message. Nothing is read
 * from the arguments and no state is touched, so no call order matters. The exception is
 * unchecked, and because the class is @Transactional, Spring's default rule rolls back the
 * transaction the call runs in.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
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
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class Adms4HotelServiceImpl implements Adms4HotelService {

    @Autowired
    private HotelRoomDao hotelRoomDao;

    /**
     * The exception is thrown before the map is looked at, so a null, empty or full map all fail
     * the same way.
     */
    @Override
    public Map<String, String> addDevice(Map<String, String> data) {
        throw new UnsupportedOperationException("Adms4HotelService.addDevice");
    }

    @Override
    public String getToken(String freeToken) {
        throw new UnsupportedOperationException("Adms4HotelService.getToken");
    }

    @Override
    public String registryToken(String postBody, String sign) {
        throw new UnsupportedOperationException("Adms4HotelService.registryToken");
    }

    @Override
    public String gatewayHeartbeat(String postBody) {
        throw new UnsupportedOperationException("Adms4HotelService.gatewayHeartbeat");
    }

    /**
     * The signed posts taken by this and the following report methods are neither checked against
     * sign nor parsed here.
     */
    @Override
    public String lockHeartbeat(String postBody, String sign) {
        throw new UnsupportedOperationException("Adms4HotelService.lockHeartbeat");
    }

    @Override
    public String lockLoginInOrOut(String postBody, String sign) {
        throw new UnsupportedOperationException("Adms4HotelService.lockLoginInOrOut");
    }

    @Override
    public String unlockRecordReporting(String postBody, String sign) {
        throw new UnsupportedOperationException("Adms4HotelService.unlockRecordReporting");
    }

    @Override
    public String lockStatusReporting(String postBody, String sign) {
        throw new UnsupportedOperationException("Adms4HotelService.lockStatusReporting");
    }

    @Override
    public String gatewayStatusReporting(String postBody, String sign) {
        throw new UnsupportedOperationException("Adms4HotelService.gatewayStatusReporting");
    }

    @Override
    public String commandResultReporting(String postBody, String sign) {
        throw new UnsupportedOperationException("Adms4HotelService.commandResultReporting");
    }

    /**
     * No boolean ever comes back, so callers that branch on success must handle the exception
     * instead.
     */
    @Override
    public boolean regHotelGatewayDevice(String sn, Map<String, String> data) {
        throw new UnsupportedOperationException("Adms4HotelService.regHotelGatewayDevice");
    }

    @Override
    public void addHotelDevice2AdmsDevice(Map<String, String> devInfo) {
        throw new UnsupportedOperationException("Adms4HotelService.addHotelDevice2AdmsDevice");
    }

    /**
     * No AdmsAuthDeviceItem, null or otherwise, is returned; the exception is the only outcome for
     * any sn.
     */
    @Override
    public AdmsAuthDeviceItem authHotelDevice(String sn) {
        throw new UnsupportedOperationException("Adms4HotelService.authHotelDevice");
    }

    @Override
    public void deleteAuthDevice(String sn) {
        throw new UnsupportedOperationException("Adms4HotelService.deleteAuthDevice");
    }
}
