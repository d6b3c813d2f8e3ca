/*
 * Builds websocket messages for booth (pavilio) clients from parking data. The sync methods gather
 * booth, channel, device, parameter, shop and car-type data through the park services. They wrap
 * it in a ParkWebsocketMsg whose data field is itself a JSON string, then hand the serialized
 * message to ChannelService: single sends to one booth IP, and groupPush sends with no target.
 * sendMsgToPavilio is the exception, since it only returns the serialized message for the caller
 * to send. The full booth sync and the single-channel sync share getDevicesByChannel, so device
 * fields stay alike in both payloads, while syncDeviceInfoToCS repeats the same P2P fields by
 * hand.
 */
package com.quanetia.zkbiosecurity.park.websocketService.sendToCS;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
import com.quanetia.zkbiosecurity.park.bean.ParkWebsocketMsg;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkCarTypeService;
import com.quanetia.zkbiosecurity.park.service.ParkChannelService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.service.ParkDiscountStrategyService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingAreaService;
import com.quanetia.zkbiosecurity.park.service.ParkPavilioService;
import com.quanetia.zkbiosecurity.park.service.ParkReleaseReasonService;
import com.quanetia.zkbiosecurity.park.service.ParkShopService;
import com.quanetia.zkbiosecurity.park.utils.ParkWebCommonUtil;
import com.quanetia.zkbiosecurity.park.vo.ParkCarTypeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDiscountStrategyItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingAreaItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPavilioItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinItem;
import com.quanetia.zkbiosecurity.park.vo.ParkShopItem;
import com.quanetia.zkbiosecurity.park.websocketService.ChannelService;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

@Component
public class ParkCSPavilioMsg {
    @Autowired
    private ParkPavilioService parkPavilioService;
    @Autowired
    private ParkReleaseReasonService parkReleaseReasonService;
    @Autowired
    private ParkDeviceService parkDeviceService;
    @Autowired
    private ChannelService channelService;
    @Autowired
    private ParkChannelService parkChannelService;
    @Autowired
    private ParkParamsService parkParamsService;
    @Autowired
    private ParkShopService parkShopService;

    @Autowired
    private ParkCarTypeService parkCarTypeService;
    @Autowired
    private ParkDiscountStrategyService parkDiscountStrategyService;
    @Autowired
    private ParkParkingAreaService parkParkingAreaService;
    /**
     * Read only by sendMsgToPavilio, for the cached free-space count of a parking area.
     */
    @Autowired
    private ParkCacheService parkCacheService;
    /**
     * Used instead of I18nUtil when the receiving client is a CS client, so text follows the
     * language set for that booth.
     */
    @Resource
    private MessageSource messageSource;
    /**
     * Turns a language tag into a Locale and looks up code in it: "zh_CN" becomes
     * Locale("zh","CN"), "en" becomes Locale("en"), and parts after a second underscore are
     * ignored. The code itself is passed as the default message, so an unknown key comes back
     * unchanged instead of throwing.
     */
    private String getI18nByLanguage(String language,String code){
        Locale locale=null;
        if(language.contains("_")){
            String[] languageCountry = language.split("_");
            locale =new Locale(languageCountry[0],languageCountry[1]);
        }else{
            locale =new Locale(language);
        }
        return messageSource.getMessage(code, null,code,locale);
    }

