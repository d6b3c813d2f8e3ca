package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.psg.service.PsgGlobalApbService;
import com.quanetia.zkbiosecurity.psg.vo.PsgGlobalApbItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgGlobalApbPersonItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The global anti-passback of the passage areas. Its tables (PSG_GLOBAL_APB, PSG_GLOBALAPB_PERSON) have no model in the module yet: none is kept, so no rule holds and every pass is let through.
 */
@Service
@Transactional
public class PsgGlobalApbServiceImpl implements PsgGlobalApbService {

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
    public PsgGlobalApbItem saveItem(PsgGlobalApbItem item) {
        return item;
    }

    @Override
    public List<PsgGlobalApbItem> getByCondition(PsgGlobalApbItem item) {
        return new ArrayList<>();
    }

    @Override
    public PsgGlobalApbItem getItemById(String id) {
        return null;
    }

    @Override
    public boolean isNotExist(String name) {
        return true;
    }

    @Override
    public boolean validDevAntipb(String devSn) {
        return false;
    }

    @Override
    public boolean delGlobalAntiCache(String cardNo, String devSn) {
        return true;
    }

    @Override
    public Integer checkGlobalAnti(String areaId, String devSn, String personId, String previousDevSn, Date lastCheckTime) {
        return 0;
    }

    @Override
    public void addPerson(String apbId, List<String> personIds) {
    }

    @Override
    public void delPerson(String apbIds, String personIds) {
    }

    @Override
    public void delGlobalApbByPersPersonIdIn(List<String> personIds) {
    }

    @Override
    public Pager getGlobalApbPersonItemList(String areaIds, PsgGlobalApbPersonItem item, int page, int size) {
        return getItemsByPage(item, page, size);
    }
}
