/*
 * Handles incoming websocket messages, each method bound by DataCallFuntion to a function name,
 * and answers them in one of two ways. The query handlers read entry records, exit records and
 * parking-meter rows through the injected services, flatten them into JSON, and send a
 * ParkWebsocketMsg back on the sender's channelId with the request's msgId echoed. The
 * device-reply handlers send nothing; they build a {Ret, OpType, Data} object and cache it under
 * "park:ws_msgid:" plus the msgId, so code waiting on that id can read the result. Photo requests
 * resolve paths under the system file directory and pair the Base64 image with a localized message
 * for placeholder path values. Apart from the injected services, the handlers share no mutable
 * state.
 */
package com.quanetia.zkbiosecurity.park.websocketService.receiveFromCS;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.bean.ParkWebsocketMsg;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.service.ParkAuthorizeService;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingMeterService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinSideService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordoutService;
import com.quanetia.zkbiosecurity.park.utils.ParkWebCommonUtil;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingMeterItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinSideItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordoutItem;
import com.quanetia.zkbiosecurity.park.websocketService.ChannelService;
import com.quanetia.zkbiosecurity.park.websocketService.DataCallFuntion;
import com.quanetia.zkbiosecurity.park.websocketService.IDataHandle;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;

import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ParkCSDataList implements IDataHandle {
    /**
     * Lifetime passed to parkCacheService.setJson by every handler that caches a device reply, so
     * all of those cache entries expire after the same period.
     */
    private static final long VALUE_TIME = 600; // 缓存时间

    @Autowired
    private ParkRecordinService parkRecordinService;
    @Autowired
    private ParkRecordoutService parkRecordoutService;
    @Autowired
    private ChannelService channelService;
    @Autowired
    private ParkAuthorizeService parkAuthorizeService;
    @Autowired
    private ParkParkingMeterService parkParkingMeterService;
    @Autowired
    private ParkCacheService parkCacheService;
    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;
    @Autowired
    private ParkDeviceService parkDeviceService;
    @Autowired
    private ParkRecordinSideService parkRecordinSideService;

    /**
     * 在场车辆
     */
    @DataCallFuntion(value = "getOnSiteVehicle")
    public void getOnSiteVehicle(JSONObject msg){
        // msgId is copied into the reply so the client can match it to its request, and channelId
        // names the channel that channelService.single answers on.
        String msgId = msg.getString("msgId");
        String pavilioIp = msg.getString("channelId");

        JSONObject data = msg.getJSONObject("data");
        String carNumber = data.getString("carNumber");
        String carTypeId = data.getString("carTypeId");
        String sTime = data.getString("sTime");
        String eTime = data.getString("eTime");
        // A request without page or size gets page 0 and size 5000, so one call returns up to 5000
        // records by default.
        int page = 0;
        if(data.containsKey("page")){
            page = data.getIntValue("page");
        }
        int size = 5000;
        if(data.containsKey("size")) {
            size = data.getIntValue("size");
        }

        ParkRecordinItem condition = new ParkRecordinItem();
        condition.setCarNumber(carNumber);
        condition.setCarTypeId(carTypeId);
        // Both bounds go through DateUtil.stringToDate, so the time window is whatever that parser
        // makes of sTime and eTime.
        condition.setTimeBegin(DateUtil.stringToDate(sTime));
        condition.setTimeEnd(DateUtil.stringToDate(eTime));
        // The status filter is fixed, so only records still marked as in the lot are returned,
        // whatever the client sends.
        condition.setStatus(ParkConstants.CAR_STATUS_IN); // 在场车辆
        Pager pager = parkRecordinService.getItemsByPage(condition, page, size);

        List<ParkRecordinItem> parkRecordinItemList = (List<ParkRecordinItem>)pager.getData();

        ParkWebsocketMsg retMsg = new  ParkWebsocketMsg("onSiteVehicle");
        retMsg.setMsgId(msgId);
        // When the page holds no rows, the reply is still sent, just without data, so the client
        // always gets an answer for its msgId.
        if(ParkWebCommonUtil.isNotNull(parkRecordinItemList)){
            JSONArray dataAry = new JSONArray();
            JSONObject recordinObj = null;
            for(ParkRecordinItem recordinItem: parkRecordinItemList){
                recordinObj = new JSONObject();
                // A stored plate of "Empty", in any letter case, is sent as an empty string so the
                // client shows a blank plate.
                recordinObj.put("carNumber",("Empty".equalsIgnoreCase(recordinItem.getCarNumber())?"":recordinItem.getCarNumber()));
                recordinObj.put("carTypeName",recordinItem.getCarTypeName());
                recordinObj.put("checkinTime",recordinItem.getCheckInTime());
                recordinObj.put("channelName",recordinItem.getChannelName());
                recordinObj.put("photoPath",recordinItem.getPhotoPathIn());
                recordinObj.put("recordinId", recordinItem.getId());
                dataAry.add(recordinObj);
            }
            // The array is set as a serialized string, not as a nested JSON value, so the client
            // parses data a second time.
            retMsg.setData(dataAry.toJSONString());
        }

        // The whole message is serialized again here, which makes data a string inside the outer
        // JSON.
        channelService.single(pavilioIp, JSONObject.toJSONString(retMsg));
    }


    /**
     * 分页查询
     */
    @DataCallFuntion(value = "getPagerOnSiteVehicle")
    public void getPagerOnSiteVehicle(JSONObject msg){
        // Same query as getOnSiteVehicle, but the reply wraps the rows with paging info and is
        // tagged "pagerOnSiteVehicle".
        String msgId = msg.getString("msgId");
        String pavilioIp = msg.getString("channelId");

        JSONObject data = msg.getJSONObject("data");
        String carNumber = data.getString("carNumber");
        String carTypeId = data.getString("carTypeId");
        String sTime = data.getString("sTime");
        String eTime = data.getString("eTime");
        int page = 0;
        if(data.containsKey("page")){
            page = data.getIntValue("page");
        }
        int size = 5000;
        if(data.containsKey("size")) {
            size = data.getIntValue("size");
        }

        ParkRecordinItem condition = new ParkRecordinItem();
        condition.setCarNumber(carNumber);
        condition.setCarTypeId(carTypeId);
        condition.setTimeBegin(DateUtil.stringToDate(sTime));
        condition.setTimeEnd(DateUtil.stringToDate(eTime));
        condition.setStatus(ParkConstants.CAR_STATUS_IN); // 在场车辆
        Pager pager = parkRecordinService.getItemsByPage(condition, page, size);

        // page and size echo the values actually used, defaults included, and total comes from the
        // pager, so the client can work out how many pages remain.
        JSONObject retData = new JSONObject();
        retData.put("page", page);
        retData.put("size", size);
        retData.put("total", pager.getTotal());

        List<ParkRecordinItem> parkRecordinItemList = (List<ParkRecordinItem>)pager.getData();

        ParkWebsocketMsg retMsg = new  ParkWebsocketMsg("pagerOnSiteVehicle");
        retMsg.setMsgId(msgId);
        // With an empty page, data is not set at all, so page, size and total are not sent either.
        if(ParkWebCommonUtil.isNotNull(parkRecordinItemList)){
            JSONArray dataAry = new JSONArray();
            JSONObject recordinObj = null;
            for(ParkRecordinItem recordinItem: parkRecordinItemList){
                recordinObj = new JSONObject();
                recordinObj.put("carNumber",("Empty".equalsIgnoreCase(recordinItem.getCarNumber())?"":recordinItem.getCarNumber()));
                recordinObj.put("carTypeName",recordinItem.getCarTypeName());
                recordinObj.put("checkinTime",recordinItem.getCheckInTime());
                recordinObj.put("channelName",recordinItem.getChannelName());
                recordinObj.put("photoPath",recordinItem.getPhotoPathIn());
                recordinObj.put("recordinId", recordinItem.getId());
                dataAry.add(recordinObj);
            }
            // Here the row array is nested as a JSON value inside retData, unlike the plain array
            // string used by getOnSiteVehicle.
            retData.put("data",dataAry);
            retMsg.setData(JSONObject.toJSONString(retData));
        }

        channelService.single(pavilioIp, JSONObject.toJSONString(retMsg));
    }

    /**
     * 查询出场
     */
    @DataCallFuntion(value = "getCheckoutData")
    public void getCheckoutData(JSONObject msg){
        // Lists exit records and joins each with its parking-meter row to report the fees and how
        // they were paid.
        String msgId = msg.getString("msgId");
        String pavilioIp = msg.getString("channelId");

        JSONObject data = msg.getJSONObject("data");
        String dutyId = data.getString("dutyId");
        String carNumber = data.getString("carNumber");
        String carTypeId = data.getString("carTypeId");
        String sTime = data.getString("sTime");
        String eTime = data.getString("eTime");
        int page = 0;
        if(data.containsKey("page")){
            page = data.getIntValue("page");
        }
        int size = 5000;
        if(data.containsKey("size")) {
            size = data.getIntValue("size");
        }

        ParkRecordoutItem condition = new ParkRecordoutItem();
        condition.setCarNumber(carNumber);
        condition.setCarTypeId(carTypeId);
        condition.setTimeBegin(DateUtil.stringToDate(sTime));
        condition.setTimeEnd(DateUtil.stringToDate(eTime));
        // dutyId narrows the exit records to those of one duty shift, in addition to plate, car
        // type and time window.
        condition.setDutyId(dutyId); // 值班员
        Pager pager = parkRecordoutService.getItemsByPage(condition, page, size);

        List<ParkRecordoutItem> parkRecordoutItemList = (List<ParkRecordoutItem>)pager.getData();

        ParkWebsocketMsg retMsg = new  ParkWebsocketMsg("checkoutData");
        retMsg.setMsgId(msgId);

        if(ParkWebCommonUtil.isNotNull(parkRecordoutItemList)){
            JSONArray dataAry = new JSONArray();
            JSONObject dataObj = null;

            // Exit rows are handled in chunks of 800, so each meter query filters by at most 800
            // ids; for example 2000 rows give chunks of 800, 800 and 400 and so three meter
            // queries.
            List<List<ParkRecordoutItem>> parkRecordoutItems = CollectionUtil.split(parkRecordoutItemList, 800);
            List<ParkParkingMeterItem> parkParkingMeterItemList = null;
            Map<String, ParkParkingMeterItem> parkParkingMeterMap = null;

            ParkParkingMeterItem parkParkingMeterItem = null;
            String recordoutIds = null;
            for(List<ParkRecordoutItem> items : parkRecordoutItems){
                // getPropertys joins the chunk's ids into the one value that setRecordoutIdIn
                // takes, so the meter rows of a whole chunk come back in one call.
                recordoutIds = CollectionUtil.getPropertys(items, ParkRecordoutItem::getId);
                parkParkingMeterItem = new ParkParkingMeterItem();
                parkParkingMeterItem.setRecordoutIdIn(recordoutIds);
                parkParkingMeterItemList = parkParkingMeterService.getByCondition(parkParkingMeterItem);
                // Keying the meter rows by recordoutId lets each exit record find its fee row
                // without a nested scan.
                parkParkingMeterMap = CollectionUtil.listToKeyMap(parkParkingMeterItemList, ParkParkingMeterItem::getRecordoutId);

                for(ParkRecordoutItem recordoutItem: items){
                    dataObj = new JSONObject();
                    String parkCarNumber = recordoutItem.getCarNumber();

                    dataObj.put("carNumber",("Empty".equalsIgnoreCase(parkCarNumber)?"":parkCarNumber));
                    dataObj.put("carTypeName",recordoutItem.getCarTypeName());
                    Date checkinTime = recordoutItem.getCheckInTime();
                    // A missing check-in time is sent as the string "0" instead of a date, so the
                    // client can tell it apart from a real timestamp.
                    if (checkinTime == null || "0".equals(checkinTime.toString())) {
                        dataObj.put("checkinTime","0");
                    } else {
                        dataObj.put("checkinTime", checkinTime);
                    }

                    dataObj.put("checkoutTime",recordoutItem.getCheckOutTime());

                    Short eventType = recordoutItem.getEventType();
                    dataObj.put("eventType",eventType); // 事件类型
                    String eventTypeName = "";
                    if(ParkWebCommonUtil.isNotNull(eventType)){
                        // The event type code is turned into its display name through the
                        // "parkEventType" dictionary map; a null type leaves the name empty.
                        eventTypeName = baseDictionaryValueService.getDictionaryValuesMap("parkEventType").get(eventType.toString());
                    }
                    dataObj.put("event", eventTypeName);

                    dataObj.put("photoPath",recordoutItem.getPhotoPathOut());

                    // remove both fetches this exit record's meter row and drops it from the chunk
                    // map.
                    parkParkingMeterItem = parkParkingMeterMap.remove(recordoutItem.getId());
                    dataObj.put("charge",parkParkingMeterItem.getReceiveAmount());
                    dataObj.put("amountReceivable",parkParkingMeterItem.getAmountReceivable());
                    dataObj.put("discountAmount",parkParkingMeterItem.getDiscountAmount());
                    dataObj.put("reliefAmount",parkParkingMeterItem.getReliefAmount());

                    Short paymentMethod = parkParkingMeterItem.getPaymentMethod();
                    dataObj.put("paymentMethod",paymentMethod);  //支付方式
                    String paymentName = "";
                    if(ParkWebCommonUtil.isNotNull(paymentMethod)){
                        // The numeric payment method is sent next to a readable name from
                        // ParkWebCommonUtil.getPayMentByCode; a null method gives an empty name.
                        paymentName = ParkWebCommonUtil.getPayMentByCode(paymentMethod);
                    }
                    dataObj.put("paymentName",paymentName);  //支付方式
                    // The meter row id is sent under the key "metterId", so the client reads that
                    // exact spelling.
                    dataObj.put("metterId", parkParkingMeterItem.getId());

                    dataAry.add(dataObj);
                }
            }

            retMsg.setData(dataAry.toJSONString());
        }

        channelService.single(pavilioIp, JSONObject.toJSONString(retMsg));
    }

    /**
     *  分页查询出场
     */
    @DataCallFuntion(value = "getPagerCheckoutData")
    public void getPagerCheckoutData(JSONObject msg){
        // Same join as getCheckoutData, with the result wrapped in page, size and total and tagged
        // "pagerCheckoutData".
        String msgId = msg.getString("msgId");
        String pavilioIp = msg.getString("channelId");

        JSONObject data = msg.getJSONObject("data");
        String dutyId = data.getString("dutyId");
        String carNumber = data.getString("carNumber");
        String carTypeId = data.getString("carTypeId");
        String sTime = data.getString("sTime");
        String eTime = data.getString("eTime");
        int page = 0;
        if(data.containsKey("page")){
            page = data.getIntValue("page");
        }
        int size = 5000;
        if(data.containsKey("size")) {
            size = data.getIntValue("size");
        }

        ParkRecordoutItem condition = new ParkRecordoutItem();
        condition.setCarNumber(carNumber);
        condition.setCarTypeId(carTypeId);
        condition.setTimeBegin(DateUtil.stringToDate(sTime));
        condition.setTimeEnd(DateUtil.stringToDate(eTime));
        condition.setDutyId(dutyId); // 值班员
        Pager pager = parkRecordoutService.getItemsByPage(condition, page, size);

        // These fields hold the page and size actually used, defaults included, plus the pager's
        // total count.
        JSONObject retData = new JSONObject();
        retData.put("page", page);
        retData.put("size", size);
        retData.put("total", pager.getTotal());

        List<ParkRecordoutItem> parkRecordoutItemList = (List<ParkRecordoutItem>)pager.getData();

        ParkWebsocketMsg retMsg = new  ParkWebsocketMsg("pagerCheckoutData");
        retMsg.setMsgId(msgId);
        if(ParkWebCommonUtil.isNotNull(parkRecordoutItemList)){
            JSONArray dataAry = new JSONArray();
            JSONObject dataObj = null;

            // Chunks of 800 ids again keep each meter lookup bounded, as in getCheckoutData.
            List<List<ParkRecordoutItem>> parkRecordoutItems = CollectionUtil.split(parkRecordoutItemList, 800);
            List<ParkParkingMeterItem> parkParkingMeterItemList = null;
            Map<String, ParkParkingMeterItem> parkParkingMeterMap = null;

            ParkParkingMeterItem parkParkingMeterItem = null;
            String recordoutIds = null;
            for(List<ParkRecordoutItem> items : parkRecordoutItems){
                recordoutIds = CollectionUtil.getPropertys(items, ParkRecordoutItem::getId);
                parkParkingMeterItem = new ParkParkingMeterItem();
                parkParkingMeterItem.setRecordoutIdIn(recordoutIds);
                parkParkingMeterItemList = parkParkingMeterService.getByCondition(parkParkingMeterItem);
                parkParkingMeterMap = CollectionUtil.listToKeyMap(parkParkingMeterItemList, ParkParkingMeterItem::getRecordoutId);

                for(ParkRecordoutItem recordoutItem: items){
                    dataObj = new JSONObject();
                    String parkCarNumber = recordoutItem.getCarNumber();
                    dataObj.put("carNumber",("Empty".equalsIgnoreCase(parkCarNumber)?"":parkCarNumber));
                    dataObj.put("carTypeName",recordoutItem.getCarTypeName());

                    Date checkinTime = recordoutItem.getCheckInTime();
                    if (checkinTime == null || "0".equals(checkinTime.toString())) {
                        dataObj.put("checkinTime","0");
                    } else {
                        dataObj.put("checkinTime", checkinTime);
                    }

                    dataObj.put("checkoutTime",recordoutItem.getCheckOutTime());

                    Short eventType = recordoutItem.getEventType();
                    dataObj.put("eventType",eventType); // 事件类型
                    String eventTypeName = "";
                    if(ParkWebCommonUtil.isNotNull(eventType)){
                        eventTypeName = baseDictionaryValueService.getDictionaryValuesMap("parkEventType").get(eventType.toString());
                    }
                    dataObj.put("event", eventTypeName);
                    dataObj.put("photoPath",recordoutItem.getPhotoPathOut());

                    parkParkingMeterItem = parkParkingMeterMap.remove(recordoutItem.getId());
                    dataObj.put("charge",parkParkingMeterItem.getReceiveAmount());
                    dataObj.put("amountReceivable",parkParkingMeterItem.getAmountReceivable());
                    dataObj.put("discountAmount",parkParkingMeterItem.getDiscountAmount());
                    dataObj.put("reliefAmount",parkParkingMeterItem.getReliefAmount());

                    Short paymentMethod = parkParkingMeterItem.getPaymentMethod();
                    dataObj.put("paymentMethod",paymentMethod);  //支付方式
                    String paymentName = "";
                    if(ParkWebCommonUtil.isNotNull(paymentMethod)){
                        paymentName = ParkWebCommonUtil.getPayMentByCode(paymentMethod);
                    }
                    dataObj.put("paymentName",paymentName);  //支付方式
                    dataObj.put("metterId", parkParkingMeterItem.getId());
                    dataAry.add(dataObj);
                }
            }

            // retData, with its paging fields, is attached only when exit rows exist, so an empty
            // page sends no data.
            retData.put("data",dataAry);
            retMsg.setData(JSONObject.toJSONString(retData));
        }

        channelService.single(pavilioIp, JSONObject.toJSONString(retMsg));
    }

    /**
     * 获取图片
     */
    @DataCallFuntion(value = "getPhotoData")
    public void getPhotoData(JSONObject msg){
        // Reads one stored photo and returns it as Base64 together with a message that explains
        // placeholder paths.
        String msgId = msg.getString("msgId");
        String pavilioIp = msg.getString("channelId");

        // Here data is a bare string holding the relative photo path, not a JSON object.
        String photpPath = msg.getString("data");
        ParkWebsocketMsg retMsg = new  ParkWebsocketMsg("photoData");
        retMsg.setMsgId(msgId);

        String fullPath = getPhotoFullPath(photpPath);
        // A path that does not resolve inside the system file directory gives an empty photoData
        // instead of being read.
        String photpData = fullPath == null ? "" : ParkWebCommonUtil.getImgBase64ByteByPath(fullPath);

        JSONObject dataObj = new JSONObject();
        dataObj.put("photoData",photpData);
        // The message is derived from the raw relative path, so placeholders such as "fail" or a
        // blank path still yield text.
        dataObj.put("photoDataMsg", getPhotoDataMsg(photpPath));
        retMsg.setData(dataObj.toJSONString());

        channelService.single(pavilioIp, JSONObject.toJSONString(retMsg));
    }

    /**
     * 拼接图片完整路径，路径不在系统文件目录内时返回null
     */
    private String getPhotoFullPath(String photoPath) {
        // Builds the path by plain concatenation of base and relative path, then checks that the
        // result stays inside the base directory.
        String basePath = ParkWebCommonUtil.getSystemFilePath();
        String fullPath = basePath + photoPath;
        try {
            // Both paths are made absolute and normalized before comparing, so segments like ".."
            // are resolved first; with base "/data/" a relative path "../etc/x" normalizes to
            // "/etc/x", which fails startsWith and returns null.
            Path base = Paths.get(basePath == null ? "" : basePath).toAbsolutePath().normalize();
            Path full = Paths.get(fullPath).toAbsolutePath().normalize();
            if (!full.startsWith(base)) {
                return null;
            }
        } catch (InvalidPathException e) {
            // A path string the platform cannot parse is also rejected with null and never reaches
            // the image reader.
            return null;
        }
        return fullPath;
    }

    /**
     * 出入场明细
     */
    @DataCallFuntion(value = "getEntryAndExitDetails")
    public void getEntryAndExitDetails(JSONObject msg){
        // Returns the detail view of one record; state picks which kind of id recordId holds.
        String msgId = msg.getString("msgId");
        String pavilioIp = msg.getString("channelId");

        JSONObject data = msg.getJSONObject("data");
        String state = data.getString("state"); //  in/out
        String recordId = data.getString("recordId");

        ParkWebsocketMsg retMsg = new ParkWebsocketMsg("entryAndExitDetails");
        retMsg.setMsgId(msgId);

        JSONObject dataObj = new JSONObject();
        // Only the exact value "in" selects an entry record; any other state, missing included,
        // treats recordId as a parking-meter id.
        if("in".equals(state)){
            ParkRecordinItem item = parkRecordinService.getItemById(recordId);
            setRecordinData(item, dataObj);
        } else {
            ParkParkingMeterItem parkParkingMeterItem = parkParkingMeterService.getItemById(recordId);
            // When no meter row matches, the reply goes out with an empty data object.
            if (ParkWebCommonUtil.isNotNull(parkParkingMeterItem)) {
                setRecordoutDataEx(parkParkingMeterItem, dataObj);
            }
        }

        retMsg.setData(dataObj.toJSONString());
        channelService.single(pavilioIp, JSONObject.toJSONString(retMsg));
    }

    /**
     * 入场记录
     */
    private void setRecordinData(ParkRecordinItem item, JSONObject dataObj){

        // Fills dataObj with the entry-record view; item must not be null and must have a car type
        // code, since both are dereferenced.
        String carNumber = item.getCarNumber();
        // A car type code containing "month" marks a monthly car; its owner and, when an
        // authorization is found, its end date and space are added.
        if(item.getCarTypeCode().contains("month")){
            ParkAuthorizeItem authItem = parkAuthorizeService.getByCarNumberIdEx(carNumber);
            dataObj.put("isAuth",true); // 月租车
            dataObj.put("authName", item.getUserName()); // 持卡人
            if(authItem!=null) {
                dataObj.put("validityPeriod", authItem.getEndTime()); // 有效期
                dataObj.put("spaceName", authItem.getParkingSpaceName()); // 车位
            }
        }else {
            dataObj.put("isAuth",false); // 非月租车
            // Only the non-monthly branch clears a blank or exactly "Empty" plate; a monthly car
            // keeps its plate as stored.
            if(StringUtils.isBlank(carNumber) || "Empty".equals(carNumber)) {
                carNumber = "";
            }
        }

        dataObj.put("checkinTime",item.getCheckInTime()); // 入场时间
        dataObj.put("carNumber",carNumber); // 车牌号码
        dataObj.put("pavilioIn",item.getPavilioName()); // 入场岗亭（英文' in '）
        // Unlike getPhotoData, the stored entry path is joined to the system file path and read
        // directly.
        String fullPath = ParkWebCommonUtil.getSystemFilePath() + item.getPhotoPathIn();
        String photpData = ParkWebCommonUtil.getImgBase64ByteByPath(fullPath);
        dataObj.put("photoDataIn",photpData); // 入场图片
        dataObj.put("photoDataInMsg", getPhotoDataMsg(item.getPhotoPathIn())); // 图片为空时，显示的错误信息
    }

    /**
     * Builds the detail view for a meter row by looking up its entry side record and its exit
     * record, each by the id the meter row holds.
     */
    private void setRecordoutDataEx(ParkParkingMeterItem parkParkingMeterItem, JSONObject dataObj){
        dataObj.put("charge",parkParkingMeterItem.getReceiveAmount()); // 收费

        String pavilioIn = null;
        String photoDataIn = null;
        Date recordinTime = null;

        // With a blank recordinId or no side record, the entry station, photo and time stay null,
        // giving an empty-path message and a check-in time of "0".
        if(StringUtils.isNotBlank(parkParkingMeterItem.getRecordinId())){
            ParkRecordinSideItem parkRecordinSideItem = parkRecordinSideService.getByParkRecordinId(parkParkingMeterItem.getRecordinId());
            if(parkRecordinSideItem!=null){
                pavilioIn = parkRecordinSideItem.getParkPavilioName();
                photoDataIn = parkRecordinSideItem.getPhotoPathIn();
                recordinTime = parkRecordinSideItem.getCheckInTime();
            }
        }
        dataObj.put("pavilioIn",pavilioIn); // 入场岗亭（英文' in '）

        String fullPath = ParkWebCommonUtil.getSystemFilePath() + photoDataIn;
        String photpData = ParkWebCommonUtil.getImgBase64ByteByPath(fullPath);
        dataObj.put("photoDataIn",photpData); // 入场图片
        dataObj.put("photoDataInMsg", getPhotoDataMsg(photoDataIn)); // 图片为空时，显示的错误信息

        // As in the exit lists, a missing entry time is sent as the string "0".
        if (recordinTime == null || "0".equals(recordinTime.toString())) {
            dataObj.put("checkinTime","0");
        } else {
            dataObj.put("checkinTime", recordinTime);
        }

        String pavilioOut = null;
        String photoDataOut = null;
        Date recordoutTime = null;
        // code starts as "tempA" so that when no exit record is found the car is handled as
        // non-monthly.
        String code = "tempA";
        if(StringUtils.isNotBlank(parkParkingMeterItem.getRecordoutId())){
            ParkRecordoutItem parkRecordoutItem = parkRecordoutService.getItemById(parkParkingMeterItem.getRecordoutId());
            if(parkRecordoutItem!=null){
                pavilioOut = parkRecordoutItem.getParkPavilioName();
                photoDataOut = parkRecordoutItem.getPhotoPathOut();
                recordoutTime = parkRecordoutItem.getCheckOutTime();
                code = parkRecordoutItem.getCarTypeCode();
            }
        }
        // The exit values stay null when the meter row has no exit record id or the record is
        // missing.
        dataObj.put("pavilioOut",pavilioOut);

        fullPath = ParkWebCommonUtil.getSystemFilePath() + photoDataOut;
        photpData = ParkWebCommonUtil.getImgBase64ByteByPath(fullPath);
        dataObj.put("photoDataOut",photpData); // 出场图片
        dataObj.put("photoDataOutMsg", getPhotoDataMsg(photoDataOut)); // 图片为空时，显示的错误信息
        // The exit time is sent under the key "checkouTime", the spelling the client reads.
        dataObj.put("checkouTime",recordoutTime);

        String carNumber = parkParkingMeterItem.getCarNumber();
        //  月租车
        if(code.contains("month")){
            // For a monthly code, isAuth and the owner fields are added only when an authorization
            // is found; otherwise isAuth is left out.
            ParkAuthorizeItem authItem = parkAuthorizeService.getByCarNumberIdEx(carNumber);
            if(authItem!=null) {
                dataObj.put("isAuth", true); // 月租车
                dataObj.put("authName", authItem.getPersonName()); // 持卡人
                dataObj.put("validityPeriod", authItem.getEndTime()); // 有效期
                dataObj.put("spaceName", authItem.getParkingSpaceName()); // 车位
            }
        }else {
            dataObj.put("isAuth", false); // 非月租车
        }

        // Unlike setRecordinData, the plate is cleared here for monthly and non-monthly cars alike
        // when it is blank or exactly "Empty".
        if(StringUtils.isBlank(carNumber) || "Empty".equals(carNumber)) {
            carNumber = "";
        }
        dataObj.put("carNumber",carNumber); // 车牌号码
    }

    /**
     * 图片错误信息为空时，获取相关错误信息
     */
    private String getPhotoDataMsg(String photoData) {
        // A blank path means no photo was matched, so the not-matched message is returned.
        if (StringUtils.isBlank(photoData)) {
            return I18nUtil.i18nCode("park_recordin_notMatchPhoto");
        }
        String msg = "";// 图片错误信息
        // offine、unMatch、fail、noVidChannel
        if ("offine".equals(photoData)) {
            // 该类型闸机不支持抓拍
            msg = I18nUtil.i18nCode("park_offlineSet_notSupportCapture");
        } else {
            // Stored paths can hold a status word instead of a file path; each known word maps to
            // its message, and a real path falls to default and gives an empty string.
            switch (photoData) {
                case "unMatch":
                    msg = I18nUtil.i18nCode("park_recordin_notMatchPhoto");
                    break;
                case "fail":
                    // 抓拍失败
                    msg = I18nUtil.i18nCode("park_recordin_captureFailed");
                    break;
                case "noVidChannel":
                    // 闸机未绑定视频通道
                    msg = I18nUtil.i18nCode("park_recordin_noVidChannel");
                    break;
                default:
                    break;
            }
        }
        return msg;
    }

    /**
     * 获取离线设备数据
     */
    @DataCallFuntion(value = "offlineDeviceData")
    public void offlineDeviceData(JSONObject msg){
        // Caches the device's offline data reply for the request with the same msgId; nothing is
        // sent back on the channel.
        String msgId = msg.getString("msgId");

        JSONObject jsonObject = new JSONObject();
        // getIntValue yields 0 when "ret" is absent, so a reply without a result code is stored
        // with Ret 0.
        jsonObject.put("Ret", msg.getIntValue("ret"));

        String params = msg.getJSONObject("data").getString("params");
        String type = msg.getJSONObject("data").getString("type");

        JSONObject data = new JSONObject();
        // The device's params string is stored as it came, under DataBuf, next to its Type.
        data.put("DataBuf",params);
        data.put("Type",type);
        jsonObject.put("Data", data);
        parkCacheService.setJson("park:ws_msgid:" + msgId, jsonObject, VALUE_TIME);
    }

    /**
     * 获取离线参数
     */
    @DataCallFuntion(value = "offlineParam")
    public void offlineParam(JSONObject msg){
        // Stores the device's params object unchanged as Data, keyed by the request's msgId.
        String msgId = msg.getString("msgId");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Ret", msg.getIntValue("ret"));
        jsonObject.put("Data", msg.getJSONObject("data").getJSONObject("params"));
        parkCacheService.setJson("park:ws_msgid:" + msgId, jsonObject, VALUE_TIME);
    }

    /**
     * 获取离线车牌列表
     */
    @DataCallFuntion(value = "offlinePlateList")
    public void offlinePlateList(JSONObject msg){
        // Turns the device's plate list into a Count and a single PlateList string, then caches it
        // under the msgId.
        String msgId = msg.getString("msgId");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Ret", msg.getIntValue("ret"));
        JSONObject data = new JSONObject();
        JSONArray plateList = msg.getJSONObject("data").getJSONArray("plateList");
        data.put("Count", plateList.size());
        // An empty list gives Count 0 and a null PlateList rather than an empty string.
        if (plateList.size() > 0) {
            int type = msg.getJSONObject("data").getIntValue("type");
            StringBuffer sb = new StringBuffer();
            for(int i= 0; i< plateList.size();i++) {
                JSONObject json = plateList.getJSONObject(i);
                sb.append(json.getString("szPlate"));
                // For any type other than 1, each plate is followed by a space, its from and to
                // dates as nYear-nMonth-nDay, and a ";"; for type 1 the plates are appended with
                // nothing between them.
                if (type != 1) {
                    JSONObject fromDate = json.getJSONObject("fromDate");
                    String fromString = fromDate.get("nYear") + "-" + fromDate.get("nMonth") + "-" + fromDate.get("nDay");
                    JSONObject toDate = json.getJSONObject("toDate");
                    String toString = toDate.get("nYear") + "-" + toDate.get("nMonth") + "-" + toDate.get("nDay");
                    sb.append(" " + fromString + " " + toString+";");
                }
            }
            data.put("PlateList", sb.toString());
        } else {
            data.put("PlateList", null);
        }
        jsonObject.put("Data", data);
        parkCacheService.setJson("park:ws_msgid:" + msgId, jsonObject, VALUE_TIME);
    }

    /**
     * 获取离线记录
     */
    @DataCallFuntion(value = "deviceData")
    public void deviceData(JSONObject msg){
        // Caches a record-data reply; the funcId is stored as OpType so the waiting code can see
        // which operation answered.
        String msgId = msg.getString("msgId");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Ret", msg.getIntValue("ret"));
        jsonObject.put("OpType", msg.getString("funcId"));

        JSONArray dataArray = msg.getJSONArray("data");
        // The data array must hold at least two entries; the dataBuf strings of the first and
        // second are joined into one Data string.
        jsonObject.put("Data", dataArray.getJSONObject(0).getString("dataBuf")
                + dataArray.getJSONObject(1).getString("dataBuf"));
        parkCacheService.setJson("park:ws_msgid:" + msgId, jsonObject, VALUE_TIME);
    }

    /**
     * 获取离线记录成功后的回调onRecordCallback
     */
    @DataCallFuntion(value = "onRecordCallback")
    public void onRecordCallback(JSONObject msg){
        // Hands the inner data string and its type to
        // parkDeviceService.startSaveOfflineRecordCallBackThread; nothing is cached and no reply
        // is sent.
        JSONObject json = msg.getJSONObject("data");
        String dataStr = json.getString("data");
        String tableType = json.getString("type");
        parkDeviceService.startSaveOfflineRecordCallBackThread(dataStr, tableType);
    }

    /**
     * 导入车牌数据通知
     */
    @DataCallFuntion(value = "importPlateList")
    public void importPlateList(JSONObject msg){
        // An acknowledgement only: the cached entry holds the result code and funcId, with no
        // Data.
        String msgId = msg.getString("msgId");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Ret", msg.getIntValue("ret"));
        jsonObject.put("OpType", msg.getString("funcId"));
        parkCacheService.setJson("park:ws_msgid:" + msgId, jsonObject, VALUE_TIME);
    }

    /**
     * 修改离线参数
     */
    @DataCallFuntion(value = "setOfflineParam")
    public void setOfflineParam(JSONObject msg){
        // An acknowledgement that stores only Ret and OpType under the msgId, the same shape as
        // importPlateList.
        String msgId = msg.getString("msgId");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Ret", msg.getIntValue("ret"));
        jsonObject.put("OpType", msg.getString("funcId"));
        parkCacheService.setJson("park:ws_msgid:" + msgId, jsonObject, VALUE_TIME);
    }

    /**
     * 批量添加车牌信息
     */
    @DataCallFuntion(value = "addPlateList")
    public void addPlateList(JSONObject msg){
        // Stores the device's result code and funcId for the plate add request; no plate data is
        // kept.
        String msgId = msg.getString("msgId");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Ret", msg.getIntValue("ret"));
        jsonObject.put("OpType", msg.getString("funcId"));
        parkCacheService.setJson("park:ws_msgid:" + msgId, jsonObject, VALUE_TIME);
    }

    /**
     * 批量删除车牌信息
     */
    @DataCallFuntion(value = "delPlateList")
    public void delPlateList(JSONObject msg){
        // Stores the device's result code and funcId for the plate delete request; no plate data
        // is kept.
        String msgId = msg.getString("msgId");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Ret", msg.getIntValue("ret"));
        jsonObject.put("OpType", msg.getString("funcId"));
        parkCacheService.setJson("park:ws_msgid:" + msgId, jsonObject, VALUE_TIME);
    }

    /**
     * 设置时间
     */
    @DataCallFuntion(value = "setDateTime")
    public void setDateTime(JSONObject msg){
        // Caches only the result code and funcId for the time-setting request.
        String msgId = msg.getString("msgId");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Ret", msg.getIntValue("ret"));
        jsonObject.put("OpType", msg.getString("funcId"));
        parkCacheService.setJson("park:ws_msgid:" + msgId, jsonObject, VALUE_TIME);
    }

    /**
     * 设备版本信息
     */
    @DataCallFuntion(value = "devVerInfo")
    public void devVerInfo(JSONObject msg){
        // Besides Ret and OpType, the devVerinfo object under data is stored as Data for the
        // version query.
        String msgId = msg.getString("msgId");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Ret", msg.getIntValue("ret"));
        jsonObject.put("OpType", msg.getString("funcId"));
        jsonObject.put("Data", msg.getJSONObject("data").getJSONObject("devVerinfo"));
        parkCacheService.setJson("park:ws_msgid:" + msgId, jsonObject, VALUE_TIME);
    }

    /**
     * 清除离线信息
     */
    @DataCallFuntion(value = "clearOfflineDeviceData")
    public void clearOfflineDeviceData(JSONObject msg){
        // Caches only the result code and funcId for the request that clears the device's offline
        // data.
        String msgId = msg.getString("msgId");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Ret", msg.getIntValue("ret"));
        jsonObject.put("OpType", msg.getString("funcId"));
        parkCacheService.setJson("park:ws_msgid:" + msgId, jsonObject, VALUE_TIME);
    }

    /**
     * 恢复出厂设置（离线）
     */
    @DataCallFuntion(value = "resetFactoryWithOffline")
    public void resetFactoryWithOffline(JSONObject msg){
        // Caches only the result code and funcId for the offline factory-reset request, under the
        // same key pattern as the others.
        String msgId = msg.getString("msgId");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Ret", msg.getIntValue("ret"));
        jsonObject.put("OpType", msg.getString("funcId"));
        parkCacheService.setJson("park:ws_msgid:" + msgId, jsonObject, VALUE_TIME);
    }

}
