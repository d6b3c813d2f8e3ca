/*
 * Alarm operations for ZK160 devices; only alarmType and search contact the device, and the other
 * operations return false or null. alarmType maps the caller's language to a device locale and
 * fetches the alarm-type map. It checks the reply with checkJsonRespond and keeps the entries
 * whose keys are numeric codes from 11000 to 19900. search turns the first requested alarm-type
 * name into log sub-type codes through the ZKNvrConstants maps and sends a log query. It then
 * converts the returned items into AlarmSearchRespond entries with total and page counts.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zk160;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZK160MsgType;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrConstants;
import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmDealRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch.AlarmSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch.OperationsAlarmType;
import com.quanetia.zkbiosecurity.cuserver.dto.websocket.SubscriptionRequest;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmCodeTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.AlarmService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SubscriptionHelp;
import com.quanetia.zkbiosecurity.cuserver.utils.DateUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.EventNameHelper;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AlarmZK160ServiceImpl extends AbstractZK160Service implements AlarmService<IServerType.ZK160> {

    private static final Logger LOGGER = LoggerFactory.getLogger(AlarmZK160ServiceImpl.class);

    @Autowired
    private SubscriptionHelp subscriptionHelp;

    @Override
    public boolean subscribe(ParamBean<SubscriptionRequest> obj) {
        // Returns false without any device call.
        return false;
    }

    @Override
    public boolean delSubscribe(ParamBean<SubscriptionRequest> obj) {
        return false;
    }

    @Override
    public List<OperationsAlarmType> alarmType(ParamBean<JSONObject> obj) {
        try {
            HttpUrlParam httpUrlParam = new HttpUrlParam();
            String lang = obj.getRequestBody().getString("lang");
            // Maps the underscore locale names to hyphenated ones; a missing lang, or any other
            // value, falls back to en-US.
            if ("en_US".equals(lang)) {
                httpUrlParam.addParam("lang", "en-US");
            } else if ("es".equals(lang)) {
                httpUrlParam.addParam("lang", "es-ES");
            }else if ("zh_CN".equals(lang)) {
                httpUrlParam.addParam("lang", "zh-CN");
            } else {
                httpUrlParam.addParam("lang", "en-US");
            }
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), ZK160MsgType.FRM_ALARM_TYPE_MAP, httpUrlParam, this.msgToObjectConvertor(null, JSONObject.class), getZK160AuthHeaders(obj.getVcmInfo()));
            // This endpoint reports status in "code", so it uses checkJsonRespond, whereas search
            // reads "Result" itself.
            this.checkJsonRespond(rsp);
            JSONObject data = rsp.getJSONObject("data");
            return buildAlarmType(data);
        } catch (SDKException e) {
            // The caller receives the SDK error code as the message, unlike search, which passes
            // the exception message.
            throw new InvokeException("500", e.getErrorCode());
        }
    }

    private List<OperationsAlarmType> buildAlarmType(JSONObject data) {
        List<OperationsAlarmType> result = new ArrayList<>();
        // A null or empty data object gives an empty list, not an error.
        if (data == null || data.isEmpty()) {
            return result;
        }
        Iterator<String> it = data.keySet().iterator();
        while (it.hasNext()) {
            String eventCodeStr = it.next();
            Integer eventCode = null;
            try {
               // Keys that are not integers are skipped rather than failing the whole list.
               eventCode = Integer.parseInt(eventCodeStr);
            } catch (NumberFormatException e){
                continue;
            }

            // 只保留11000到19900范围内的事件编码
            if (eventCode >= 11000 && eventCode <= 19900) {
                OperationsAlarmType alarmType = new OperationsAlarmType();
                alarmType.setCode(eventCodeStr);
                // The display name is the string value stored under the code key.
                alarmType.setName(data.getString(eventCodeStr));
                result.add(alarmType);
            }
        }
        return result;
    }

    @Override
    public boolean confirm(ParamBean<AlarmDealRequest> obj) {
        return false;
    }

    @Override
    public boolean cancel(ParamBean<AlarmDealRequest> obj) {
        return false;
    }

    @Override
    public PageRespond<AlarmSearchRespond> search(ParamBean<AlarmSearchRequest> obj) {
        // The body is built outside the try, so exceptions from building it, such as an empty
        // alarm-type list, are not turned into InvokeException here.
        JSONObject reqJson = buildAlarmRqeBody(obj.getRequestBody());
        try {
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), ZK160MsgType.FRM_LOG_CTRL, this.objectToMsgConvertor(reqJson, false), this.msgToObjectConvertor(null, JSONObject.class), getZK160AuthHeaders(obj.getVcmInfo()));
            // pageSize is echoed from the request, because the reply does not supply it.
            return buildAlarmResult(rsp, obj.getRequestBody().getPageSize());
        } catch (SDKException e) {
            LOGGER.error("zkNvr alarm search error {}", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    private PageRespond<AlarmSearchRespond> buildAlarmResult(JSONObject rsp, Integer pageSize) {
        PageRespond<AlarmSearchRespond> result = new PageRespond<>();
        if (null == rsp) {
            throw new InvokeException("500", "cu_device_not_return");
        }
        // Only a Result of 0 fills the page; any other value returns an empty PageRespond without
        // throwing, unlike checkZkJsonRespond.
        Integer resultCode = rsp.getInteger("Result");
        if ("0".equals(String.valueOf(resultCode))) {
            JSONObject data = rsp.getJSONObject("Data");
            Integer logItemCount = data.getInteger("LogItemCount");
            // With zero items, data stays unset but total and page are still filled in below.
            if (logItemCount > 0) {
                List<AlarmSearchRespond> alarmSearchResponds = new ArrayList<>();
                JSONObject logResults = data.getJSONObject("LogResults");
                JSONArray items = logResults.getJSONArray("Items");
                for (int i = 0; i < items.size(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    AlarmSearchRespond alarmSearchRespond = new AlarmSearchRespond();
                    // An item without MinorType still yields an entry, carrying only the time.
                    Integer minorType = item.getInteger("MinorType");
                    if (null != minorType) {

                        // Minor types in the abnormal list count as operations alarms and never
                        // get a channel code.
                        if (ZKNvrConstants.ZK_NVR_LOG_ABNORMAL_LIST.contains(minorType)) {
                            alarmSearchRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_OPERATIONS.toString());
                            alarmSearchRespond.setAlarmLevel(ZKNvrConstants.ZK_NVR_ALARM_LEVEL_MAP.get(item.getInteger("MajorType")));
                        } else {
                            alarmSearchRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_GENERAL_BUSINESS.toString());
                            Object channelOrPort = item.get("ChannelOrPort");
                            // Only an integer port other than -1 is shown, as a 1-based channel: 0
                            // becomes "CH1" and 3 becomes "CH4".
                            if (channelOrPort instanceof Integer && item.getInteger("ChannelOrPort") != -1) {
                                alarmSearchRespond.setChannelCode("CH" + String.valueOf((item.getInteger("ChannelOrPort") + 1)));
                            }
                            alarmSearchRespond.setAlarmLevel(ZKNvrConstants.ZK_NVR_ALARM_LEVEL_MAP.get(item.getInteger("MajorType")));
                        }
                        // The current code map is tried first and the old map is used when the
                        // name is blank; the code string itself is what EventNameHelper resolves.
                        String minorTypeName = ZKNvrConstants.ZK_NVR_LOG_CODE_MAP.get(minorType);
                        if (StringUtils.isBlank(minorTypeName)) {
                            minorTypeName = ZKNvrConstants.OLD_ZK_NVR_LOG_CODE_MAP.get(minorType);
                        }
                        alarmSearchRespond.setName(EventNameHelper.getEventName(minorTypeName));
                        alarmSearchRespond.setCode(minorTypeName);
                    }
                    alarmSearchRespond.setTime(item.getString("LogDateTime"));
                    alarmSearchResponds.add(alarmSearchRespond);
                }
                result.setData(alarmSearchResponds);
            }
            // total is the device's item count, and page holds the device's TotalPages, not the
            // requested page number.
            result.setTotal(logItemCount);
            result.setPage((data.getInteger("TotalPages")));
            result.setPageSize(pageSize);
        }
        return result;
    }

    private JSONObject buildAlarmRqeBody(AlarmSearchRequest requestBody) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        JSONObject data = new JSONObject();
        // SubType stays 0 when the requested name is not in the current map.
        Integer SubType = 0;
        for (Integer code : ZKNvrConstants.ZK_NVR_LOG_CODE_MAP.keySet()) {
            // Only the first entry of alarmTypeList is used; an empty list makes get(0) throw.
            if (requestBody.getAlarmTypeList().get(0).equals(ZKNvrConstants.ZK_NVR_LOG_CODE_MAP.get(code))) {
                SubType = code;
                break;
            }
        }
        data.put("SubType", SubType);
        List<Integer> subTypeArr = new ArrayList<>();
        subTypeArr.add(SubType);
        for (Integer code : ZKNvrConstants.OLD_ZK_NVR_LOG_CODE_MAP.keySet()) {
            // If the name is also in the old map, SubTypeArr holds both codes and SubType is
            // replaced by the old one. For example, current code a and old code b give SubTypeArr
            // [a, b] and SubType b, while MajorType below is still chosen from a.
            if (requestBody.getAlarmTypeList().get(0).equals(ZKNvrConstants.OLD_ZK_NVR_LOG_CODE_MAP.get(code))) {
                subTypeArr.add(code);
                data.put("SubTypeArr", subTypeArr.toArray());
                data.put("SubType", code);
                break;
            }
        }
        // The lists are checked in this order, so a code in several lists gets the first matching
        // MajorType: 3 for operation, 2 for abnormal, 1 for alarm, otherwise 0.
        if (ZKNvrConstants.ZK_NVR_LOG_OPERATION_LIST.contains(SubType)) {
            data.put("MajorType", 3);
        } else if (ZKNvrConstants.ZK_NVR_LOG_ABNORMAL_LIST.contains(SubType)) {
            data.put("MajorType", 2);
        } else if (ZKNvrConstants.ZK_NVR_LOG_ALARM_LIST.contains(SubType)) {
            data.put("MajorType", 1);
        } else {
            data.put("MajorType", 0);
        }
        // The time is parsed in the default zone, and the raw offset is added to give local
        // wall-clock time as if it were UTC, then divided to seconds. In UTC+8, local midnight
        // parses to 16:00 UTC the previous day, and adding 28800000 ms brings it back to midnight.
        // getRawOffset ignores daylight saving.
        data.put("StartTime", (DateUtil.stringToDate(requestBody.getStartTime(), "yyyyMMddHHmmss").getTime() + TimeZone.getDefault().getRawOffset()) / 1000);
        data.put("EndTime", (DateUtil.stringToDate(requestBody.getEndTime(), "yyyyMMddHHmmss").getTime() + TimeZone.getDefault().getRawOffset()) / 1000);
        data.put("Step", 0);
        // Page number and page size are passed to the device exactly as given.
        data.put("CurrentPage", requestBody.getPage());
        data.put("PageNum", requestBody.getPageSize());
        jsonObject.put("Data", data);
        return jsonObject;
    }

    @Override
    public boolean register(VcmReqBaseInfo vcmReqBaseInfo, String url) {
        // Returns false without any device call.
        return false;
    }

    @Override
    public String getRegisterUrlList(ParamBean<EmptyRequest> obj) {
        // No registration URLs are read from the device.
        return null;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // isTransferred has no effect; the body is always serialised as JSON.
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored; only the target class drives parsing.
        return new JSONMsgToObjectConvertor<T>(cClass);
    }
}
