/*
 * Receives NVR capture events posted as JSON, stores them through the capture service and pushes
 * them to browsers over STOMP. NVRServlet reads and parses the body and turns the encrypted photo
 * paths into base64 data URIs. It then broadcasts the item to "/topic/vmsCapture/getCaptureData".
 * Unless hasSame finds the same serial, channel and record type within 500 ms, it also runs global
 * linkage and sends a pop-up message built by convertMessageData. hasSame keeps a static map of
 * last event times that every request shares.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.vms.bean.VmsGlobalLinkageTriggerEvent;
import com.quanetia.zkbiosecurity.vms.service.VmsCaptureService;
import com.quanetia.zkbiosecurity.vms.service.VmsChannelService;
import com.quanetia.zkbiosecurity.vms.service.VmsGlobalLinkageService;
import com.quanetia.zkbiosecurity.vms.service.VmsMonitorRedirectService;
import com.quanetia.zkbiosecurity.vms.vo.VmsCaptureItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannelItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsTransactionItem;

import java.io.BufferedReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 *      vms NVR事件注册 controller
 */
@Controller
@RequestMapping(value = "/router")
public class VmsNVRController extends BaseController {

    @Autowired
    VmsCaptureService vmsCaptureService;
    @Autowired
    private SimpMessagingTemplate messagingTemplate;
    @Autowired
    VmsChannelService vmsChannelService;
    @Autowired
    private VmsGlobalLinkageService                     vmsGlobalLinkageService;

    @Autowired
    private VmsMonitorRedirectService                   vmsMonitorRedirectService;

    /**
     * Maps "serial_channel_recordType" to the epoch milliseconds of the last event accepted for
     * that key. It is static, so all requests and all controller instances share it.
     */
    private static Map<String, Long> multiRequestFilterMap = new ConcurrentHashMap<>();

    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @MessageMapping("/vmsCapture/getCaptureData")
    public Object getEventData(String _params) {
        return null;
    }

