/*
 * Takes messages from the charging-station clients over a websocket link and turns each one into a
 * call on the parking services. Each handler gets one JSON message. Its top-level "channelId"
 * names the client connection (kept here as pavilioIp), and its "data" object carries the fields.
 * The handler copies those fields into a new ParkCheckOutInfo or plain arguments and passes them
 * to the entry, exit, meter, channel or pavilion service. Handlers that answer build a
 * ParkWebsocketMsg, copy the incoming msgId into it and send it through channelService.single to
 * the same pavilioIp. No state is kept between messages apart from the injected services.
 */
package com.quanetia.zkbiosecurity.park.websocketService.receiveFromCS;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
import com.quanetia.zkbiosecurity.park.bean.ParkWebsocketMsg;
import com.quanetia.zkbiosecurity.park.service.ParkChannelService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingMeterService;
import com.quanetia.zkbiosecurity.park.service.ParkPavilioService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordoutService;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingMeterItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinItem;
import com.quanetia.zkbiosecurity.park.vo.ParkTicketRecordItem;
import com.quanetia.zkbiosecurity.park.websocketService.ChannelService;
import com.quanetia.zkbiosecurity.park.websocketService.DataCallFuntion;
import com.quanetia.zkbiosecurity.park.websocketService.IDataHandle;
import com.quanetia.zkbiosecurity.park.websocketService.sendToCS.ParkCSPavilioMsg;

