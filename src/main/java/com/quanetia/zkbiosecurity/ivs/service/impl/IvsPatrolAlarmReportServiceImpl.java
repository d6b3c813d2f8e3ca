package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannelDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolAlarmReportDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolPlanDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolReportDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolShiftDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolAlarmReport;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolReport;
import com.quanetia.zkbiosecurity.ivs.service.IvsPatrolAlarmReportService;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolAlarmReportItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: IvsPatrolAlarmReportService. The calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsPatrolAlarmReportServiceImpl implements IvsPatrolAlarmReportService {

    @Autowired
    private IvsPatrolAlarmReportDao ivsPatrolAlarmReportDao;

    @Autowired
    private IvsPatrolReportDao ivsPatrolReportDao;

    @Autowired
    private IvsPatrolPlanDao ivsPatrolPlanDao;

    @Autowired
    private IvsPatrolShiftDao ivsPatrolShiftDao;

    @Autowired
    private IvsChannelDao ivsChannelDao;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public IvsPatrolAlarmReportItem saveItem(IvsPatrolAlarmReportItem item) {
        IvsPatrolAlarmReport model = StringUtils.isBlank(item.getId()) ? new IvsPatrolAlarmReport() : ivsPatrolAlarmReportDao.findById(item.getId()).orElseGet(IvsPatrolAlarmReport::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        ivsPatrolAlarmReportDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<IvsPatrolAlarmReportItem> getByCondition(IvsPatrolAlarmReportItem item) {
        return ivsPatrolAlarmReportDao.getItemsBySql(IvsPatrolAlarmReportItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public IvsPatrolAlarmReportItem uploadAlarmReport(IvsPatrolAlarmReportItem item) {
        // the alarm report of a patrolled camera kept with the picture taken of it (kept for the camera by the plan's picture
        // route), and counted in today's report of the plan's shift
        String picture = stringRedisTemplate.opsForValue().get(IvsPatrolPlanServiceImpl.PATROL_PICTURE + item.getChannelId());
        if (StringUtils.isNotBlank(picture)) {
            item.setPhotoPath(FileUtil.saveFileToServer("ivs", "patrol/alarm", item.getChannelId() + "_" + System.currentTimeMillis() + ".jpg", picture));
        }
        item.setReportDate(IvsPatrolPlanServiceImpl.today());
        named(item);
        IvsPatrolReport report = ivsPatrolReportDao.findFirstByPlanIdAndShiftIdAndReportDate(item.getPlanId(), item.getShiftId(), item.getReportDate());
        if (report != null) {
            ivsPatrolReportDao.save(report.setAlarmCount(report.getAlarmCount() + 1));
        }
        return saveItem(item);
    }

    @Override
    public IvsPatrolAlarmReportItem getAlarmReportInfo(String taskId, String eventId, String alarmType, String alarmAreaName, String alarmMessageName, String alarmCount, String checkView) {
        // as the controller hands them (session, plan, shift, whether it is the last camera, the video server, the camera's
        // code and channel): a new alarm report of the camera, with its plan, shift and the user's name
        IvsPatrolAlarmReportItem item = new IvsPatrolAlarmReportItem().setPlanId(eventId).setShiftId(alarmType).setIsLastIvs(alarmAreaName)
            .setIvsParentDeviceId(alarmMessageName).setChannelCode(alarmCount).setChannelId(checkView);
        named(item);
        ivsChannelDao.findById(StringUtils.defaultString(checkView)).ifPresent(channel -> item.setChannelName(channel.getName()));
        SecuritySubject user = authSessionServcie.getSecuritySubject(taskId);
        return item.setUserName(user == null ? null : user.getUserName());
    }

    /** the item with the names of its plan, patrol group and shift, as the report keeps them */
    private void named(IvsPatrolAlarmReportItem item) {
        ivsPatrolPlanDao.findById(StringUtils.defaultString(item.getPlanId())).ifPresent(plan -> item.setPlanName(plan.getName())
            .setGroupName(plan.getIvsPatrolGroup() == null ? "" : plan.getIvsPatrolGroup().getName()));
        ivsPatrolShiftDao.findById(StringUtils.defaultString(item.getShiftId())).ifPresent(shift -> item.setShiftName(shift.getStartTime() + "-" + shift.getEndTime()));
    }

    @Override
    public JSONObject getAlarmReportPhotoPath(String reportId) {
        // the controller hands the camera (channel): the picture taken of it for its alarm report, none where there is none
        return new JSONObject().fluentPut("photoPath", stringRedisTemplate.opsForValue().get(IvsPatrolPlanServiceImpl.PATROL_PICTURE + reportId));
    }

    @Override
    public List<IvsPatrolAlarmReportItem> getItemDate(IvsPatrolAlarmReportItem item, int pageNo, int pageSize) {
        // the rows of the export: from the first index to the last (both counted from 0) of the condition's query
        List<IvsPatrolAlarmReportItem> items = getByCondition(item);
        return items.subList(Math.min(pageNo, items.size()), Math.min(pageSize + 1, items.size()));
    }

    @Override
    public boolean deleteByIds(String ids) {
        ivsPatrolAlarmReportDao.deleteAll(ivsPatrolAlarmReportDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ivsPatrolAlarmReportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * The page of the grid; the limit of the rows that an export takes is not applied.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        return getItemsByPage(condition, page, size);
    }
}
