/*
 * Translates people-count and heat-map statistics requests into IVS1800 request objects, sends
 * them over HTTP with JSON headers, and reshapes the JSON reply into a result object for the
 * caller. getCc and getHeatMap share private converters. One turns the text date into compact
 * digits; the others turn report type and direction words into device codes. The overridden
 * convertor factories make every request body and reply JSON. For a real-time heat map that has an
 * image, a snapshot from the injected snapshot service is added as a background. Device SDK
 * failures are rethrown as InvokeException with code 500.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common.SnapshotRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.HeatMapRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.CcStatisticsRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.statistics.CcStatisticsRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.statistics.HeatMapStatisticsRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.SnapshotRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SnapshotService;
import com.quanetia.zkbiosecurity.cuserver.service.StatisticsService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as the IVS1800 statistics bean; the request helpers used here, such as getJSONHeaders
 * and checkJsonRespond, come from AbstractIvs1800Service.
 */
@Service("statisticsIVS1800Service")
public class StatisticsIvs1800ServiceImpl extends AbstractIvs1800Service implements StatisticsService<IServerType.IVS1800> {
    private static final Logger LOGGER = LoggerFactory.getLogger(StatisticsIvs1800ServiceImpl.class);

    /**
     * Used only by getHeatMap, to fetch the channel's background snapshot.
     */
    @Autowired
    private SnapshotService<IServerType.IVS1800> ivs1800SnapshotService;

    /**
     * Builds the device request from the date, report type, detect type and channel code. An
     * unrecognised report type or detect type becomes a null period or direction rather than an
     * error. A null or malformed date throws param_error before any HTTP call is made.
     */
    @Override
    public JSONObject getCc(VcmReqBaseInfo vcmInfo, CcStatisticsRequest ccStatisticsRequest) {
        //组织ivs1800请求参数
        CcStatisticsRequestIvs1800 ccStatisticsRequestIvs1800 = new CcStatisticsRequestIvs1800();
        //时间格式转化为数字时间
        ccStatisticsRequestIvs1800.setDate(getIvs1800Date(ccStatisticsRequest.getDate()));
        //日期转化
        ccStatisticsRequestIvs1800.setReportPeriod(getIvs1800ReportPeriod(ccStatisticsRequest.getReportType()));
        //进出转化
        ccStatisticsRequestIvs1800.setDirection(getIvs1800Direction(ccStatisticsRequest.getDetectType()));
        //通道号转化
        ccStatisticsRequestIvs1800.setDeviceCode(ccStatisticsRequest.getChannelCode());
        // The result object is filled only after the reply passes the checks below, so a failed
        // call never returns a partly built object.
        JSONObject retJson = new JSONObject();
        try {
            JSONObject result = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.CC_STATISTICS_GET,
                    objectToMsgConvertor(ccStatisticsRequestIvs1800, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));

            checkJsonRespond(result);

            // A reply without a records array yields null, not an empty result, so callers must
            // check for null.
            if (result.getJSONArray("records") == null) {
                return null;
            }
            //构造人流量响应结果
            retJson.put("Count", result.getJSONArray("records"));
            // Count holds the records array unchanged and Result holds the device's resultCode
            // string; no other reply fields are copied.
            retJson.put("Result", result.getString("resultCode"));
            return retJson;
        } catch (SDKException e) {
            LOGGER.error("error", e);
            // Only SDKException is converted here; the code is fixed at 500, and the reason text
            // comes from Ivs1800Utils.reasonHelper.
            throw new InvokeException("500", e.getMessage(), Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Maps getSpaceMap onto the device report type: 0 gives reportType 1, an accumulated map, and
     * any other value gives 0, a real-time map. For example, getSpaceMap 1 gives 0, which is the
     * only case that can attach a background snapshot.
     */
    @Override
    public JSONObject getHeatMap(VcmReqBaseInfo vcmInfo, HeatMapRequest heatMapRequest) {
        //构造ivs1800接口请求对象
        HeatMapStatisticsRequestIvs1800 heatMapStatisticsRequestIvs1800 = new HeatMapStatisticsRequestIvs1800();
        //时间格式转化为数字时间
        heatMapStatisticsRequestIvs1800.setDate(getIvs1800Date(heatMapRequest.getDate()));
        //通道号转化
        heatMapStatisticsRequestIvs1800.setDeviceCode(heatMapRequest.getChannelCode());
        //getSpaceMap  0：不包含背景图     1：包含背景图
        //reportType  0：实时热力图  1：累积热力图  实时热力图对应包含背景图，这里做转化。
        heatMapStatisticsRequestIvs1800.setReportType((heatMapRequest.getGetSpaceMap() == 0) ? 1 : 0);
        //日期转化
        heatMapStatisticsRequestIvs1800.setReportPeriod(getIvs1800ReportPeriod(heatMapRequest.getReportType()));

        JSONObject retJson = new JSONObject();
        try {
            JSONObject result = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.HEAT_MAP_STATISTICS_GET,
                    objectToMsgConvertor(heatMapStatisticsRequestIvs1800, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo), 20);

            checkJsonRespond(result);

            //结果不为成功
            if(!"0".equals(result.getString("resultCode"))){
                // Any resultCode other than the string "0", including a missing one, returns null
                // after checkJsonRespond has passed.
                return null;
            }
            //实时热力图且有热力图像时，附带通道抓拍背景图及热力图宽高
            if (heatMapStatisticsRequestIvs1800.getReportType() == 0 && StringUtils.isNotBlank(result.getString("image"))) {
                // The background image, width, height and Image keys are added only in this
                // branch. An accumulated map, or a blank image, therefore returns just TimeHeatMap
                // and Result.
                SnapshotRequest snapshotRequest = new SnapshotRequest();
                snapshotRequest.setChannelCode(heatMapRequest.getChannelCode());
                SnapshotRespond snapshotRespond = ivs1800SnapshotService.createSnapshot(vcmInfo, snapshotRequest);
                retJson.put("backgroundImage", snapshotRespond.getImgBase64Str());
                retJson.put("HeatMapWidth", result.getString("heatMapWidth"));
                retJson.put("heatMapHeight", result.getString("heatMapHeight"));
                retJson.put("Image", result.getString("image"));
            }

            //用热力数组拼接成返回结果
            retJson.put("TimeHeatMap", result.getJSONArray("records"));

            //构造热力图响应结果
            retJson.put("Result", result.getString("resultCode"));
            return retJson;
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", e.getMessage(), Ivs1800Utils.reasonHelper(e));
        }
    }


    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // The isTransferred flag is ignored; every request body is serialised as JSON.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored; the reply is parsed straight into cClass, which is JSONObject for
        // both statistics calls.
        return new JSONMsgToObjectConvertor<>(cClass);
    }

