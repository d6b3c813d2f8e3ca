/*
 * Card operations: black and white listing by card code or by room, card number lookup by physical
 * number, preparing card data, sending and cancelling cards, and remote card writing for room
 * changes and checkout.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.bean.HotelCardInfoBean;

import java.util.Map;

/**
 * @desc 下发卡信息
 */
public interface HotelOperationCardService {

    /**
     * The list calls return a map from String to Integer rather than a single status.
     */
    Map<String, Integer> setCardWhite(String cardCode);

    Map<String, Integer> setCardBlackByRoomId(String roomId);

	 String getCardNo(String physicalNo);

     Map<String, Integer> setCardBlack(String cardCode);

    ZKResultMsg getCardData(HotelCardInfoBean hotelCardInfoBean);

    /**
     * 抽出远程写卡
     *
     * @param hotelCardInfoBean
     * @return
     */
    ZKResultMsg getLoadCardData(String hotelCardInfoBean);

    void delCardInfo(String  physicalNo);

    String sendCard(HotelCardInfoBean hotelCardInfoBean);

    String getErrorInfo(String errInfo, String param);

	 boolean  isLastCard(String cardNoTemp);

    public boolean getBlackCardByCardNo(String cardNo);

    /**
     * Both cancel calls take a room id, a physical number and a boolean, but in different orders,
     * so mixing them up still compiles.
     */
    boolean cancelHotelCardInfo(String microRoomId, String physicalNo, boolean deleFlag);

    boolean cancelCardDelCloud(String physicalNo, String microRoomId , boolean close);

    ZKResultMsg getAreaData(String normalRoomId);

    void hotelChangeRoomRemoteWriteCard(HotelCardInfoBean hotelCardInfoBean);

    void checkOutRemoteWriteCard(String password);

    Map<String, Boolean> getAccAndLevel();
}
