/*
 * Creates and searches suspect-monitoring tasks on an IVS1800 device over its JSON REST API. add
 * posts the caller's request unchanged and returns the suspectId from the reply. search builds its
 * own JSON filter and requests one page of up to 1000 tasks. It converts each suspectList entry,
 * including its camera, group and time lists, into a SuspectTaskInfo and returns them sorted
 * newest createTime first. SDKException from either call is rethrown as an InvokeException with
 * code "500" and a reason from Ivs1800Utils.reasonHelper.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.ivs1800.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask.CameraInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask.GroupInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask.SuspectTaskRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask.TaskTime;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.suspecttask.SuspectTaskInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.suspecttask.SuspectTaskRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800.AbstractIvs1800Service;
import com.quanetia.zkbiosecurity.cuserver.service.v2.SuspectTaskV2Service;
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

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("suspectTaskV2ServiceIvs1800Impl")
public class SuspectTaskV2ServiceIvs1800Impl extends AbstractIvs1800Service implements SuspectTaskV2Service<IServerType.IVS1800>  {

    @Override
    public SuspectTaskRespond add(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest)  {
        try {
            // The SuspectTaskRequest is serialised as is, with no field renaming, whereas search
            // maps its fields through requestToIvs1800.
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo,Ivs1800MsgType.INTELLIGENT_MONITOR_CREATE,objectToMsgConvertor(suspectTaskRequest,false),
                    msgToObjectConvertor(null,JSONObject.class),getJSONHeaders(vcmReqBaseInfo));
            // The reply is checked before suspectId is read from it.
            checkJsonRespond(rsp);
            SuspectTaskRespond taskRespond = new SuspectTaskRespond();
            taskRespond.setSuspectId(rsp.getString("suspectId"));
            return taskRespond;
        } catch (SDKException e) {
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    @Override
    public List<SuspectTaskInfo> search(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest)  {
        List<SuspectTaskInfo> groups = new ArrayList<>();
        JSONObject request = requestToIvs1800(suspectTaskRequest);
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo,Ivs1800MsgType.INTELLIGENT_MONITOR_GET,objectToMsgConvertor(request,false),
                    msgToObjectConvertor(null,JSONObject.class),getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);
            // A missing or empty suspectList skips the mapping, so search returns an empty list.
            if (!CollectionUtils.isEmpty(rsp.getJSONArray("suspectList"))) {
                JSONArray suspectList = rsp.getJSONArray("suspectList");
                suspectList.forEach(obj -> {
                    SuspectTaskInfo suspectTaskInfo = respondToIvs1800((JSONObject) obj);
                    groups.add(suspectTaskInfo);
                });
            }
            // Tasks are ordered by createTime in reverse natural order, so the newest come first
            // regardless of the order the device sent them.
            return groups.stream().sorted(Comparator.comparing(SuspectTaskInfo::getCreateTime).reversed())
                    .collect(Collectors.toList());
        } catch (SDKException e) {
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    private JSONObject requestToIvs1800(SuspectTaskRequest req) {
        JSONObject request = new JSONObject();
        request.put("suspectId",req.getSuspectId());
        request.put("name",req.getName());
        // The caller's taskUser is sent under the device's createUser key.
        request.put("createUser",req.getTaskUser());
        request.put("type",req.getType());
        request.put("enable",req.getEnable());
        JSONObject page = new JSONObject();
        request.put("page",page);
        // Page values are sent as strings; only page "1" with pageSize "1000" is asked for, and
        // search makes no further page calls.
        page.put("no","1");
        page.put("pageSize","1000");
        return request;
    }

    private SuspectTaskInfo respondToIvs1800(JSONObject obj) {
        // Nested lists are set explicitly below, replacing whatever the bean conversion placed in
        // them.
        Optional<SuspectTaskInfo> optionalLoginRespondNvr800 = JsonUtil.convertJsonToBean(obj.toJSONString(), SuspectTaskInfo.class);
        SuspectTaskInfo suspectTaskInfo = optionalLoginRespondNvr800.get();
        List<CameraInfo> cameraInfoList = new ArrayList<>();
        // Only cameraName and cameraCode are copied for each camera entry.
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
            // The device's lowercase "groupid" key is mapped onto groupId here.
            groupInfo.setGroupId(((JSONObject)group).getString("groupid"));
            groupInfo.setName(((JSONObject)group).getString("name"));
            groupInfoList.add(groupInfo);
        });
        suspectTaskInfo.setGroupList(groupInfoList);
        List<TaskTime> taskTimeList = new ArrayList<>();
        // The lambda variable is called group, but it iterates timeList entries; day is read as an
        // Integer and the start and end times as strings.
        obj.getJSONArray("timeList").forEach(group -> {
            TaskTime taskTime = new TaskTime();
            taskTime.setDay(((JSONObject)group).getInteger("day"));
            taskTime.setEndTime(((JSONObject)group).getString("endTime"));
            taskTime.setStartTime(((JSONObject)group).getString("startTime"));
            taskTimeList.add(taskTime);
        });
        suspectTaskInfo.setTimeList(taskTimeList);
        return suspectTaskInfo;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // The isTransferred flag is ignored; the object is always serialised as JSON.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored; both calls parse the reply as a plain JSONObject through cClass.
        return new JSONMsgToObjectConvertor<>(cClass);
    }

}
