package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolReportDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolReport;
import com.quanetia.zkbiosecurity.ivs.service.IvsPatrolReportService;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolReportItem;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: IvsPatrolReportService. The calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsPatrolReportServiceImpl implements IvsPatrolReportService {

    @Autowired
    private IvsPatrolReportDao ivsPatrolReportDao;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Autowired
    private IvsPatrolPlanServiceImpl ivsPatrolPlanServiceImpl;

    @Override
    public IvsPatrolReportItem saveItem(IvsPatrolReportItem item) {
        IvsPatrolReport model = StringUtils.isBlank(item.getId()) ? new IvsPatrolReport() : ivsPatrolReportDao.findById(item.getId()).orElseGet(IvsPatrolReport::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        ivsPatrolReportDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<IvsPatrolReportItem> getByCondition(IvsPatrolReportItem patrolReportItem) {
        return ivsPatrolReportDao.getItemsBySql(IvsPatrolReportItem.class, SQLUtil.getSqlByItem(patrolReportItem));
    }

    @Override
    public IvsPatrolReportItem uploadReport(String userId, IvsPatrolReportItem reportItem) {
        // the controller hands the session first: the description (and status, where given) of today's report of the plan's
        // shift, made where the shift's patrol made none
        SecuritySubject user = authSessionServcie.getSecuritySubject(userId);
        IvsPatrolReport report = ivsPatrolPlanServiceImpl.todayReport(reportItem.getPlanId(), reportItem.getShiftId(), user == null ? null : user.getUserName());
        report.setDescription(reportItem.getDescription()).setUserName(StringUtils.defaultIfBlank(report.getUserName(), user == null ? null : user.getUserName()));
        if (StringUtils.isNotBlank(reportItem.getStatus())) {
            report.setStatus(reportItem.getStatus());
        }
        ivsPatrolReportDao.save(report);
        return ModelUtil.copyProperties(report, new IvsPatrolReportItem());
    }

    @Override
    public IvsPatrolReportItem getReportInfo(String planId, String shiftId, String type) {
        // as the controller hands them (session, plan, shift): today's report of the plan's shift, or a new one of them
        IvsPatrolReport report = ivsPatrolReportDao.findFirstByPlanIdAndShiftIdAndReportDate(shiftId, type, IvsPatrolPlanServiceImpl.today());
        return report != null ? ModelUtil.copyProperties(report, new IvsPatrolReportItem()) : new IvsPatrolReportItem().setPlanId(shiftId).setShiftId(type);
    }

    @Override
    public IvsPatrolReportItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : ivsPatrolReportDao.findById(id).map(m -> ModelUtil.copyProperties(m, new IvsPatrolReportItem())).orElse(null);
    }

    @Override
    public List<IvsPatrolReportItem> getItemDate(IvsPatrolReportItem item, int pageIndex, int pageSize) {
        // the rows of the export: from the first index to the last (both counted from 0) of the condition's query
        List<IvsPatrolReportItem> items = getByCondition(item);
        return items.subList(Math.min(pageIndex, items.size()), Math.min(pageSize + 1, items.size()));
    }

    @Override
    public String getBase64ByPath(String path, String langCode) {
        // the controller hands the session first: the picture of the platform's file path as base64, none where there is none
        File file = new File(FileUtil.getLocalFullPath(langCode));
        try {
            return file.isFile() ? Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath())) : "";
        } catch (IOException e) {
            return "";
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        ivsPatrolReportDao.deleteAll(ivsPatrolReportDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ivsPatrolReportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * The page of the grid; the limit of the rows that an export takes is not applied.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        return getItemsByPage(condition, page, size);
    }
}
