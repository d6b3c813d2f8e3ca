/*
 * Serves the video module's capture-record pages. It builds today's live dashboard of white-list
 * matches, stranger alarms and black-list alarms, returns single records with their photos as
 * decrypted base64 data URIs, and stores operator remarks on alarms. Record queries go through
 * VmsCaptureService, and the current HTTP session id is passed along with each one. Results reach
 * the client in three ways: request attributes plus a view name, ZKResultMsg bodies, or text
 * written straight to the response. Confirming alarms also pushes a message to a STOMP topic.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vms.remote.VmsCaptureRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsCaptureService;
import com.quanetia.zkbiosecurity.vms.service.VmsDeviceService;
import com.quanetia.zkbiosecurity.vms.service.VmsParamsService;
import com.quanetia.zkbiosecurity.vms.service.VmsPersonSevice;
import com.quanetia.zkbiosecurity.vms.service.VmsUserService;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhiteItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsCaptureItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsPersonItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsUserItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * Description:抓拍Controller
 */
@Controller
public class VmsCaptureController extends BaseController implements VmsCaptureRemote {

    @Autowired
    private VmsPersonSevice vmsPersonSevice;

    @Autowired
    private VmsCaptureService vmsCaptureService;

    @Autowired
    private VmsParamsService vmsParamsService;

    @Autowired
    private VmsUserService vmsUserService;

    @Autowired
    private VmsDeviceService vmsDeviceService;

    /**
     * Broadcasts the result of saveRemark to clients subscribed to the vmsCapture saveRemark
     * topic.
     */
    @Autowired
    private SimpMessagingTemplate messagingTemplate;



    @Override
    public ModelAndView index() {
        // Every dashboard query is limited to records from the start of today onward; no end time
        // is set here, so there is no upper bound.
        VmsCaptureItem vmsCaptureItemCondition = new VmsCaptureItem();
        Date beginOfDate = DateUtil.getTodayBeginTime();
        vmsCaptureItemCondition.setStartTime(beginOfDate);
        //设备上传到平台的白名单
        List<VmsCaptureItem> successRecordItems;
        //设备上传到平台的陌生人记录
        List<VmsCaptureItem> alarmStrangerRecordItems;
        //设备上传到平台黑名单记录
        List<VmsCaptureItem> alarmBlackRecordItems;
        //陌生人记录数量
        Integer strangerAlarmNumber = 0;
        //黑名单记录数量
        Integer blackListAlarmNumber = 0;
        //白名单记录数量
        int successConfirmAlarm;
        //所有的报警记录数量
        int alarmNumber;
        //获取所有的抓拍数据
        successRecordItems = vmsCaptureService.findSuccess(vmsCaptureItemCondition, request.getSession().getId());
        alarmStrangerRecordItems = vmsCaptureService.findStrangerAlarm(vmsCaptureItemCondition, request.getSession().getId());
        alarmBlackRecordItems = vmsCaptureService.findBlackAlarm(vmsCaptureItemCondition, request.getSession().getId());
        //统计未确认的陌生人报警数量
        for (VmsCaptureItem vmsCaptureItem : alarmStrangerRecordItems) {
            // Only records whose verify flag is false count toward the stranger badge; every
            // stranger record still goes to the page.
            if (!vmsCaptureItem.getVerifyFlag()){
                strangerAlarmNumber++;
            }
        }
        //将姓名转换为： 姓名-lastName-pin，并统计未确认的黑名单报警数量
        for (VmsCaptureItem vmsCaptureItem : alarmBlackRecordItems) {
            // Builds the display name with spaces turned into non-breaking entities, e.g. name
            // "Ana Maria", last name "Lee", pin 7 gives "Ana&nbsp;Maria&nbsp;Lee&nbsp;(7)"; a null
            // last name becomes empty, leaving two entities before the pin.
            String laseName = StringUtils.defaultString(vmsCaptureItem.getLastName()).replaceAll(" ","&nbsp;") + "&nbsp;";
            String firstName = StringUtils.defaultString(vmsCaptureItem.getName()).replaceAll(" ", "&nbsp;");
            vmsCaptureItem.setName(firstName + "&nbsp;" + laseName + "(" + vmsCaptureItem.getPin() + ")");
            if (!vmsCaptureItem.getVerifyFlag()){
                blackListAlarmNumber++;
            }
        }

        //将姓名转换为： 姓名-lastName-pin
        for (VmsCaptureItem vmsCaptureItem : successRecordItems) {
            // White-list records get the same display name format but are not counted by verify
            // flag.
            String laseName = StringUtils.defaultString(vmsCaptureItem.getLastName()).replaceAll(" ","&nbsp;") + "&nbsp;";
            String firstName = StringUtils.defaultString(vmsCaptureItem.getName()).replaceAll(" ", "&nbsp;");
            vmsCaptureItem.setName(firstName + "&nbsp;" + laseName + "(" + vmsCaptureItem.getPin() + ")");
        }

        // The alarm total counts only unconfirmed stranger and black-list records, whereas
        // successConfirmNumber is the size of the whole white-list list, confirmed or not.
        alarmNumber = strangerAlarmNumber + blackListAlarmNumber;
        successConfirmAlarm = successRecordItems.size();
        request.setAttribute("itemList", successRecordItems);
        request.setAttribute("alarmStrangerList", alarmStrangerRecordItems);
        request.setAttribute("alarmBlackList", alarmBlackRecordItems);
        request.setAttribute("strangerAlarmNumber", strangerAlarmNumber);
        request.setAttribute("blackListAlarmNumber", blackListAlarmNumber);
        request.setAttribute("successConfirmNumber", successConfirmAlarm);
        request.setAttribute("alarmNumber", alarmNumber);
        return new ModelAndView("vms/capture/vmsCapture");
    }

