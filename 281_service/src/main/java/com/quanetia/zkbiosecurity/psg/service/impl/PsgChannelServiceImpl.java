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
 * The video channels bound to the gates' readers. The video module is not joined: there is no channel to bind.
 */
@Service
@Transactional
public class PsgChannelServiceImpl implements PsgChannelService {

    @Override
    public ZKResultMsg isExistVidChannel() {
        return new ZKResultMsg(false);
    }

    @Override
    public String getBindChannelIds(Collection<String> devIds, String areaIds) {
        return "";
    }

    @Override
    public ZKResultMsg bindOrUnbindChannel(String devIds, String channelIds, String type) {
        return ZKResultMsg.failMsg();
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, PsgChannelSelectItem item, int pageIndex, int pageSize) {
        Pager pager = new Pager();
        pager.setPage(pageIndex);
        pager.setSize(pageSize);
        pager.setData(new ArrayList<>());
        return pager;
    }

    @Override
    public ZKResultMsg getBindChannelNamesByReaderId(String readerIds) {
        return new ZKResultMsg("");
    }

    @Override
    public ZKResultMsg psgBindOrUnbindChannel(PsgBindOrUnBindItem item) {
        return ZKResultMsg.failMsg();
    }
}
