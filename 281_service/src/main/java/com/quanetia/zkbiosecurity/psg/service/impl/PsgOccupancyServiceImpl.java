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
 * The occupancy limits of the passage areas. Their table (PSG_OCCUPANCY) has no model in the module yet: none is kept, so no limit holds.
 */
@Service
@Transactional
public class PsgOccupancyServiceImpl implements PsgOccupancyService {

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
    public PsgOccupancyItem saveItem(PsgOccupancyItem item) {
        return item;
    }

    @Override
    public List<PsgOccupancyItem> getByCondition(PsgOccupancyItem item) {
        return new ArrayList<>();
    }

    @Override
    public PsgOccupancyItem getItemById(String id) {
        return null;
    }

    @Override
    public boolean isNotExist(String name) {
        return true;
    }

    @Override
    public Integer checkOccupancyControl(String areaId, String devSn, String personId, int operation) {
        return 0;
    }
}
