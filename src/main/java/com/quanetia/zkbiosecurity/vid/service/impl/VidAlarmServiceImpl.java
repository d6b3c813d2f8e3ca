/*
 * Serves the video monitor's alarm screens from the store of alarms waiting to be confirmed. Paged
 * lists go through getItemsByPage, where the class of the condition item decides both the SQL
 * built by SQLUtil and the row type of the pager. Confirming an alarm marks its linked face or
 * vehicle monitoring alarm as verified and then deletes the pending row. After that, only the
 * linked alarm carries the confirmation.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidAlertsAlarmDao;
import com.quanetia.zkbiosecurity.vid.dao.VidFaceAlertsAlarmDao;
import com.quanetia.zkbiosecurity.vid.dao.VidVehicleMonitorAlarmDao;
import com.quanetia.zkbiosecurity.vid.dto.VcnDeviceInfoDTO;
import com.quanetia.zkbiosecurity.vid.model.VidAlertsAlarm;
import com.quanetia.zkbiosecurity.vid.param.VidAlarmConfirmParams;
import com.quanetia.zkbiosecurity.vid.param.VidAlarmToMapParams;
import com.quanetia.zkbiosecurity.vid.param.VidAlertsAlarmGridParams;
import com.quanetia.zkbiosecurity.vid.param.VidDeviceAlertsAlarmParams;
import com.quanetia.zkbiosecurity.vid.service.VidAlarmService;
import com.quanetia.zkbiosecurity.vid.vo.VidAlarmCountItem;
import com.quanetia.zkbiosecurity.vid.vo.VidAlarmItem;
import com.quanetia.zkbiosecurity.vid.vo.VidAlertsAlarmFaceGridItem;
import com.quanetia.zkbiosecurity.vid.vo.VidAlertsAlarmItem;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceAlertsAlarmGridItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The video alarms on the monitor: their lists, their confirmation and what is sent on of them.
 * The map and the data centre of the video module are not in the platform: nothing is sent there.
 */
@Service
@Transactional
public class VidAlarmServiceImpl implements VidAlarmService {

    /** an alarm of the face monitoring */
    private static final String TYPE_FACE = "1";

    /**
     * Pending alarms: confirmAlarm reads and deletes them, and the lists and counts here query
     * them.
     */
    @Autowired
    private VidAlertsAlarmDao vidAlertsAlarmDao;

    /**
     * Face monitoring alarms; confirmAlarm marks the one linked to a pending alarm as verified
     * when the request's type is 1.
     */
    @Autowired
    private VidFaceAlertsAlarmDao vidFaceAlertsAlarmDao;

    /**
     * Vehicle monitoring alarms; confirmAlarm marks the linked one verified for any type other
     * than 1, a null type included.
     */
    @Autowired
    private VidVehicleMonitorAlarmDao vidVehicleMonitorAlarmDao;

    @Autowired
    private AuthAreaService authAreaService;

    /**
     * Keeps only the camera and the alarm type of the request as the condition, and asks for page
     * 0 with Integer.MAX_VALUE as the size, a single page as large as an int allows.
     */
    @Override
    public Pager listAlarmItemByPage(VidAlarmItem vidAlarmItem) {
        VidAlertsAlarmItem condition = new VidAlertsAlarmItem();
        condition.setCameraId(vidAlarmItem.getCameraId());
        condition.setAlarmType(vidAlarmItem.getAlarmType());
        return getItemsByPage(condition, 0, Integer.MAX_VALUE);
    }

    /**
     * @return per level: the level and its number of alarms
     */
    @Override
    public List<Object[]> totalAlarmLevelCount(VidAlarmCountItem vidAlarmCountItem) {
        return vidAlertsAlarmDao.countByAlarmLevel();
    }

    @Override
    public ZKResultMsg sendDeviceAlertsAlarmToMapMain(List<VidDeviceAlertsAlarmParams> vidDeviceAlertsAlarmParams) {
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg sendDeviceAlertsAlarmToDataCenter(VidAlertsAlarmItem vidAlertsAlarmItem) {
        return ZKResultMsg.successMsg();
    }

    @Override
    public Boolean sendDeviceToMapMain(VcnDeviceInfoDTO vcnDeviceInfoDTO) {
        return false;
    }

    @Override
    public void setDeviceToMapMain(List<VidAlarmToMapParams> mapAlarmParams) {
    }

    /**
     * Confirms the alarm (alertsAlarmId): its face (type 1) or vehicle monitoring alarm is marked
     * verified with the report, and it leaves the alarms to confirm.
     */
    @Override
    public ZKResultMsg confirmAlarm(VidAlarmConfirmParams vidAlarmConfirmParams) {
        // A blank id skips the lookup; a blank or unknown id ends in failMsg with nothing changed.
        VidAlertsAlarm alert = StringUtils.isBlank(vidAlarmConfirmParams.getAlertsAlarmId()) ? null
            : vidAlertsAlarmDao.findById(vidAlarmConfirmParams.getAlertsAlarmId()).orElse(null);
        if (alert == null) {
            return ZKResultMsg.failMsg();
        }
        // A pending alarm without a linked alarmId is only deleted below.
        if (StringUtils.isNotBlank(alert.getAlarmId())) {
            // Type "1" goes to the face alarms and any other value to the vehicle alarms. If the
            // linked alarm is not found, ifPresent skips the update and the pending alarm is still
            // deleted.
            if (TYPE_FACE.equals(vidAlarmConfirmParams.getType())) {
                vidFaceAlertsAlarmDao.findById(alert.getAlarmId()).ifPresent(alarm -> vidFaceAlertsAlarmDao
                    .save(alarm.setVerifyFlag(true).setIntroductionReport(vidAlarmConfirmParams.getIntroductionReport())));
            } else {
                vidVehicleMonitorAlarmDao.findById(alert.getAlarmId()).ifPresent(alarm -> vidVehicleMonitorAlarmDao
                    .save(alarm.setVerifyFlag(true).setIntroductionReport(vidAlarmConfirmParams.getIntroductionReport())));
            }
        }
        // Deleted after the linked alarm is saved. The class-level @Transactional keeps both steps
        // in one transaction, so a runtime exception rolls back the verification as well.
        vidAlertsAlarmDao.delete(alert);
        return ZKResultMsg.successMsg();
    }

    /**
     * @return the alarms to confirm of the user's areas: with their face alarms (type 1), or the
     *         face alarms themselves (type 2)
     */
    @Override
    public Pager loadAlertsAlarmGridPagerByAuthFilter(String userId, VidAlertsAlarmGridParams params, int page, int rows) {
        // Type "1" picks VidAlertsAlarmFaceGridItem, and any other type, null included, picks
        // VidFaceAlertsAlarmGridItem. The empty item is both the query's condition and the class
        // of the rows in the pager.
        BaseItem condition = TYPE_FACE.equals(params.getType()) ? new VidAlertsAlarmFaceGridItem() : new VidFaceAlertsAlarmGridItem();
        return getItemsByPage(condition, page, rows);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Returns true whenever the deletion returns.
        vidAlertsAlarmDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // SQLUtil builds the SQL from the item, and condition.getClass() tells the DAO which row
        // type to fill; page and size are passed on unchanged.
        return vidAlertsAlarmDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
