/*
 * Turns requests of the external attendance API into calls on the leave, workflow, person and
 * cache services, and wraps the outcome in an ApiResultMessage. The apply paths look the person up
 * by pin in the person cache and build one record item, which goes to the workflow service as a
 * one-element list. The leave, overtime and trip/out path also checks the time against earlier
 * applications first. The API methods adapt their request items to these paths and pass the
 * resulting ZKResultMsg through toApiMessage, which turns a failure into code -1 with a translated
 * message. The class is transactional, so each public call runs in one transaction.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplyLeaveImageItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplyLeaveItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplyOvertimeItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplySignItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplyTimeLongItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiPersonItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttCloudSignItem;
import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.service.Att4PersPersonService;
import com.quanetia.zkbiosecurity.att.service.AttApiService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveTypeService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.service.AttWorkflowService;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveTypeItem;
import com.quanetia.zkbiosecurity.att.vo.AttOutItem;
import com.quanetia.zkbiosecurity.att.vo.AttOvertimeItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttTripItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonCacheService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonCacheItem;

import java.util.Collections;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The attendance API of other systems: applications for a person (pin), that start their approval
 * flow as the app's do, and the attendance values of a person.
 */
@Service
@Transactional
public class AttApiServiceImpl implements AttApiService {

    /**
     * Saves each kind of application and checks a time range against existing ones; every apply
     * path ends in one of its save methods.
     */
    @Autowired
    private AttWorkflowService attWorkflowService;
    @Autowired
    private AttLeaveService attLeaveService;
    @Autowired
    private AttLeaveTypeService attLeaveTypeService;
    @Autowired
    private AttPersonService attPersonService;
    @Autowired
    private Att4PersPersonService att4PersPersonService;
    @Autowired
    private PersPersonCacheService persPersonCacheService;

    @Override
    public ApiResultMessage getApplyTimeLong(AttApiApplyTimeLongItem item) {
        try {
            // Both datetimes are parsed in DateUtil's default style; a ZKBusinessException has its
            // message translated as a message code and becomes code -1, while other exceptions
            // propagate.
            return toApiMessage(attLeaveService.getLeaveLongByType(item.getPersonPin(), DateUtil.stringToDate(item.getStartDatetime()),
                DateUtil.stringToDate(item.getEndDatetime()), item.getLeaveTypeNo()));
        } catch (ZKBusinessException e) {
            return ApiResultMessage.message(-1, I18nUtil.i18nCode(e.getMessage()));
        }
    }

    /**
     * @return the leave types (number and name); trips and outs have their own applications
     */
    @Override
    public ApiResultMessage getLeaveTypeList() {
        JSONArray leaveTypes = new JSONArray();
        for (AttLeaveTypeItem leaveType : attLeaveTypeService.getLeaveTypeItems()) {
            // Skips entries whose number equals the trip or out flow type, since those are applied
            // for through their own flow types in apply and not as leave types.
            if (!AttConstant.FLOW_TYPE_TRIP.equals(leaveType.getLeaveTypeNo()) && !AttConstant.FLOW_TYPE_OUT.equals(leaveType.getLeaveTypeNo())) {
                leaveTypes.add(new JSONObject().fluentPut("leaveTypeNo", leaveType.getLeaveTypeNo())
                    .fluentPut("leaveTypeName", leaveType.getLeaveTypeName()));
            }
        }
        return ApiResultMessage.successMessage(leaveTypes);
    }

    @Override
    public ApiResultMessage applyLeave(AttApiApplyLeaveItem item) {
        // The API request carries no notifiers, so null is passed; the leave type number and image
        // path go through as given.
        return toApiMessage(apply(AttConstant.FLOW_TYPE_LEAVE, item.getPersonPin(), item.getStartDatetime(), item.getEndDatetime(),
            item.getLeaveTypeNo(), item.getRemark(), null, item.getLeaveImagePath()));
    }

    @Override
    public ApiResultMessage applySign(AttApiApplySignItem item) {
        // The sign date is the first ten characters of the sign datetime, the date part of a
        // yyyy-MM-dd HH:mm:ss value; a shorter text is kept whole and null stays null.
        return toApiMessage(applySign(item.getPersonPin(), StringUtils.left(item.getSignDatetime(), 10), item.getSignDatetime(),
            item.getRemark(), null));
    }

