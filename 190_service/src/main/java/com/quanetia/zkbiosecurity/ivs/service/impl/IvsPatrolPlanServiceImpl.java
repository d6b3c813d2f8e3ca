package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolPlanDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolPlan;
import com.quanetia.zkbiosecurity.ivs.service.IvsPatrolPlanService;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolChannelSelectItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolEmailSettingItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolIvsItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolPlanItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolShiftItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsRtPatrolParamItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsTodayPatrolPlanStatusItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: IvsPatrolPlanService. The calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsPatrolPlanServiceImpl implements IvsPatrolPlanService {

    @Autowired
    private IvsPatrolPlanDao ivsPatrolPlanDao;

    @Override
    public Pager loadPagerByAuthFilter(String userId, IvsPatrolPlanItem patrolPlanItem, int start, int limit) {
        return getItemsByPage(patrolPlanItem, start, limit);
    }

    @Override
    public boolean validatePlanIsUsed(String primaryKey) {
        throw new UnsupportedOperationException("IvsPatrolPlanService.validatePlanIsUsed");
    }

    @Override
    public IvsPatrolPlanItem saveItem(IvsPatrolPlanItem item) {
        IvsPatrolPlan model = StringUtils.isBlank(item.getId()) ? new IvsPatrolPlan() : ivsPatrolPlanDao.findById(item.getId()).orElseGet(IvsPatrolPlan::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        ivsPatrolPlanDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public IvsPatrolPlanItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : ivsPatrolPlanDao.findById(id).map(m -> ModelUtil.copyProperties(m, new IvsPatrolPlanItem())).orElse(null);
    }

    @Override
    public IvsPatrolPlanItem getItemByName(String name) {
        throw new UnsupportedOperationException("IvsPatrolPlanService.getItemByName");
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
        ivsPatrolPlanDao.deleteAll(ivsPatrolPlanDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ivsPatrolPlanDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
