/*
 * Fetches heat-map statistics from a device over digest-authenticated HTTP and returns the reply's
 * Data object, reshaped by the requested mode. getHeatMap builds a JSON envelope and sends it
 * under FRM_HEAT_MAP. It uses the two convertor factories at the end of the class, which pass
 * plain JSON both ways. The reply goes through the inherited checkJsonRespond before any field is
 * read. An SDKException on the way is logged and rethrown as an InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zknvr;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.HeatMapRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.CcStatisticsRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.HeatMapStatisticsRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SnapshotService;
import com.quanetia.zkbiosecurity.cuserver.service.StatisticsService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("statisticsZKNvrService")
public class StatisticsZKNvrServiceImpl extends AbstractZKNvrService implements StatisticsService<IServerType.ZKNVR> {

    private static final Logger LOGGER = LoggerFactory.getLogger(StatisticsZKNvrServiceImpl.class);
    @Autowired
    private SnapshotService<IServerType.ZKNVR> zknvrSnapshotService;

    @Override
    public JSONObject getCc(VcmReqBaseInfo vcmInfo, CcStatisticsRequest ccStatisticsRequest) {

        return null;
    }


    @Override
    public JSONObject getHeatMap(VcmReqBaseInfo vcmInfo, HeatMapRequest heatMapRequest) {
        HeatMapStatisticsRequestNvr800 nvr800Request = new HeatMapStatisticsRequestNvr800(heatMapRequest);

        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("date", heatMapRequest.getDate());
        data.put("ReportType", heatMapRequest.getReportType());
        data.put("getSpaceMap", heatMapRequest.getGetSpaceMap());

        // The channel sits at the envelope's top level as Ch, beside a constant Type of 0, while
        // the query fields nest under Data.
        int channelCode = heatMapRequest.getChn();
        params.put("Ch", channelCode);
        params.put("Type", 0);
        params.put("Data",data );

        try {
            // The request goes to the device described by vcmInfo with the headers from
            // getHeaders. The null first argument is fine because msgToObjectConvertor ignores it
            // and parses the reply into a JSONObject.
            JSONObject result = HttpRequestUtil.requestDigest(vcmInfo,
                    ZKNvrMsgType.FRM_HEAT_MAP,
                    objectToMsgConvertor(params,false),
                    this.<JSONObject>msgToObjectConvertor(null,JSONObject.class),
                    getHeaders(vcmInfo));
            // The check runs before Data is touched, so an error reply is handled by the inherited
            // check rather than read as statistics.
            checkJsonRespond(result);
            // A successful reply without a Data object yields null for the caller, not an
            // exception.
            if (result.getJSONObject("Data")==null){
                return null;
            }
            JSONObject jsonObject = result.getJSONObject("Data");
            // getSpaceMap picks the output shape. With 0, the comma-separated TimeHeatMap string
            // becomes a String array, so "3,0,7" turns into ["3","0","7"]. With 1, the image
            // fields are rewritten as strings. Any other value returns Data untouched.
            if (heatMapRequest.getGetSpaceMap() == 0) {
                jsonObject.put("TimeHeatMap", jsonObject.getString("TimeHeatMap").split(","));
            } else if (heatMapRequest.getGetSpaceMap() == 1) {
                // The width is read from heatMapWidth and written under HeatMapWidth with a
                // capital H. The other three keys are read and written under the same name.
                jsonObject.put("HeatMapWidth", jsonObject.getString("heatMapWidth"));
                jsonObject.put("heatMapHeight", jsonObject.getString("heatMapHeight"));
                jsonObject.put("backgroundImage", jsonObject.getString("backgroundImage"));
                jsonObject.put("Image", jsonObject.getString("Image"));
            }
            return jsonObject;

        } catch (SDKException e) {
            LOGGER.error("get heat map error", e);
            throw new InvokeException("500", e.getMessage());
        }

    }


   /**
    * The request object is wrapped as a JSON message as-is; the isTransferred flag has no effect
    * here.
    */
   @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e,boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    /**
     * Only the target class matters: replies are parsed straight into cClass, and pClass is
     * ignored.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass,Class<T> cClass) {
        return new JSONMsgToObjectConvertor<T>(cClass);
    }
}