    /**
     * Returns the serialized message without sending it and picks its shape by msgType. "search"
     * and "freeMinutes" carry the whole checkout info as data, and "parkingLot" carries only area
     * space counts. Every other type is wrapped as a CSInfo message, and for that case msgInfo is
     * translated in place, so the caller's cheOutInfo holds the translated text afterwards.
     */
    public String sendMsgToPavilio(String msgType, ParkCheckOutInfo cheOutInfo) {
        ParkWebsocketMsg websocketMsg = new ParkWebsocketMsg(msgType);
        if (!"search".equals(msgType)&&!"freeMinutes".equals(msgType)){
            if("parkingLot".equals(msgType)){
                // The key joins the prefix with the area id, e.g. area 12 reads
                // "park:parkingLot:space:12". The cached string goes out as parkingLot beside the
                // count carried in the checkout info.
                String lotCount = parkCacheService.getStr("park:parkingLot:space:" + cheOutInfo.getAreaId());
                JSONObject dataObj = new JSONObject();
                dataObj.put("parkingAreaId",cheOutInfo.getAreaId());
                dataObj.put("count",cheOutInfo.getParkLot());
                dataObj.put("parkingLot",lotCount);
                websocketMsg.setData(dataObj.toJSONString());
            }else{
                // Blank text is not translated. When the device IP in the checkout info is
                // reported as a CS client, the language is looked up by the booth IP; otherwise
                // I18nUtil translates the code.
                if(StringUtils.isNotBlank(cheOutInfo.getMsgInfo())){
                    boolean isCsClient = parkDeviceService.isCsClient(cheOutInfo.getIpAddress());
                    if (isCsClient) {
                        String language = parkPavilioService.getCSLanguage(cheOutInfo.getPavilioIP());
                        cheOutInfo.setMsgInfo(getI18nByLanguage(language, cheOutInfo.getMsgInfo()));
                    } else {
                        cheOutInfo.setMsgInfo(I18nUtil.i18nCode(cheOutInfo.getMsgInfo()));
                    }
                }
                websocketMsg.setFuncId("CSInfo");
                // Without a uuid the message keeps whatever msgId ParkWebsocketMsg already holds.
                if (StringUtils.isNotBlank(cheOutInfo.getUuid())) {
                    websocketMsg.setMsgId(cheOutInfo.getUuid());
                }
                JSONObject obj = new JSONObject();
                obj.put("msgType",msgType);
                // toJSON nests the checkout info as an object inside msgContent, while the outer
                // data is still a string.
                obj.put("msgContent",JSONObject.toJSON(cheOutInfo));
                websocketMsg.setData(obj.toJSONString());
            }
        }else{
            websocketMsg.setData(JSONObject.toJSONString(cheOutInfo));
        }
        return JSONObject.toJSONString(websocketMsg);
    }

    /**
     * Sends booth data to the booth at ipAddr. With isAll it adds release reasons plus the booth's
     * channels and their devices; a partial sync instead marks the payload opType "edit". ipAddr
     * must match a stored booth, since the item found by IP is dereferenced directly.
     */
    public void syncPavilioInfoToCS(String ipAddr,boolean isAll){
        ParkWebsocketMsg msg = new ParkWebsocketMsg("synchPavilioInfo");
        ParkPavilioItem item = parkPavilioService.getPavilioByIpAddress(ipAddr);

        JSONObject paviJson = setPavilioInfo(item,isAll);
        if(isAll) {
            JSONArray channelAry = getChnanelByPavilio(item);
            paviJson.put("parkingChannel",channelAry);
        }
        msg.setData(JSONObject.toJSONString(paviJson));
        channelService.single(ipAddr,JSONObject.toJSONString(msg));
    }

    /**
     * 设置岗亭数据（含车位数，全量时含放行原因）
     */
    private JSONObject setPavilioInfo(ParkPavilioItem paviItem,boolean isAll) {
        JSONObject paviJson = new JSONObject();
        paviJson.put("pavilioName",paviItem.getName());
        paviJson.put("pavilioId",paviItem.getId());
        paviJson.put("tempCarFree",paviItem.getTemporaryCarFree());
        paviJson.put("replacement",paviItem.getReplacement());
        paviJson.put("manualRelease",paviItem.getOpengagebyhandFlag());
        paviJson.put("parkingAreaId",paviItem.getParkingAreaId());
        paviJson.put("parkingAreaName",paviItem.getParkingAreaName());

        ParkParkingAreaItem areaItem = parkParkingAreaService.getItemById(paviItem.getParkingAreaId());
        // The lot count starts from the booth's own area. Small areas are added only for a big
        // area with showing small lots turned on, e.g. a big area of 100 with small areas of 20
        // and 30 sends 150, and with the setting off sends 100.
        int parkingLotCount = areaItem.getParkingLot();
        if(ParkConstants.PARKAREA_BIG.equals(areaItem.getAreaType()) && parkParamsService.isShowSmallParkingLot()){
            List<ParkParkingAreaItem> smallAreaItemList = parkParkingAreaService.getSmallParkingAreaByMaxParkingAreaId(paviItem.getParkingAreaId());
            if(CollectionUtils.isNotEmpty(smallAreaItemList)){
                for(ParkParkingAreaItem item : smallAreaItemList) {
                    parkingLotCount += item.getParkingLot();
                }
            }
        }
        paviJson.put("parkingAreaLot",parkingLotCount);

        // A full sync sends every release reason as id/value pairs taken from SelectItem value and
        // text; an edit sync sends no reasons.
        if(isAll) {
            JSONArray releaJsonAry = new JSONArray();
            List<SelectItem> selectItems = parkReleaseReasonService.getAllReleaseReason();
            for (SelectItem item : selectItems) {
                JSONObject releaJson = new JSONObject();
                releaJson.put("id", item.getValue());
                releaJson.put("value", item.getText());
                releaJsonAry.add(releaJson);
            }
            paviJson.put("releaseReason",releaJsonAry);
        }else{
            paviJson.put("opType","edit");
        }
        return paviJson;
    }

