package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannelDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolGroupDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolPlanDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolPlanIvsDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolReportDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolShiftDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolPlan;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolPlanIvs;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolShift;
import com.quanetia.zkbiosecurity.ivs.service.IvsPatrolPlanService;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolChannelSelectItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolEmailSettingItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolIvsItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolPlanItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolShiftItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsRtPatrolParamItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsTodayPatrolPlanStatusItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The patrol plans: their group, shifts (week and times) and the cameras patrolled in turn; a plan that a report names is in use. The other calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsPatrolPlanServiceImpl implements IvsPatrolPlanService {

    @Autowired
    private IvsPatrolPlanDao ivsPatrolPlanDao;

    @Autowired
    private IvsPatrolShiftDao ivsPatrolShiftDao;

    @Autowired
    private IvsPatrolPlanIvsDao ivsPatrolPlanIvsDao;

    @Autowired
    private IvsPatrolGroupDao ivsPatrolGroupDao;

    @Autowired
    private IvsPatrolReportDao ivsPatrolReportDao;

    @Autowired
    private IvsChannelDao ivsChannelDao;

    @Override
    public Pager loadPagerByAuthFilter(String userId, IvsPatrolPlanItem patrolPlanItem, int start, int limit) {
        return getItemsByPage(patrolPlanItem, start, limit);
    }

    @Override
    public boolean validatePlanIsUsed(String primaryKey) {
        return ivsPatrolReportDao.existsByPlanId(primaryKey);
    }

    @Override
    public IvsPatrolPlanItem saveItem(IvsPatrolPlanItem item) {
        IvsPatrolPlan plan = StringUtils.isBlank(item.getId()) ? new IvsPatrolPlan()
            : ivsPatrolPlanDao.findById(item.getId()).orElseGet(IvsPatrolPlan::new);
        plan.setName(item.getName()).setStartDate(item.getStartDate()).setEndDate(item.getEndDate()).setMapId(item.getMapId())
            .setIvsAnswerCount(item.getIvsAnswerCount()).setIvsAutoPlay(BooleanUtils.toBooleanObject(item.getIvsAutoPlay()))
            .setIvsPatrolGroup(StringUtils.isBlank(item.getPatrolGroupId()) ? null : ivsPatrolGroupDao.findById(item.getPatrolGroupId()).orElse(null));
        ivsPatrolPlanDao.save(plan);
        if (item.getPatrolShiftJson() != null) {
            ivsPatrolShiftDao.deleteAll(plan.getIvsPatrolShiftList());
            plan.getIvsPatrolShiftList().clear();
            JSONArray shifts = JSON.parseArray(StringUtils.defaultIfBlank(item.getPatrolShiftJson(), "[]"));
            for (int i = 0; i < shifts.size(); i++) {
                JSONObject json = shifts.getJSONObject(i);
                IvsPatrolShift shift = new IvsPatrolShift();
                shift.setIvsPatrolPlan(plan);
                shift.setWeek(json.getString("week"));
                shift.setStartTime(json.getString("startTime"));
                shift.setEndTime(json.getString("endTime"));
                plan.getIvsPatrolShiftList().add(ivsPatrolShiftDao.save(shift));
            }
        }
        if (item.getIvsChannelIds() != null) {
            ivsPatrolPlanIvsDao.deleteAll(plan.getIvsPatrolPlanIvsList());
            plan.getIvsPatrolPlanIvsList().clear();
            List<String> times = StrUtil.strToList(StringUtils.defaultString(item.getIvsPatrolTimes()));
            List<IvsChannel> channels = ivsChannelDao.findAllById(StrUtil.strToList(item.getIvsChannelIds()));
            for (int i = 0; i < channels.size(); i++) {
                IvsChannel channel = channels.get(i);
                IvsPatrolPlanIvs camera = new IvsPatrolPlanIvs().setIvsPatrolPlan(plan).setIvsChannelId(channel.getId());
                camera.setIvsChannelCode(channel.getCode()).setIvsChannelName(channel.getName()).setIvsDeviceId(channel.getDeviceId())
                    .setPatrolTime(i < times.size() ? Integer.valueOf(times.get(i)) : null).setSortNo(i);
                plan.getIvsPatrolPlanIvsList().add(ivsPatrolPlanIvsDao.save(camera));
            }
        }
        item.setId(plan.getId());
        return item;
    }

    @Override
    public IvsPatrolPlanItem getItemById(String id) {
        IvsPatrolPlan plan = StringUtils.isBlank(id) ? null : ivsPatrolPlanDao.findById(id).orElse(null);
        if (plan == null) {
            return null;
        }
        IvsPatrolPlanItem item = ModelUtil.copyProperties(plan, new IvsPatrolPlanItem());
        item.setIvsAutoPlay(plan.getIvsAutoPlay() == null ? null : plan.getIvsAutoPlay().toString());
        if (plan.getIvsPatrolGroup() != null) {
            item.setPatrolGroupId(plan.getIvsPatrolGroup().getId());
            item.setPatrolGroupName(plan.getIvsPatrolGroup().getName());
        }
        item.setPatrolShiftJson(JSON.toJSONString(plan.getIvsPatrolShiftList().stream().map(shift -> {
            JSONObject json = new JSONObject();
            json.put("week", shift.getWeek());
            json.put("startTime", shift.getStartTime());
            json.put("endTime", shift.getEndTime());
            return json;
        }).collect(Collectors.toList())));
        item.setIvsChannelIds(plan.getIvsPatrolPlanIvsList().stream().map(IvsPatrolPlanIvs::getIvsChannelId).collect(Collectors.joining(",")));
        return item;
    }

    @Override
    public IvsPatrolPlanItem getItemByName(String name) {
        IvsPatrolPlan plan = ivsPatrolPlanDao.findByName(name);
        return plan == null ? null : getItemById(plan.getId());
    }

    @Override
    public List<IvsPatrolShiftItem> getTodayPatrolPlanShift(String planId, String userId, Boolean ignorePermission) {
        throw new UnsupportedOperationException("IvsPatrolPlanService.getTodayPatrolPlanShift");
    }

    @Override
    public List<IvsPatrolShiftItem> getPatrolShiftByPlanId(String planId, String userId) {
        throw new UnsupportedOperationException("IvsPatrolPlanService.getPatrolShiftByPlanId");
    }

    @Override
    public List<IvsPatrolShiftItem> getPatrolShiftsByStatus(String planId, String status) {
        throw new UnsupportedOperationException("IvsPatrolPlanService.getPatrolShiftsByStatus");
    }

    @Override
    public IvsTodayPatrolPlanStatusItem getPatrolTaskCount(String planId) {
        throw new UnsupportedOperationException("IvsPatrolPlanService.getPatrolTaskCount");
    }

    @Override
    public List<IvsPatrolIvsItem> createTactics(String shiftId, String userId) {
        throw new UnsupportedOperationException("IvsPatrolPlanService.createTactics");
    }

    @Override
    public IvsPatrolIvsItem getNextIvsDevice(String planId, String shiftId, String userId, String currentDeviceId, boolean loop) {
        throw new UnsupportedOperationException("IvsPatrolPlanService.getNextIvsDevice");
    }

    @Override
    public void checkPlanShiftUser(String planId, String shiftId, String userId) {
        throw new UnsupportedOperationException("IvsPatrolPlanService.checkPlanShiftUser");
    }

    @Override
    public void ivsColckIn(String planId, String shiftId, String userId) {
        throw new UnsupportedOperationException("IvsPatrolPlanService.ivsColckIn");
    }

    @Override
    public IvsRtPatrolParamItem getInfoByPlanId(String planId, String shiftId, String userId) {
        throw new UnsupportedOperationException("IvsPatrolPlanService.getInfoByPlanId");
    }

    @Override
    public List<SelectItem> getPatrolPlanMapData(String userId) {
        throw new UnsupportedOperationException("IvsPatrolPlanService.getPatrolPlanMapData");
    }

    @Override
    public Pager getPatrolChannelsByPage(String userId, IvsPatrolChannelSelectItem selectItem, int start, int limit) {
        throw new UnsupportedOperationException("IvsPatrolPlanService.getPatrolChannelsByPage");
    }

    @Override
    public ZKResultMsg sendEmail(String type, IvsPatrolEmailSettingItem emailSetting) {
        throw new UnsupportedOperationException("IvsPatrolPlanService.sendEmail");
    }

    @Override
    public IvsPatrolEmailSettingItem getEmailSetting(String type) {
        throw new UnsupportedOperationException("IvsPatrolPlanService.getEmailSetting");
    }

    @Override
    public String updateReportPictureCache(String token, String picPath) {
        throw new UnsupportedOperationException("IvsPatrolPlanService.updateReportPictureCache");
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (IvsPatrolPlan plan : ivsPatrolPlanDao.findAllById(StrUtil.strToList(ids))) {
            ivsPatrolShiftDao.deleteAll(plan.getIvsPatrolShiftList());
            ivsPatrolPlanIvsDao.deleteAll(plan.getIvsPatrolPlanIvsList());
            ivsPatrolPlanDao.delete(plan);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ivsPatrolPlanDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