    /**
     * Converts "yyyy-MM-dd HH:mm:ss" text into the compact yyyyMMddHHmmss digits by parsing it to
     * a Date and formatting it again. A null or unparseable value throws InvokeException 500
     * param_error.
     */
    private String getIvs1800Date(String oldDate){
        //先处理时间，格式为yyyyMMddHHmmss
        Date parse = null;
        // Formatters are created on each call because SimpleDateFormat is not thread-safe, and
        // this singleton bean serves concurrent requests.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (oldDate == null) {
            throw new InvokeException("500", "param_error");
        }
        try {
            parse = sdf.parse(oldDate);
        } catch (ParseException e) {
            LOGGER.error("IVS 1800 statistics parse date error", e);
            throw new InvokeException("500", "param_error");
        }
        // Both formatters use the default time zone, so parsing and formatting cancel out and the
        // wall-clock fields are kept as given.
        SimpleDateFormat compactSdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String newDate = compactSdf.format(parse);
        return newDate;
    }

    /**
     * Maps report type words to device periods: day 0, week 1, month 2, year 3.
     */
    private Integer getIvs1800ReportPeriod(String oldReportType){
        Integer newReportPeriod = null;
        switch (oldReportType) {
            case "day":
                newReportPeriod = 0;
                break;
            case "week":
                newReportPeriod = 1;
                break;
            case "month":
                newReportPeriod = 2;
                break;
            case "year":
                newReportPeriod = 3;
                break;
            // Any other word returns null instead of raising an error.
            default:
                break;
        }
        return newReportPeriod;
    }

    /**
     * Maps detect type enter to 0 and exit to 1; any other word returns null.
     */
    private Integer getIvs1800Direction(String oldDetectType){
        Integer newDetectType = null;
        switch (oldDetectType) {
            case "enter":
                newDetectType = 0;
                break;
            case "exit":
                newDetectType = 1;
                break;
            default:
                break;
        }
        return newDetectType;
    }
}