    @Override
    public ApiResultMessage applyOvertime(AttApiApplyOvertimeItem item) {
        // The kind is fixed at "0", so overtime applied for through the API is always the normal
        // kind.
        return toApiMessage(apply(AttConstant.FLOW_TYPE_OVERTIME, item.getPersonPin(), item.getStartDatetime(), item.getEndDatetime(),
            "0", item.getRemark(), null, null));
    }

    /**
     * Saves the image (base64) where the attendance keeps leave images.
     *
     * @return its path
     */
    @Override
    public ApiResultMessage uploadLeaveImage(AttApiApplyLeaveImageItem item) {
        // The file name is the current time in milliseconds followed by .jpg.
        String fileName = System.currentTimeMillis() + ".jpg";
        String filePath = FileUtils.createUploadFileRootPath("att", "leave/image");
        // The base64 text is written under the attendance leave image upload folder, and the
        // written file is then passed by its full path to FileEncryptUtil.
        FileUtils.saveFile(filePath, fileName, item.getBase64Image(), false);
        FileEncryptUtil.encryptFileByPath(filePath + fileName);
        // The answer holds the path with a leading slash before the upload path and file name.
        return ApiResultMessage.successMessage(new JSONObject().fluentPut("path", "/" + filePath + fileName));
    }

    /**
     * Sets whether the person attends, his rights and his verify mode, and gives him to his devices
     * again.
     */
    @Override
    public ApiResultMessage editAttPerson(AttApiPersonItem vo) {
        // The attendance person is found by pin; an unknown pin answers -1 with the
        // person-not-exist message and changes nothing.
        AttPersonItem person = attPersonService.getItemByPersonPin(vo.getPersonPin());
        if (person == null) {
            return ApiResultMessage.message(-1, I18nUtil.i18nCode("pers_api_personNotExist"));
        }
        // A fresh item carrying only the existing id, the person id and the three values from the
        // request is saved, rather than a changed copy of the loaded item.
        attPersonService.saveItem(new AttPersonItem(person.getId()).setPersonId(person.getPersonId()).setIsAttendance(vo.getIsAttendance())
            .setPerDevAuth(vo.getPerDevAuth()).setVerifyMode(vo.getVerifyMode()));
        // Runs after the save, so the person's information is issued again with the new settings.
        att4PersPersonService.reIssuePersonInfo(vo.getPersonPin());
        return ApiResultMessage.successMessage();
    }

