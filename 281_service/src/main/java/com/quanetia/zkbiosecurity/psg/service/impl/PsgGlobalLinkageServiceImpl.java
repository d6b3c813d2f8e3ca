package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.service.PsgGlobalLinkageService;
import com.quanetia.zkbiosecurity.psg.vo.PsgGlobalLinkageItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The global linkages of the passage module. Their table (PSG_GLOBALLINKAGE) has no model in the module yet: none is kept, so no record triggers one.
 */
@Service
@Transactional
public class PsgGlobalLinkageServiceImpl implements PsgGlobalLinkageService {

    @Override
    public boolean deleteByIds(String ids) {
        return false;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = new Pager();
        pager.setPage(page);
        pager.setSize(size);
        pager.setData(new ArrayList<>());
        return pager;
    }

    @Override
    public PsgGlobalLinkageItem saveItem(PsgGlobalLinkageItem item) {
        return item;
    }

    @Override
    public List<PsgGlobalLinkageItem> getByCondition(PsgGlobalLinkageItem item) {
        return new ArrayList<>();
    }

    @Override
    public PsgGlobalLinkageItem getItemById(String id) {
        return null;
    }

    @Override
    public PsgGlobalLinkageItem isExistName(String name) {
        return null;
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

    @Override
    public ZKResultMsg getLinkageTriggerOpt(String linkageId) {
        return new ZKResultMsg(new ArrayList<>());
    }

    @Override
    public String getInputFilterIds(List<Integer> inputs) {
        return "";
    }
}
