/*
 * Connects the video-plan service to an NVR800 device over JSON HTTP. It reads and writes a
 * camera's weekly recording schedule and its recording configuration. Schedules travel as one row
 * of half-hour flags per weekday: taskTimeConvert turns the rows into TaskTime ranges, and
 * weekScheduleConvert builds them back from ranges. getVideoPlan pairs a schedule read with
 * getTemporalStrategy to report the record switch, and updateVideoPlan runs updateTemporalStrategy
 * per camera before one schedule write. An SDKException from a request is logged and rethrown as
 * an InvokeException with code 500, while addVideoPlan and deleteVideoPlan return null without any
 * request.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask.TaskTime;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.videoProgram.VideoProgramRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.device.ChannelRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.videoProgram.VideoProgramRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.CommonRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.PerimeterZoneGetRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.VideoProgramService;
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
 * NVR800 implementation of VideoProgramService, selected through the IServerType.NVR800 type
 * argument.
 */
@Service
public class VideoProgramNvr800ServiceImpl extends AbstractNvr800Service implements VideoProgramService<IServerType.NVR800> {
    private static final Logger LOGGER = LoggerFactory.getLogger(VideoProgramNvr800ServiceImpl.class);

    @Override
    public VideoProgramRespond getVideoPlan(ParamBean<VideoProgramRequest> obj) {
        VideoProgramRespond videoProgramRespond = new VideoProgramRespond();
        try {
            // The device takes a list of channels, so the single camera code is wrapped in a
            // one-element array under data.channel.
            JSONArray channlArray = new JSONArray();
            channlArray.add(obj.getRequestBody().getCameracode());
            JSONObject requestNvr800 = new JSONObject();
            requestNvr800.put("channel", channlArray);
            JSONObject dataObject = new JSONObject();
            dataObject.put("data", requestNvr800);
            PerimeterZoneGetRespondNvr800 respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.RECORD_SCHEDULE_GET, objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, PerimeterZoneGetRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(respondNvr800);
            ParamBean<VideoProgramRequest> objVideo = new ParamBean<>();
            VideoProgramRequest videoProgram = new VideoProgramRequest();
            videoProgram.setCameracode(obj.getRequestBody().getCameracode());
            objVideo.setRequestBody(videoProgram);
            objVideo.setVcmInfo(obj.getVcmInfo());
            // A second request reads the channel's record configuration, because the schedule
            // reply does not carry the record switch.
            VideoProgramRespond temporalStrategy = getTemporalStrategy(objVideo);
            videoProgramRespond.setRecordSwitch(temporalStrategy.getRecordPolicy().getRecordSwitch());
            // Returns null when the reply lacks data or channel_info, even though the record
            // switch has already been fetched above.
            if (respondNvr800.getData() == null || respondNvr800.getData().getJSONObject("channel_info") == null) return null;
            // Expects channel_info to be keyed by the same camera code that was requested.
            JSONObject channelInfo = respondNvr800.getData().getJSONObject("channel_info").getJSONObject(obj.getRequestBody().getCameracode());
            List<VideoProgramRespond.Category> categoryList = new ArrayList<>();
            // Each category entry becomes one Category holding its schedule_type and the time
            // ranges decoded from its week rows.
            for (int i = 0; i < channelInfo.getJSONArray("category").size(); i++) {
                JSONArray weekArray = channelInfo.getJSONArray("category").getJSONObject(i).getJSONArray("week");
                VideoProgramRespond.Category category = new VideoProgramRespond.Category();
                category.setScheduleType(channelInfo.getJSONArray("category").getJSONObject(i).getString("schedule_type"));
                category.setTimeList(taskTimeConvert(weekArray));
                categoryList.add(category);
            }
            videoProgramRespond.setCategory(categoryList);
        } catch (SDKException e) {
            LOGGER.error("get VideoPlan error" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        return videoProgramRespond;
    }

    /**
     * Turns each day's time array of 0/1 flags, one per half hour, into TaskTime ranges. For
     * example, slots 16 to 19 set give 08:00:00 to 10:00:00.
     */
    public List<TaskTime> taskTimeConvert(JSONArray weekArray) {
        List<TaskTime> timeList = new ArrayList<>();
        for (int i = 0; i < weekArray.size(); i++) {
            // 99 marks "no run open"; any index below it is the first slot of the current run of
            // 1s.
            int startIndex = 99;
            int endIndex = 99;
            JSONArray weekIScheduleStrArray = weekArray.getJSONObject(i).getJSONArray("time");
            for (int k = 0; k < weekIScheduleStrArray.size(); k++) {
                if ("1".equals(weekIScheduleStrArray.get(k).toString()) && startIndex == 99) {
                    startIndex = k;
                }
                // endIndex follows the last 1 seen, so when a run closes it points at the run's
                // final slot.
                if ("1".equals(weekIScheduleStrArray.get(k).toString())) {
                    endIndex = k;
                }
                // A run closes on the first 0 after it or at the array's last element, which
                // covers a run reaching the end of the day.
                if (("0".equals(weekIScheduleStrArray.get(k).toString()) || k == weekIScheduleStrArray.size() - 1) && startIndex != 99) {
                    TaskTime taskTime = new TaskTime();
                    taskTime.setDay(weekDayConvert(weekArray.getJSONObject(i).getString("day")));
                    // Slot index divided by two gives the hour, and the odd/even remainder picks
                    // the :00 or :30 half.
                    String start = String.valueOf(startIndex / 2);
                    String end = String.valueOf(endIndex / 2);
                    if (start.length() < 2) start = "0" + String.valueOf(start);
                    if (end.length() < 2) end = "0" + String.valueOf(end);
                    if (startIndex % 2 == 1) {
                        taskTime.setStartTime(start + ":30:00");
                    } else {
                        taskTime.setStartTime(start + ":00:00");
                    }
                    // An even final slot covers hh:00 to hh:30, so the range ends at hh:30:00. For
                    // example, slot 20 ends at 10:30:00.
                    if (endIndex % 2 == 0) {
                        taskTime.setEndTime(end + ":30:00");
                    } else {
                        // A run ending on slot 47 reports 23:59:59 instead of rolling over to hour
                        // 24.
                        if (k == 47 && "1".equals(weekIScheduleStrArray.get(47).toString())) {
                            taskTime.setEndTime(end + ":59:59");
                        } else {
                            // An odd final slot covers hh:30 to the next hour, so the end becomes
                            // the next hour on the dot. Slot 19 gives 10:00:00.
                            String endIn = String.valueOf(Integer.parseInt(end) + 1);
                            if (endIn.length() < 2) endIn = "0" + String.valueOf(endIn);
                            taskTime.setEndTime(endIn + ":00:00");
                        }
                    }
                    timeList.add(taskTime);
                    // Resetting the sentinel lets a later run on the same day start a new range.
                    startIndex = 99;
                }
            }
        }
        return timeList;
    }

    /**
     * Maps the device's three-letter day names to indexes 0 for Sunday through 6 for Saturday, and
     * any other name to -1.
     */
    private int weekDayConvert(String day) {
        switch (day) {
            case "Sun":
                return 0;
            case "Mon":
                return 1;
            case "Tue":
                return 2;
            case "Wed":
                return 3;
            case "Thu":
                return 4;
            case "Fri":
                return 5;
            case "Sat":
                return 6;
            default:
                return -1;
        }
    }

    @Override
    public VideoProgramRespond addVideoPlan(ParamBean<VideoProgramRequest> obj) {
        return null;
    }

    /**
     * Applies one schedule and record switch to every camera in the request. The per-camera switch
     * updates come first, so a failure there throws before the schedule is sent, and a failed
     * schedule write leaves the switches already changed.
     */
    @Override
    public VideoProgramRespond updateVideoPlan(ParamBean<VideoProgramRequest> obj) {
        VideoProgramRequest requestBody = obj.getRequestBody();
        // The week array is built once and the same category object is stored under every camera
        // code.
        JSONArray weekArray = weekScheduleConvert(requestBody.getTimeList(), requestBody.getScheduleType());
        JSONObject cateObject = new JSONObject();
        cateObject.put("category", weekArray);
        List<String> cameraCodes = requestBody.getCameraCodeList().getCameraCode();
        JSONObject channelInfo = new JSONObject();
        for (int i = 0; i < cameraCodes.size(); i++) {
            channelInfo.put(cameraCodes.get(i), cateObject);
            //修改策略
            ParamBean<VideoProgramRequest> objVideo = new ParamBean<>();
            VideoProgramRequest videoProgram = new VideoProgramRequest();
            videoProgram.setCameracode(cameraCodes.get(i));
            // Only the camera code and record switch are copied; updateTemporalStrategy sends
            // record_switch when the request it gets has no record policy.
            videoProgram.setRecordSwitch(requestBody.isRecordSwitch());
            objVideo.setRequestBody(videoProgram);
            objVideo.setVcmInfo(obj.getVcmInfo());
            updateTemporalStrategy(objVideo);
        }
        // All cameras go out in one RECORD_SCHEDULE_SET request shaped as
        // data.channel_info.<code>.category.
        JSONObject channelObject = new JSONObject();
        channelObject.put("channel_info", channelInfo);
        JSONObject dataObject = new JSONObject();
        dataObject.put("data", channelObject);
        try {
            CommonRespondNvr800 respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.RECORD_SCHEDULE_SET, objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(respondNvr800);
        } catch (SDKException e) {
            LOGGER.error("update VideoPlan error" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        // Returns null even on success.
        return null;
    }

    /**
     * Builds the device's week rows from TaskTime ranges, marking half-hour slots from start
     * inclusive to end exclusive. Times are read as "HH:mm:ss" with a two-digit hour, and getDay
     * must be 0 to 6 to index a row.
     */
    public JSONArray weekScheduleConvert(List<com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask.TaskTime> timeList, String scheduleType) {
        int[][] weekSchedule = new int[7][48];
        timeList.forEach(taskTime -> {
            int day = taskTime.getDay();
            int start;
            // An hh:30:00 start begins at the odd slot hh*2+1, and any other start begins at hh*2.
            // For example, 08:30:00 gives slot 17.
            if (taskTime.getStartTime().contains(":30:00")) {
                start = Integer.parseInt(taskTime.getStartTime().substring(0, 2)) * 2 + 1;
            } else {
                start = Integer.parseInt(taskTime.getStartTime().substring(0, 2)) * 2;
            }
            int end;
            // The exclusive end for hh:30:00 is hh*2+1, so 10:30:00 gives 21 and marks slot 20
            // last.
            if (taskTime.getEndTime().contains(":30:00")) {
                end = Integer.parseInt(taskTime.getEndTime().substring(0, 2)) * 2 + 1;
            } else if (taskTime.getEndTime().contains("23:59:59")) {
                end = (Integer.parseInt(taskTime.getEndTime().substring(0, 2)) + 1) * 2;
            } else {
                // Any other end is treated as a whole hour: (hh+1)*2-2 equals hh*2, so 10:00:00
                // gives 20 and marks through slot 19.
                end = (Integer.parseInt(taskTime.getEndTime().substring(0, 2)) + 1) * 2 - 2;
            }
            // Slots where end is not above start stay 0, and overlapping ranges on a day merge
            // into one set of flags.
            for (int i = start; i < end; i++) {
                weekSchedule[day][i] = 1;
            }
        });
        System.out.println("weekSchedule[day] = " + JSON.toJSON(weekSchedule));
        JSONArray category = new JSONArray();
        JSONArray week = new JSONArray();
        // All seven days are emitted, including days with no ranges, as rows of zeros.
        for (int i = 0; i < weekSchedule.length; i++) {
            JSONObject dayTime = new JSONObject();
            dayTime.put("day", intsDayConvert(i));
            dayTime.put("time", weekSchedule[i]);
            week.add(dayTime);
        }
        JSONObject categoryObject = new JSONObject();
        categoryObject.put("week", week);
        categoryObject.put("schedule_type", scheduleType);
        // The result always holds one category, carrying the given schedule_type.
        category.add(categoryObject);
        return category;
    }

    /**
     * Inverse of weekDayConvert for row indexes 0 to 6, which is all the loop above passes.
     */
    private String intsDayConvert(int day) {
        switch (day) {
            case 0:
                return "Sun";
            case 1:
                return "Mon";
            case 2:
                return "Tue";
            case 3:
                return "Wed";
            case 4:
                return "Thu";
            case 5:
                return "Fri";
            case 6:
                return "Sat";
            default:
                return "-1";
        }
    }

    @Override
    public VideoProgramRespond deleteVideoPlan(ParamBean<VideoProgramRequest> obj) {
        return null;
    }

    @Override
    public VideoProgramRespond getTemporalStrategy(ParamBean<VideoProgramRequest> obj) {
        String channelCode = obj.getRequestBody().getCameracode();
        try {
            ChannelRequestNvr800 requestNvr800 = new ChannelRequestNvr800(channelCode);
            CommonRespondNvr800 commonRespondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.VIDEO_CONFIG_GET_URI, objectToMsgConvertor(requestNvr800, false), msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(commonRespondNvr800);
            JSONObject jsonObject = commonRespondNvr800.getData().getJSONObject("channel_info").getJSONObject(channelCode);
            VideoProgramRespond configRespond = new VideoProgramRespond();
            VideoProgramRespond.RecordPolicy recordPolicy = new VideoProgramRespond.RecordPolicy();
            recordPolicy.setRecordSwitch(jsonObject.getBoolean("record_switch"));
            // Mainstream maps to plan stream type 1 and DualStream to 4; any other stream_mode
            // leaves the plan stream type unset.
            if ("Mainstream".equals(jsonObject.getString("stream_mode"))){
                recordPolicy.setPlanStreamType(1);
            }else if ("DualStream".equals(jsonObject.getString("stream_mode"))){
                recordPolicy.setPlanStreamType(4);
            }
            // prerecord must be present in the reply, since the Boolean is unboxed here to produce
            // 1 or 0.
            recordPolicy.setPreRecord(jsonObject.getBoolean("prerecord") ? 1 : 0);
            configRespond.setRecordPolicy(recordPolicy);
            return configRespond;
        } catch (SDKException e) {
            LOGGER.error("getTemporalStrategy error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public VideoProgramRespond updateTemporalStrategy(ParamBean<VideoProgramRequest> obj) {
        try {
            VideoProgramRequest requestBody = obj.getRequestBody();
            JSONObject channelInfo = new JSONObject();
            // The empty per-camera object is filled in place below through
            // channelInfo.getJSONObject.
            channelInfo.put(requestBody.getCameracode(), new JSONObject());
            JSONObject data = new JSONObject();
            data.put("channel_info", channelInfo);
            if (Objects.nonNull(requestBody.getRecordPolicy())){
                // Stream type 1 is sent as Mainstream and 4 as DualStream; other values send no
                // stream_mode.
                if (requestBody.getRecordPolicy().getPlanStreamType()==1){
                    channelInfo.getJSONObject(requestBody.getCameracode()).put("stream_mode", "Mainstream");
                }else if (requestBody.getRecordPolicy().getPlanStreamType()==4){
                    channelInfo.getJSONObject(requestBody.getCameracode()).put("stream_mode", "DualStream");
                }
                // Any preRecord other than 1 is sent as prerecord false.
                channelInfo.getJSONObject(requestBody.getCameracode()).put("prerecord", requestBody.getRecordPolicy().getPreRecord() == 1);
            }else {
                channelInfo.getJSONObject(requestBody.getCameracode()).put("record_switch", requestBody.isRecordSwitch());
            }
            JSONObject dataObject = new JSONObject();
            dataObject.put("data", data);
            CommonRespondNvr800 commonRespondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.VIDEO_CONFIG_SET_URI, objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(commonRespondNvr800);
        } catch (SDKException e) {
            LOGGER.error("update TemporalStrategy error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        return null;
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