    /**
     * Lists the booth's channels, each with its devices; a booth with no channels yields an empty
     * array, not null. Only this full-sync form sends limitInMode.
     */
    private JSONArray getChnanelByPavilio(ParkPavilioItem item) {
        JSONArray channelAry = new JSONArray();
        JSONObject channelJson = null;
        List<ParkChannelItem> chnanelItemAry = parkChannelService.getByPavilioId(item.getId());
        if(CollectionUtils.isNotEmpty(chnanelItemAry)) {
            for (ParkChannelItem citem : chnanelItemAry) {
                channelJson = new JSONObject();
                channelJson.put("channelId",citem.getId());
                channelJson.put("channelName",citem.getName());
                channelJson.put("status",citem.getState());
                channelJson.put("limitInMode",citem.getLimitMode());

                JSONArray deviceAry = getDevicesByChannel(citem);
                channelJson.put("devices",deviceAry);
                channelAry.add(channelJson);
            }
        }
        return channelAry;
    }

    /**
     * Sends one channel and its current devices to one booth, with opType carried through as
     * given. Unlike the full booth sync it sends no limitInMode.
     */
    public void syncChannelInfoToCS(String pavilioIp, ParkChannelItem channelItem,String opType) {
        ParkWebsocketMsg msg = new ParkWebsocketMsg("channelInfo");
        JSONObject channelJson = new JSONObject();
        channelJson.put("channelId",channelItem.getId());
        channelJson.put("channelName",channelItem.getName());
        channelJson.put("status",channelItem.getState());
        channelJson.put("opType",opType);

        JSONArray deviceAry = getDevicesByChannel(channelItem);
        channelJson.put("devices",deviceAry);
        msg.setData(channelJson.toJSONString());
        channelService.single(pavilioIp,JSONObject.toJSONString(msg));
    }

    // 获取通道下的设备列表
    private JSONArray getDevicesByChannel(ParkChannelItem channelItem) {
        // Makes one getMaxRecordLogId call per device, plus one last-record lookup for each
        // "zs-LPR" device, so the number of service calls grows with the device count.
        JSONArray deviceAry = new JSONArray();
        List<ParkDeviceItem> deviceItemAry = parkDeviceService.getByChannelId(channelItem.getId());
        if(CollectionUtils.isNotEmpty(deviceItemAry)) {
            for (ParkDeviceItem item : deviceItemAry) {
                JSONObject deviceJson = new JSONObject();
                deviceJson.put("deviceId",item.getId());
                deviceJson.put("deviceIp",item.getIpAddress());
                deviceJson.put("userName",item.getUsername());
                deviceJson.put("passWord",item.getPassword());
                deviceJson.put("port",item.getPort());
                deviceJson.put("channelId",channelItem.getId());
                deviceJson.put("avoption",item.getAvoption());
                deviceJson.put("priorities",item.getPriorities());
                deviceJson.put("displayType", item.getDisplayType());
                deviceJson.put("lprDeviceType", item.getLprDeviceType());

                // IsSupportCarRecog is always "0". P2P is on only when p2p equals "enable"
                // exactly, and then the serial number becomes DevUid; any other value, null
                // included, sends an empty DevUid and "0".
                deviceJson.put("IsSupportCarRecog", "0");
                if ("enable".equals(item.getP2p())) {
                    deviceJson.put("DevUid", item.getSn());
                    deviceJson.put("UseP2PConn", "1");
                } else {
                    deviceJson.put("DevUid", "");
                    deviceJson.put("UseP2PConn", "0");
                }

                // maxLogId is looked up by the device IP, not by its id.
                int maxLogId = parkDeviceService.getMaxRecordLogId(item.getIpAddress());
                deviceJson.put("maxLogId", maxLogId);
                // fromTime defaults to an empty string. It is replaced only for "zs-LPR" devices
                // whose last record time, found from the channel's state and id, is not blank.
                deviceJson.put("fromTime", "");
                if ("zs-LPR".equals(item.getVendorsType())) {
                    String lastTime = parkDeviceService.getLastTimeRecordByChannelId(channelItem.getState(),channelItem.getId());
                    if (StringUtils.isNotBlank(lastTime)) {
                        deviceJson.put("fromTime", lastTime);
                    }
                }
                deviceAry.add(deviceJson);
            }
        }
        return deviceAry;
    }