    @Override
    public ZKResultMsg getAlarmPath(String id) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        VmsCaptureItem vmsCaptureItem = vmsCaptureService.findById(id);
        // A missing record or a blank capture path leaves realPath empty; otherwise the stored
        // file is decrypted and turned into a JPEG base64 data URI.
        String realPath = vmsCaptureItem == null ? "" : vmsCaptureItem.getCapturePhotoPath();
        if (StringUtils.isNotBlank(realPath)){
            realPath = "data:image/jpg;base64,"+ FileEncryptUtil.getDecryptFileBase64(realPath);
        }
        // The value is wrapped in literal double quotes, so an empty path yields a body of two
        // quote characters.
        zkResultMsg.setData("\"" + realPath + "\"");
        return zkResultMsg;
    }

    @LogRequest(module = "vms_module", object = "vms_leftMenu_captureRecord",
            opType = "common_op_clearData", opContent = "common_op_clearData")
    @Override
    public ZKResultMsg clearData() {
        vmsCaptureService.clearAllData();
        return new ZKResultMsg();
    }

    @Override
    public void list(VmsBlackWhiteItem condition) {
        // The condition is not used: every person is loaded, and a thumbnail path is set only when
        // the person has a photo and its thumbnail file exists on disk.
        List<VmsPersonItem> items = vmsPersonSevice.findAll();
        JSONArray jsonArray = new JSONArray();
        for (VmsPersonItem item : items) {
            JSONObject jsonObject = new JSONObject();
            if (StringUtils.isNotBlank(item.getPhotoPath())) {
                String thumbPath = FileUtils.getThumbPath(item.getPhotoPath());
                if (FileUtils.fileExists(thumbPath)) {
                    item.setThumbPhotoPath(thumbPath);
                }
            }
            jsonObject.putAll((JSONObject) JSONObject.toJSON(item));
            jsonArray.add(jsonObject);
        }

        request.setAttribute("itemList", items);
        try {
            // The array is written as text straight to the response, so nothing is returned; a
            // failing writer is only logged.
            response.getWriter().println(jsonArray);
        } catch (Exception e) {
            log.error("Get capture list occurs a error, ", e);
        }
    }

    @Override
    public ModelAndView skipToAlarmRemark(String[] ids, String recordType) {
        // Hands the selected ids and record type to the remark view unchanged.
        request.setAttribute("ids", ids);
        request.setAttribute("recordType", recordType);
        return new ModelAndView("vms/capture/vmsAlarmRemark");
    }

    @Override
    public ModelAndView skipToAlarmDetail(String id) {
        // An unknown id sets no attributes and still renders the detail view.
        VmsCaptureItem vmsCaptureItem = vmsCaptureService.findById(id);
        if (vmsCaptureItem != null){
            if (StringUtils.isNotBlank(vmsCaptureItem.getPhotoPath())){
                // The thumbnail field ends up holding a data URI of the decrypted thumbnail, and
                // only when that file exists; the photo path itself is then replaced by a data URI
                // of the decrypted full image.
                String thumbPath = FileUtil.getThumbPath(vmsCaptureItem.getPhotoPath());
                if (FileUtil.fileExists(thumbPath)){
                    vmsCaptureItem.setThumbPhotoPath(thumbPath);
                    String decryptFileBase64 = "data:image/jpg;base64,"+ FileEncryptUtil.getDecryptFileBase64(thumbPath);
                    vmsCaptureItem.setThumbPhotoPath(decryptFileBase64);
                }
                String decryptFileBase64 =  "data:image/jpg;base64,"+ FileEncryptUtil.getDecryptFileBase64(vmsCaptureItem.getPhotoPath());
                vmsCaptureItem.setPhotoPath(decryptFileBase64);
            }

            // The capture photo gets the same treatment, filling captureThumbPhotoPath and
            // capturePhotoPath with data URIs.
            if (StringUtils.isNotBlank(vmsCaptureItem.getCapturePhotoPath())) {
                String thumbPath = FileUtil.getThumbPath(vmsCaptureItem.getCapturePhotoPath());
                if (FileUtil.fileExists(thumbPath)) {
                    vmsCaptureItem.setCaptureThumbPhotoPath(thumbPath);
                    String decryptFileBase64 = "data:image/jpg;base64,"+ FileEncryptUtil.getDecryptFileBase64(thumbPath);
                    vmsCaptureItem.setCaptureThumbPhotoPath(decryptFileBase64);

                }
                String decryptFileBase64 = "data:image/jpg;base64,"+ FileEncryptUtil.getDecryptFileBase64(vmsCaptureItem.getCapturePhotoPath());
                vmsCaptureItem.setCapturePhotoPath(decryptFileBase64);
            }
            boolean isOnline = vmsDeviceService.getIsOnline(vmsCaptureItem.getSerialNumber());
            // Builds the live-view element id for the record's channel, e.g. serial SN1 and
            // channel 2 on an online device give VmsChannelId_SN1_2_1; an offline device ends in
            // _0.
            String realTimePageId = "VmsChannelId_"+vmsCaptureItem.getSerialNumber()+"_"+vmsCaptureItem.getChannelNo()+"_"+(isOnline ? 1:0);
            Map<String, String> vmsParams = vmsParamsService.getVmsParams();
            // The login password of the user named admin is passed to the view as activeXPwd.
            VmsUserItem vmsUserItem = vmsUserService.getByUserName("admin");
            request.setAttribute("activeXPwd",vmsUserItem.getLoginPwd());
            request.setAttribute("vmsParams", vmsParams);
            request.setAttribute("item", vmsCaptureItem);
            request.setAttribute("realTimePageId", realTimePageId);
        }
        return new ModelAndView("vms/capture/vmsAlarmDetail");
    }

    @Override
    public ModelAndView skipToAlarmDetailForRealTime(String id) {
        request.setAttribute("id",id);
        return new ModelAndView("vms/capture/vmsAlarmDetailRealTime");
    }

    @Override
    public ZKResultMsg getVideoRecordInfo(String id) {
       return new ZKResultMsg(vmsCaptureService.getVideoRecordInfo(id));
    }

    @Override
    public String getCapturePhoto() {
        // Reads id from the raw request parameter and returns the stored capture photo path as is,
        // not decrypted; an unknown id gives an empty string.
        String id = request.getParameter("id");
        VmsCaptureItem vmsCaptureItem = vmsCaptureService.findById(id);
        return vmsCaptureItem == null ? "" : vmsCaptureItem.getCapturePhotoPath();
    }



    @RequiresPermissions("vms:captureRecord")
    @Override
    public ModelAndView captureRecord() {
        return new ModelAndView("vms/capture/vmsCaptureRecord");
    }

    @LogRequest(module = "vms_module", object = "vms_leftMenu_vmsCapture",
            opType = "vms_confirm_alarm",
            requestParams = "logOpType", opContent = "vms_log_alarmType")
    @Override
    public void saveRemark(String ids, String remark, String mail, String recordType) {
        JSONObject result = new JSONObject();
        // A blank ids string skips every update and the mail, and only recordType is broadcast.
        if (StringUtils.isNotBlank(ids)) {
            //更新已选择业务记录
            String[] idArrays = ids.split(",");
            List<String> idList = Arrays.stream(idArrays).collect(Collectors.toList());
            String allBlack = "allBlack";
            String allStranger = "allStranger";
            // For the select-all types, the submitted ids are replaced by every unconfirmed record
            // of that type: allBlack queries record type 0 and allStranger queries 1. If that
            // query finds nothing, the submitted ids are kept.
            if (StringUtils.equalsAny(recordType, allBlack, allStranger)) {
                //全选情况：以recordType为筛选条件，查询未确认记录ID
                VmsCaptureItem condition = new VmsCaptureItem();
                condition.setVerifyFlag(false);
                condition.setVerifyFlagStr("1");
                condition.setRecordType(allBlack.equals(recordType)?"0":"1");
                List<VmsCaptureItem> vmsCaptureItems = vmsCaptureService.getItemByCondition(condition);
                if (vmsCaptureItems != null && vmsCaptureItems.size() > 0) {
                    idList.clear();
                    vmsCaptureItems.forEach(vmsCaptureItem -> idList.add(vmsCaptureItem.getId()));
                }
            }
            // Each id is saved separately with the same remark, and the email, sent only when a
            // mail address is given, covers the same final list.
            idList.forEach(id -> vmsCaptureService.saveRemark(id, remark));

            if (StringUtils.isNotBlank(mail)) {
                vmsCaptureService.sendAlarmEmail(idList, remark, mail);
            }
            // The broadcast carries the ids as submitted, not the list expanded by a select-all
            // query.
            result.put("ids", idArrays);
        }
        // 根据recordType是否全选类型来决定前端页面的类型。
        result.put("recordType", recordType);
        // Sent on every call, so subscribed pages are told even when ids was blank.
        messagingTemplate.convertAndSend("/topic/vmsCapture/saveRemark", result);
    }

    /**
     *
     * @param date 最新更新的内容的第一条数录的上传时间
     * @param type 是否是白名单、陌生人或则是黑名单
     * @return 需要新更新的内容
     */
    @Override
    public ZKResultMsg loadDataByPageNo(String date, String type) {
        VmsCaptureItem vmsCaptureItem = new VmsCaptureItem();
        //返回数据
        List<VmsCaptureItem> recordAlarmItems = new ArrayList<>();
        //获取当前条件下所有的数据
        Date beginOfDate = DateUtil.getTodayBeginTime();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // date must match yyyy-MM-dd HH:mm:ss; a parse failure, a null date or a null type
            // throws inside the try, is logged, and an empty list is returned.
            Date endTime = simpleDateFormat.parse(date);
            // The client's newest timestamp becomes the upper bound only when it falls after the
            // start of today; a timestamp from an earlier day leaves no upper bound, so all of
            // today's records come back.
            if (endTime.after(beginOfDate)){
                vmsCaptureItem.setEndTime(endTime);
            }
            //如果是数据跨天的就需要更新为当前服务器的时间
            vmsCaptureItem.setStartTime(beginOfDate);
            // Any type other than black, stranger or white falls to the default and returns the
            // empty list.
            switch (type) {
                case "black":
                    recordAlarmItems = vmsCaptureService.findBlackAlarm(vmsCaptureItem, request.getSession().getId());
                    break;
                case "stranger":
                    recordAlarmItems = vmsCaptureService.findStrangerAlarm(vmsCaptureItem, request.getSession().getId());
                    break;
                case "white":
                    recordAlarmItems = vmsCaptureService.findSuccess(vmsCaptureItem, request.getSession().getId());
                    break;
                default:
                    break;

            }
        } catch (Exception e) {
            log.error("VmsCapture load data by page number occurs a error, ",e);
        }
        return new ZKResultMsg(recordAlarmItems);
    }

    @Override
    public DxGrid captureRecordList(VmsCaptureItem condition) {
        // The session id goes to the service together with the filter and paging values, and
        // GridUtil converts the page using the condition's class.
        Pager pager = vmsCaptureService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    public ZKResultMsg getAreasByUser() {
        // Delegates to the service with the session id and returns its result unchanged.
        return vmsCaptureService.getAreasByUser(request.getSession().getId());
    }

}
