/*
 * Serves alarm requests for NVR devices. A subscription registers a domain code with the shared
 * SubscriptionHelp and starts one event-polling thread the first time that domain is seen. A
 * search turns the first requested alarm-type name into device log codes and posts a JSON log
 * query with digest authentication. It then maps the returned log items into a page of alarm
 * responses. Both the request and the response go through this class's own JSON convertor methods.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zknvr;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrConstants;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmDealRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch.AlarmSearchRespond;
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
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Desc Alarm related services
 */
@Service
public class AlarmZKNvrServiceImpl extends AbstractZKNvrService implements AlarmService<IServerType.ZKNVR> {

    private static final Logger LOGGER = LoggerFactory.getLogger(AlarmZKNvrServiceImpl.class);

    /**
     * Shared registry of subscriptions keyed by domain code; its static methods also hold the
     * polling thread for each domain.
     */
    @Autowired
    private SubscriptionHelp subscriptionHelp;

    /**
     * Synchronized so that the lookup and the add run as one step for concurrent subscribe calls
     * on this bean. Only the first subscription for a domain code starts an EventZkGetThread;
     * later ones just store the new VCM info under the same code.
     */
    @Override
    public synchronized boolean subscribe(ParamBean<SubscriptionRequest> obj) {
        if (null == subscriptionHelp.get(obj.getRequestBody().getDomainCode())) {
            subscriptionHelp.add(obj.getRequestBody().getDomainCode(), obj.getVcmInfo(),null);
            // The thread gets the domain code and the device IP, and is stored through the static
            // updateZkThread after it has started.
            EventZkGetThread eventZkGetThread = new EventZkGetThread(obj.getRequestBody().getDomainCode(),obj.getVcmInfo().getVcmIp());
            eventZkGetThread.start();
            SubscriptionHelp.updateZkThread(obj.getRequestBody().getDomainCode(),eventZkGetThread);
        }else {
            subscriptionHelp.add(obj.getRequestBody().getDomainCode(), obj.getVcmInfo(),null);
        }
        return true;
    }

    /**
     * Drops both the registry entry and the polling thread for the domain code, and returns true
     * without checking whether either existed.
     */
    @Override
    public boolean delSubscribe(ParamBean<SubscriptionRequest> obj) {
        subscriptionHelp.remove(obj.getRequestBody().getDomainCode());
        SubscriptionHelp.removeZkThread(obj.getRequestBody().getDomainCode());
        return true;
    }

    @Override
    public boolean confirm(ParamBean<AlarmDealRequest> obj) {
        return false;
    }

    @Override
    public boolean cancel(ParamBean<AlarmDealRequest> obj) {
        return false;
    }

    /**
     * Builds the query body, sends it as the log-control message type using the device's headers,
     * and converts the JSON reply into a page.
     */
    @Override
    public PageRespond<AlarmSearchRespond> search(ParamBean<AlarmSearchRequest> obj) {
        JSONObject reqJson = buildAlarmRqeBody(obj.getRequestBody());
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(obj.getVcmInfo(),
                    ZKNvrMsgType.FRM_LOG_CTRL,
                    objectToMsgConvertor(reqJson, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getHeaders(obj.getVcmInfo()));
            // The requested page size is passed through so that it can be set on the page result.
            return buildAlarmResult(rsp,obj.getRequestBody().getPageSize());
        } catch (SDKException e) {
            LOGGER.error("zkNvr alarm search error ", e.getMessage());
            // An SDK failure reaches the caller as an InvokeException with code "500".
            throw new InvokeException("500",e.getMessage());
        }
    }

