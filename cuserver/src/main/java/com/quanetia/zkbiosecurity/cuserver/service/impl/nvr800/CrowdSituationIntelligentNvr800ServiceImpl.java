/*
 * Reads and writes crowd-situation analytics on an NVR800 device over HTTP: heat-map
 * configuration, cross-line counts and cross-line counting settings. Each public method wraps its
 * request in a device-specific DTO and sends it with HttpRequestUtil under a message type from
 * Nvr800MsgType. It then runs checkRespond on the reply and reads the "channel_info" object from
 * the reply data. The two convertor factories at the end make every request body JSON and parse
 * every reply as JSON into the requested class. Any SDKException from these steps is logged and
 * rethrown as an InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.crowdsituation.CrossCountingRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.crowdsituation.HeatMapRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.crowdsituation.CrossCountingRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.device.ChannelListRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.crowdSituation.CrossCountingGetRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.crowdSituation.HeatMapRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.CommonRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.CrowdSituationIntelligentService;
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

/**
 * 客流密集评估service
 *
 */
@Service("crowdSituationIntelligentNvr800Service")
public class CrowdSituationIntelligentNvr800ServiceImpl extends AbstractNvr800Service implements CrowdSituationIntelligentService<IServerType.NVR800> {

    /**
     * Shared by the three device calls to log an SDKException before it is turned into an
     * InvokeException.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(CrowdSituationIntelligentNvr800ServiceImpl.class);

    /**
     * 热力分析配置获取
     *
     * @param obj
     * @return
     */
    @Override
    public List<HeatMapRespond> getHeatMapConfig(ParamBean<HeatMapRequest> obj) {
        // The result holds one entry per key of the device's channel_info object, so an empty
        // channel_info gives an empty list.
        List<HeatMapRespond> respondList = new ArrayList<>();
        JSONObject configJson = getHeatMapConfigJson(obj);
        // Each key of channel_info is a channel code, and its value holds that channel's heat-map
        // settings, which are copied field by field.
        for (String key : configJson.keySet()) {
            JSONObject channelObject = configJson.getJSONObject(key);
            HeatMapRespond heatMapRespond = new HeatMapRespond();
            heatMapRespond.setReason(channelObject.getString("reason"));
            heatMapRespond.setEnableSwitch(channelObject.getBoolean("switch"));
            heatMapRespond.setMetaDataSwitch(channelObject.getBoolean("meta_data_switch"));
            heatMapRespond.setAreaList(channelObject.getJSONArray("area_list"));
            heatMapRespond.setAlarmPlanList(channelObject.getJSONArray("alarm_plan_list"));
            // The channel code comes from the map key rather than from the channel object, so it
            // is set after the copied fields.
            heatMapRespond.setChannelCode(key);
            respondList.add(heatMapRespond);
        }
        return respondList;
    }

    /**
     * Helper for getHeatMapConfig that returns the raw channel_info object, keyed by channel code,
     * from the device reply.
     */
    private JSONObject getHeatMapConfigJson(ParamBean<HeatMapRequest> obj) {
        CommonRespondNvr800 respondNvr800;
        try {
            // A channel filter is sent only when the request body and its channel list are both
            // present and the list has at least one entry. For example, an empty list [] falls
            // through to the unfiltered request below.
            if (Objects.nonNull(obj.getRequestBody()) && Objects.nonNull(obj.getRequestBody().getChannelCodeList()) && obj.getRequestBody().getChannelCodeList().size() > 0) {
                respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.CROWD_SITUATION_HEAT_MAP_GET, objectToMsgConvertor(new ChannelListRequestNvr800(obj.getRequestBody().getChannelCodeList()), false), msgToObjectConvertor(null, CommonRespondNvr800.class), getHeaders(obj.getVcmInfo()));
            } else {
                // This overload carries no request body, so the device gets no channel filter.
                respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.CROWD_SITUATION_HEAT_MAP_GET, msgToObjectConvertor(null, CommonRespondNvr800.class), getHeaders(obj.getVcmInfo()));
            }
            // The reply is checked before its data is read, so a failed reply never reaches the
            // channel_info lookup.
            checkRespond(respondNvr800);
            return respondNvr800.getData().getJSONObject("channel_info");
        } catch (SDKException e) {
            LOGGER.error("get heat map config error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }

    }

    /**
     * 越线数信息获取
     *
     * @param obj
     * @return
     */
    @Override
    public CrossCountingGetRespond getCrossCounting(ParamBean<CrossCountingRequest> obj) {
        try {
            // Only the page type and channel list are taken from the request body. Unlike the
            // heat-map path, the body is dereferenced without a null check.
            CommonRespondNvr800 respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.CROWD_SITUATION_CROSS_COUNTING_GET, objectToMsgConvertor(new CrossCountingRequestNvr800(obj.getRequestBody().getPageType(), obj.getRequestBody().getChannelCodeList()), false), msgToObjectConvertor(null, CommonRespondNvr800.class), getHeaders(obj.getVcmInfo()));
            checkRespond(respondNvr800);
            CrossCountingGetRespond respond = new CrossCountingGetRespond();
            // channel_info is passed through as the device returned it, with no per-channel
            // mapping.
            respond.setChannelInfo(respondNvr800.getData().getJSONObject("channel_info"));
            return respond;
        } catch (SDKException e) {
            LOGGER.error("get cross counting error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * 越线数信息配置
     *
     * @param obj
     * @return
     */
    @Override
    public boolean setCrossCounting(ParamBean<CrossCountingRequest> obj) {
        try {
            // The whole CU request body is handed to the CrossCountingRequestNvr800 constructor,
            // which builds the device payload.
            CommonRespondNvr800 respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.CROWD_SITUATION_CROSS_COUNTING_SET, objectToMsgConvertor(new CrossCountingRequestNvr800(obj.getRequestBody()), false), msgToObjectConvertor(null, CommonRespondNvr800.class), getHeaders(obj.getVcmInfo()));
            checkRespond(respondNvr800);
            // true is returned only after checkRespond completes; a failure surfaces as an
            // InvokeException, not as false.
            return true;
        } catch (SDKException e) {
            LOGGER.error("set cross counting error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * isTransferred is ignored, so any object passed in is serialized as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(el);
    }

    /**
     * pClass is ignored; the reply is parsed as JSON directly into cClass.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
