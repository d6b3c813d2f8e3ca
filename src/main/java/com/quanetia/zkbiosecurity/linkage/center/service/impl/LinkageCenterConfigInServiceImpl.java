/*
 * Reads, pages and deletes linkage trigger rows, and serves the two pick lists of the trigger
 * form. Event types come from a SQL query with the linkage flag forced on, while input points come
 * from whichever module service claims the requested module. Query methods build SQL from an
 * item's fields with SQLUtil and map the rows onto an item class.
 */
package com.quanetia.zkbiosecurity.linkage.center.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.linkage.center.dao.LinkageCenterConfigInDao;
import com.quanetia.zkbiosecurity.linkage.center.service.LinkageCenterConfigInService;
import com.quanetia.zkbiosecurity.linkage.center.service.OtherGetLinkageIn4LinkageCenterService;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenter4OtherLinkageInItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigInItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageConfigInRadioItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageConfigTriggerEventRadioItem;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class LinkageCenterConfigInServiceImpl implements LinkageCenterConfigInService {

    @Autowired
    private LinkageCenterConfigInDao linkageCenterConfigInDao;

    /**
     * 各模块提供其联动输入点
     */
    @Autowired(required = false)
    private List<OtherGetLinkageIn4LinkageCenterService> otherGetLinkageIn4LinkageCenterServices;

    @Override
    public List<LinkageCenterConfigInItem> getByCondition(LinkageCenterConfigInItem item) {
        return linkageCenterConfigInDao.getItemsBySql(LinkageCenterConfigInItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped onto the condition's own class, so the pager's data type follows the
        // caller's argument.
        return linkageCenterConfigInDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids are deleted one at a time, and the method returns true whatever the list holds.
        StrUtil.strToList(ids).forEach(linkageCenterConfigInDao::deleteById);
        return true;
    }

    @Override
    public List<LinkageCenterConfigInItem> getItemsByLinkageId(String linkageId) {
        return ModelUtil.copyListProperties(linkageCenterConfigInDao.findByLinkageId(linkageId), LinkageCenterConfigInItem.class);
    }

    /**
     * 可作为联动触发的事件类型
     */
    @Override
    public Pager getLinkageTriggerEvent(LinkageConfigTriggerEventRadioItem condition, int pageIndex, int pageSize) {
        // Whatever linkage flag the caller set is overwritten with true before the SQL is built.
        condition.setLinkage(true);
        return linkageCenterConfigInDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), pageIndex, pageSize);
    }

    /**
     * 由条件中的模块提供的输入点
     */
    @Override
    public Pager getLinkageInputPoint(LinkageConfigInRadioItem condition, int pageIndex, int pageSize) {
        if (otherGetLinkageIn4LinkageCenterServices != null) {
            // The first service whose module equals the condition's module and returns a non-null
            // pager wins, and its rows are copied into LinkageConfigInRadioItem; if none
            // qualifies, an empty pager for the requested page comes back.
            for (OtherGetLinkageIn4LinkageCenterService service : otherGetLinkageIn4LinkageCenterServices) {
                if (service.getModule().equals(condition.getModule())) {
                    LinkageCenter4OtherLinkageInItem query = ModelUtil.copyProperties(condition, new LinkageCenter4OtherLinkageInItem());
                    Pager pager = service.getInputPointItems(query, pageIndex, pageSize);
                    if (pager != null) {
                        pager.setData(ModelUtil.copyListProperties(pager.getData(), LinkageConfigInRadioItem.class));
                        return pager;
                    }
                }
            }
        }
        Pager pager = new Pager(pageIndex, pageSize);
        pager.setData(new ArrayList<>());
        return pager;
    }

    @Override
    public void deleteByInputIds(String linkageId) {
        // Takes a linkage id and removes every trigger row of that linkage; saveItem calls it
        // before writing the new set, and deleteByIds before removing the linkage.
        linkageCenterConfigInDao.deleteAll(linkageCenterConfigInDao.findByLinkageId(linkageId));
    }

    @Override
    public List<LinkageCenterConfigInItem> getItemsByInputPointId(String inputPointId) {
        LinkageCenterConfigInItem condition = new LinkageCenterConfigInItem().setInputPointId(inputPointId);
        // Sets the equals flag before querying, unlike getItemsByInputPointIds, which passes its
        // whole id string through the In field.
        condition.setEquals(true);
        return getByCondition(condition);
    }

    @Override
    public List<LinkageCenterConfigInItem> getItemsByInputPointIds(String inputPointIds) {
        return getByCondition(new LinkageCenterConfigInItem().setInputPointIdIn(inputPointIds));
    }
}
