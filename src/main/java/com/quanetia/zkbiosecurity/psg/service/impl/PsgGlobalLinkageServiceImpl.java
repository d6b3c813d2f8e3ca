package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.constants.PsgConstants;
import com.quanetia.zkbiosecurity.psg.dao.PsgGlobalLinkageDao;
import com.quanetia.zkbiosecurity.psg.model.PsgGlobalLinkage;
import com.quanetia.zkbiosecurity.psg.service.PsgGlobalLinkageService;
import com.quanetia.zkbiosecurity.psg.vo.PsgGlobalLinkageItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionItem;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The global linkages of the passage module (name and to whom they apply). Their triggers, inputs,
 * outputs and persons have no tables in the module: none is kept, so no record sets one off.
 */
@Service
@Transactional
public class PsgGlobalLinkageServiceImpl implements PsgGlobalLinkageService {

    @Autowired
    private PsgGlobalLinkageDao psgGlobalLinkageDao;

    @Override
    public PsgGlobalLinkageItem saveItem(PsgGlobalLinkageItem item) {
        PsgGlobalLinkage model = StringUtils.isBlank(item.getId()) ? new PsgGlobalLinkage()
            : psgGlobalLinkageDao.findById(item.getId()).orElse(new PsgGlobalLinkage());
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        psgGlobalLinkageDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<PsgGlobalLinkageItem> getByCondition(PsgGlobalLinkageItem item) {
        return psgGlobalLinkageDao.getItemsBySql(PsgGlobalLinkageItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PsgGlobalLinkageItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgGlobalLinkageItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return the global linkage of that name, null when the name is free
     */
    @Override
    public PsgGlobalLinkageItem isExistName(String name) {
        PsgGlobalLinkage linkage = psgGlobalLinkageDao.findByName(name);
        return linkage == null ? null : getItemById(linkage.getId());
    }

    @Override
    public PsgTransactionItem globalLinkage(PsgTransactionItem item, Map<String, String> deviceMap) {
        return item;
    }

    @Override
    public void addPerson(String ids, String personId) {
    }

    @Override
    public void delPerson(String ids, String personId) {
    }

    @Override
    public void loadGlobalLinkageToCache(String... ids) {
    }

    /**
     * @return the events that a global linkage may be triggered by: those of the devices (by number, their
     *         names), the filtered ones left out
     */
    @Override
    public ZKResultMsg getLinkageTriggerOpt(String linkageId) {
        return new ZKResultMsg(PsgConstants.PUBLIC_EVENT.entrySet().stream().filter(e -> !PsgConstants.LINKAGE_TRIGGER_FILTER.contains(e.getKey()))
            .collect(Collectors.toMap(e -> String.valueOf(e.getKey()), Map.Entry::getValue)));
    }

    /**
     * @return the trigger events (numbers, comma separated) of the inputs that are not gates' events
     */
    @Override
    public String getInputFilterIds(List<Integer> inputs) {
        return inputs.stream().filter(PsgConstants.AUXIN_EVENT::contains).map(String::valueOf).collect(Collectors.joining(","));
    }

    @Override
    public boolean deleteByIds(String ids) {
        psgGlobalLinkageDao.deleteAll(psgGlobalLinkageDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return psgGlobalLinkageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