    /**
     * Sends a single edited device to one booth. Its P2P fields follow the same rule as
     * getDevicesByChannel, so a change to one should be copied to the other. It sends no
     * channelId, maxLogId or fromTime.
     */
    public void syncDeviceInfoToCS(String pavilioIp,ParkDeviceItem item){
        ParkWebsocketMsg msg = new ParkWebsocketMsg("deviceEdit");
        JSONObject devJson = new JSONObject();
        devJson.put("id",item.getId());
        devJson.put("ip",item.getIpAddress());
        devJson.put("deviceName",item.getName());
        devJson.put("userName",item.getUsername());
        devJson.put("passWord",item.getPassword());
        devJson.put("displayType", item.getDisplayType());
        devJson.put("lprDeviceType", item.getLprDeviceType());

        devJson.put("IsSupportCarRecog", "0");
        if ("enable".equals(item.getP2p())) {
            devJson.put("DevUid", item.getSn());
            devJson.put("UseP2PConn", "1");
        } else {
            devJson.put("DevUid", "");
            devJson.put("UseP2PConn", "0");
        }
        devJson.put("port",item.getPort());

        msg.setData(devJson.toJSONString());
        channelService.single(pavilioIp,JSONObject.toJSONString(msg));
    }

    /**
     * Pushes one release-reason change through groupPush, with the same id/value keys the full
     * booth sync uses.
     */
    public void syncReleaInfoToCS(String id,String name,String opType){
        ParkWebsocketMsg msg = new ParkWebsocketMsg("releaseInfo");
        JSONObject devJson = new JSONObject();
        devJson.put("id", id);
        devJson.put("value", name);
        devJson.put("opType",opType);
        msg.setData(devJson.toJSONString());
        channelService.groupPush(JSONObject.toJSONString(msg));
    }


