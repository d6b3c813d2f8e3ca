package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.psg.service.PsgFirstInLastOutService;
import com.quanetia.zkbiosecurity.psg.vo.PsgFirstInLastOutItem;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The first entry and last exit of the persons by day. Their table (PSG_FIRSTIN_LASTOUT) has no model in the module yet: none is kept.
 */
@Service
@Transactional
public class PsgFirstInLastOutServiceImpl implements PsgFirstInLastOutService {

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
    public void saveFirstInLastOutByCacheTime() {
    }

    @Override
    public void savePersonPassageByCacheTime() {
    }

    @Override
    public List<PsgFirstInLastOutItem> getExportItemData(String areaIds, PsgFirstInLastOutItem item, int page, int size) {
        return new ArrayList<>();
    }

    @Override
    public Pager loadTransactionByAuthUserFilter(String areaIds, PsgFirstInLastOutItem item, int page, int size, long authUserId) {
        return getItemsByPage(item, page, size);
    }

    @Override
    public void deleteAllData() {
    }
}