import java.sql.Timestamp;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ParkCSOperation implements IDataHandle {
    @Autowired
    private ParkRecordinService parkRecordinService;

    @Autowired
    private ParkRecordoutService parkRecordoutService;

    @Autowired
    private ParkCSPavilioMsg parkCSPavilioMsg;

    @Autowired
    private ParkChannelService parkChannelService;

    @Autowired
    private ParkParkingMeterService parkParkingMeterService;

    @Autowired
    private ChannelService channelService;

    @Autowired
    private ParkPavilioService parkPavilioService;

    /**
     * Optional dependency that stays null when no AuthUserService bean exists, and checkPassword
     * then answers as it does for an unknown user name.
     */
    @Autowired(required = false)
    private AuthUserService authUserService;

    /**
     * 进场放行
     *
     * @param msg
     */
    @DataCallFuntion("checkinOk")
    public void checkinOk(JSONObject msg) {
        // Device fields come from the data object, but msgId comes from the top level and becomes
        // the uuid of the info passed to confirmIn.
        JSONObject data = msg.getJSONObject("data");
        String channelId = data.getString("channelId");
        String deviceIp = data.getString("deviceIp");
        String carNumber = data.getString("carNumber");
        String photoPath = data.getString("photoPath");
        String msgId = msg.getString("msgId");

        ParkCheckOutInfo parkCheckOutInfo = new ParkCheckOutInfo();
        parkCheckOutInfo.setIpAddress(deviceIp);
        parkCheckOutInfo.setParkChannelId(channelId);
        parkCheckOutInfo.setLicense(carNumber);
        parkCheckOutInfo.setPhotoPath(photoPath);
        parkCheckOutInfo.setUuid(msgId);

        parkRecordinService.confirmIn(parkCheckOutInfo);
    }

    /**
     * 出场收费
     *
     * @param msg
     */
    @DataCallFuntion("checkoutOk")
    public void checkoutTemp(JSONObject msg) {
        // The top-level channelId is the client connection address and goes into pavilioIP, while
        // data.channelId below is the park channel and goes into parkChannelId, so the two must
        // not be swapped.
        String pavilioIp = msg.getString("channelId");
        JSONObject data = msg.getJSONObject("data");
        String carNumber = data.getString("carNumber");
        String carTypeId = data.getString("carTypeId");
        String parkingMeterId = data.getString("parkingMeterId");
        Timestamp checkinTime = null;
        // A missing checkinTime and the string "0" both leave checkinTime null, so the service
        // gets no entry time rather than the epoch.
        if(data.containsKey("checkinTime") && !("0".equals(data.getString("checkinTime")))){
            checkinTime = (Timestamp) data.getTimestamp("checkinTime");
        }
        // checkoutTime is read without a presence check, so a missing key gives a null exit time.
        Timestamp checkoutTime = (Timestamp) data.getTimestamp("checkoutTime");
        // getLong returns a Long that is unboxed here, so data must carry lastCheckinTime. A value
        // of 0 means none and maps to null, and any other value is read as epoch milliseconds,
        // e.g. 5000 becomes a Timestamp five seconds after the epoch.
        long lastTime = data.getLong("lastCheckinTime");
        Timestamp lastCheckinTime = lastTime == 0 ? null : new Timestamp(lastTime);
        Double receivableAmount = data.getDouble("receivableAmount");
        Double discountAmount = data.getDouble("discountAmount");
        Double receiveAmount = data.getDouble("receiveAmount");
        // Unboxed like lastCheckinTime, so isDiscount must be present, and it also decides whether
        // ticketRecord is read below.
        boolean isDiscount = data.getBoolean("isDiscount");
        Double haveFees = data.getDouble("haveFees");
        String devIp = data.getString("devIp");
        String channelId = data.getString("channelId");
        String recordinId = data.getString("recordinId");
        String msgId = msg.getString("msgId");

        ParkCheckOutInfo parkCheckOutInfo = new ParkCheckOutInfo();
        parkCheckOutInfo.setLicense(carNumber);
        parkCheckOutInfo.setCarTypeId(carTypeId);
        parkCheckOutInfo.setRecordinTime(checkinTime);
        parkCheckOutInfo.setRecordoutTime(checkoutTime);
        parkCheckOutInfo.setRecordinId(recordinId);
        parkCheckOutInfo.setParkingMeterId(parkingMeterId);
        parkCheckOutInfo.setPavilioIP(pavilioIp);
        parkCheckOutInfo.setLastTime(lastCheckinTime);
        //收费信息
        parkCheckOutInfo.setHaveFees(haveFees);  //已支付 或已预存
        parkCheckOutInfo.setIpAddress(devIp);
        parkCheckOutInfo.setAmountReceivable(receivableAmount);
        // The setter names are close: setAmountReceivable takes receivableAmount, while
        // setAmountReceiveble takes receiveAmount.
        parkCheckOutInfo.setAmountReceiveble(receiveAmount);
        parkCheckOutInfo.setAmountDiscount(discountAmount);
        parkCheckOutInfo.setParkChannelId(channelId);
        parkCheckOutInfo.setUuid(msgId);
        parkCheckOutInfo.setDiscount(isDiscount);
        ParkTicketRecordItem parkTicketRecordItem = null;
        // With a discount the message must include a ticketRecord object, whose shop, ticket
        // number and strategy ids fill the ticket record passed next to the info. Otherwise null
        // is passed as the ticket record.
        if (isDiscount) {
            JSONObject ticketRecord = data.getJSONObject("ticketRecord");
            String shopId = ticketRecord.getString("shopId");
            String ticketNumber = ticketRecord.getString("ticketNumber");
            String discountStrategyId = ticketRecord.getString("discountStrategyId");

            parkTicketRecordItem = new ParkTicketRecordItem();
            parkTicketRecordItem.setTicketNumber(ticketNumber);
            parkTicketRecordItem.setParkShopId(shopId);
            parkTicketRecordItem.setParkDiscountStrategyId(discountStrategyId);
        }
        parkRecordoutService.tempCheckoutConfirm(parkCheckOutInfo, parkTicketRecordItem);
    }

    /**
     * 取消收费
     *
     * @param msg
     */
    @DataCallFuntion("checkoutCancel")
    public void checkoutCancel(JSONObject msg) {
        // Looks up the stored meter by id and hands it to restoreData. A blank id, or an id with
        // no meter, does nothing and sends no reply.
        JSONObject data = msg.getJSONObject("data");
        String parkingMeterId = data.getString("parkingMeterId");
        if (StringUtils.isNotBlank(parkingMeterId)) {
            ParkParkingMeterItem parkingMeterItem = parkParkingMeterService.getItemById(parkingMeterId);
            if (Objects.nonNull(parkingMeterItem)) {
                parkRecordoutService.restoreData(parkingMeterItem);
            }
        }

    }

    /**
     * 车型变更计费
     *
     * @param msg
     */
    @DataCallFuntion("changeCarType")
    public void changeCarType(JSONObject msg) {
        // Carries no times or amounts: only the identity fields, the manual flag with its reason
        // id and the new carTypeId go to changeCarTypeCharge.
        String pavilioIp = msg.getString("channelId");
        JSONObject data = msg.getJSONObject("data");
        String channelId = data.getString("channelId");
        String carNumber = data.getString("carNumber");
        String devIp = data.getString("devIp");
        String photoPath = data.getString("photoPath");
        String parkingMeterId = data.getString("parkingMeterId");
        // isManual is unboxed, so the flag must be present, and manualId is stored as the release
        // reason id.
        boolean isManual = data.getBoolean("isManual");
        String manualId = data.getString("manualId");
        String carTypeId = data.getString("carTypeId");

        ParkCheckOutInfo parkCheckOutInfo = new ParkCheckOutInfo();
        parkCheckOutInfo.setPavilioIP(pavilioIp);
        parkCheckOutInfo.setParkChannelId(channelId);
        parkCheckOutInfo.setLicense(carNumber);
        parkCheckOutInfo.setIpAddress(devIp);
        parkCheckOutInfo.setPhotoPath(photoPath);
        parkCheckOutInfo.setParkingMeterId(parkingMeterId);
        parkCheckOutInfo.setManual(isManual);
        parkCheckOutInfo.setReleaseReasonId(manualId);
        parkCheckOutInfo.setCarTypeId(carTypeId);

        parkRecordoutService.changeCarTypeCharge(parkCheckOutInfo);
    }

    /**
     * 免费时间内计费
     *
     * @param msg
     */
    @DataCallFuntion("freeTime")
    public void freeTime(JSONObject msg) {
        // Builds the same identity and manual fields as changeCarType, adds entry and exit times,
        // and sends the free time as a separate argument.
        String pavilioIp = msg.getString("channelId");
        JSONObject data = msg.getJSONObject("data");
        String carNumber = data.getString("carNumber");
        String photoPath = data.getString("photoPath");
        String devIp = data.getString("devIp");
        String parkingMeterId = data.getString("parkingMeterId");
        // freeTime is passed on as the raw string next to the info rather than set on it.
        String freeTime = data.getString("freeTime");
        boolean isManual = data.getBoolean("isManual");
        String manualId = data.getString("manualId");
        String carTypeId = data.getString("carTypeId");
        Timestamp checkinTime = null;
        // Same rule as in checkoutTemp: an absent checkinTime or "0" leaves the entry time null.
        if(data.containsKey("checkinTime") && !("0".equals(data.getString("checkinTime")))){
            checkinTime = (Timestamp) data.getTimestamp("checkinTime");
        }
        Timestamp checkoutTime = (Timestamp) data.getTimestamp("checkoutTime");
        String channelId = data.getString("channelId");

        ParkCheckOutInfo parkCheckOutInfo = new ParkCheckOutInfo();
        parkCheckOutInfo.setPavilioIP(pavilioIp);
        parkCheckOutInfo.setLicense(carNumber);
        parkCheckOutInfo.setPhotoPath(photoPath);
        parkCheckOutInfo.setIpAddress(devIp);
        parkCheckOutInfo.setParkingMeterId(parkingMeterId);
        parkCheckOutInfo.setRecordinTime(checkinTime);
        parkCheckOutInfo.setRecordoutTime(checkoutTime);
        parkCheckOutInfo.setCarTypeId(carTypeId);
        parkCheckOutInfo.setManual(isManual);
        parkCheckOutInfo.setReleaseReasonId(manualId);
        parkCheckOutInfo.setParkChannelId(channelId);

        parkRecordoutService.freeMinutesCharge(parkCheckOutInfo, freeTime);
    }

    /**
     * 免费放行
     *
     * @param msg
     */
    @DataCallFuntion("checkouFree")
    public void checkouFree(JSONObject msg) {
        // Unlike the other exit handlers this one reads no manual flag or amounts, but it does
        // carry msgId as the uuid and the entry record id.
        String msgId = msg.getString("msgId");
        String pavilioIp = msg.getString("channelId");
        JSONObject data = msg.getJSONObject("data");
        String carNumber = data.getString("carNumber");
        String photoPath = data.getString("photoPath");
        String devIp = data.getString("devIp");
        String channelId = data.getString("channelId");
        String parkingMeterId = data.getString("parkingMeterId");
        String carTypeId = data.getString("carTypeId");
        String recordinId = data.getString("recordinId");

        // Entry and exit times come from the stored meter record, not from the message. A blank id
        // skips the lookup, and a missing meter leaves both times unset.
        ParkParkingMeterItem meterItem = StringUtils.isNotBlank(parkingMeterId) ? parkParkingMeterService.getItemById(parkingMeterId) : null;

        ParkCheckOutInfo parkCheckOutInfo = new ParkCheckOutInfo();
        parkCheckOutInfo.setPavilioIP(pavilioIp);
        parkCheckOutInfo.setLicense(carNumber);
        parkCheckOutInfo.setPhotoPath(photoPath);
        parkCheckOutInfo.setIpAddress(devIp);
        parkCheckOutInfo.setParkChannelId(channelId);
        parkCheckOutInfo.setRecordinId(recordinId);
        parkCheckOutInfo.setParkingMeterId(parkingMeterId);
        parkCheckOutInfo.setCarTypeId(carTypeId);
        parkCheckOutInfo.setUuid(msgId);
        if (Objects.nonNull(meterItem)) {
            parkCheckOutInfo.setRecordinTime(meterItem.getRecordinTime());
            parkCheckOutInfo.setRecordoutTime(meterItem.getRecordoutTime());
        }

        parkRecordoutService.tempCheckoutFree(parkCheckOutInfo);
    }

    /**
     * 搜索车辆信息
     *
     * @param msg
     */
    @DataCallFuntion("searchCarNumber")
    public void searchCarNumber(JSONObject msg) {
        // The top-level channelId is kept apart from data.channelId because the results go back to
        // the requesting client, not to the park channel.
        String pavilioIp = msg.getString("channelId");
        JSONObject data = msg.getJSONObject("data");
        String carNumber = data.getString("carNumber");
        String channelId = data.getString("channelId");
        ParkCheckOutInfo parkCheckOutInfo = new ParkCheckOutInfo();
        parkCheckOutInfo.setParkChannelId(channelId);
        parkCheckOutInfo.setLicense(carNumber);
        // Finds entry records by channel and plate, and sends the list straight back to the
        // requesting client through parkCSPavilioMsg.
        List<ParkRecordinItem> itemList = parkRecordinService.searchRecordinInfo(parkCheckOutInfo);
        parkCSPavilioMsg.recordinListToPavilio(pavilioIp, itemList);
    }

    /**
     * 未匹配车放行
     *
     * @param msg
     */
    @DataCallFuntion("manualCorrectFree")
    public void manualCorrectFree(JSONObject msg) {
        // Handles a plate with no matching entry record by building an info with no record id,
        // meter id or times.
        String pavilioIp = msg.getString("channelId");
        JSONObject data = msg.getJSONObject("data");
        String carNumber = data.getString("carNumber");
        String channelId = data.getString("channelId");
        String photoPath = data.getString("photoPath");
        boolean isManual = data.getBoolean("isManual");
        String manualId = data.getString("manualId");
        String devIp = data.getString("devIp");

        ParkCheckOutInfo parkCheckOutInfo = new ParkCheckOutInfo();
        // This field is the only difference between the info built here and the one in
        // manualCorrectCharge, which otherwise carries the same plate, channel, photo, device and
        // manual-release fields.
        parkCheckOutInfo.setIsFree((short) 0);
        parkCheckOutInfo.setPavilioIP(pavilioIp);
        parkCheckOutInfo.setLicense(carNumber);
        parkCheckOutInfo.setParkChannelId(channelId);
        parkCheckOutInfo.setPhotoPath(photoPath);
        parkCheckOutInfo.setIpAddress(devIp);
        parkCheckOutInfo.setManual(isManual);
        parkCheckOutInfo.setReleaseReasonId(manualId);

        parkRecordoutService.unMatchFree(parkCheckOutInfo);
    }

    /**
     * 未匹配车收费
     *
     * @param msg
     */
    @DataCallFuntion("manualCorrectCharge")
    public void manualCorrectCharge(JSONObject msg) {
        // Builds the same info as manualCorrectFree without setting isFree and hands it to
        // unMatchCharge.
        String pavilioIp = msg.getString("channelId");
        JSONObject data = msg.getJSONObject("data");
        String carNumber = data.getString("carNumber");
        String channelId = data.getString("channelId");
        String photoPath = data.getString("photoPath");
        boolean isManual = data.getBoolean("isManual");
        String manualId = data.getString("manualId");
        String devIp = data.getString("devIp");

        ParkCheckOutInfo parkCheckOutInfo = new ParkCheckOutInfo();
        parkCheckOutInfo.setPavilioIP(pavilioIp);
        parkCheckOutInfo.setLicense(carNumber);
        parkCheckOutInfo.setParkChannelId(channelId);
        parkCheckOutInfo.setPhotoPath(photoPath);
        parkCheckOutInfo.setIpAddress(devIp);
        parkCheckOutInfo.setManual(isManual);
        parkCheckOutInfo.setReleaseReasonId(manualId);

        parkRecordoutService.unMatchCharge(parkCheckOutInfo);
    }

    /**
     * 人工纠正车辆信息
     *
     * @param msg
     */
    @DataCallFuntion("manualCorrect")
    public void manualCorrect(JSONObject msg) {
        String pavilioIp = msg.getString("channelId");
        JSONObject data = msg.getJSONObject("data");
        String carNumber = data.getString("carNumber");
        String channelId = data.getString("channelId");
        // The entry record id arrives as checkinId here, unlike recordinId in the checkout
        // messages, and is stored as the info's recordinId.
        String checkinId = data.getString("checkinId");
        String devIp = data.getString("devIp");
        String photoPath = data.getString("photoPath");
        boolean isManual = data.getBoolean("isManual");
        String manualId = data.getString("manualId");

        ParkCheckOutInfo parkCheckOutInfo = new ParkCheckOutInfo();
        parkCheckOutInfo.setPavilioIP(pavilioIp);
        parkCheckOutInfo.setLicense(carNumber);
        parkCheckOutInfo.setParkChannelId(channelId);
        parkCheckOutInfo.setRecordinId(checkinId);
        parkCheckOutInfo.setIpAddress(devIp);
        parkCheckOutInfo.setPhotoPath(photoPath);
        parkCheckOutInfo.setManual(isManual);
        parkCheckOutInfo.setReleaseReasonId(manualId);


        // Sends no reply; any answer to the client is left to manualCorrect.
        parkRecordoutService.manualCorrect(parkCheckOutInfo);
    }

    /**
     * 查询补单状态
     *
     * @param msg
     */
    @DataCallFuntion("isWechatPay")
    public void isWechatPay(JSONObject msg) {
        String pavilioIp = msg.getString("channelId");
        String msgId = msg.getString("msgId");
        JSONObject data = msg.getJSONObject("data");
        String carNumber = data.getString("carNumber");
        // The reply's ret is 1 when whetherPay returns true for the plate and -1 otherwise.
        boolean ret = parkRecordoutService.whetherPay(carNumber);

        ParkWebsocketMsg retMsg = new ParkWebsocketMsg("isWechatPay");
        // Copying the request's msgId lets the client match this answer to its request; the other
        // replies below do the same.
        retMsg.setMsgId(msgId);
        retMsg.setRet(ret ? 1 : -1);
        channelService.single(pavilioIp, JSONObject.toJSONString(retMsg));
    }

    /**
     * 限高开闸设置
     *
     * @param msg
     */
    @DataCallFuntion("limitInMode")
    public void limitInMode(JSONObject msg) {
        JSONObject data = msg.getJSONObject("data");
        // The key is spelled "limitlnChannelIds", with a lowercase l, and must match the client
        // exactly. Both id strings go through as received to saveLimitLineMode, and no reply is
        // sent.
        String limitlnChannelIds = data.getString("limitlnChannelIds");
        String channelIds = data.getString("channelIds");
        parkChannelService.saveLimitLineMode(limitlnChannelIds, channelIds);
    }

    /**
     * 同步时间
     *
     * @param msg
     */
    @DataCallFuntion("getSystemTime")
    public void getSystemTime(JSONObject msg) {
        String pavilioIp = msg.getString("channelId");
        String msgId = msg.getString("msgId");
        // The reply type is "systemTime", not the request name, and its data is the server clock
        // in epoch milliseconds as a decimal string, e.g. "5000" five seconds after the epoch.
        ParkWebsocketMsg retMsg = new ParkWebsocketMsg("systemTime");
        retMsg.setMsgId(msgId);
        retMsg.setData(String.valueOf(System.currentTimeMillis()));
        channelService.single(pavilioIp, JSONObject.toJSONString(retMsg));
    }

    /**
     * 获取rzs客户端的收费页面信息
     *
     * @param msg
     */
    @DataCallFuntion("getViewInfo")
    public void getViewInfo(JSONObject msg) {
        JSONObject data = msg.getJSONObject("data");
        String license = data.getString("license");
        // All three values, the amount included, are read as strings and passed on unchanged, and
        // nothing is sent back from here.
        String ipAddress = data.getString("ipAddress");
        String amountReceiveble = data.getString("amountReceiveble");
        parkRecordoutService.viewInfo(license, ipAddress, amountReceiveble);
    }

    /**
     * 校验密码
     *
     * @param msg
     */
    @DataCallFuntion("checkPassword")
    public void checkPassword(JSONObject msg) {
        String pavilioIp = msg.getString("channelId");
        String msgId = msg.getString("msgId");
        JSONObject data = msg.getJSONObject("data");
        String userName = data.getString("userName");
        // The credentials are read from data and used only for the lookup below; only a status
        // code and a message text are sent back.
        String passWord = data.getString("passWord");

        ParkWebsocketMsg retMsg = new ParkWebsocketMsg("checkPassword");
        retMsg.setMsgId(msgId);
        // Reply codes: -1 when no auth service is present or the user name is unknown, -2 when the
        // name exists but the name and password find no user, and 1 when they match.
        if (authUserService == null || !authUserService.isExistUserName(userName)) {
            retMsg.setRet(-1);
            retMsg.setData(I18nUtil.i18nCode("park_checkPassword_noUserName"));
        } else {
            AuthUserItem authUserItem = authUserService.getUserByNameAndLoginPwd(userName, passWord);
            retMsg.setRet(authUserItem == null ? -2 : 1);
            // The same i18n text goes with both -2 and 1, so the client must rely on ret, not
            // data, to tell success from failure.
            retMsg.setData(I18nUtil.i18nCode("park_checkPassword_passwordError"));
        }
        channelService.single(pavilioIp, JSONObject.toJSONString(retMsg));
    }

    /**
     * 设置收费端语言
     *
     * @param msg
     */
    @DataCallFuntion("setLanguage")
    public void setLanguage(JSONObject msg) {
        String pavilioIp = msg.getString("channelId");
        String msgId = msg.getString("msgId");
        JSONObject data = msg.getJSONObject("data");
        String language = data.getString("language");

        // The language is saved for this client before the reply is built, so the acknowledgement
        // comes only after setCSLanguage returns. The reply carries only its type and the copied
        // msgId.
        parkPavilioService.setCSLanguage(pavilioIp, language);

        ParkWebsocketMsg retMsg = new ParkWebsocketMsg("setLanguage");
        retMsg.setMsgId(msgId);
        channelService.single(pavilioIp, JSONObject.toJSONString(retMsg));
    }



}
