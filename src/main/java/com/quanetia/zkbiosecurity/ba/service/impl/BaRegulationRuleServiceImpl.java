/*
 * Stores the rules of the regulations, each tying a regulation to a terminal attribute. Reads go
 * through SQL built from a filled item by SQLUtil, and writes go through the JPA entity. saveItem
 * resolves the regulation and attribute ids to entities on every save, and the regulation service
 * calls getByRegulationId and deleteByIds when it replaces or removes a regulation's rules.
 */
package com.quanetia.zkbiosecurity.ba.service.impl;

import com.quanetia.zkbiosecurity.ba.dao.BaRegulationDao;
import com.quanetia.zkbiosecurity.ba.dao.BaRegulationRuleDao;
import com.quanetia.zkbiosecurity.ba.dao.BaTerminalAttributeDao;
import com.quanetia.zkbiosecurity.ba.model.BaRegulationRule;
import com.quanetia.zkbiosecurity.ba.service.BaRegulationRuleService;
import com.quanetia.zkbiosecurity.ba.vo.BaRegulationRuleItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The rules of the regulations: an attribute's value matched against one or two values.
 */
@Service
@Transactional
public class BaRegulationRuleServiceImpl implements BaRegulationRuleService {

    @Autowired
    private BaRegulationRuleDao baRegulationRuleDao;

    @Autowired
    private BaRegulationDao baRegulationDao;

    @Autowired
    private BaTerminalAttributeDao baTerminalAttributeDao;

    @Override
    public List<BaRegulationRuleItem> getByCondition(BaRegulationRuleItem item) {
        // The query is built by SQLUtil from the fields set on the item, and the rows come back as
        // BaRegulationRuleItem objects.
        return baRegulationRuleDao.getItemsBySql(BaRegulationRuleItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public BaRegulationRuleItem saveItem(BaRegulationRuleItem item) {
        // A blank id, or an id that matches no row, leads to a new rule instead of an update.
        BaRegulationRule rule = StringUtils.isBlank(item.getId()) ? null : baRegulationRuleDao.findById(item.getId()).orElse(null);
        if (rule == null) {
            rule = new BaRegulationRule();
            // An id that named no row is dropped, so the item ends up with the id the save gives
            // the new rule.
            item.setId(null);
        }
        ModelUtil.copyPropertiesIgnoreNull(item, rule);
        // The regulation and the attribute are set on every save, even on an update: a blank or
        // unknown id leaves the rule with none, rather than keeping the old link.
        rule.setBaRegulation(StringUtils.isBlank(item.getRegulationId()) ? null : baRegulationDao.findById(item.getRegulationId()).orElse(null));
        rule.setTerminalAttribute(StringUtils.isBlank(item.getAttributeId()) ? null : baTerminalAttributeDao.findById(item.getAttributeId()).orElse(null));
        baRegulationRuleDao.save(rule);
        // The id is copied back so that a caller saving a new rule learns its generated id.
        item.setId(rule.getId());
        return item;
    }

    @Override
    public List<BaRegulationRuleItem> getByRegulationId(String regulationId) {
        BaRegulationRuleItem condition = new BaRegulationRuleItem();
        condition.setRegulationId(regulationId);
        condition.setEquals(true);
        // A blank regulation id gives an empty list without a query; the condition built above is
        // used only otherwise.
        return StringUtils.isBlank(regulationId) ? new ArrayList<>() : getByCondition(condition);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that match no rule are skipped, so the result is true whatever was found.
        StrUtil.strToList(ids).forEach(id -> baRegulationRuleDao.findById(id).ifPresent(baRegulationRuleDao::delete));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows are mapped onto the condition's own runtime class, so a subclass of the item
        // can be paged too.
        return baRegulationRuleDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