    @ResponseBody
    @RequestMapping(value = "/restNVRServlet.do", method = RequestMethod.POST)
    public String NVRServlet(HttpServletRequest request, HttpServletResponse response) throws Exception {


        response.getWriter();

        //读取请求体
        StringBuffer dataSb = new StringBuffer();
        String line = null;
        // The body is read line by line and joined with no separators, so line breaks inside the
        // JSON are dropped before parsing.
        BufferedReader reader = request.getReader();
        while ((line = reader.readLine()) != null) {
            dataSb.append(line);
        }
        //JSON解析
        JSONObject dataJsonObject = null;
        dataJsonObject = JSONObject.parseObject(dataSb.toString());
        // A null result skips every later step, and the endpoint still answers null.
        VmsCaptureItem vmsCaptureItem = vmsCaptureService.uploadCaptureRecord(dataJsonObject);
        // Failures from decryption, broadcasting, linkage or messaging are logged and swallowed
        // here. Parsing and upload errors above this block are not caught here.
        try {
            if(vmsCaptureItem != null) {
                //将加密的图片文件解密为base64。
                if(StringUtils.isNotBlank(vmsCaptureItem.getPhotoPath())) {
                    // Each non-blank path is replaced by the decrypted file as a
                    // "data:image/jpg;base64," URI, so subscribers receive image data rather than
                    // a file path.
                    String decryptPhoto = FileEncryptUtil.getDecryptFileBase64(vmsCaptureItem.getPhotoPath());
                    decryptPhoto = "data:image/jpg;base64," + decryptPhoto;
                    vmsCaptureItem.setPhotoPath(decryptPhoto);
                }
                if(StringUtils.isNotBlank(vmsCaptureItem.getCapturePhotoPath())) {
                    String decryptCapturePhoto = FileEncryptUtil
                            .getDecryptFileBase64(vmsCaptureItem.getCapturePhotoPath());
                    decryptCapturePhoto = "data:image/jpg;base64," + decryptCapturePhoto;
                    vmsCaptureItem.setCapturePhotoPath(decryptCapturePhoto);
                }
                // The broadcast happens before duplicate filtering, so repeated events still reach
                // the topic. Only linkage and the pop-up are filtered.
                messagingTemplate.convertAndSend("/topic/vmsCapture/getCaptureData", vmsCaptureItem);

                //过滤短时间内的重复事件后进行视频联动，报警上墙使用
                if (!hasSame(vmsCaptureItem)) {
                    //联动
                    VmsTransactionItem transItem = vmsGlobalLinkageService
                            .globalLinkage(new VmsGlobalLinkageTriggerEvent(vmsCaptureItem));
                    //群发消息
                    vmsMonitorRedirectService.sendGlobalLinkagePopUpMessage(convertMessageData(vmsCaptureItem, transItem));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            log.error("exception", e);
        }
        return null;
    }


    /**
     * Builds the alarm JSON for the pop-up. For example, recordType "1" gives alarmType 300.
     * recordType must be numeric, or parseInt throws. When transItem is null, only the basic alarm
     * fields are set.
     */
    private JSONObject convertMessageData(VmsCaptureItem vmsCaptureItem, VmsTransactionItem transItem) throws ParseException {
        /** 适配SDK的alarm对象 */
        JSONObject data = new JSONObject();
        // Each message gets a fresh random id, so repeated events never share one.
        data.put("id", UUID.randomUUID());
        // Event time in whole seconds since the epoch; the milliseconds are truncated.
        data.put("timeUTC", vmsCaptureItem.getTime().getTime() / 1000);
        //nvr的type与sdk的alarmType不一致，sdk的alarmType=301-nvrtype
        data.put("alarmType", 301 - Integer.parseInt(vmsCaptureItem.getRecordType()));
        data.put("iParam", vmsCaptureItem.getChannelNo());//通道号
        data.put("serialNum", vmsCaptureItem.getSerialNumber());//nvr  serialNum
        //sdk的channelName
        VmsChannelItem channelItem = vmsChannelService.getItemBySnAndChannelNo(vmsCaptureItem.getSerialNumber(), vmsCaptureItem.getChannelNo());
        // An unknown serial and channel pair yields an empty channel name rather than null.
        data.put("channelName", (channelItem == null) ? "" : channelItem.getName());
        data.put("isStoped", false);
        if (Objects.nonNull(transItem)) {
            JSONObject linkageInfoJson = new JSONObject();
            String eventName = transItem.getEventName();
            //取":"与"("之间的联动名称
            linkageInfoJson.put("linkageName",eventName.substring(eventName.indexOf(":") + 1, eventName.indexOf("(")));
            linkageInfoJson.put("linkTriggerDevName", transItem.getAlias());
            linkageInfoJson.put("description", transItem.getDescription());
            data.put("linkageInfoJson", linkageInfoJson);
            if (Objects.nonNull(transItem.getPopUpVideoInfo())) {
                data.put("popUpVideoJsonInfo", new JSONObject(transItem.getPopUpVideoInfo()));
            }
            // captureStatus is "notSet" when there is no capture data, "failed" when the data's
            // string form is blank, and "success" when data is present.
            JSONObject popUpPhotoJsonInfo = new JSONObject();
            if (Objects.nonNull(transItem.getCapturePhotoData())) {
                popUpPhotoJsonInfo.put("channelName", transItem.getChannelName());
                popUpPhotoJsonInfo.put("startTime", transItem.getStartTime().getTime());
                popUpPhotoJsonInfo.put("pin", transItem.getPin());
                popUpPhotoJsonInfo.put("name", transItem.getName());
                popUpPhotoJsonInfo.put("lastName", transItem.getLastName());
                popUpPhotoJsonInfo.put("eventName", eventName);
                popUpPhotoJsonInfo.put("description", transItem.getDescription());
                popUpPhotoJsonInfo.put("captureTime", transItem.getCaptureTime());
                popUpPhotoJsonInfo.put("captureStatus", "failed");
                if(StringUtils.isNotBlank(transItem.getCapturePhotoData().toString())) {
                    popUpPhotoJsonInfo.put("capturePhotoData", transItem.getCapturePhotoData());
                    popUpPhotoJsonInfo.put("captureStatus", "success");
                }
            }else {
                popUpPhotoJsonInfo.put("captureStatus", "notSet");
            }
            data.put("popUpPhotoJsonInfo", popUpPhotoJsonInfo);

            if (Objects.nonNull(transItem.getRecordVideoJsonInfo())) {
                data.put("recordVideoJsonInfo", transItem.getRecordVideoJsonInfo());
            }
        }
        return data;
    }

    /**
     * Returns true when an event with the same serial, channel and record type arrived 0 to 500 ms
     * after the stored time; the stored time is then left unchanged. Otherwise the time is stored
     * and false is returned. For example, events at 1000, 1400 and 1600 ms: 1400 is filtered with
     * the stored time still 1000, and 1600 (diff 600) passes and becomes the new stored time. An
     * earlier, out-of-order event (negative diff) passes and overwrites the stored time.
     */
    private boolean hasSame(VmsCaptureItem vmsCaptureItem) throws ParseException {
        String eventKey = String.format("%s_%s_%s", vmsCaptureItem.getSerialNumber(),
                vmsCaptureItem.getChannelNo(), vmsCaptureItem.getRecordType());
        long eventTime = vmsCaptureItem.getTime().getTime();
        // The lock makes the check and the put one step, so two concurrent identical events cannot
        // both pass. The concurrent map alone does not make that combined step atomic.
        synchronized (multiRequestFilterMap) {
            if (multiRequestFilterMap.containsKey(eventKey)) {
                Long lastSameEventTime = multiRequestFilterMap.get(eventKey);
                if (((eventTime - lastSameEventTime) <= 500) && ((eventTime - lastSameEventTime) >= 0)) {
                    log.warn("NVR event filter+" + eventKey + ", time diff = " + (eventTime - lastSameEventTime));
                    return true;
                }
            }
            multiRequestFilterMap.put(eventKey, eventTime);
            return false;
        }
    }
}
