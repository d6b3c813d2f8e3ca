/*
 * Sends each attendance person's schedule for the current and next month to the cloud as messages.
 * It checks that an app id is set, loads the persons flagged for attendance, and computes one date
 * window shared by all of them. For each person it fetches the schedule items in that window and,
 * when there are any, sends them through the license client service.
 */
package com.quanetia.zkbiosecurity.att.client.service;

import com.quanetia.zkbiosecurity.att.service.AttPersonSchService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.service.AttShiftService;
import com.quanetia.zkbiosecurity.att.service.AttTimeSlotService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttCloudPersonSchItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseClientService;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>类 说  明：人员排班信息上传</p>
 *    
 */
@Component
public class AttPersonSchMessageUpload {
	@Autowired
	private AttTimeSlotService attTimeSlotService;
	@Autowired
	private AttPersonService attPersonService;;
	@Autowired
	private AttPersonSchService attPersonSchService;
	@Autowired
	private AttShiftService attShiftService;
	@Autowired
	private BaseLicenseService baseLicenseService;
	@Autowired
	private BaseLicenseClientService baseLicenseClientService;

	/**
	 * Sends at most one message per attendance person and always returns a success result, even
	 * when nothing was sent.
	 */
	public ZKResultMsg attPersonSchMessageUpload(){
		// Without an app id the whole upload is skipped and no message is built.
		if(StringUtils.isNotBlank(baseLicenseService.getAppId())){
			ZKMessage zkMessage = new ZKMessage();
			zkMessage.setAppId(baseLicenseService.getAppId());
			zkMessage.setModuleCode("att");
			// Every message carries this module code and handler id; only the list content changes
			// between sends.
			zkMessage.setMessageId("attCloudShiftHandleMessage#handleAttPersonSchMessage");
	        
	        AttPersonItem attPersonItem = new AttPersonItem();
	        attPersonItem.setIsAttendance(true);
	        List<AttPersonItem> attPersonItemList = attPersonService.getByCondition(attPersonItem);
	        if(attPersonItemList != null && !attPersonItemList.isEmpty()){
				Date endDate = new Date();
				//查询范围：本月第一天到下个月最后一天
				int month = DateUtil.getMonth(new Date()) + 1;
				int year = DateUtil.getYear(new Date());
				Date startDate = AttDateUtils.getFirstDayOfMonth(year, month);
				// The window ends at the last day of the month after the current one. December
				// rolls over into January of the next year, while a month of 5 gives month 6 of
				// the same year.
				if (month == 12) {
					endDate = AttDateUtils.getLastDayOfMonth(year + 1, 1);
				}else {
					endDate = AttDateUtils.getLastDayOfMonth(year, month + 1);
				}
	        	for(AttPersonItem attPerson : attPersonItemList){
		        	List<AttCloudPersonSchItem> attCloudPersonSchItems = attPersonSchService.getAttPersonSchToCloud(attPerson.getPersonId(), startDate, endDate);
			        if(attCloudPersonSchItems != null && !attCloudPersonSchItems.isEmpty()){
						// The single message object is reused, so each send overwrites the
						// previous person's list. Persons with an empty or null schedule send
						// nothing.
						zkMessage.setListContent(attCloudPersonSchItems);
						baseLicenseClientService.sendMessage(zkMessage); 
			        }
	        	}
	        }
		}
		return ZKResultMsg.successMsg();
	}
}
