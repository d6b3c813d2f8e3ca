/*
 * Declares the alarm-record service on top of BaseService. It stores and queries alarm items and
 * clears records, either all at once or by type. It builds mail and SMS text from real-time
 * monitor events and forwards an event to the map service. It also confirms an alarm.
 */
package com.quanetia.zkbiosecurity.ias.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.vo.IasAlarmRecordItem;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceItem;
import com.quanetia.zkbiosecurity.ias.vo.IasRTMonitorEventItem;

import java.util.List;

public interface IasAlarmRecordService extends BaseService{

	void deleteAllData();

	/**
	 * This is the narrower form of deleteAllData and filters on a short type code.
	 */
	void deleteByType(short type);

	<T> List<T> getItemData(Class<T> cl, BaseItem t, int pageNo, int pageSize);

    /**
     * Returns an IasAlarmRecordItem rather than void, so the saved result goes back to the caller.
     */
    IasAlarmRecordItem saveItem(IasAlarmRecordItem item);

    List<IasAlarmRecordItem> getByCondition(IasAlarmRecordItem condit);

    /**
     * 根据事件数据内容,生成邮件内容
     * @param eventData
     */
    String getMailContent(IasRTMonitorEventItem eventData);

    /**
     * @param event
     * @param videoFileSrc 视频文件源，用于从中取出子文件生成视频图片数据
     * @param picDir	视频图片保存的目标文件夹
     */
    String getMailContentAndFile(IasRTMonitorEventItem event, String videoFileSrc, String picDir);

    String getSMSContent(IasRTMonitorEventItem eventData);

    IasAlarmRecordItem getItemById(String id);

    String convertEventCodeToEventNameKey(String eventCode);

    /**
     * 根据mapId将事件转发给mapmain服务
     * @param event
     * @param device
     * @param mapId
     */
    void pushEventToMapMain(IasRTMonitorEventItem event, IasDeviceItem device, String mapId);

    /**
     * Takes the alarm item id to confirm and reports the outcome in a ZKResultMsg.
     */
    ZKResultMsg saveIasConfirmAlarm(String piCcAlarmItemId);

}