    /**
     * Applies for the person (pin): a leave (type: its leave type number), an overtime (type: its
     * kind, 0 normal, 1 rest day, 2 holiday), a trip or an out, from start to end (yyyy-MM-dd
     * HH:mm:ss), unless he applied for that time already.
     */
    public ZKResultMsg apply(String flowType, String pin, String start, String end, String type, String remark, String notifierPins,
        String imagePath) {
        // A blank pin fails the same way as an unknown one, without a cache lookup.
        PersPersonCacheItem person = StringUtils.isBlank(pin) ? null : persPersonCacheService.getPersonCacheByPin(pin);
        if (person == null) {
            return ZKResultMsg.failMsg("pers_api_personNotExist");
        }
        // Only the yyyy-MM-dd HH:mm:ss style is used; if either value yields null, the call fails
        // with the time validation key before anything is checked or saved.
        Date startDatetime = DateUtil.stringToDate(start, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
        Date endDatetime = DateUtil.stringToDate(end, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
        if (startDatetime == null || endDatetime == null) {
            return ZKResultMsg.failMsg("common_dsTime_timeValid2");
        }
        // Checked before any record is built; a failing result from the workflow service is
        // returned unchanged, so nothing is saved.
        ZKResultMsg exist = attWorkflowService.isExistApply(person.getPin(), startDatetime, endDatetime);
        if (!exist.isSuccess()) {
            return exist;
        }
        // Each branch copies the same person, department and time fields; only leave also carries
        // a type number and image path, and only overtime a kind.
        if (AttConstant.FLOW_TYPE_LEAVE.equals(flowType)) {
            AttLeaveItem item = new AttLeaveItem();
            item.setPersonPin(person.getPin());
            item.setPersonName(person.getName());
            item.setPersonLastName(person.getLastName());
            item.setDeptCode(person.getDeptCode());
            item.setDeptName(person.getDeptName());
            item.setStartDatetime(startDatetime);
            item.setEndDatetime(endDatetime);
            item.setLeaveTypeNo(type);
            item.setLeaveImagePath(imagePath);
            item.setRemark(remark);
            item.setNotifierPins(notifierPins);
            attWorkflowService.saveLeaveItem(Collections.singletonList(item));
        } else if (AttConstant.FLOW_TYPE_OVERTIME.equals(flowType)) {
            AttOvertimeItem item = new AttOvertimeItem();
            item.setPersonPin(person.getPin());
            item.setPersonName(person.getName());
            item.setPersonLastName(person.getLastName());
            item.setDeptCode(person.getDeptCode());
            item.setDeptName(person.getDeptName());
            item.setStartDatetime(startDatetime);
            item.setEndDatetime(endDatetime);
            // The type text becomes the overtime kind; a blank or non-numeric text becomes 0, e.g.
            // "2" gives 2 and "x" gives 0.
            item.setOvertimeSign(NumberUtils.toShort(type, (short)0));
            item.setRemark(remark);
            item.setNotifierPins(notifierPins);
            attWorkflowService.saveOvertimeItem(Collections.singletonList(item));
        } else if (AttConstant.FLOW_TYPE_TRIP.equals(flowType)) {
            AttTripItem item = new AttTripItem();
            item.setPersonPin(person.getPin());
            item.setPersonName(person.getName());
            item.setPersonLastName(person.getLastName());
            item.setDeptCode(person.getDeptCode());
            item.setDeptName(person.getDeptName());
            item.setStartDatetime(startDatetime);
            item.setEndDatetime(endDatetime);
            item.setRemark(remark);
            item.setNotifierPins(notifierPins);
            attWorkflowService.saveTripItem(Collections.singletonList(item));
        } else {
            AttOutItem item = new AttOutItem();
            item.setPersonPin(person.getPin());
            item.setPersonName(person.getName());
            item.setPersonLastName(person.getLastName());
            item.setDeptCode(person.getDeptCode());
            item.setDeptName(person.getDeptName());
            item.setStartDatetime(startDatetime);
            item.setEndDatetime(endDatetime);
            item.setRemark(remark);
            item.setNotifierPins(notifierPins);
            attWorkflowService.saveOutItem(Collections.singletonList(item));
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Applies for an appended punch of the person (pin) on the day (yyyy-MM-dd) at the time.
     */
    public ZKResultMsg applySign(String pin, String signDate, String signTime, String remark, String notifierPins) {
        // A blank pin fails like an unknown one, without a cache lookup.
        PersPersonCacheItem person = StringUtils.isBlank(pin) ? null : persPersonCacheService.getPersonCacheByPin(pin);
        if (person == null) {
            return ZKResultMsg.failMsg("pers_api_personNotExist");
        }
        AttCloudSignItem item = new AttCloudSignItem();
        item.setPersonPin(person.getPin());
        item.setPersonName(person.getName());
        item.setPersonLastName(person.getLastName());
        item.setDeptCode(person.getDeptCode());
        item.setDeptName(person.getDeptName());
        // Unlike apply, the date and time are stored as the given strings, with no parsing and no
        // check against earlier applications.
        item.setSignDate(signDate);
        item.setSignDatetime(signTime);
        item.setRemark(remark);
        item.setNotifierPins(notifierPins);
        attWorkflowService.saveSignItem(Collections.singletonList(item));
        return ZKResultMsg.successMsg();
    }

    /**
     * @return the outcome as the API answers: code 0 with the data, or -1 with the message
     */
    private static ApiResultMessage toApiMessage(ZKResultMsg msg) {
        // A failure's message is treated as a message code and translated.
        return msg.isSuccess() ? ApiResultMessage.successMessage(msg.getData()) : ApiResultMessage.message(-1, I18nUtil.i18nCode(msg.getMsg()));
    }
}
