/*
 * Handles attendance approval workflows over the web. It renders the my-applications, pending and
 * approved task pages and pages their lists by the session id. It starts sign, leave, overtime,
 * out, trip, class and adjust requests, stores attachment images, and completes or revokes tasks.
 * The sign, leave, overtime, out and trip starters stamp the applicant's pin from the logged-in
 * subject before delegating to AttFlowableService. Leave, out and trip first save their uploaded
 * images and store the comma-joined paths. complete and cancelApply then mark the related to-do
 * message read through BaseMessageService.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.remote.AttFlowableRemote;
import com.quanetia.zkbiosecurity.att.service.AttFlowableService;
import com.quanetia.zkbiosecurity.att.service.AttWorkflowService;
import com.quanetia.zkbiosecurity.att.vo.AttAdjustItem;
import com.quanetia.zkbiosecurity.att.vo.AttClassItem;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttOutItem;
import com.quanetia.zkbiosecurity.att.vo.AttOvertimeItem;
import com.quanetia.zkbiosecurity.att.vo.AttProcessInfoItem;
import com.quanetia.zkbiosecurity.att.vo.AttSignItem;
import com.quanetia.zkbiosecurity.att.vo.AttTripItem;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.service.BaseMessageService;

import java.util.Date;
import java.util.Objects;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttFlowableController extends BaseController implements AttFlowableRemote {

	@Autowired
	private AttFlowableService attFlowableService;
	@Autowired
	private AttWorkflowService attWorkflowService;
	@Autowired
	private BaseMessageService baseMessageService;
	@Autowired
	private AuthSessionServcie authSessionServcie;

	
	@Override
	public ModelAndView index() {
		return null;
	}

	@Override
	public ModelAndView myApply() {
		return new ModelAndView("/att/flowable/myApply");
	}

	@Override
	public ModelAndView pendingTask() {
		return new ModelAndView("/att/flowable/pendingTask");
	}

	@Override
	public ModelAndView approvedTask() {
		return new ModelAndView("/att/flowable/approvedTask");
	}

	@Override
	public DxGrid myApplyList(AttProcessInfoItem condition) {
		// The session id lets the service restrict the list to the logged-in user's own
		// applications.
		Pager pager = attFlowableService.findMyApplyList(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public DxGrid pendingTaskList(AttProcessInfoItem condition) {
		// Pending tasks are looked up by the same session id.
		Pager pager = attFlowableService.findPendingTaskList(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public DxGrid approvedTaskList(AttProcessInfoItem condition) {
		Pager pager = attFlowableService.findApprovedTaskList(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}
	@Override
	public ZKResultMsg startSign(AttSignItem attSignItem) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// The applicant pin always comes from the current subject, overwriting any pin sent with
		// the request.
		attSignItem.setPersonPin(getCurrentSubject().getUserCode());
		attFlowableService.startSign(attSignItem);
		return zkResultMsg;
	}

	@Override
	public ZKResultMsg startLeave(AttLeaveItem attLeaveItem,@RequestParam(value="leaveImage",required=false) MultipartFile[] files ) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		attLeaveItem.setPersonPin(getCurrentSubject().getUserCode());
		// Images are saved before the process starts. With no files, or only empty ones, the path
		// is an empty string.
		attLeaveItem.setLeaveImagePath(saveApplyImage(files));
		attFlowableService.startLeave(attLeaveItem);
		return zkResultMsg;
	}

	@Override
	public ZKResultMsg startOvertime(AttOvertimeItem attOvertimeItem) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		attOvertimeItem.setPersonPin(getCurrentSubject().getUserCode());
		attFlowableService.startOvertime(attOvertimeItem);
		return zkResultMsg;
	}

	@Override
	public ZKResultMsg startOut(AttOutItem attOutItem,@RequestParam(value="leaveImage",required=false)MultipartFile[] files) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		attOutItem.setPersonPin(getCurrentSubject().getUserCode());
		// Out requests reuse the "leaveImage" upload field and the leave image folder.
		attOutItem.setLeaveImagePath(saveApplyImage(files));
		attFlowableService.startOut(attOutItem);
		return zkResultMsg;
	}

	@Override
	public ZKResultMsg startTrip(AttTripItem attTripItem,@RequestParam(value="leaveImage",required=false)MultipartFile[] files) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		attTripItem.setPersonPin(getCurrentSubject().getUserCode());
		// Trip requests store their images the same way as leave requests.
		attTripItem.setLeaveImagePath(saveApplyImage(files));
		attFlowableService.startTrip(attTripItem);
		return zkResultMsg;
	}
	
	public ZKResultMsg startClass(AttClassItem attClassItem) {
		// Unlike the starters above, the item is passed on without setting personPin from the
		// current subject.
		attFlowableService.startClass(attClassItem);
		return new ZKResultMsg();
	}
	public ZKResultMsg startAdjust(AttAdjustItem attAdjustItem) {
		attFlowableService.startAdjust(attAdjustItem);
		return new ZKResultMsg();
	}
	
	@Override
	public ZKResultMsg attachment(MultipartFile file) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		String filePath = null;
		// For a null or empty upload, nothing is saved and the response data stays null.
		if (Objects.nonNull(file) && !file.isEmpty()) {
			Date date = new Date();
			// The file name is the current time in milliseconds plus ".jpg", e.g.
			// "1700000000000.jpg" under att leave/image.
			filePath = FileUtil.saveFileToServer("att", "leave/image", date.getTime() + ".jpg", file);
		}
		zkResultMsg.setData(filePath);
		return zkResultMsg;
	}

	@Override
	public ZKResultMsg complete(String taskId, String pass, String comment, String notifierPerIds) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		String personPin = this.getPersonPin();
		// The task is completed first; if completeTask throws, the to-do message below is not
		// marked read.
		attWorkflowService.completeTask(personPin, taskId, pass, comment, notifierPerIds);
		baseMessageService.saveTodoMsgRead(personPin, taskId);
		return zkResultMsg;
	}

	private String getPersonPin(){
		SecuritySubject securitySubject = getCurrentSubject();
		return securitySubject.getUserCode();
	}

	@Override
	public ZKResultMsg cancelApply(String businessKey, String revokeReason) {
		// The subject is read through the auth session service by session id; with no subject, a
		// fail message is returned and nothing is revoked.
		SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(request.getSession().getId());
		if (securitySubject != null) {
			ZKResultMsg resultMsg = attWorkflowService.revokeProcess(businessKey, securitySubject.getUserCode(), revokeReason);
			// The to-do message is marked read only when revocation returns "ok" with data.
			if(resultMsg != null && "ok".equals(resultMsg.getRet()) && resultMsg.getData() != null) {
				// Serialising the data to JSON and re-parsing it lets "pin" and "taskId" be read
				// whatever the data's concrete type is.
				JSONObject data = JSONObject.parseObject(JSON.toJSONString(resultMsg.getData()));
				String personPin = data.getString("pin");
				String processTaskId = data.getString("taskId");
				baseMessageService.saveTodoMsgRead(personPin,processTaskId);
			}
			return resultMsg;
		} else {
			return ZKResultMsg.failMsg();
		}
	}
   
    /**
     * 判断是否可以打开流程引擎
     */
    @Override
    public ZKResultMsg isCanOpenFlowable() {
		ZKResultMsg result = new ZKResultMsg();
    	SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(request.getSession().getId());
		// Access is granted to logins of type "PERS" or to superusers. Anyone else gets data false
		// and the "att_flowable_noAuth" message key run through I18nUtil.
		if(!"PERS".equals(securitySubject.getLoginType()) && !securitySubject.getIsSuperuser()) {
			result.setData(false);
			result.setMsg("att_flowable_noAuth");
			return I18nUtil.i18nMsg(result);
		}
		result.setData(true);
		return result;
    }

	/**
	 * Saves each non-empty upload as "<millis>_<uuid without dashes>.jpg" under att leave/image
	 * and joins the returned paths with commas. For example, two files give "pathA,pathB", and no
	 * files give "".
	 */
	private String saveApplyImage(MultipartFile[] files){
		StringBuffer leaveImageBuf = new StringBuffer("");
		if (Objects.nonNull(files) && files.length > 0) {
			for(MultipartFile uploadFile : files){
				// Empty parts are skipped, so they add neither a path nor a separator.
				if(!uploadFile.isEmpty()){
					String leaveImageStr = FileUtil.saveFileToServer("att", "leave/image",  (System.currentTimeMillis()) + "_" + UUID.randomUUID().toString().replace("-", "") + ".jpg", uploadFile);
					leaveImageBuf.append(leaveImageStr).append(",");
				}
			}
			if(leaveImageBuf.length() > 0){
				// Drops the trailing comma left by the loop; the length check keeps an empty
				// buffer from failing here.
				leaveImageBuf.deleteCharAt(leaveImageBuf.length() - 1);
			}
		}
		return leaveImageBuf.toString();
	}
}
