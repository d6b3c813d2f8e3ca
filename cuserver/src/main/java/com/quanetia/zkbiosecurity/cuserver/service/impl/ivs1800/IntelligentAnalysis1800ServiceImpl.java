/*
 * Adapts the generic intelligent-analysis service to an IVS1800 server by exchanging JSON over
 * HTTP. Each public operation builds a device-side request, either a converted body or a task id
 * carried as a URL parameter. It sends that request through HttpRequestUtil with a URI constant
 * from Ivs1800MsgType, this class's JSON converters and the JSON headers for the target server,
 * then checks the reply before copying selected fields into the generic respond type. Any
 * SDKException raised inside a try block is logged with the server IP and rethrown as an
 * InvokeException with code "500". The only state the methods share is the static logger.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.AlgorithmRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.IntelligentAnalysisBulkRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.IntelligentAnalysisListRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.IntelligentAnalysisRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.intelligentAnalysis.AlgorithmRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.intelligentAnalysis.IntelligentAnalysisBulkRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.intelligentAnalysis.IntelligentAnalysisListRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.intelligentAnalysis.IntelligentAnalysisRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.Algorithm;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.AlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.IntelligentAnalysisBulkRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.IntelligentAnalysisListRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.IntelligentAnalysisRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.IntelligentAnalysisBulkRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.IntelligentAnalysisListRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.IntelligentAnalysisRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.IntelligentAnalysisService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("intelligentAnalysis1800Service")
public class IntelligentAnalysis1800ServiceImpl extends AbstractIvs1800Service implements IntelligentAnalysisService<IServerType.IVS1800> {
    /**
     * The static logger is shared by every operation; each error entry names the operation and the
     * server IP taken from vcmInfo.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(IntelligentAnalysis1800ServiceImpl.class);

    /**
     * Converts the request with listRequestToIvs1800 before the try block, so a failure during
     * that conversion is not logged or wrapped. Only page, result code and task list are copied
     * back; resultMsg is left unset on this respond.
     */
    @Override
    public IntelligentAnalysisListRespond list(VcmReqBaseInfo vcmInfo, IntelligentAnalysisListRequest req) {
        IntelligentAnalysisListRespond intelligentAnalysisListRespond = new IntelligentAnalysisListRespond();
        IntelligentAnalysisListRequestIvs1800 intelligentAnalysisListRequestIvs1800 = listRequestToIvs1800(req);
        try {
            IntelligentAnalysisListRespondIvs1800 intelligentAnalysisListRespondIvs1800 = HttpRequestUtil.request(
                    vcmInfo,
                    Ivs1800MsgType.INTELLIGENT_ANALYSIS_LIST_IVS1800_URI,
                    objectToMsgConvertor(intelligentAnalysisListRequestIvs1800, false),
                    msgToObjectConvertor(null, IntelligentAnalysisListRespondIvs1800.class),
                    getJSONHeaders(vcmInfo));
            // Runs before any field is copied, so if it throws, the caller gets an InvokeException
            // and never a half-filled respond.
            this.checkRespond(intelligentAnalysisListRespondIvs1800);
            intelligentAnalysisListRespond.setPage(intelligentAnalysisListRespondIvs1800.getPage());
            intelligentAnalysisListRespond.setResultCode(intelligentAnalysisListRespondIvs1800.getResultCode());
            // The device DTO exposes the list under the snake_case getter getTask_list, and the
            // list is handed over as returned.
            intelligentAnalysisListRespond.setTaskList(intelligentAnalysisListRespondIvs1800.getTask_list());
        } catch (SDKException e) {
            // String concatenation calls getVcmIp on vcmInfo, so the log line needs a non-null
            // vcmInfo, which the request call above also receives.
            LOGGER.error("IVS 1800 list intelligent analysis error,IP:" + vcmInfo.getVcmIp(), e);
            // Every SDKException maps to the same code "500"; only the message from
            // Ivs1800Utils.reasonHelper tells failures apart.
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return intelligentAnalysisListRespond;
    }

    /**
     * Stops one task. No request body is built: the task id from req is the only input sent, as a
     * URL parameter. Result code and message are copied back.
     */
    @Override
    public IntelligentAnalysisRespond stop(VcmReqBaseInfo vcmInfo, IntelligentAnalysisRequest req) {
        IntelligentAnalysisRespond intelligentAnalysisRespond = new IntelligentAnalysisRespond();
        // Carries the task id in the URL; the HttpRequestUtil.request overload here takes this
        // parameter object in place of a body convertor.
        HttpUrlParam httpUrlParam = new HttpUrlParam();
        // The key is sent exactly as written here, so changing it changes the parameter name the
        // server receives.
        httpUrlParam.addParam("taskid", req.getTaskId());
        try {
            IntelligentAnalysisRespondIvs1800 intelligentAnalysisRespondIvs1800 = HttpRequestUtil.request(
                    vcmInfo,
                    Ivs1800MsgType.INTELLIGENT_ANALYSIS_STOP_IVS1800_URI,
                    httpUrlParam, msgToObjectConvertor(null, IntelligentAnalysisRespondIvs1800.class),
                    getJSONHeaders(vcmInfo));
            // Any SDKException from this check or from the request lands in the catch below; both
            // result fields are copied only after the check returns.
            this.checkRespond(intelligentAnalysisRespondIvs1800);
            intelligentAnalysisRespond.setResultCode(intelligentAnalysisRespondIvs1800.getResultCode());
            intelligentAnalysisRespond.setResultMsg(intelligentAnalysisRespondIvs1800.getResultMsg());
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 stop intelligent analysis error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return intelligentAnalysisRespond;
    }

    /**
     * Restarts one task. It follows the same flow as stop, with only the URI constant and the log
     * text differing, so an edit to one is usually needed in the other and in del.
     */
    @Override
    public IntelligentAnalysisRespond restart(VcmReqBaseInfo vcmInfo, IntelligentAnalysisRequest req) {
        IntelligentAnalysisRespond intelligentAnalysisRespond = new IntelligentAnalysisRespond();
        HttpUrlParam httpUrlParam = new HttpUrlParam();
        // The parameter key here is taskId, and the value is req.getTaskId() passed without
        // validation.
        httpUrlParam.addParam("taskId", req.getTaskId());
        try {
            IntelligentAnalysisRespondIvs1800 intelligentAnalysisRespondIvs1800 = HttpRequestUtil.request(
                    vcmInfo,
                    Ivs1800MsgType.INTELLIGENT_ANALYSIS_RESTART_IVS1800_URI,
                    httpUrlParam, msgToObjectConvertor(null, IntelligentAnalysisRespondIvs1800.class),
                    getJSONHeaders(vcmInfo));
            this.checkRespond(intelligentAnalysisRespondIvs1800);
            intelligentAnalysisRespond.setResultCode(intelligentAnalysisRespondIvs1800.getResultCode());
            intelligentAnalysisRespond.setResultMsg(intelligentAnalysisRespondIvs1800.getResultMsg());
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 restart intelligent analysis error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return intelligentAnalysisRespond;
    }

    /**
     * Deletes one task using the delete URI and the same task-id parameter, conversion and error
     * handling as restart.
     */
    @Override
    public IntelligentAnalysisRespond del(VcmReqBaseInfo vcmInfo, IntelligentAnalysisRequest req) {
        IntelligentAnalysisRespond intelligentAnalysisRespond = new IntelligentAnalysisRespond();
        HttpUrlParam httpUrlParam = new HttpUrlParam();
        httpUrlParam.addParam("taskId", req.getTaskId());
        try {
            IntelligentAnalysisRespondIvs1800 intelligentAnalysisRespondIvs1800 = HttpRequestUtil.request(
                    vcmInfo,
                    Ivs1800MsgType.INTELLIGENT_ANALYSIS_DEL_IVS1800_URI,
                    httpUrlParam, msgToObjectConvertor(null, IntelligentAnalysisRespondIvs1800.class),
                    getJSONHeaders(vcmInfo));
            this.checkRespond(intelligentAnalysisRespondIvs1800);
            intelligentAnalysisRespond.setResultCode(intelligentAnalysisRespondIvs1800.getResultCode());
            intelligentAnalysisRespond.setResultMsg(intelligentAnalysisRespondIvs1800.getResultMsg());
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 del intelligent analysis error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return intelligentAnalysisRespond;
    }

    /**
     * Creates a single analysis task. The generic request is mapped by createRequestToIvs1800, and
     * on success the result code, result message and the task id reported by the server are
     * returned.
     */
    @Override
    public IntelligentAnalysisRespond create(VcmReqBaseInfo vcmInfo, IntelligentAnalysisRequest req) {
        IntelligentAnalysisRespond intelligentAnalysisRespond = new IntelligentAnalysisRespond();
        IntelligentAnalysisRequestIvs1800 intelligentAnalysisRequestIvs1800 = createRequestToIvs1800(req);
        try {
            IntelligentAnalysisRespondIvs1800 intelligentAnalysisRespondIvs1800 = HttpRequestUtil.request(
                    vcmInfo,
                    Ivs1800MsgType.INTELLIGENT_ANALYSIS_CREAT_IVS1800_URI,
                    objectToMsgConvertor(intelligentAnalysisRequestIvs1800, false),
                    msgToObjectConvertor(null,
                            IntelligentAnalysisRespondIvs1800.class),
                    getJSONHeaders(vcmInfo));
            // Called without the this prefix, unlike the other operations; it resolves to the same
            // inherited method.
            checkRespond(intelligentAnalysisRespondIvs1800);
            intelligentAnalysisRespond.setResultCode(intelligentAnalysisRespondIvs1800.getResultCode());
            intelligentAnalysisRespond.setResultMsg(intelligentAnalysisRespondIvs1800.getResultMsg());
            // The returned task id is the value the caller later passes back through
            // req.getTaskId() in stop, restart or del.
            intelligentAnalysisRespond.setTaskId(intelligentAnalysisRespondIvs1800.getTaskId());
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 create intelligent analysis error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return intelligentAnalysisRespond;
    }

    /**
     * Sends every task of the bulk request in one HTTP call, so the outcome is one check for the
     * whole batch; per-task results come back only through the tasks list copied from the reply.
     */
    @Override
    public IntelligentAnalysisBulkRespond bulkCreate(VcmReqBaseInfo vcmInfo, IntelligentAnalysisBulkRequest req) {
        IntelligentAnalysisBulkRespond intelligentAnalysisBulkRespond = new IntelligentAnalysisBulkRespond();
        // Conversion happens outside the try block; a null task list makes the for-each loop in
        // bulkCreateRequestToIvs1800 throw NullPointerException, which escapes without the error
        // log.
        IntelligentAnalysisBulkRequestIvs1800 request = bulkCreateRequestToIvs1800(req);
        try {
            IntelligentAnalysisBulkRespondIvs1800 intelligentAnalysisBulkRespondIvs1800 = HttpRequestUtil.request(
                    vcmInfo,
                    Ivs1800MsgType.INTELLIGENT_ANALYSIS_BULK_CREAT_IVS1800_URI,
                    objectToMsgConvertor(request, false),
                    msgToObjectConvertor(null,
                            IntelligentAnalysisBulkRespondIvs1800.class),
                    getJSONHeaders(vcmInfo));
            this.checkRespond(intelligentAnalysisBulkRespondIvs1800);
            intelligentAnalysisBulkRespond.setResultCode(intelligentAnalysisBulkRespondIvs1800.getResultCode());
            intelligentAnalysisBulkRespond.setResultMsg(intelligentAnalysisBulkRespondIvs1800.getResultMsg());
            intelligentAnalysisBulkRespond.setTasks(intelligentAnalysisBulkRespondIvs1800.getTasks());
        } catch (SDKException e) {
            // The log text says batch create, which is the wording to search for when tracing bulk
            // failures.
            LOGGER.error("IVS 1800 batch create intelligent analysis error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return intelligentAnalysisBulkRespond;
    }

    /**
     * Lists the algorithms the server offers for a given type and language. The reply is parsed
     * into a raw JSONObject rather than a DTO, validated with checkJsonRespond, and its algorithms
     * array is flattened into Algorithm objects.
     */
    @Override
    public AlgorithmRespond loadAlgorithm(VcmReqBaseInfo vcmInfo, AlgorithmRequest request) {
        AlgorithmRespond respond = new AlgorithmRespond();
        List<Algorithm> algorithmList = new ArrayList<>();
        AlgorithmRequestIvs1800 requestIvs1800 = new AlgorithmRequestIvs1800();
        requestIvs1800.setType(request.getType());
        requestIvs1800.setLanguage(request.getLanguage());
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmInfo,
                    Ivs1800MsgType.INTELLIGENT_ANALYSIS_LOAD_ALGORITHM,
                    objectToMsgConvertor(requestIvs1800, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            // Validation happens on the raw JSON before the algorithms key is read.
            checkJsonRespond(rsp);
            JSONArray algorithmArray = rsp.getJSONArray("algorithms");
            // getJSONArray gives null when the key is absent, and CollectionUtils.isEmpty treats
            // null and empty alike, so either case yields an empty list with size 0 instead of an
            // exception.
            if (!CollectionUtils.isEmpty(algorithmArray)) {
                for (int i = 0; i < algorithmArray.size(); i++) {
                    Algorithm algorithm = new Algorithm();
                    // Only the code, name and type keys are read from each entry, as strings; any
                    // other keys in the entry are dropped. For example, a reply with two entries
                    // gives a list of two Algorithm objects in array order.
                    JSONObject algorithmObject = algorithmArray.getJSONObject(i);
                    algorithm.setCode(algorithmObject.getString("code"));
                    algorithm.setName(algorithmObject.getString("name"));
                    algorithm.setType(algorithmObject.getString("type"));
                    algorithmList.add(algorithm);
                }
            }
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 load algorithm error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        // Reached only when no exception left the try block; size is derived from the built list,
        // so it always equals the number of entries copied, such as 2 for two array entries.
        respond.setAlgorithms(algorithmList);
        respond.setSize(algorithmList.size());
        return respond;
    }

    /**
     * Maps the generic list filter to the device request field by field; the channel code becomes
     * the camera code, and the four paging fields are packed into a nested page JSON object
     * instead of top-level fields.
     */
    private IntelligentAnalysisListRequestIvs1800 listRequestToIvs1800(IntelligentAnalysisListRequest req) {
        IntelligentAnalysisListRequestIvs1800 intelligentAnalysisListRequestIvs1800 = new IntelligentAnalysisListRequestIvs1800();
        intelligentAnalysisListRequestIvs1800.setCameraCode(req.getChannelCode());
        intelligentAnalysisListRequestIvs1800.setCreateTimeStart(req.getCreateTimeStart());
        intelligentAnalysisListRequestIvs1800.setCreateTimeEnd(req.getCreateTimeEnd());
        intelligentAnalysisListRequestIvs1800.setCreateUser(req.getCreateUser());
        intelligentAnalysisListRequestIvs1800.setIntelligentStatus(req.getIntelligentStatus());
        intelligentAnalysisListRequestIvs1800.setIntelligentType(req.getIntelligentType());
        intelligentAnalysisListRequestIvs1800.setTaskId(req.getTaskId());
        intelligentAnalysisListRequestIvs1800.setVideoType(req.getVideoType());
        intelligentAnalysisListRequestIvs1800.setTaskName(req.getTaskName());
        // With no = 1 and pageSize = 20, the object holds no = 1 and pageSize = 20 plus the sort
        // order and sort field, under exactly the keys no, pageSize, pageSort and sortName.
        JSONObject page = new JSONObject();
        page.put("no", req.getNo());
        page.put("pageSize", req.getPageSize());
        page.put("pageSort", req.getPageSort());
        page.put("sortName", req.getSortName());
        intelligentAnalysisListRequestIvs1800.setPage(page);
        return intelligentAnalysisListRequestIvs1800;
    }

    /**
     * Copies the create request onto the device DTO, renaming fields to the device setters:
     * channelCode goes to cameraCode, recordStartTime to Record_Starttime, runExtraData to
     * Run_extradata, and so on. Values pass through without checks, so nulls reach the device DTO
     * as they are.
     */
    private IntelligentAnalysisRequestIvs1800 createRequestToIvs1800(IntelligentAnalysisRequest req) {
        IntelligentAnalysisRequestIvs1800 intelligentAnalysisRequestIvs1800 = new IntelligentAnalysisRequestIvs1800();
        intelligentAnalysisRequestIvs1800.setTask_name(req.getTaskName());
        intelligentAnalysisRequestIvs1800.setCameraCode(req.getChannelCode());
        intelligentAnalysisRequestIvs1800.setType(req.getType());
        intelligentAnalysisRequestIvs1800.setStream_type(req.getStreamType());
        intelligentAnalysisRequestIvs1800.setRecord_Starttime(req.getRecordStartTime());
        intelligentAnalysisRequestIvs1800.setRecord_Endtime(req.getRecordEndTime());
        intelligentAnalysisRequestIvs1800.setRepeat_time_list(req.getRepeatTimeList());
        intelligentAnalysisRequestIvs1800.setStart_time(req.getStartTime());
        intelligentAnalysisRequestIvs1800.setEnd_time(req.getEndTime());
        intelligentAnalysisRequestIvs1800.setRun_extradata(req.getRunExtraData());
        intelligentAnalysisRequestIvs1800.setAlgorithms(req.getAlgorithms());
        intelligentAnalysisRequestIvs1800.setAnalyzeMode(req.getAnalyzeMode());
        intelligentAnalysisRequestIvs1800.setDevList(req.getDevList());
        return intelligentAnalysisRequestIvs1800;
    }

    /**
     * Builds the bulk body by mapping each task in the order the list holds it, giving one device
     * task per input task. The per-task mapping repeats createRequestToIvs1800 line for line, so a
     * field added to one mapping must be added to the other or bulk and single creation will send
     * different data.
     */
    private IntelligentAnalysisBulkRequestIvs1800 bulkCreateRequestToIvs1800(IntelligentAnalysisBulkRequest req) {
        IntelligentAnalysisBulkRequestIvs1800 requestIvs1800 = new IntelligentAnalysisBulkRequestIvs1800();
        List<IntelligentAnalysisRequest> intelligentAnalysisBulkRequests = req.getTasks();
        List<IntelligentAnalysisRequestIvs1800> list = new ArrayList<>();
        for (IntelligentAnalysisRequest ele : intelligentAnalysisBulkRequests) {
            IntelligentAnalysisRequestIvs1800 obj = new IntelligentAnalysisRequestIvs1800();
            obj.setTask_name(ele.getTaskName());
            obj.setCameraCode(ele.getChannelCode());
            obj.setType(ele.getType());
            obj.setStream_type(ele.getStreamType());
            obj.setRecord_Starttime(ele.getRecordStartTime());
            obj.setRecord_Endtime(ele.getRecordEndTime());
            obj.setRepeat_time_list(ele.getRepeatTimeList());
            obj.setStart_time(ele.getStartTime());
            obj.setEnd_time(ele.getEndTime());
            obj.setRun_extradata(ele.getRunExtraData());
            obj.setAlgorithms(ele.getAlgorithms());
            obj.setAnalyzeMode(ele.getAnalyzeMode());
            obj.setDevList(ele.getDevList());
            list.add(obj);
        }
        requestIvs1800.setTasks(list);
        return requestIvs1800;
    }

    /**
     * Always returns a JSON body convertor for el; the isTransferred flag is not read, so passing
     * true or false gives the same result.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(el);
    }

    /**
     * Only cClass is used, as the type the JSON reply is parsed into; pClass is ignored, which is
     * why callers in this class pass null for it.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
