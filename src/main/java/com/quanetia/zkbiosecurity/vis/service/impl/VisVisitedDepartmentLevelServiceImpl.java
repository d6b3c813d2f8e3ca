/*
 * Stores links between visited departments and access levels. saveItem upserts one link, and
 * addLevel creates a batch of links for one department from a comma-joined id string. Reads run
 * the SQL that SQLUtil builds from an item, so the item sets both the filters and the row type.
 * Every public method runs in a Spring transaction.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisLevelDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitedDepartmentDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitedDepartmentLevelDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitedDepartmentLevel;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedDepartmentLevelItem;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisVisitedDepartmentLevelServiceImpl implements VisVisitedDepartmentLevelService {

    @Autowired
    private VisVisitedDepartmentLevelDao visVisitedDepartmentLevelDao;
    @Autowired
    private VisVisitedDepartmentDao visVisitedDepartmentDao;
    @Autowired
    private VisLevelDao visLevelDao;

    @Override
    public VisVisitedDepartmentLevelItem saveItem(VisVisitedDepartmentLevelItem item) {
        // A blank id and an id with no stored row both start a fresh model, so saving a removed
        // link inserts it again.
        VisVisitedDepartmentLevel model = StringUtils.isBlank(item.getId()) ? new VisVisitedDepartmentLevel() : visVisitedDepartmentLevelDao.findById(item.getId()).orElseGet(VisVisitedDepartmentLevel::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id left after copying is cleared so the save treats the model as new.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visVisitedDepartmentLevelDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<VisVisitedDepartmentLevelItem> getByCondition(VisVisitedDepartmentLevelItem item) {
        return visVisitedDepartmentLevelDao.getItemsBySql(VisVisitedDepartmentLevelItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public VisVisitedDepartmentLevelItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : visVisitedDepartmentLevelDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VisVisitedDepartmentLevelItem())).orElse(null);
    }

    @Override
    public void addLevel(String visi) {
        // the department's id first, then the levels chosen for it
        List<String> ids = StrUtil.strToList(visi);
        // With only the department id, subList(1, 1) is empty and nothing is saved. A missing
        // department saves nothing and missing levels are skipped. Links already stored are not
        // checked, so repeating the call saves them again.
        visVisitedDepartmentDao.findById(ids.get(0)).ifPresent(dept -> visLevelDao.findAllById(ids.subList(1, ids.size()))
            .forEach(level -> {
                VisVisitedDepartmentLevel model = new VisVisitedDepartmentLevel();
                model.setVisVisitedDepartment(dept);
                model.setVisLevel(level);
                visVisitedDepartmentLevelDao.save(model);
            }));
    }

    @Override
    public void deleteByVisLevelId(String id) {
        visVisitedDepartmentLevelDao.deleteAll(visVisitedDepartmentLevelDao.findByVisLevel_Id(id));
    }

    @Override
    public void handlerTransfer(List<VisVisitedDepartmentLevelItem> list) {
        // All saves share this call's transaction, so a runtime exception on one item rolls back
        // those saved before it.
        list.forEach(this::saveItem);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are skipped, and true only means no exception was thrown.
        visVisitedDepartmentLevelDao.deleteAll(visVisitedDepartmentLevelDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back as the condition's runtime class.
        return visVisitedDepartmentLevelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
