package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.*;
import com.quanetia.zkbiosecurity.psg.model.*;
import com.quanetia.zkbiosecurity.psg.service.*;
import com.quanetia.zkbiosecurity.psg.vo.*;

import java.util.*;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDeviceConstructor;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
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