    /**
     * 同步参数设置到车道机，未指定IP时推送到所有车道机
     */
    public void syncParkingSetInfoToCS(String pavilioIp) {
        ParkWebsocketMsg msg = new ParkWebsocketMsg("paramsSetting");
        JSONObject paramJson = new JSONObject();
        paramJson.put("consDiscount", parkParamsService.isConsumptionDiscount());  //停车费抵扣消费
        paramJson.put("pringReceipts", parkParamsService.isPrintReceipts());
        paramJson.put("shift", parkParamsService.isShift());
        paramJson.put("pass", parkParamsService.getPass());
        paramJson.put("manualProcess", parkParamsService.getManualProcess());
        paramJson.put("chargeOpen", parkParamsService.getChargeOpen());
        paramJson.put("showParkingLot",parkParamsService.isShowParkingLot());
        paramJson.put("ledTimeInterval", parkParamsService.getIdleTimeInterval());

        // Default plate, province list and voice province go out only when the system language is
        // Chinese; otherwise the keys are absent, not empty.
        if(parkParamsService.isChineseLanguage()) {
            paramJson.put("defaultPlate", parkParamsService.getDefaultPlate());
            paramJson.put("province", parkParamsService.getProvinceStr());
            paramJson.put("vioceProvince", parkParamsService.getVoiceProvince());
        }

        // Both display contents carry the company name.
        paramJson.put("displayContentIn", parkParamsService.getCompanyName());
        paramJson.put("displayContentOut", parkParamsService.getCompanyName());

        paramJson.put("weChatPay", parkParamsService.getWeChatPay());
        paramJson.put("vioceCarNumber", parkParamsService.isVoiceCarNumber());
        paramJson.put("firstLineColor", parkParamsService.getFirstLineColor());
        paramJson.put("secondLineColor", parkParamsService.getSecondLineColor());
        paramJson.put("thirdLineColor", parkParamsService.getThirdLineColor());
        paramJson.put("fourthLineColor", parkParamsService.getFourthLineColor());

        paramJson.put("language", LocaleMessageSourceUtil.language);
        paramJson.put("countryCode", parkParamsService.getCountryCode());
        paramJson.put("oneChanWaitTime", parkParamsService.getOneChannelWaitTime());     // 假满单车道
        paramJson.put("normalModelWaitTime", parkParamsService.getNormalModelWaitTime()); // 正常模式单车道
        paramJson.put("customCurrency", parkParamsService.getCustomCurrency()); //自定义货币单位

        paramJson.put("onlineFlag",parkParamsService.onlineFlag()); // 线下模式false, 线上模式true

        msg.setData(paramJson.toJSONString());
        // A null, empty or whitespace-only IP broadcasts the settings through groupPush instead of
        // sending to one booth.
        if (StringUtils.isNotBlank(pavilioIp)) {
            channelService.single(pavilioIp,JSONObject.toJSONString(msg));
        } else {
            channelService.groupPush(JSONObject.toJSONString(msg));
        }
    }

    /**
     * 同步停车场折扣信息到出口
     * @param shopId 门店id
     */
    public void syncDiscountInfoToCS(String pavilioIp, String shopId) {
        ParkWebsocketMsg msg = new ParkWebsocketMsg("discountInfo");
        JSONArray shopAry = new JSONArray();
        List<ParkShopItem> shopItemAry = parkShopService.getShopById(shopId);
        if (CollectionUtils.isNotEmpty(shopItemAry)) {
            JSONObject shop = null;
            for (ParkShopItem shopItem : shopItemAry) {
                shop = new JSONObject();
                shop.put("shopId", shopItem.getId());
                shop.put("shopName", shopItem.getName());
                String discountIds = shopItem.getDiscountStrategyIds();

                // The strategy ids are split on commas as is, e.g. "a,b" asks for ids "a" and "b";
                // spaces around commas stay in the ids.
                List<ParkDiscountStrategyItem> discountItemAry = parkDiscountStrategyService.getByIds(Arrays.asList(discountIds.split(",")));
                // A shop is added only when at least one strategy is found. Shops without
                // strategies are left out, and an empty array is sent when none qualify.
                if (CollectionUtils.isNotEmpty(discountItemAry)) {
                    JSONArray discountAry = parkDiscountStrategyService.buildDiscountStrategy(discountItemAry);
                    shop.put("discount", discountAry);
                    shopAry.add(shop);
                }
            }
        }

        msg.setData(shopAry.toJSONString());
        channelService.single(pavilioIp,JSONObject.toJSONString(msg));
    }

    /**
     * 同步车辆类型列表到出口
     * @param pavilioIp 出口的ip
     */
    public void syncAllCarTypeToCS(String pavilioIp) {
        // Every car type returned for "allEnable" is sent to one booth as name, id, carType and
        // flag.
        ParkWebsocketMsg msg = new ParkWebsocketMsg("allCarTypeInfo");
        JSONArray dataAry = new JSONArray();
        List<SelectItem> carTypeWithCharge = parkCarTypeService.getExistTemporaryCharge();
        List<ParkCarTypeItem> carTypeItemAry = parkCarTypeService.getCarTypeByFilter("allEnable");

        for (ParkCarTypeItem item : carTypeItemAry) {
            JSONObject carObj = new JSONObject();
            carObj.put("carTypeName", item.getName());
            carObj.put("carTypeId", item.getId());
            // Non-temporary types go out as CAR_TYPE_FIX with flag 0. A temporary type gets flag 1
            // only when its id matches a value in the temporary-charge list, e.g. temp type "t1"
            // with an entry valued "t1" sends flag 1, and without one sends 0.
            Short carType = ParkConstants.CAR_TYPE_FIX;
            Short flag = 0;
            if (ParkConstants.CAR_TYPE_TEMP.equals(item.getType())) {
                carType = ParkConstants.CAR_TYPE_TEMP;
                for (SelectItem carTypeItem : carTypeWithCharge) {
                    if (carTypeItem.getValue().equals(item.getId())) {
                        flag = 1;
                        break;
                    }
                }
            }
            carObj.put("flag", flag);
            carObj.put("carType", carType);
            dataAry.add(carObj);
        }

        msg.setData(dataAry.toJSONString());
        channelService.single(pavilioIp,JSONObject.toJSONString(msg));
    }

