package com.quanetia.zkbiosecurity.office.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.office.constants.OfficeConstants;
import com.quanetia.zkbiosecurity.office.dao.OfficeConferenApplicationDao;
import com.quanetia.zkbiosecurity.office.dao.OfficeConferenRoomDao;
import com.quanetia.zkbiosecurity.office.dao.OfficeConferenceMeetingRecordsDao;
import com.quanetia.zkbiosecurity.office.model.OfficeConferenApplication;
import com.quanetia.zkbiosecurity.office.model.OfficeConferenRoom;
import com.quanetia.zkbiosecurity.office.model.OfficeConferenceMeetingRecords;
import com.quanetia.zkbiosecurity.office.param.OfficeConferenApplicationAddParams;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenMeetingReportService;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenceMeetingRecordsItem;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The meeting log: each step of a meeting (booked, refused, cancelled, not checked in) as one row,
 * with the user who took it. The controllers hand the session id where a user acted.
 */
@Service
@Transactional
public class OfficeConferenMeetingReportServiceImpl implements OfficeConferenMeetingReportService {

    @Autowired
    private OfficeConferenceMeetingRecordsDao officeConferenceMeetingRecordsDao;

    @Autowired
    private OfficeConferenApplicationDao officeConferenApplicationDao;

    @Autowired
    private OfficeConferenRoomDao officeConferenRoomDao;

    @Autowired
    private SessionManager sessionManager;

    /**
     * @return the rows start to limit, both counted from 0 and both included, as the export asks
     */
    @Override
    public List<OfficeConferenceMeetingRecordsItem> getItemData(Class<OfficeConferenceMeetingRecordsItem> element,
        OfficeConferenceMeetingRecordsItem params, int start, int limit) {
        List<OfficeConferenceMeetingRecordsItem> items = getByCondition(params);
        int from = Math.min(Math.max(start, 0), items.size());
        return from >= items.size() ? Collections.emptyList() : items.subList(from, Math.max(from, Math.min(limit + 1, items.size())));
    }

    /**
     * @param id the session of the user who acted
     * @param cardType the step, one of the meeting keys of OfficeConstants
     */
    @Override
    public void saveRecords(OfficeConferenceMeetingRecordsItem officeConferenceMeetingRecordsItem, String id, String cardType) {
        SecuritySubject user = id == null ? null : sessionManager.getCurrentSubject(id);
        OfficeConferenceMeetingRecords records = ModelUtil.copyPropertiesIgnoreNull(officeConferenceMeetingRecordsItem, new OfficeConferenceMeetingRecords());
        records.setConferenceTheme(StringUtils.defaultString(records.getConferenceTheme())).setConferenceName(StringUtils.defaultString(records.getConferenceName()))
            .setOperator(user == null ? null : user.getUserCode()).setOperationTime(new Date()).setMeetingRecords(cardType);
        officeConferenceMeetingRecordsDao.save(records);
    }

    /**
     * @param type the session of the user whose booking was refused
     */
    @Override
    public void failToReservation(OfficeConferenApplicationAddParams officeConferenApplicationAddParams, String type) {
        OfficeConferenceMeetingRecordsItem item = new OfficeConferenceMeetingRecordsItem();
        item.setApplicationName(officeConferenApplicationAddParams.getApplicationName());
        item.setConferenceTheme(officeConferenApplicationAddParams.getApplicationTheme());
        item.setConferenceName(officeConferenRoomDao.findById(officeConferenApplicationAddParams.getConferenRoomId())
            .map(OfficeConferenRoom::getName).orElse(""));
        item.setTimeStart(officeConferenApplicationAddParams.getTimeStart());
        item.setTimeEnd(officeConferenApplicationAddParams.getTimeEnd());
        saveRecords(item, type, OfficeConstants.OFFICE_RESERVATION_FAIL);
    }

    @Override
    public List<OfficeConferenceMeetingRecordsItem> getByCondition(OfficeConferenceMeetingRecordsItem officeConferenceMeetingRecordsItem) {
        return fillTime(officeConferenceMeetingRecordsDao.getItemsBySql(OfficeConferenceMeetingRecordsItem.class,
            SQLUtil.getSqlByItem(officeConferenceMeetingRecordsItem)));
    }

    /**
     * @param personId the meeting (application) that was cancelled
     * @param appliactionId the session of the user who cancelled it
     */
    @Override
    public void saveDelMeetingRecords(String personId, String appliactionId) {
        saveApplicationRecord(personId, appliactionId, OfficeConstants.OFFICE_RESERVATION_CANCEL);
    }

    /**
     * @param versionId the meeting (application) that ended with nobody checked in
     */
    @Override
    public void saveNoCheckedRecords(String versionId) {
        saveApplicationRecord(versionId, null, OfficeConstants.OFFICE_NO_CHECKED);
    }

    /** a step of a stored meeting, taken by the user of the session (or by nobody) */
    void saveApplicationRecord(String applicationId, String sessionId, String step) {
        OfficeConferenApplication application = officeConferenApplicationDao.findById(applicationId).orElse(null);
        if (application == null) {
            return;
        }
        OfficeConferenceMeetingRecordsItem item = new OfficeConferenceMeetingRecordsItem();
        item.setApplicationName(application.getApplicationName());
        item.setConferenceTheme(application.getApplicationTheme());
        item.setConferenceName(officeConferenRoomDao.findById(application.getConferenRoomId()).map(OfficeConferenRoom::getName).orElse(""));
        item.setTimeStart(application.getTimeStart());
        item.setTimeEnd(application.getTimeEnd());
        saveRecords(item, sessionId, step);
    }

    @Override
    public boolean deleteByIds(String ids) {
        StrUtil.strToList(ids).forEach(officeConferenceMeetingRecordsDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = officeConferenceMeetingRecordsDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        fillTime(pager.getData());
        return pager;
    }

    /** the meeting's time as start ~ end */
    private static List<OfficeConferenceMeetingRecordsItem> fillTime(List<OfficeConferenceMeetingRecordsItem> items) {
        items.forEach(item -> item.setConferenceTime(DateUtil.dateToString(item.getTimeStart(), "yyyy-MM-dd HH:mm") + " ~ "
            + DateUtil.dateToString(item.getTimeEnd(), "HH:mm")));
        return items;
    }
}
