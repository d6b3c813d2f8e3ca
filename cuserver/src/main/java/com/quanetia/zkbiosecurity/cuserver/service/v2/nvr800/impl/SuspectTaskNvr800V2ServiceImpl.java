/*
 * Maps suspect-task operations onto an NVR800 device's face repository groups, exchanging JSON
 * over HTTP. Enabling a task looks up the repository by name through the face repository service.
 * It then writes the group's alarm switch, similarity, channel bitmask and weekly half-hour
 * schedule back in one update request. Searching reads the groups with Id above 4, filters them by
 * name and policy, and decodes the same bitmask and schedule back into tasks. The encoding in
 * enable and weekSchedule and the decoding in taskConvert and taskTimeConvert must therefore stay
 * mirror images of each other.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.nvr800.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask.SuspectTaskRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask.TaskTime;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepository;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.suspecttask.SuspectTaskInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.suspecttask.SuspectTaskRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.FaceRepositoryManagementService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800.AbstractNvr800Service;
import com.quanetia.zkbiosecurity.cuserver.service.v2.SuspectTaskV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.DeviceUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("SuspectTaskNvr800V2ServiceImpl")
public class SuspectTaskNvr800V2ServiceImpl  extends AbstractNvr800Service implements SuspectTaskV2Service<IServerType.NVR800> {
	private static final Logger LOGGER = LoggerFactory.getLogger(SuspectTaskNvr800V2ServiceImpl.class);
    /**
     * Used by enable only, to find the device group id of the repository named in the request.
     */
    @Autowired
    private FaceRepositoryManagementService<IServerType.NVR800> faceRepositoryManagementNvr800Service;

    /**
     * The transferred flag is not used; every outgoing object is wrapped in an
     * ObjectToJSONMsgConvertor.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean transferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * pClass is not used, and only the target type cClass reaches the JSON convertor, which is why
     * the callers here pass null for it.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }


    /**
     * 新增布控不向设备下发任何配置，只返回空结果
     * @param vcmReqBaseInfo
     * @param suspectTaskRequest
     * @return
     */
    @Override
    public SuspectTaskRespond add(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest) {
        SuspectTaskRespond suspectTaskRespond = new SuspectTaskRespond();
        return suspectTaskRespond;
    }

    /**
     * 布控开关：修改对应底库的布控配置
     * @param vcmReqBaseInfo
     * @param suspectTaskRequest
     * @return
     */
    @Override
    public boolean enable(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest) {
        try {
            // A null enable flag is rejected before any device call is made.
            if (Objects.isNull(suspectTaskRequest.getEnable())) {
                throw new InvokeException("500", "param_error");
            }
            // An empty FaceRepositoryRequest asks for the full repository list, which is matched
            // by name below; an empty list is reported as a missing repository.
            FaceRepositorySearchRespond res = faceRepositoryManagementNvr800Service.search(vcmReqBaseInfo, new FaceRepositoryRequest());
            if (CollectionUtils.isEmpty(res.getRepositories())) {
                throw new InvokeException("500", DeviceUtil.CU_FACE_REPOSITORY_NOT_EXIST);
            }
            FaceRepository faceRepository = null;
            for (FaceRepository repository : res.getRepositories()) {
                // Names are compared with equals, so the match is exact and case-sensitive, and
                // the first repository with that name wins.
                if (suspectTaskRequest.getRepositoryInfo().getName().equals(repository.getName())) {
                    faceRepository = repository;
                    break;
                }
            }
            if (Objects.isNull(faceRepository)) {
                throw new InvokeException("500", DeviceUtil.CU_FACE_REPOSITORY_NOT_EXIST);
            }

            // 构建底库信息
            JSONObject groupInfo = new JSONObject();
            // The group id must be a decimal string; a NumberFormatException here is not an
            // SDKException, so it leaves the method unwrapped.
            groupInfo.put("Id", Integer.parseInt(faceRepository.getGroupId()));
            groupInfo.put("AlarmEnabled", suspectTaskRequest.getEnable() ? 1 : 0);
            // Similarity is sent only when a threshold is given, e.g. "80" becomes 80; otherwise
            // the key is left out and the device value is not touched by this request.
            if (StringUtils.isNotBlank(suspectTaskRequest.getConfidenceThreshold())) {
                groupInfo.put("Similarity", Integer.parseInt(suspectTaskRequest.getConfidenceThreshold()));
            }

            // 构造多通道布控配置
            List<Integer> cameraCodes = new ArrayList<>();
            // With no camera codes, neither EnableChnAlarm nor AlarmSchedule is sent, so the
            // update carries only the switch and the similarity.
            if (!CollectionUtils.isEmpty(suspectTaskRequest.getCameraCodes())) {
                // 布控摄像头
                suspectTaskRequest.getCameraCodes().forEach(code->cameraCodes.add(Integer.parseInt(code.substring(2))-1));
                // weekSchedule reads the last element as the highest channel, so the list must be
                // sorted ascending before that call.
                cameraCodes.sort(Comparator.comparingInt(code -> code));
                int[] enableChnAlarm = new int[16];
                // Sixteen bytes give 128 channel bits, and channel c adds 2^(c%8) to element c/8,
                // e.g. channel 9 adds 2 to element 1. The compound += narrows the double from
                // Math.pow back to int. Duplicates are not removed, so a repeated code adds its
                // power of two again. An index of 128 or more throws
                // ArrayIndexOutOfBoundsException.
                cameraCodes.forEach(code->enableChnAlarm[code/8] += Math.pow(2, code%8));
                groupInfo.put("EnableChnAlarm", enableChnAlarm);
                JSONArray alarmSchedule = weekSchedule(suspectTaskRequest.getTimeList(), cameraCodes);
                groupInfo.put("AlarmSchedule", alarmSchedule);
            }

            // 更新底库信息
            JSONArray updateArray = new JSONArray();
            updateArray.add(groupInfo);
            JSONObject updateData = new JSONObject();
            updateData.put("Group", updateArray);
            JSONObject updateRequest = new JSONObject();
            updateRequest.put("data", updateData);
            // The body is {"data":{"Group":[groupInfo]}}, and checkJsonRespond checks the device
            // reply before true is returned.
            JSONObject updateRsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.UPDATE_FACE_REPOSITORY_URI, objectToMsgConvertor(updateRequest, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(updateRsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error(" addSuspectTask happen exception ", e);
            // Only SDKException is translated here, into an InvokeException carrying the reason
            // from Nvr800Utils.reasonHelper; InvokeExceptions thrown inside the try pass through
            // unchanged.
            throw new InvokeException("500",
                    Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Builds AlarmSchedule from a 7×48 grid of half-hour slots, packs each day into six 8-bit
     * values, and repeats the result once per channel from 0 up to the highest code. cameraCodes
     * must be non-empty and sorted ascending, which enable guarantees. Each TaskTime day is used
     * directly as a row index, so it must lie between 0 and 6.
     */
    public  JSONArray weekSchedule(List<TaskTime> timeList, List<Integer> cameraCodes) {
        int[][] weekSchedule = new int[7][48];
        timeList.forEach(taskTime->{
            int day = taskTime.getDay();
            // Only the hour digits are read, so times snap to whole hours. A start hour h begins
            // at slot 2h, and an end hour h runs through slot 2h+1; e.g. 08:00:00 to 09:59:59
            // marks slots 16 to 19.
            int start = Integer.parseInt(taskTime.getStartTime().substring(0,2))*2;
            int end = (Integer.parseInt(taskTime.getEndTime().substring(0,2))+1)*2;
            for (int i = start; i<end; i++) {
                weekSchedule[day][i] = 1;
            }
        });
        JSONArray weekAlarmSchedule = new JSONArray();
        // 一周7天 每天48个时段 每段30分钟
        for (int[] dayValues : weekSchedule) {
            int[] dayArray = new int[6];
            StringBuilder day = new StringBuilder();
            for (int j = 0; j < dayValues.length; j++) {
                if (dayValues[j] == 1) {
                    // Prepending makes slot j the bit of weight 2^(j%8), least significant first;
                    // slots 16 to 19 yield 00001111, so dayArray[2] becomes 15.
                    day.insert(0, "1");
                } else {
                    day.insert(0, "0");
                }
                // 8位二级制数数转成十进制数一组
                if ((j + 1) % 8 == 0) {
                    dayArray[j / 8] = Integer.parseInt(day.toString(), 2);
                    day = new StringBuilder();
                }
            }
            weekAlarmSchedule.add(dayArray);
        }
        //处理多通道中需要布控的摄像头 其余填空的时间表
        JSONArray alarmSchedule =  new JSONArray();
        int[][] emptyAlarmSchedule = new int[7][6];
        // Channels above the highest selected code are not listed. Each selected channel gets the
        // same weekAlarmSchedule object and every other index the shared all-zero 7×6 array, e.g.
        // codes [1,3] give zero, week, zero, week.
        for (int i = 0; i < cameraCodes.get(cameraCodes.size()-1) + 1; i++) {
            if(cameraCodes.contains(i)){
                alarmSchedule.add(weekAlarmSchedule);
            }else {
                alarmSchedule.add(emptyAlarmSchedule);
            }

        }
        return alarmSchedule;
    }

    @Override
    public List<SuspectTaskInfo> search(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest) {
        // A null request means no repository filter, so every group with Id above 4 comes back.
        List<JSONObject> groupJsons = searchRepository(vcmReqBaseInfo, suspectTaskRequest==null?null:suspectTaskRequest.getRepositoryInfo());
        return taskConvert(groupJsons);
    }

    /**
     * Posts a search with DefaultVal, WithInternal and SimpleInfo set to 0, plus the name when one
     * is given. It keeps groups with Id above 4 that also match the name, if any. Type 2 keeps
     * only Policy 1 and type 3 keeps only Policy 0, while any other or blank type keeps all.
     */
    public List<JSONObject> searchRepository(VcmReqBaseInfo vcmReqBaseInfo, FaceRepository faceRepository) {
        List<JSONObject> groups = new ArrayList<>();
        try {
            JSONObject data = new JSONObject();
            data.put("DefaultVal", 0);
            data.put("WithInternal", 0);
            data.put("SimpleInfo", 0);
            if (faceRepository != null && !StringUtils.isEmpty(faceRepository.getName())) {
                data.put("Name", faceRepository.getName());
            }
            JSONObject request = new JSONObject();
            request.put("data", data);
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.SEARCH_FACE_REPOSITORY_URI, objectToMsgConvertor(request, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);
            // 只保留Id大于4的底库
            if (!CollectionUtils.isEmpty(rsp.getJSONObject("data").getJSONArray("Group"))) {
                JSONArray array = rsp.getJSONObject("data").getJSONArray("Group");
                // The name is checked again on the reply, so a returned group whose Name differs
                // is dropped.
                array.stream()
                        .filter(obj -> {
                            if (faceRepository != null && !StringUtils.isEmpty(faceRepository.getName())) {
                                return ((JSONObject) obj).getIntValue("Id") > 4 && faceRepository.getName().equals(((JSONObject) obj).getString("Name"));
                            } else {
                                return ((JSONObject) obj).getIntValue("Id") > 4;
                            }
                        })
                        .filter(obj -> {
                            if (faceRepository != null && !StringUtils.isEmpty(faceRepository.getType())) {
                                if ("2".equals(faceRepository.getType())) {
                                    return ((JSONObject) obj).getIntValue("Policy") == 1;
                                } else if ("3".equals(faceRepository.getType())) {
                                    return ((JSONObject) obj).getIntValue("Policy") == 0;
                                } else {
                                    return true;
                                }
                            } else {
                                return true;
                            }
                        })
                        .forEach(obj -> groups.add((JSONObject) obj));
            }
        } catch (SDKException e1) {
            // The SDKException is logged and rethrown as an InvokeException, except AORT_NOT_EXIST,
            // which reads as no group, as in the face repository search.
            LOGGER.error("searchGroup happen exception ", e1);
            String error = Nvr800Utils.reasonHelper(e1);
            if (!"AORT_NOT_EXIST".equals(error)) {
                throw new InvokeException("500", error);
            }
        }
        // After an AORT_NOT_EXIST reason the list is still empty, because groups are added only
        // after the reply has passed checkJsonRespond.
        return groups;
    }

    /**
     * Turns each group into a SuspectTaskInfo, reversing enable's encoding. Bit j of
     * EnableChnAlarm element i becomes channel CH(8i+j+1), and the time list comes from the first
     * enabled channel's schedule.
     */
    public List<SuspectTaskInfo> taskConvert(List<JSONObject> groupJsons){
        List<SuspectTaskInfo> suspectTaskInfos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(groupJsons)) {
            for (JSONObject groupJson:groupJsons) {
                SuspectTaskInfo taskInfo = new SuspectTaskInfo();
                taskInfo.setEnable(groupJson.getIntValue("AlarmEnabled")==1);
                // getIntValue yields 0 when Similarity is absent.
                taskInfo.setConfidenceThreshold(groupJson.getIntValue("Similarity"));
                List<String> cameraCodes = new ArrayList<>();
                // 获取摄像机
                JSONArray enableChnAlarm = groupJson.getJSONArray("EnableChnAlarm");
                for (int i = 0; i < enableChnAlarm.size(); i++) {
                    int alarmIntValue = enableChnAlarm.getIntValue(i);
                    // The binary string is reversed so that position j is bit j; e.g. element 1
                    // holding 2 gives "01" and so CH10, the code that enable turned into 9.
                    String alarmInfo = Integer.toBinaryString(alarmIntValue);
                    String alarmInfoReverse = new StringBuffer(alarmInfo).reverse().toString();
                    String[] alarmInfoSplit = alarmInfoReverse.split("");
                    for (int j = 0; j < alarmInfoSplit.length; j++) {
                        if("1".equals(alarmInfoSplit[j])){
                            cameraCodes.add("CH"+(8*i+j+1));
                        }
                    }
                }
                taskInfo.setCameraCodes(cameraCodes);
                // 获取布控时间
                if (!CollectionUtils.isEmpty(cameraCodes)) {
                    // 找出第一个摄像头的布控时间
                    String channelCode = cameraCodes.get(0);
                    JSONArray alarmSchedule = groupJson.getJSONArray("AlarmSchedule").
                            getJSONArray(Integer.parseInt(channelCode.substring(2)) - 1);
                    taskInfo.setTimeList(taskTimeConvert(alarmSchedule));
                } else {
                    taskInfo.setTimeList(new ArrayList<>());
                }
                // 布控底库
                FaceRepository faceRepository = new FaceRepository();
                faceRepository.setName(groupJson.getString("Name"));
                // Policy 0 maps to type 3 and any other Policy to type 2, the inverse of the type
                // filter in searchRepository.
                faceRepository.setType(groupJson.getIntValue("Policy")==0?"3":"2");
                faceRepository.setGroupId(groupJson.getString("Id"));
                taskInfo.setRepositoryInfo(faceRepository);
                suspectTaskInfos.add(taskInfo);
            }
        }
        return suspectTaskInfos;
    }

    /**
     * Decodes one channel's schedule, an array of days each holding six 8-bit values, into
     * TaskTime ranges. It emits one range per run of consecutive set half-hour slots, with the
     * outer index as the day.
     */
    public List<TaskTime> taskTimeConvert(JSONArray alarmSchedule){
        List<TaskTime>  timeList = new ArrayList<>();
        // 逐天解析布控时间段
        for (int i = 0; i < alarmSchedule.size(); i++) {
            JSONArray weekISchedule = alarmSchedule.getJSONArray(i);
            StringBuilder weekIScheduleStr = new StringBuilder();
            for (int j = 0; j < weekISchedule.size(); j++) {
                int scheduleJ = weekISchedule.getIntValue(j);
                String scheduleJStr = Integer.toBinaryString(scheduleJ);
                StringBuilder scheduleJStrReverse = new StringBuilder(scheduleJStr).reverse();
                // Padding the reversed bits on the right to 8 keeps value j at slots 8j to 8j+7,
                // so the joined string has slot k at index k; 15 becomes 11110000.
                while (scheduleJStrReverse.length()<8){
                    scheduleJStrReverse.append("0");
                }
                weekIScheduleStr.append(scheduleJStrReverse);
            }
            String[] weekIScheduleStrArray = weekIScheduleStr.toString().split("");
            // 99 marks that no run is open, as it lies outside the slot range 0 to 47.
            int startIndex = 99;
            int endIndex = 99;
            for (int k = 0; k < weekIScheduleStrArray.length; k++) {
                if("1".equals(weekIScheduleStrArray[k])&&startIndex==99){
                    startIndex = k;
                }
                if("1".equals(weekIScheduleStrArray[k])){
                    endIndex = k;
                }
                // A run closes at a 0 or at the last slot, so a run reaching the end of the day is
                // still emitted.
                if("0".equals(weekIScheduleStrArray[k])||k == weekIScheduleStrArray.length-1){
                    if(startIndex!=99) {
                        TaskTime taskTime = new TaskTime();
                        taskTime.setDay(i);
                        // Slots become hours by halving, and the end is widened to hh:59:59. E.g.
                        // slots 16 to 19 give 08:00:00 to 09:59:59, and slot 17 alone, 08:30 to
                        // 09:00, reads back as 08:00:00 to 08:59:59.
                        String start = String.valueOf(startIndex/2);
                        String end = String.valueOf(endIndex/2);
                        if (start.length() < 2) {
                            start = "0" +start;
                        }

                        if (end.length() < 2) {
                            end = "0" + end;
                        }
                        taskTime.setStartTime(start + ":00:00");
                        taskTime.setEndTime(end + ":59:59");
                        timeList.add(taskTime);
                        // Only startIndex is reset, since endIndex is overwritten at the next
                        // run's first 1 before it is used again.
                        startIndex = 99;
                    }
                }
            }
        }
        return timeList;
    }


}