    /**
     * Answers a plate search to one booth. ret is set to 1 and data is filled only when
     * ParkWebCommonUtil.isNotNull accepts the list; otherwise the message goes out with neither.
     */
    public void recordinListToPavilio(String pavilioIp, List<ParkRecordinItem> recordinAry) {
        ParkWebsocketMsg msg = new ParkWebsocketMsg("searchCarNumber");
        if (ParkWebCommonUtil.isNotNull(recordinAry)) {
            msg.setRet(1);
            JSONArray dataAry = new JSONArray();
            for (ParkRecordinItem item : recordinAry) {
                JSONObject dataJson = new JSONObject();
                dataJson.put("checkinId", item.getId());
                // A plate stored as "Empty", in any letter case, is sent as an empty string.
                dataJson.put("carNumber", "Empty".equalsIgnoreCase(item.getCarNumber()) ? "" : item.getCarNumber());
                dataJson.put("carTypeId", item.getCarTypeId());
                dataJson.put("carTypeName", item.getCarTypeName());
                dataJson.put("checkinTime", item.getCheckInTime());
                dataJson.put("placeEntry", item.getPavilioName());
                String photoPath = item.getPhotoPathIn();
                dataJson.put("photoPath", photoPath);
                dataAry.add(dataJson);
            }

            msg.setData(dataAry.toJSONString());
        }
        channelService.single(pavilioIp, JSONObject.toJSONString(msg));
    }

    /**
     * Broadcasts one car-type change through groupPush, using the same keys as syncAllCarTypeToCS
     * plus opType.
     */
    public void syncTempCarTypeToCS(String id, String name, Short carType, Short flag,String opType) {
        ParkWebsocketMsg msg = new ParkWebsocketMsg("carTypeInfo");
        JSONObject carObj = new JSONObject();
        carObj.put("carTypeName", name);
        carObj.put("carTypeId", id);
        carObj.put("carType", carType);
        carObj.put("flag", flag);
        carObj.put("opType",opType);
        msg.setData(carObj.toJSONString());
        channelService.groupPush(JSONObject.toJSONString(msg));
    }

    /**
     * Broadcasts a shop change. discount is added only when isNotNull accepts items, and it is
     * stored as a JSON string rather than the nested array syncDiscountInfoToCS sends.
     */
    public void syncShopInfo(String shopId, String shopName,List<ParkDiscountStrategyItem> items,String opType) {
        ParkWebsocketMsg msg = new ParkWebsocketMsg("shopInfo");
        JSONObject dataObj = new JSONObject();
        dataObj.put("shopId",shopId);
        dataObj.put("shopName",shopName);
        dataObj.put("opType",opType);
        if(ParkWebCommonUtil.isNotNull(items)) {
            JSONArray discountAry = parkDiscountStrategyService.buildDiscountStrategy(items);
            dataObj.put("discount", discountAry.toJSONString());
        }

        msg.setData(dataObj.toJSONString());
        channelService.groupPush(JSONObject.toJSONString(msg));
    }

    /**
     * Reuses the "synchPavilioInfo" type with opType "del" and a message text in place of booth
     * data.
     */
    public void delPavilioToCS(String pavilioIp, String opMsg) {
        ParkWebsocketMsg msg = new ParkWebsocketMsg("synchPavilioInfo");
        JSONObject dataObj = new JSONObject();
        dataObj.put("opType","del");
        dataObj.put("opMsg",opMsg);
        msg.setData(dataObj.toJSONString());
        channelService.single(pavilioIp,JSONObject.toJSONString(msg));
    }
}
