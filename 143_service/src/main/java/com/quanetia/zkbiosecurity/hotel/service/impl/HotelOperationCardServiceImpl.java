package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.bean.HotelCardInfoBean;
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
public class HotelOperationCardServiceImpl implements HotelOperationCardService {

    @Autowired
    private HotelRoomDao hotelRoomDao;

    @Override
    public Map<String, Integer> setCardWhite(String cardCode) {
        throw new UnsupportedOperationException("HotelOperationCardService.setCardWhite");
    }

    @Override
    public Map<String, Integer> setCardBlackByRoomId(String roomId) {
        throw new UnsupportedOperationException("HotelOperationCardService.setCardBlackByRoomId");
    }

    @Override
    public String getCardNo(String physicalNo) {
        throw new UnsupportedOperationException("HotelOperationCardService.getCardNo");
    }

    @Override
    public Map<String, Integer> setCardBlack(String cardCode) {
        throw new UnsupportedOperationException("HotelOperationCardService.setCardBlack");
    }

    @Override
    public ZKResultMsg getCardData(HotelCardInfoBean hotelCardInfoBean) {
        throw new UnsupportedOperationException("HotelOperationCardService.getCardData");
    }

    @Override
    public ZKResultMsg getLoadCardData(String hotelCardInfoBean) {
        throw new UnsupportedOperationException("HotelOperationCardService.getLoadCardData");
    }

    @Override
    public void delCardInfo(String physicalNo) {
        throw new UnsupportedOperationException("HotelOperationCardService.delCardInfo");
    }

    @Override
    public String sendCard(HotelCardInfoBean hotelCardInfoBean) {
        throw new UnsupportedOperationException("HotelOperationCardService.sendCard");
    }

    @Override
    public String getErrorInfo(String errInfo, String param) {
        throw new UnsupportedOperationException("HotelOperationCardService.getErrorInfo");
    }

    @Override
    public boolean isLastCard(String cardNoTemp) {
        throw new UnsupportedOperationException("HotelOperationCardService.isLastCard");
    }

    @Override
    public boolean getBlackCardByCardNo(String cardNo) {
        throw new UnsupportedOperationException("HotelOperationCardService.getBlackCardByCardNo");
    }

    @Override
    public boolean cancelHotelCardInfo(String microRoomId, String physicalNo, boolean deleFlag) {
        throw new UnsupportedOperationException("HotelOperationCardService.cancelHotelCardInfo");
    }

    @Override
    public boolean cancelCardDelCloud(String physicalNo, String microRoomId, boolean close) {
        throw new UnsupportedOperationException("HotelOperationCardService.cancelCardDelCloud");
    }

    @Override
    public ZKResultMsg getAreaData(String normalRoomId) {
        throw new UnsupportedOperationException("HotelOperationCardService.getAreaData");
    }

    @Override
    public void hotelChangeRoomRemoteWriteCard(HotelCardInfoBean hotelCardInfoBean) {
        throw new UnsupportedOperationException("HotelOperationCardService.hotelChangeRoomRemoteWriteCard");
    }

    @Override
    public void checkOutRemoteWriteCard(String password) {
        throw new UnsupportedOperationException("HotelOperationCardService.checkOutRemoteWriteCard");
    }

    @Override
    public Map<String, Boolean> getAccAndLevel() {
        throw new UnsupportedOperationException("HotelOperationCardService.getAccAndLevel");
    }
}
