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
 * The holidays of the passage module. Their table (PSG_HOLIDAY) has no model in the module yet: none is kept or given to the devices.
 */
@Service
@Transactional
public class PsgHolidayServiceImpl implements PsgHolidayService {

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
    public PsgHolidayItem saveItem(PsgHolidayItem item) {
        return item;
    }

    @Override
    public List<PsgHolidayItem> getByCondition(PsgHolidayItem item) {
        return new ArrayList<>();
    }

    @Override
    public List<PsgHolidayItem> getItemsDataBySql(PsgHolidayItem item, int page, int size) {
        return new ArrayList<>();
    }

    @Override
    public PsgHolidayItem getItemById(String id) {
        return null;
    }

    @Override
    public boolean isNotExist(String name) {
        return true;
    }

    @Override
    public void syncHolidayToDev(String devSn) {
    }

    @Override
    public List<Date> getAllHolidaysDate(PsgHolidayItem item) {
        return new ArrayList<>();
    }

    @Override
    public ZKResultMsg importExcel(List<PsgHolidayImportItem> items) {
        return ZKResultMsg.failMsg();
    }
}
