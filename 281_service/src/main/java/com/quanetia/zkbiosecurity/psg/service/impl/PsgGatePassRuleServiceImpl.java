package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.PsgGatePassRuleDao;
import com.quanetia.zkbiosecurity.psg.model.PsgGatePassRule;
import com.quanetia.zkbiosecurity.psg.service.PsgGatePassRuleService;
import com.quanetia.zkbiosecurity.psg.vo.PsgGatePassRuleItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The pass rules of the gates: per day of the week, up to five periods with the gate's opening mode.
 */
@Service
@Transactional
public class PsgGatePassRuleServiceImpl implements PsgGatePassRuleService {

    @Autowired
    private PsgGatePassRuleDao psgGatePassRuleDao;

    /**
     * Makes the platform's own pass rule (init flag), unless one of its name is there.
     */
    @Override
    public PsgGatePassRuleItem initData(PsgGatePassRuleItem item) {
        PsgGatePassRule exist = psgGatePassRuleDao.findByName(item.getName());
        if (exist != null) {
            return getItemById(exist.getId());
        }
        item.setInitFlag(true);
        return saveItem(item);
    }

    @Override
    public PsgGatePassRuleItem saveItem(PsgGatePassRuleItem item) {
        PsgGatePassRule model = StringUtils.isBlank(item.getId()) ? new PsgGatePassRule()
            : psgGatePassRuleDao.findById(item.getId()).orElse(new PsgGatePassRule());
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (model.getBId() == null) {
            Long max = psgGatePassRuleDao.findMaxBId();
            model.setBId(max == null ? 1L : max + 1);
        }
        psgGatePassRuleDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<SelectItem> getGatePassRuleList() {
        return psgGatePassRuleDao.findAll().stream().map(rule -> new SelectItem(rule.getName(), rule.getId())).collect(Collectors.toList());
    }

    @Override
    public PsgGatePassRuleItem getInitGatePassRule() {
        return psgGatePassRuleDao.findByInitFlagTrue().stream().findFirst().map(rule -> getItemById(rule.getId())).orElse(null);
    }

    /**
     * @return "true" when no pass rule has the name (it is free), else "false"
     */
    @Override
    public String validName(String name) {
        return String.valueOf(psgGatePassRuleDao.findByName(name) == null);
    }

    @Override
    public List<PsgGatePassRuleItem> getItemsByIds(List<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<>();
        }
        PsgGatePassRuleItem condition = new PsgGatePassRuleItem();
        condition.setInId(StrUtil.collectionToStr(ids));
        return getByCondition(condition);
    }

    @Override
    public Long getGatePassRuleCount() {
        return psgGatePassRuleDao.count();
    }

    @Override
    public boolean deleteByIds(String ids) {
        psgGatePassRuleDao.deleteAll(psgGatePassRuleDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return psgGatePassRuleDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PsgGatePassRuleItem> getByCondition(PsgGatePassRuleItem item) {
        return psgGatePassRuleDao.getItemsBySql(PsgGatePassRuleItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PsgGatePassRuleItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgGatePassRuleItem(id)).stream().findFirst().orElse(null);
    }
}
