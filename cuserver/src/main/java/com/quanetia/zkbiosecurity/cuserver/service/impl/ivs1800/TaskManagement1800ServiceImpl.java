/*
 * Forwards intelligent-analysis task operations and algorithm listing to an IVS1800 device as JSON
 * HTTP requests, and maps the replies into response beans. Most public methods follow one path:
 * check the input, call HttpRequestUtil.request with a message type, converters from
 * objectToMsgConvertor and msgToObjectConvertor and headers from getJSONHeaders, run the inherited
 * checkJsonRespond on the reply, then convert it with JsonUtil. An SDKException raised during a
 * request is logged and rethrown as an InvokeException with code "500" and a reason from
 * Ivs1800Utils.reasonHelper. batchAddition sends tasks in chunks of ten through additionTask and
 * merges the replies. loadAlgorithm builds its algorithm list from the reply and then calls
 * getDeviceInfo for the power value.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.AlgorithmRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.taskManagement.TaskManagementRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.intelligentAnalysis.AlgorithmRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.Algorithm;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.AlgorithmAblility;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.AlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.taskManagement.ActionAnalysisInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.taskManagement.TaskManagementSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.TaskManagementService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.collections4.ListUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 *
 * @description: 智能分析任务管理
 */
@Service("taskManagement1800ServiceImpl")
public class TaskManagement1800ServiceImpl extends AbstractIvs1800Service implements TaskManagementService<IServerType.IVS1800> {

    private static final Logger log = LoggerFactory.getLogger(TaskManagement1800ServiceImpl.class);

