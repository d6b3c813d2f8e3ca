/*
 * Stores Zoom account records and forwards meeting work to SystemZoomApiService, turning its
 * answers, either null or text, into result messages. Accounts are matched by id for get, save,
 * enable and disable, and by name for the existence check.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.dao.SystemZoomDao;
import com.quanetia.zkbiosecurity.system.model.SystemZoom;
import com.quanetia.zkbiosecurity.system.service.SystemZoomApiService;
import com.quanetia.zkbiosecurity.system.service.SystemZoomService;
import com.quanetia.zkbiosecurity.system.vo.SystemZoomItem;
import com.quanetia.zkbiosecurity.system.vo.zoom.SystemZoomMeetingBody;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Zoom帐号的维护与会议
 */
@Service
@Transactional
public class SystemZoomServiceImpl implements SystemZoomService {

    @Autowired
    private SystemZoomDao systemZoomDao;

    @Autowired
    private SystemZoomApiService systemZoomApiService;

    @Override
    public SystemZoomItem saveItem(SystemZoomItem item) {
        // A new account starts enabled, while an id that matches no row gets a plain new model
        // with no enabled value set here. In both cases a non-null enabled value from the item
        // then overrides it.
        SystemZoom model = StringUtils.isBlank(item.getId()) ? new SystemZoom().setEnabled(true)
            : systemZoomDao.findById(item.getId()).orElseGet(SystemZoom::new);
        // Null item fields keep the stored values, so a form without the secret keeps the saved
        // one.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        systemZoomDao.save(model);
        // The item passed in is filled from the saved model and returned.
        return ModelUtil.copyProperties(model, item);
    }

    @Override
    public List<SystemZoomItem> getByCondition(SystemZoomItem item) {
        return systemZoomDao.getItemsBySql(SystemZoomItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public SystemZoomItem getItemById(String magnetic) {
        // A blank id gives null without a lookup, as does an id with no row.
        return StringUtils.isBlank(magnetic) ? null
            : systemZoomDao.findById(magnetic).map(model -> ModelUtil.copyProperties(model, new SystemZoomItem())).orElse(null);
    }

    @Override
    public Pager loadPagerByAuthFilter(String sqlCode, SystemZoomItem filterObj, int pageSize, int rows) {
        // filterObj, pageSize and rows are handed on as the condition, page and size of
        // getItemsByPage.
        return getItemsByPage(filterObj, pageSize, rows);
    }

    @Override
    public boolean isExistName(String name) {
        // True when the DAO returns a record for that name.
        return systemZoomDao.findByName(name) != null;
    }

    @Override
    public ZKResultMsg connectionTest(SystemZoomItem item) {
        return systemZoomApiService.connectionTest(item);
    }

    @Override
    public ZKResultMsg saveZoomMeeting(SystemZoomMeetingBody meetingBody) {
        // A blank meeting id creates a meeting, and any other id updates that meeting.
        String response = StringUtils.isBlank(meetingBody.getMeetingId()) ? systemZoomApiService.createZoomMeeting(meetingBody)
            : systemZoomApiService.updateZoomMeeting(meetingBody);
        // The raw JSON text from Zoom becomes the result data, and null from the API layer becomes
        // a failure.
        return response == null ? ZKResultMsg.failMsg() : new ZKResultMsg(response);
    }

    @Override
    public ZKResultMsg deleteZoomMeeting(String meetingId, String userId) {
        // The result is success exactly when the API layer returned non-null.
        return ZKResultMsg.msg(systemZoomApiService.deleteZoomMeeting(meetingId, userId) != null);
    }

    @Override
    public ZKResultMsg finishZoomMeeting(String meetingId, String userId) {
        // "end" is sent as the status action of the meeting.
        return ZKResultMsg.msg(systemZoomApiService.updateZoomMeetingStatus(meetingId, userId, "end") != null);
    }

    @Override
    public ZKResultMsg enable(String id) {
        return setEnabled(id, true);
    }

    @Override
    public ZKResultMsg disable(String id) {
        return setEnabled(id, false);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids are deleted one by one, and true is returned whatever existed.
        StrUtil.strToList(ids).forEach(systemZoomDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return systemZoomDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private ZKResultMsg setEnabled(String ids, boolean enabled) {
        // Ids with no row are skipped and the result is success either way; the flag is set on the
        // loaded entity with no save call.
        for (String id : StrUtil.strToList(ids)) {
            systemZoomDao.findById(id).ifPresent(zoom -> zoom.setEnabled(enabled));
        }
        return ZKResultMsg.successMsg();
    }
}