    /**
     * A null reply throws. A Result other than 0 returns an empty PageRespond with no total, page
     * or data set.
     */
    private PageRespond<AlarmSearchRespond> buildAlarmResult(JSONObject rsp, Integer pageSize) {
        PageRespond<AlarmSearchRespond> result = new PageRespond<>();
        if(null == rsp){
            throw new InvokeException("500","cu_device_not_return");
        }
        Integer resultCode = rsp.getInteger("Result");
        // String.valueOf turns a missing Result into "null", so a reply without a Result also
        // takes the empty path.
        if("0".equals(String.valueOf(resultCode))){
            JSONObject data = rsp.getJSONObject("Data");
            Integer logItemCount = data.getInteger("LogItemCount");
            // The item list is built only for a positive count; with 0 the data stays unset but
            // the total, page and page size are still filled in.
            if(logItemCount>0){
                List<AlarmSearchRespond> alarmSearchResponds = new ArrayList<>();
                JSONObject logResults = data.getJSONObject("LogResults");
                JSONArray items = logResults.getJSONArray("Items");
                for (int i = 0; i < items.size(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    AlarmSearchRespond alarmSearchRespond = new AlarmSearchRespond();
                    Integer minorType = item.getInteger("MinorType");
                    if(minorType!=null){
                        // Codes in the abnormal list are reported as operations alarms with no
                        // channel code; every other code is treated as a general business alarm.
                        if (ZKNvrConstants.ZK_NVR_LOG_ABNORMAL_LIST.contains(minorType)){
                            alarmSearchRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_OPERATIONS.toString());
                            alarmSearchRespond.setAlarmLevel(ZKNvrConstants.ZK_NVR_ALARM_LEVEL_MAP.get(item.getInteger("MajorType")));
                        }else {
                            alarmSearchRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_GENERAL_BUSINESS.toString());
                            Object channelOrPort = item.get("ChannelOrPort");
                            // A ChannelOrPort of -1 means no channel. Otherwise the value is
                            // zero-based, so 0 becomes "CH1" and 3 becomes "CH4".
                            if(channelOrPort instanceof Integer && !(item.getInteger("ChannelOrPort")==-1)){
                                alarmSearchRespond.setChannelCode("CH" + String.valueOf(item.getInteger("ChannelOrPort")+1));
                            }
                            alarmSearchRespond.setAlarmLevel(ZKNvrConstants.ZK_NVR_ALARM_LEVEL_MAP.get(item.getInteger("MajorType")));
                        }
                        // The code name is looked up in the current code map first and falls back
                        // to the old map when the result is blank.
                        String minorTypeName = ZKNvrConstants.ZK_NVR_LOG_CODE_MAP.get(minorType);

                        if(StringUtils.isBlank(minorTypeName)){
                            minorTypeName = ZKNvrConstants.OLD_ZK_NVR_LOG_CODE_MAP.get(minorType);
                        }
                        alarmSearchRespond.setName(EventNameHelper.getEventName(minorTypeName));
                        alarmSearchRespond.setCode(minorTypeName);
                    }
                    // The time is set on every item, including items without a MinorType, which
                    // keep no code, name or level.
                    alarmSearchRespond.setTime(item.getString("LogDateTime"));
                    alarmSearchResponds.add(alarmSearchRespond);
                }
                result.setData(alarmSearchResponds);
            }
            result.setTotal(logItemCount);
            // The page field receives the device's TotalPages, not the current page number.
            result.setPage(data.getInteger("TotalPages"));
            result.setPageSize(pageSize);
        }
        return result;
    }

    /**
     * Only the first entry of the alarm type list is used. SubType is the first key of the current
     * code map whose name matches it, and stays 0 when nothing matches.
     */
    private JSONObject buildAlarmRqeBody(AlarmSearchRequest requestBody) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type",0);
        JSONObject data = new JSONObject();
        Integer SubType = 0;
        for (Integer code:ZKNvrConstants.ZK_NVR_LOG_CODE_MAP.keySet()) {
            if(requestBody.getAlarmTypeList().get(0).equals(ZKNvrConstants.ZK_NVR_LOG_CODE_MAP.get(code))){
                SubType = code;
                break;
            }
        }
        data.put("SubType",SubType);
        List<Integer> subTypeArr = new ArrayList<>();
        subTypeArr.add(SubType);
        // When the name also appears in the old map, SubTypeArr holds both codes and SubType is
        // replaced by the old code. For example, current code a and old code b give SubTypeArr [a,
        // b] and SubType b. With no match in the current map, the array starts with 0.
        for (Integer code : ZKNvrConstants.OLD_ZK_NVR_LOG_CODE_MAP.keySet()) {
            if (requestBody.getAlarmTypeList().get(0).equals(ZKNvrConstants.OLD_ZK_NVR_LOG_CODE_MAP.get(code))) {
                subTypeArr.add(code);
                data.put("SubTypeArr", subTypeArr.toArray());
                data.put("SubType", code);
                break;
            }
        }
        // MajorType comes from the code found in the current map, not from any old code written
        // above: 3 for operation, 2 for abnormal, 1 for alarm, else 0.
        if(ZKNvrConstants.ZK_NVR_LOG_OPERATION_LIST.contains(SubType)) {
            data.put("MajorType",3);
        }else if(ZKNvrConstants.ZK_NVR_LOG_ABNORMAL_LIST.contains(SubType)) {
            data.put("MajorType",2);
        }else if(ZKNvrConstants.ZK_NVR_LOG_ALARM_LIST.contains(SubType)) {
            data.put("MajorType",1);
        }else {
            data.put("MajorType",0);
        }
        // Parses the yyyyMMddHHmmss string and adds the default zone's raw offset, which ignores
        // daylight saving, then converts to seconds. In a UTC+8 zone the offset of 28,800,000 ms
        // adds 28,800 s to the epoch value.
        data.put("StartTime",(DateUtil.stringToDate(requestBody.getStartTime(),"yyyyMMddHHmmss").getTime() + TimeZone.getDefault().getRawOffset()) / 1000L);
        data.put("EndTime",(DateUtil.stringToDate(requestBody.getEndTime(),"yyyyMMddHHmmss").getTime() + TimeZone.getDefault().getRawOffset()) / 1000L);
        data.put("Step",0);
        // The page number and page size go to the device unchanged.
        data.put("CurrentPage",requestBody.getPage());
        data.put("PageNum",requestBody.getPageSize());
        jsonObject.put("Data",data);
        return jsonObject;
    }

    @Override
    public boolean register(VcmReqBaseInfo vcmReqBaseInfo, String url) {
        return false;
    }

    @Override
    public String getRegisterUrlList(ParamBean<EmptyRequest> obj) {
        return null;
    }

    /**
     * isTransferred is ignored; every body is wrapped in a JSON convertor.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * pClass is ignored; the reply is decoded into cClass only.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
