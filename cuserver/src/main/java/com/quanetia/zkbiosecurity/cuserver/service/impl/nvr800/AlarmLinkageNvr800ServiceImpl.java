/*
 * Reads and writes the I/O alarm linkage settings of an NVR800 device through JSON HTTP requests.
 * getAlarmSourceDetails fetches the device parameters. When the reply holds channel data, it makes
 * a second request through getRange for the allowed values, merges each channel's value lists into
 * that channel's entry, and maps the entry to an IoLinkage. setAlarmSourceDetails keys the
 * caller's linkage entries by channel code under channel_info and sends them in one set request.
 * Both turn an SDKException into an InvokeException with code 500 and a reason from Nvr800Utils.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarmLinkage.AlarmLevelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarmLinkage.AlarmLinkageRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarmLinkage.AlarmSourceDetailsRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AlarmTypeRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmLinkage.AlarmLevelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmLinkage.AlarmLinkageImageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmLinkage.AlarmLinkageRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.AlarmLinkageService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring bean implementing AlarmLinkageService for the IServerType.NVR800 server type; its device
 * calls use the JSON convertors defined at the bottom of the class.
 */
@Service
public class AlarmLinkageNvr800ServiceImpl extends AbstractNvr800Service implements AlarmLinkageService<IServerType.NVR800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(AlarmLinkageNvr800ServiceImpl.class);

    @Override
    public AlarmLinkageRespond getAlarmLinkage(ParamBean<AlarmLinkageRequest> obj) {
        return null;
    }

    @Override
    public AlarmLinkageRespond getAlarmLinkageDetails(ParamBean<AlarmLinkageRequest> obj) {
        return null;
    }

    @Override
    public PageRespond<AlarmTypeRespond> getAlarmType(ParamBean<EmptyRequest> obj) {
        return null;
    }

    @Override
    public PageRespond<AlarmTypeRespond> getThirdAlgorithmAlarmType(ParamBean<EmptyRequest> obj) {
        return null;
    }

    @Override
    public AlarmLinkageRespond getAlarmAction(ParamBean<AlarmLinkageRequest> obj) {
        return null;
    }

    @Override
    public PageRespond<AlarmLinkageImageRespond> getAlarmLinkageImage(VcmReqBaseInfo vcmInfo, AlarmLinkageRequest request) {
        return null;
    }

    @Override
    public AlarmLinkageRespond addAlarmLinkage(ParamBean<AlarmLinkageRequest> obj) {
        return null;
    }

    @Override
    public AlarmLinkageRespond setAlarmLinkage(ParamBean<AlarmLinkageRequest> obj) {
        return null;
    }

    @Override
    public AlarmLinkageRespond delAlarmLinkage(ParamBean<AlarmLinkageRequest> obj) {
        return null;
    }

    @Override
    public AlarmLevelRespond getAlarmLevel(ParamBean<AlarmLevelRequest> obj) {
        return null;
    }

    @Override
    public AlarmLevelRespond addAlarmLevel(ParamBean<AlarmLevelRequest> obj) {
        return null;
    }

    @Override
    public AlarmLevelRespond setAlarmLevel(ParamBean<AlarmLevelRequest> obj) {
        return null;
    }

    @Override
    public AlarmLevelRespond delAlarmLevel(ParamBean<AlarmLevelRequest> obj) {
        return null;
    }

    /**
     * Sends the body {"data":{"alarm_in":[...]}} and returns a respond whose IoLinkage list is set
     * only when the reply has a non-null channel_info.
     */
    @Override
    public AlarmLinkageRespond getAlarmSourceDetails(ParamBean<AlarmSourceDetailsRequest> obj) {

        AlarmLinkageRespond respond = new AlarmLinkageRespond();
        try {

            JSONObject dataObject = new JSONObject();
            JSONObject alarmObject = new JSONObject();
            // An empty or null alarm-in list leaves alarm_in out, so the device receives
            // {"data":{}}.
            if (!CollectionUtils.isEmpty(obj.getRequestBody().getAlarmIn())) {
                alarmObject.put("alarm_in", obj.getRequestBody().getAlarmIn());
            }
            dataObject.put("data", alarmObject);
            JSONObject rsp = HttpRequestUtil.requestJsonOrder(obj.getVcmInfo(), Nvr800MsgType.IO_ALARM_PARAMETERS_GET, objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            // The reply passes checkJsonRespond before any of its data is read.
            checkJsonRespond(rsp);
            List<AlarmLinkageRespond.IoLinkage> ioLinkage = new ArrayList<>();

            // Without channel_info the respond goes back with no IoLinkage list set, and getRange
            // is never called.
            if (rsp.getJSONObject("data").containsKey("channel_info") && Objects.nonNull(rsp.getJSONObject("data").getJSONObject("channel_info"))){

                // 获取范围
                JSONObject range = getRange(obj.getVcmInfo());
                // Per-channel ranges sit under data.channel_info.items of the range reply, and the
                // loop below looks them up with the same channel codes that key the parameter
                // reply.
                JSONObject itemsObject = range.getJSONObject("data").getJSONObject("channel_info").getJSONObject("items");

                for (String s : rsp.getJSONObject("data").getJSONObject("channel_info").keySet()
                     ) {
                    JSONObject jsonObject = rsp.getJSONObject("data").getJSONObject("channel_info").getJSONObject(s);
                    // In the reply the channel code exists only as the map key, so it is copied
                    // into the entry before mapping to IoLinkage.
                    jsonObject.put("channelCode", s);
                    JSONObject rangeObject = new JSONObject();
                    JSONObject items = itemsObject.getJSONObject(s).getJSONObject("items");
                    // Buzzer, latch time and post recording ranges sit at items.<name>.items,
                    // while alarm_out and channel are one level deeper at
                    // items.<name>.items.items; for channel "1" the alarm-out list is read from
                    // data.channel_info.items.1.items.alarm_out.items.items.
                    rangeObject.put("buzzer", items.getJSONObject("buzzer").getJSONArray("items"));
                    rangeObject.put("latchTime", items.getJSONObject("latch_time").getJSONArray("items"));
                    rangeObject.put("postRecording", items.getJSONObject("post_recording").getJSONArray("items"));
                    rangeObject.put("alarmOut", items.getJSONObject("alarm_out").getJSONObject("items").getJSONArray("items"));
                    rangeObject.put("channel", items.getJSONObject("channel").getJSONObject("items").getJSONArray("items"));
                    // The range lists are added under camel-case keys beside the device's own
                    // fields, and fastjson then maps the whole entry to IoLinkage.
                    jsonObject.put("range", rangeObject);
                    ioLinkage.add(jsonObject.toJavaObject(AlarmLinkageRespond.IoLinkage.class));
                }

                respond.setIoLinkageList(ioLinkage);
            }

        } catch (SDKException e) {
            LOGGER.error("NVR 800 getAlarmSourceDetails error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            // Device-call failures reach the caller as InvokeException with code 500, after the
            // device IP is logged.
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        return respond;
    }

    /**
     * Fetches the allowed-value ranges of the I/O alarm parameters; unlike the parameter request,
     * no request body convertor is passed.
     */
    private JSONObject getRange(VcmReqBaseInfo vcmInfo) {
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.IO_ALARM_RANGE_GET, msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("NVR 800 getRange error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Returns true once the set request passes checkJsonRespond; an SDKException surfaces as
     * InvokeException instead, so false is never returned.
     */
    @Override
    public Boolean setAlarmSourceDetails(ParamBean<AlarmSourceDetailsRequest> obj) {
        try {

            JSONObject channelInfo = new JSONObject();
            JSONObject linkageInfo =  new JSONObject();
            List<AlarmSourceDetailsRequest.IoLinkage> ioLinkageList = obj.getRequestBody().getIoLinkageList();
            for (AlarmSourceDetailsRequest.IoLinkage ioLinkage : ioLinkageList) {
                // Entries are keyed by channel code, so a repeated code keeps only the last entry:
                // codes "1","2","1" send two channels, with channel "1" carrying the values of its
                // second entry.
                linkageInfo.put(ioLinkage.getChannelCode(),ioLinkage);
            }
            channelInfo.put("channel_info",linkageInfo);
            JSONObject dataObject = new JSONObject();
            // The final body shape is {"data":{"channel_info":{"<code>":{...}}}}, with the
            // IoLinkage objects serialized as part of the body.
            dataObject.put("data",channelInfo);
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.IO_ALARM_PARAMETERS_SET, objectToMsgConvertor(dataObject,false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);

        } catch (SDKException e) {
            LOGGER.error("NVR 800 setAlarmSourceDetails error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * isTransferred is not used; bodies always go out through ObjectToJSONMsgConvertor.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    /**
     * pClass is not used; replies are decoded from JSON into cClass, which is JSONObject for the
     * calls above.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<T>(cClass);
    }
}
