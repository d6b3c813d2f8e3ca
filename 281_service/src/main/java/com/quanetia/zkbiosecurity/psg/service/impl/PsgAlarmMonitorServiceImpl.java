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
 * The mail of an alarm record. The platform's mail is not set for the passage module: none is sent.
 */
@Service
@Transactional
public class PsgAlarmMonitorServiceImpl implements PsgAlarmMonitorService {

    @Override
    public void sendAlarmMail(String toMail, PsgTransactionItem item, String fullPath) {
    }
}