    /**
     * task management search
     *
     * @param vcmReqBaseInfo
     * @param taskManagementRequest
     * @return
     */
    @Override
    public TaskManagementSearchRespond search(VcmReqBaseInfo vcmReqBaseInfo, TaskManagementRequest taskManagementRequest) {
        try {
            // The condition is sent unchanged as the JSON request body; a null condition fails
            // with param_error before any request is made.
            JSONObject item = taskManagementRequest.getCondition();
            if (Objects.isNull(item)) {
                throw new InvokeException("500", "param_error");
            }
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.QUERY_INTELLIGENT_ANALYSIS_TASK_LIST, objectToMsgConvertor(item,false),msgToObjectConvertor(null,JSONObject.class),getJSONHeaders(vcmReqBaseInfo));
            // Conversion runs before the reply check, so the check decides whether the converted
            // bean is returned at all.
            Optional<TaskManagementSearchRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), TaskManagementSearchRespond.class);
            checkJsonRespond(rsp);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            TaskManagementSearchRespond searchRespond = operateBean.get();
            // Tasks with videoType 0 and an empty repeat-time list get one all-day window
            // appended. For example, a task with videoType 0 and repeatTimeList [] comes back with
            // a single entry running from "00:00" to "24:00", while a task with videoType 1 is
            // left as the device sent it. The list is changed in place, so it must be mutable, and
            // such tasks must carry an actionAnalysis object.
            searchRespond.getTask_list().stream().forEach(
                taskList -> {
                    if (taskList.getVideoType() == 0 && taskList.getActionAnalysis().getRepeatTimeList().size() == 0) {
                        ActionAnalysisInfo.RepeatTimeListInfo repeatTimeListInfo = new ActionAnalysisInfo.RepeatTimeListInfo();
                        ActionAnalysisInfo.RepeatTimeListInfo.RepeatTimeInfo repeatTimeInfo = new ActionAnalysisInfo.RepeatTimeListInfo.RepeatTimeInfo();
                        repeatTimeInfo.setStartTimestamp("00:00");
                        repeatTimeInfo.setEndTimestamp("24:00");
                        repeatTimeListInfo.setRepeatTime(repeatTimeInfo);
                        taskList.getActionAnalysis().getRepeatTimeList().add(repeatTimeListInfo);
                    }
                }
            );
            return searchRespond;
        } catch (SDKException e) {
            log.error("TaskManagement search error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }

    }

    /**
     * task management add
     *
     * @param vcmReqBaseInfo
     * @param taskManagementRequest
     * @return
     */
    @Override
    public TaskManagementSearchRespond add(VcmReqBaseInfo vcmReqBaseInfo, TaskManagementRequest taskManagementRequest) {
        try {
            // Same flow as search with the add message type, but the reply bean is returned
            // without any post-processing of its tasks.
            JSONObject item = taskManagementRequest.getCondition();
            if (Objects.isNull(item)) {
                throw new InvokeException("500", "param_error");
            }
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.ADD_INTELLIGENT_ANALYSIS_TASK_LIST, objectToMsgConvertor(item,false),msgToObjectConvertor(null,JSONObject.class),getJSONHeaders(vcmReqBaseInfo));
            Optional<TaskManagementSearchRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), TaskManagementSearchRespond.class);
            checkJsonRespond(rsp);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            TaskManagementSearchRespond searchRespond = operateBean.get();
            return searchRespond;
        } catch (SDKException e) {
            log.error("TaskManagement add error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * task management batch add
     *
     * @param vcmReqBaseInfo
     * @param taskManagementRequest
     * @return
     */
    @Override
    public TaskManagementSearchRespond batchAddition(VcmReqBaseInfo vcmReqBaseInfo, TaskManagementRequest taskManagementRequest) {
        // Placeholder result; it is replaced by the first reply, so it is only returned as is if
        // that assignment never happens.
        TaskManagementSearchRespond searchRespond = new TaskManagementSearchRespond();

        JSONObject item = taskManagementRequest.getCondition();
        if (Objects.isNull(item)) {
            throw new InvokeException("500", "param_error");
        }
        // The condition must carry a "tasks" array; the size check below reads it directly.
        JSONArray tasks = item.getJSONArray("tasks");
        // More than ten tasks are split into consecutive chunks of at most ten. For example, 23
        // tasks become chunks of 10, 10 and 3, which means three additionTask calls. Ten or fewer
        // go out in a single call.
        if (tasks.size() > 10) {
            List<List<Object>> partition = ListUtils.partition(tasks, 10);
            for (int i = 0; i < partition.size(); i++) {
                // The caller's condition object is reused and its "tasks" entry is overwritten for
                // each chunk, so after the loop it holds only the last chunk.
                item.put("tasks", partition.get(i));
                TaskManagementSearchRespond searchTask = additionTask(vcmReqBaseInfo, item);
                // The first chunk's reply becomes the result object, and the tasks of each later
                // reply are appended to its tasks list, which must therefore be non-null and
                // mutable. If a later chunk throws, the exception propagates and the replies
                // gathered so far are not returned.
                if (i == 0) {
                    searchRespond = searchTask;
                } else {
                    searchRespond.getTasks().addAll(searchTask.getTasks());
                }
            }
        } else {
            // The under-limit case returns the device reply for the whole request directly.
            searchRespond = additionTask(vcmReqBaseInfo, item);
        }
        return searchRespond;
    }

        /**
     * task management add
     *
     * @param vcmReqBaseInfo
     * @param item
     * @return
     */
    private TaskManagementSearchRespond additionTask(VcmReqBaseInfo vcmReqBaseInfo, JSONObject item) {
        // Sends one chunk of tasks using the batch-add message type; both add paths of
        // batchAddition go through here.
        try {
            if (Objects.isNull(item)) {
                throw new InvokeException("500", "param_error");
            }
            // This call passes an extra trailing argument that the other requests in this class do
            // not pass.
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.BATCH_ADD_INTELLIGENT_ANALYSIS_TASK_LIST, objectToMsgConvertor(item,false),msgToObjectConvertor(null,JSONObject.class),getJSONHeaders(vcmReqBaseInfo),20);
            // A reply fails here when it is missing, reports an error, or cannot be mapped to the
            // response bean.
            if (null == rsp) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            // Unlike the other methods, the reply is checked before conversion, and a null reply
            // is rejected first.
            checkJsonRespond(rsp);
            Optional<TaskManagementSearchRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), TaskManagementSearchRespond.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            TaskManagementSearchRespond searchRespond = operateBean.get();
            return searchRespond;
        } catch (SDKException e) {
            // Only SDKException is translated here; InvokeException thrown above passes straight
            // to batchAddition's caller.
            log.error("TaskManagement batchAddition error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * task management delete
     *
     * @param vcmReqBaseInfo
     * @param taskManagementRequest
     * @return
     */
    @Override
    public TaskManagementSearchRespond delete(VcmReqBaseInfo vcmReqBaseInfo, TaskManagementRequest taskManagementRequest) {
        try {
            // A blank id, meaning null, empty or whitespace only, is rejected before any request
            // is made.
            String item = taskManagementRequest.getTaskId();
            if (StringUtils.isBlank(item)) {
                throw new InvokeException("500", "param_error");
            }
            // The task id is appended to the query string of a GET request, so no body converter
            // is passed and only the reply converter is used.
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/sdk_service/rest/video-analysis/delete_intelligent_analysis?taskId=" + item + ""), msgToObjectConvertor(null,JSONObject.class),getJSONHeaders(vcmReqBaseInfo));
            Optional<TaskManagementSearchRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), TaskManagementSearchRespond.class);
            checkJsonRespond(rsp);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            TaskManagementSearchRespond searchRespond = operateBean.get();
            return searchRespond;
        } catch (SDKException e) {
            log.error("TaskManagement delete error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }

    }

    /**
     * task management stop
     *
     * @param: vcmReqBaseInfo
     * @param: taskManagementRequest
     * @return
     */
    @Override
    public TaskManagementSearchRespond stop(VcmReqBaseInfo vcmReqBaseInfo, TaskManagementRequest taskManagementRequest) {
        try {
            // The same blank-id rule as delete applies here.
            String item = taskManagementRequest.getTaskId();
            if (StringUtils.isBlank(item)) {
                throw new InvokeException("500", "param_error");
            }
            // This endpoint's query parameter is spelled "taskid" in lowercase, whereas delete and
            // restart use "taskId".
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/sdk_service/rest/video-analysis/stop_intelligent_by_taskid?taskid=" + item + ""),msgToObjectConvertor(null,JSONObject.class),getJSONHeaders(vcmReqBaseInfo));
            Optional<TaskManagementSearchRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), TaskManagementSearchRespond.class);
            checkJsonRespond(rsp);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            TaskManagementSearchRespond searchRespond = operateBean.get();
            return searchRespond;
        } catch (SDKException e) {
            log.error("TaskManagement stop error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * task management restart
     *
     * @param vcmReqBaseInfo
     * @param taskManagementRequest
     * @return
     */
    @Override
    public TaskManagementSearchRespond restart(VcmReqBaseInfo vcmReqBaseInfo, TaskManagementRequest taskManagementRequest) {
        try {
            // The same blank-id rule as delete and stop applies here.
            String item = taskManagementRequest.getTaskId();
            if (StringUtils.isBlank(item)) {
                throw new InvokeException("500", "param_error");
            }
            // A GET request to the restart path with the id in the query string; the reply is
            // handled the same way as in delete.
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/sdk_service/rest/video-analysis/restart_intelligent_analysis?taskId=" + item + ""),msgToObjectConvertor(null,JSONObject.class),getJSONHeaders(vcmReqBaseInfo));
            Optional<TaskManagementSearchRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), TaskManagementSearchRespond.class);
            checkJsonRespond(rsp);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            TaskManagementSearchRespond searchRespond = operateBean.get();
            return searchRespond;
        } catch (SDKException e) {
            log.error("TaskManagement restart error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * task management update
     *
     * @param vcmReqBaseInfo
     * @param taskManagementRequest
     * @return
     */
    @Override
    public TaskManagementSearchRespond update(VcmReqBaseInfo vcmReqBaseInfo, TaskManagementRequest taskManagementRequest) {
        try {
            // Unlike add and search, the whole request object is serialized as the body instead of
            // its condition, and only a null request is rejected.
            if (Objects.isNull(taskManagementRequest)) {
                throw new InvokeException("500", "param_error");
            }
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.UPDATE_INTELLIGENT_ANALYSIS_TASK_LIST, objectToMsgConvertor(taskManagementRequest,false),msgToObjectConvertor(null,JSONObject.class),getJSONHeaders(vcmReqBaseInfo));
            Optional<TaskManagementSearchRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), TaskManagementSearchRespond.class);
            checkJsonRespond(rsp);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            TaskManagementSearchRespond searchRespond = operateBean.get();
            return searchRespond;
        } catch (SDKException e) {
            log.error("TaskManagement restart update", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * 获取算法
     *
     * @param vcmInfo  监控云设备信息
     * @param request 算法查询条件
     * @return
     */
    @Override
    public AlgorithmRespond loadAlgorithm(VcmReqBaseInfo vcmInfo, AlgorithmRequest request) {
        // The response is always filled after the try block, so a reply with no algorithms still
        // yields an empty list and a size of 0.
        AlgorithmRespond respond = new AlgorithmRespond();
        List<Algorithm> algorithmList = new ArrayList<>();

        // Only type and language are copied into the device request; any other fields of the
        // incoming request are not sent.
        AlgorithmRequestIvs1800 requestIvs1800 = new AlgorithmRequestIvs1800();
        requestIvs1800.setType(request.getType());
        requestIvs1800.setLanguage(request.getLanguage());

        try {
            JSONObject rsp = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.INTELLIGENT_ANALYSIS_LOAD_ALGORITHM,objectToMsgConvertor(requestIvs1800,false),msgToObjectConvertor(null,JSONObject.class),getJSONHeaders(vcmInfo));
            checkJsonRespond(rsp);
            JSONArray algorithmArray = rsp.getJSONArray("algorithms");
            // A missing or empty "algorithms" array skips the loop and leaves the list empty.
            if (!CollectionUtils.isEmpty(algorithmArray)) {
                for (int i = 0; i < algorithmArray.size(); i++) {
                    // Each entry is copied field by field. String fields use getString and the
                    // cpu, mem, disk, dockerState and mgrEnabled fields use getInteger, so absent
                    // keys stay null.
                    Algorithm algorithm = new Algorithm();
                    JSONObject algorithmObject = algorithmArray.getJSONObject(i);
                    algorithm.setCode(algorithmObject.getString("code"));
                    algorithm.setName(algorithmObject.getString("name"));
                    algorithm.setType(algorithmObject.getString("type"));
                    algorithm.setInstallDate(algorithmObject.getString("installDate"));
                    algorithm.setStatus(algorithmObject.getString("status"));
                    algorithm.setInitParam(algorithmObject.getString("initParam"));
                    algorithm.setChlParam(algorithmObject.getString("chlParam"));
                    algorithm.setSupplier(algorithmObject.getString("supplier"));
                    algorithm.setVersion(algorithmObject.getString("version"));
                    algorithm.setCpu(algorithmObject.getInteger("cpu"));
                    algorithm.setMem(algorithmObject.getInteger("mem"));
                    algorithm.setDisk(algorithmObject.getInteger("disk"));
                    algorithm.setModeType(algorithmObject.getString("modeType"));
                    algorithm.setDockerState(algorithmObject.getInteger("dockerState"));
                    algorithm.setMgrEnabled(algorithmObject.getInteger("mgrEnabled"));

                    // Capabilities are only converted when the object is present and non-empty;
                    // the Optional is unwrapped directly, so the conversion is expected to succeed
                    // whenever capabilities exist.
                    JSONObject capabilities = algorithmObject.getJSONObject("capabilities");
                    if (ObjectUtils.isNotEmpty(capabilities)) {
                        Optional<AlgorithmAblility> optional = JsonUtil.convertJsonToBean(capabilities.toJSONString(), AlgorithmAblility.class);
                        algorithm.setCapabilities(optional.get());
                    }
                    algorithmList.add(algorithm);
                }
            }
            // A second device request happens only after the algorithm list is built. The power
            // value is read from configItem, then deviceBaseInfo, then AIPower, so all three
            // levels must be present in the reply.
            respond.setPower(getDeviceInfo(vcmInfo).getJSONObject("configItem").getJSONObject("deviceBaseInfo").getString("AIPower"));
        } catch (SDKException e) {
            // This catch covers the algorithm request. getDeviceInfo translates its own
            // SDKException into an InvokeException before the error gets here.
            log.error("IVS 1800 load algorithm error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        respond.setAlgorithms(algorithmList);
        // Size always equals the number of entries built, never a count reported by the device.
        respond.setSize(algorithmList.size());
        return respond;
    }


    /**
     * 获取设备信息
     *
     * @param vcmInfo     监控云设备信息
     * @return
     */
    public JSONObject getDeviceInfo(VcmReqBaseInfo vcmInfo) {
        // Builds the request body {"configType": 2} for the system configuration query.
        JSONObject dataObject = new JSONObject();
        dataObject.put("configType", 2);
        JSONObject rsp = null;
        try {
            rsp =HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.SYSTEM_CONFIG_GET_URI,objectToMsgConvertor(dataObject,false),msgToObjectConvertor(null,JSONObject.class),getJSONHeaders(vcmInfo));
            // The checked reply is returned whole; callers such as loadAlgorithm pick the nested
            // values they need.
            checkJsonRespond(rsp);
        } catch (SDKException e) {
            log.error("IVS 1800 get device error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return rsp;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred){
       // Wraps the given value in a converter that turns it into a JSON message body.
       return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass){
        // Replies are parsed as JSON into the class given by cClass, which every call in this
        // class passes as JSONObject.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
