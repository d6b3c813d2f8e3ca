/*
 * Carries out suspect surveillance task operations on an IVS1800 device: create, edit, delete,
 * enable or disable, and query. Each operation builds a JSON body, posts it through
 * HttpRequestUtil with the shared JSON headers, and runs checkJsonRespond on the reply. Create and
 * edit send the client request object as it is, while delete, enable and search build their own
 * bodies by hand. Search converts each returned suspect entry into a SuspectTaskInfo with camera,
 * group and time lists, and sorts the tasks newest first. Device failures become InvokeException
 * with code 500, except in enable, which logs and returns false.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask.CameraInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask.GroupInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask.SuspectTaskRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask.TaskTime;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.suspecttask.SuspectTaskInfo;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SuspectTaskService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 嫌疑人布控任务实现
 **/
@Service("suspectTaskServiceIvs1800Impl")
public class SuspectTaskServiceIvs1800Impl extends AbstractIvs1800Service implements SuspectTaskService<IServerType.IVS1800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(SuspectTaskServiceIvs1800Impl.class);

    /**
     * @param vcmReqBaseInfo note 设备基础对象Base信息
     * @param suspectTaskRequest note 嫌疑人布控请求
     * @return 结果放回
     */
    @Override
    public boolean add(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest) {
        // The request object is serialised field for field, so its JSON field names must match
        // what the device's create call reads. True is returned whenever checkJsonRespond returns.
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.INTELLIGENT_MONITOR_CREATE,
                    objectToMsgConvertor(suspectTaskRequest, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));

            checkJsonRespond(rsp);
            return true;
        }catch (SDKException e){
            // Only code 500 and the reason are passed on; unlike delete, the failure is not logged
            // here.
            throw new InvokeException("500",Ivs1800Utils.reasonHelper(e));
        }

    }

    @Override
    public boolean update(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest) {
        // Same flow as add, but against the edit message type; true is returned whenever
        // checkJsonRespond returns.
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.INTELLIGENT_MONITOR_EDIT,
                    objectToMsgConvertor(suspectTaskRequest, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));

            checkJsonRespond(rsp);
            return true;
        }catch (SDKException e){
            throw new InvokeException("500",Ivs1800Utils.reasonHelper(e));
        }
    }


    @Override
    public boolean delete(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest) {
        // Builds {"suspectList":[{"suspectId":id}]}, a one-element array, so each call deletes a
        // single task.
        JSONObject object = new JSONObject();
        JSONArray suspectList = new JSONArray();
        object.put("suspectList",suspectList);
        JSONObject dataObject = new JSONObject();
        dataObject.put("suspectId",suspectTaskRequest.getSuspectId());
        // The entry is added after the array has been stored in object; this works because object
        // holds a reference to the same array.
        suspectList.add(dataObject);
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.INTELLIGENT_MONITOR_DELETE,
                    objectToMsgConvertor(object, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);
            return true;
        }catch (SDKException e){
            LOGGER.error("deleteSuspectTask happen exception ",e);
            throw new InvokeException("500",Ivs1800Utils.reasonHelper(e));
        }
    }

    @Override
    public boolean enable(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest) {
        // Builds {"enable":flag,"suspectList":{"suspectId":id}}; here suspectList is a single
        // object, not an array as in delete.
        JSONObject dataObject = new JSONObject();
        JSONObject suspectList = new JSONObject();
        dataObject.put("enable",suspectTaskRequest.getEnable());
        dataObject.put("suspectList",suspectList);
        suspectList.put("suspectId",suspectTaskRequest.getSuspectId());
        try {
            JSONObject res = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.INTELLIGENT_MONITOR_ENABLE,
                    objectToMsgConvertor(dataObject, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(res);
            return true;
        }catch (SDKException e){
            // Failures are logged as a start or stop error depending on the requested flag, and
            // are reported as false instead of an exception, so callers must check the return
            // value.
            if(suspectTaskRequest.getEnable()){
                LOGGER.error("startSuspectTask happen exception ", e);
            }else {
                LOGGER.error("stopSuspectTask happen exception ", e);
            }
            return false;
        }
    }

    @Override
    public List<SuspectTaskInfo> search(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest) {
        // groups stays empty when the reply has no suspectList, so the method then returns an
        // empty list rather than null.
        List<SuspectTaskInfo> groups = new ArrayList<>();
        // The body comes from requestToIvs1800, which sets the filter fields and a fixed page.
        JSONObject request = requestToIvs1800(suspectTaskRequest);
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.INTELLIGENT_MONITOR_GET,
                    objectToMsgConvertor(request, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);

            if(!CollectionUtils.isEmpty(rsp.getJSONArray("suspectList"))){
                JSONArray suspectList = rsp.getJSONArray("suspectList");
                suspectList.forEach(obj ->{
                    // Each element of the fastjson array is cast to JSONObject before conversion.
                    SuspectTaskInfo suspectTaskInfo = respondToIvs1800((JSONObject) obj);
                    groups.add(suspectTaskInfo);
                });
            }

            // Tasks are sorted by createTime in descending order, newest first; the sorting
            // happens here, not on the device.
            return groups.stream().sorted(Comparator.comparing(SuspectTaskInfo::getCreateTime).reversed()).collect(Collectors.toList());
        }catch (SDKException e){
            throw new InvokeException("500",Ivs1800Utils.reasonHelper(e));
        }
    }



    /**
     * First binds the whole entry into a SuspectTaskInfo through JsonUtil. It then replaces the
     * camera, group and time lists with ones built field by field from cameraList, groupList and
     * timeList.
     */
    private SuspectTaskInfo respondToIvs1800(JSONObject obj) {
        Optional<SuspectTaskInfo> optionalSuspectTaskInfo = JsonUtil.convertJsonToBean(obj.toJSONString(), SuspectTaskInfo.class);
        // get is called without a check, so this relies on the conversion producing a value.
        SuspectTaskInfo suspectTaskInfo = optionalSuspectTaskInfo.get();
        List<CameraInfo> cameraInfoList = new ArrayList<>();
        obj.getJSONArray("cameraList").forEach(camera ->{
            CameraInfo cameraInfo = new CameraInfo();
            cameraInfo.setCameraName(((JSONObject)camera).getString("cameraName"));
            cameraInfo.setCameraCode(((JSONObject)camera).getString("cameraCode"));
            cameraInfoList.add(cameraInfo);
        });
        suspectTaskInfo.setCameraList(cameraInfoList);

        List<GroupInfo> groupInfoList = new ArrayList<>();
        obj.getJSONArray("groupList").forEach(group ->{
            GroupInfo groupInfo = new GroupInfo();
            groupInfo.setEnable(((JSONObject)group).getString("enable"));
            // The device's group id key is read as lowercase groupid and stored as groupId.
            groupInfo.setGroupId(((JSONObject)group).getString("groupid"));
            groupInfo.setName(((JSONObject)group).getString("name"));
            groupInfoList.add(groupInfo);
        });
        suspectTaskInfo.setGroupList(groupInfoList);

        List<TaskTime> taskTimeList = new ArrayList<>();
        obj.getJSONArray("timeList").forEach(group ->{
            TaskTime taskTime = new TaskTime();
            // day is read as an Integer, while the start and end times are kept as the strings the
            // device sends.
            taskTime.setDay(((JSONObject)group).getInteger("day"));
            taskTime.setEndTime(((JSONObject)group).getString("endTime"));
            taskTime.setStartTime(((JSONObject)group).getString("startTime"));
            taskTimeList.add(taskTime);
        });
        suspectTaskInfo.setTimeList(taskTimeList);

        return suspectTaskInfo;
    }


    /**
     * Copies the filter fields, sending taskUser as createUser, and asks for page "1" with
     * pageSize "1000", both as strings. No later page is requested, so search returns only what
     * the device puts on that first page.
     */
    private JSONObject requestToIvs1800(SuspectTaskRequest req){
        JSONObject request = new JSONObject();
        request.put("suspectId", req.getSuspectId());
        request.put("name", req.getName());
        request.put("createUser", req.getTaskUser());
        request.put("type", req.getType());
        request.put("enable",req.getEnable());
        JSONObject page = new JSONObject();
        request.put("page", page);
        page.put("no", "1");
        page.put("pageSize", "1000");
        return request;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // isTransferred is ignored; bodies are always serialised as JSON.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored; every reply in this service is parsed into JSONObject.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
