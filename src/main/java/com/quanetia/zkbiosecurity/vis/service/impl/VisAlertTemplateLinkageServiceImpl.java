/*
 * Keeps the links between alert templates and linkages. A link is saved from the two entities
 * fetched by id, and links are removed by linkage ids or by their own ids, each given as one
 * comma-separated string. Paging runs the SQL built from the condition item.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisAlertTemplateDao;
import com.quanetia.zkbiosecurity.vis.dao.VisAlertTemplateLinkageDao;
import com.quanetia.zkbiosecurity.vis.dao.VisLinkageDao;
import com.quanetia.zkbiosecurity.vis.model.VisAlertTemplateLinkage;
import com.quanetia.zkbiosecurity.vis.service.VisAlertTemplateLinkageService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisAlertTemplateLinkageServiceImpl implements VisAlertTemplateLinkageService {

    @Autowired
    private VisAlertTemplateLinkageDao visAlertTemplateLinkageDao;

    @Autowired
    private VisAlertTemplateDao visAlertTemplateDao;

    @Autowired
    private VisLinkageDao visLinkageDao;

    @Override
    public void saveAlertTemplateLinkage(String templateId, String linkageId) {
        VisAlertTemplateLinkage link = new VisAlertTemplateLinkage();
        link.setVisAlertTemplate(visAlertTemplateDao.getById(templateId));
        link.setVisLinkage(visLinkageDao.getById(linkageId));
        visAlertTemplateLinkageDao.save(link);
    }

    /** the linkage ids comma separated */
    @Override
    public void deleteByLinkageIds(String linkageIds) {
        visAlertTemplateLinkageDao.deleteAll(visAlertTemplateLinkageDao.findByVisLinkage_IdIn(StrUtil.strToList(linkageIds)));
        // Flushing sends the deletes to the database at once instead of at commit, so later
        // statements in the same transaction no longer see these links.
        visAlertTemplateLinkageDao.flush();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no link are skipped by findAllById; true is returned once the delete completes.
        visAlertTemplateLinkageDao.deleteAll(visAlertTemplateLinkageDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is the row type of the page.
        return visAlertTemplateLinkageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
