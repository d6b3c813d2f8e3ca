/*
 * Stores the biometric templates of visitors and reads them back per visitor. saveItem creates or
 * updates a template row and links the visitor found by id, or by pin when the item carries no id;
 * handlerTransfer feeds a list through it. Reads and deletes by visitor call findByVisVisitor_IdIn
 * with a one-element list, and getItemMapByVisitorId keys those results for the screen.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisBioTemplateDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorDao;
import com.quanetia.zkbiosecurity.vis.model.VisBioTemplate;
import com.quanetia.zkbiosecurity.vis.model.VisVisitor;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisBioTemplateItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;
import java.util.*;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisBioTemplateServiceImpl implements VisBioTemplateService {

    @Autowired
    private VisBioTemplateDao visBioTemplateDao;

    @Autowired
    private VisVisitorDao visVisitorDao;

    @Override
    public VisBioTemplateItem saveItem(VisBioTemplateItem visBioTemplateItem) {
        // A blank or unknown id starts a new model; a known id edits the stored row, taking only
        // the item's non-null fields.
        VisBioTemplate model = StringUtils.isBlank(visBioTemplateItem.getId()) ? new VisBioTemplate() : visBioTemplateDao.findById(visBioTemplateItem.getId()).orElseGet(VisBioTemplate::new);
        ModelUtil.copyPropertiesIgnoreNull(visBioTemplateItem, model);
        // the visitor, by his id or (as the edit dialog gives it) his pin
        String visitorId = visBioTemplateItem.getVisitorId(), visitorPin = visBioTemplateItem.getVisitorPin();
        // A non-blank id takes precedence: if no visitor has it, the pin is never tried and
        // visitor stays null.
        VisVisitor visitor = StringUtils.isNotBlank(visitorId) ? visVisitorDao.findById(visitorId).orElse(null)
            : StringUtils.isNotBlank(visitorPin) ? visVisitorDao.findByPin(visitorPin) : null;
        // When no visitor is found, the model keeps whatever visitor it already had.
        if (visitor != null) {
            model.setVisVisitor(visitor);
        }
        // This is cleared after the copy, so a blank id from the item still leads to an insert.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visBioTemplateDao.save(model);
        // The saved id goes back onto the caller's item, which is returned.
        visBioTemplateItem.setId(model.getId());
        return visBioTemplateItem;
    }

    @Override
    public List<VisBioTemplateItem> getByCondition(VisBioTemplateItem visBioTemplateItem) {
        // Maps each row of the query that SQLUtil derives from the item to a VisBioTemplateItem.
        return visBioTemplateDao.getItemsBySql(VisBioTemplateItem.class, SQLUtil.getSqlByItem(visBioTemplateItem));
    }

    @Override
    public VisBioTemplateItem getItemById(String id) {
        // Goes through the query with an item built from the id; a blank id skips the query, and
        // no match gives null.
        List<VisBioTemplateItem> items = StringUtils.isBlank(id) ? List.of() : getByCondition(new VisBioTemplateItem(id));
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public void saveBioTemplateJson(VisVisitorItem visitorItem, String deviceNo) {
        throw new UnsupportedOperationException("VisBioTemplateService.saveBioTemplateJson");
    }

    @Override
    public Map<String, Object> getItemMapByVisitorId(String visitorId) {
        Map<String, Object> templates = new LinkedHashMap<>();
        // The key is type, template number and index joined by underscores, e.g. 1, 6 and 0 give
        // "1_6_0"; a later template with the same key replaces the earlier one.
        getItemByPersonId(visitorId).forEach(item -> templates.put(item.getBioType() + "_" + item.getTemplateNo() + "_" + item.getTemplateNoIndex(), item));
        return templates;
    }

    @Override
    public List<VisBioTemplateItem> getItemByPersonId(String personId) {
        List<VisBioTemplateItem> items = new ArrayList<>();
        // List.of throws NullPointerException on a null personId, so a caller must pass an id.
        visBioTemplateDao.findByVisVisitor_IdIn(List.of(personId)).forEach(template -> items.add(ModelUtil.copyProperties(template, new VisBioTemplateItem())));
        return items;
    }

    @Override
    public void deleteByVisVisitor_Id(String visitorId) {
        // Loads the visitor's templates and then deletes those entities; List.of needs a non-null
        // id here too.
        visBioTemplateDao.deleteAll(visBioTemplateDao.findByVisVisitor_IdIn(List.of(visitorId)));
    }

    @Override
    public void handlerTransfer(List<VisBioTemplateItem> data) {
        // Saves each item in list order, and one failure rolls back the whole batch under the
        // class transaction.
        data.forEach(this::saveItem);
    }

    @Override
    public void deleteByCreateTime(String createTime) {
        throw new UnsupportedOperationException("VisBioTemplateService.deleteByCreateTime");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Unknown ids are skipped; true is returned whenever nothing throws.
        visBioTemplateDao.deleteAll(visBioTemplateDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The page's rows take the class of the condition that was passed in.
        return visBioTemplateDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
