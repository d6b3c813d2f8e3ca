/*
 * Fetches two kinds of NVR800 statistics, Cc statistics and heat maps, each as the raw data object
 * of the device reply. Both methods send a request built from the caller's request and decode the
 * reply as a JSONObject. They check it with checkJsonRespond and return data, or null when data is
 * absent. The heat map path can also take a snapshot of the same channel through the injected
 * SnapshotService. It stores that image in the returned data under backgroundImage, so one call
 * can lead to two device requests.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common.SnapshotRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.HeatMapRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.CcStatisticsRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.HeatMapStatisticsRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.intelligent.CcStatisticsRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.SnapshotRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SnapshotService;
import com.quanetia.zkbiosecurity.cuserver.service.StatisticsService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("statisticsNvr800Service")
public class StatisticsNvr800ServiceImpl extends AbstractNvr800Service implements StatisticsService<IServerType.NVR800> {
    private static final Logger LOGGER = LoggerFactory.getLogger(StatisticsNvr800ServiceImpl.class);

    /**
     * Injected by its generic type, so Spring picks a SnapshotService bean declared for NVR800. It
     * is used only by getHeatMap.
     */
    @Autowired
    private SnapshotService<IServerType.NVR800> nvr800SnapshotService;

    @Override
    public JSONObject getCc(VcmReqBaseInfo vcmInfo, CcStatisticsRequest ccStatisticsRequest) {
        CcStatisticsRequestNvr800 ccStatisticsRequestNvr800 = new CcStatisticsRequestNvr800(ccStatisticsRequest);
        try {
            JSONObject result = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.CC_STATISTICS_GET,
                    objectToMsgConvertor(ccStatisticsRequestNvr800, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmInfo));
            // checkJsonRespond checks the raw JSON directly, with no conversion to a typed
            // response class first.
            checkJsonRespond(result);
            if (result.getJSONObject("data") == null) {
                return null;
            }
            return result.getJSONObject("data");
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public JSONObject getHeatMap(VcmReqBaseInfo vcmInfo, HeatMapRequest heatMapRequest) {
        HeatMapStatisticsRequestNvr800 heatMapStatisticsRequestNvr800 =
                new HeatMapStatisticsRequestNvr800(heatMapRequest);
        try {
            // Unlike the Cc call, this request passes the extra argument 20 to
            // HttpRequestUtil.request.
            JSONObject result = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.HEAT_MAP_STATISTICS_GET,
                    objectToMsgConvertor(heatMapStatisticsRequestNvr800, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmInfo), 20);
            checkJsonRespond(result);
            if (result.getJSONObject("data") == null) {
                return null;
            }
            JSONObject jsonObject = result.getJSONObject("data");
            // A snapshot is taken only when the caller asked for the space map (value 1) and the
            // device's Image field is not blank. Otherwise data is returned as the device sent it.
            if (1 == heatMapRequest.getGetSpaceMap() &&
                    StringUtils.isNotBlank(jsonObject.getString("Image"))) {
                SnapshotRequest snapshotRequest = new SnapshotRequest();
                // The device names channels "CH" plus the number, so chn 3 becomes "CH3" for the
                // snapshot request.
                snapshotRequest.setChannelCode("CH" + heatMapRequest.getChn().toString());
                SnapshotRespond snapshotRespond = nvr800SnapshotService.createSnapshot(vcmInfo, snapshotRequest);
                // The base64 snapshot is added to the same data object that is returned, next to
                // the device's own fields.
                jsonObject.put("backgroundImage", snapshotRespond.getImgBase64Str());
            }
            return jsonObject;
        } catch (SDKException e) {
            // Snapshot errors raised inside createSnapshot are not SDKExceptions, so only the heat
            // map request itself reaches this handler.
            LOGGER.error("get heat map error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
