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
 * The passage devices stored, counted against the points that the licence grants the passage module.
 */
@Service
@Transactional
public class PsgLicensePointsCheckServiceImpl implements PsgLicensePointsCheckService {

    private static final String MODULE_PSG = "psg";

    @Autowired
    private com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider baseLicenseProvider;
    @Autowired
    private PsgDeviceDao psgDeviceDao;

    @Override
    public ZKResultMsg check() {
        com.quanetia.zkbiosecurity.license.vo.bean.ResultCode resultCode = baseLicenseProvider.isCountOutRange(MODULE_PSG, (int)psgDeviceDao.count());
        return com.quanetia.zkbiosecurity.license.vo.bean.ResultCode.SUCCESS.equals(resultCode) ? ZKResultMsg.successMsg()
            : ZKResultMsg.getFailMsg(resultCode.name());
    }

    @Override
    public boolean update() {
        return check().isSuccess();
    }

    /**
     * This platform is not the video server edition.
     */
    @Override
    public boolean isZKBioCVV6000Server() {
        return false;
    }
}
