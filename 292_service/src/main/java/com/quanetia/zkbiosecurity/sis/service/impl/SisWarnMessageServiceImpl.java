package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.sis.mailVo.SisWarnMessageMailItem;
import com.quanetia.zkbiosecurity.sis.service.SisWarnMessageService;
import com.quanetia.zkbiosecurity.sis.vo.SisWarnMessageItem;
import java.util.Date;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class SisWarnMessageServiceImpl implements SisWarnMessageService {

    @Override
    public void save(SisWarnMessageItem warnMessageItem) {
        throw new UnsupportedOperationException("SisWarnMessageService.save");
    }

    @Override
    public void updateStatus(SisWarnMessageItem warnMessageItem) {
        throw new UnsupportedOperationException("SisWarnMessageService.updateStatus");
    }

    @Override
    public JSONObject view(String areaId) {
        throw new UnsupportedOperationException("SisWarnMessageService.view");
    }

    @Override
    public List<JSONObject> getWarByTimeFive() {
        throw new UnsupportedOperationException("SisWarnMessageService.getWarByTimeFive");
    }

    @Override
    public SisWarnMessageMailItem getItemById(String id) {
        throw new UnsupportedOperationException("SisWarnMessageService.getItemById");
    }

    @Override
    public List getItemBetweenTime(Date startTime, int int1, int int2, SisWarnMessageMailItem wtCount) {
        throw new UnsupportedOperationException("SisWarnMessageService.getItemBetweenTime");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("SisWarnMessageService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("SisWarnMessageService.getItemsByPage");
    }
}
