/*
 * Looks up video devices for binding to a place area through DefencePlaceAreaControlDao, with SQL
 * built by SQLUtil from a DefenceAreaControlToVidDeviceItem condition. getVidNamesByIds builds on
 * getItemsByIds, so both methods handle blank input the same way.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import java.util.stream.Collectors;
import java.util.ArrayList;
import com.quanetia.zkbiosecurity.defence.dao.DefencePlaceAreaControlDao;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.service.DefenceToVidDeviceService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceAreaControlToVidDeviceItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefenceToVidDeviceServiceImpl implements DefenceToVidDeviceService {
    @Autowired
    private DefencePlaceAreaControlDao defencePlaceAreaControlDao;


    @Override
    public Pager listVidDevice(String orderBy, DefenceAreaControlToVidDeviceItem item, int currentPage, int pageSize) {
        return defencePlaceAreaControlDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), currentPage, pageSize);
    }

    @Override
    public List<DefenceAreaControlToVidDeviceItem> getItemsByIds(String ids) {
        // Blank or null ids return an empty, mutable list without touching the database, and
        // getVidNamesByIds then yields an empty string.
        if (StringUtils.isBlank(ids)) {
            return new ArrayList<>();
        }
        DefenceAreaControlToVidDeviceItem condition = new DefenceAreaControlToVidDeviceItem();
        // The whole comma-joined id string goes into the idIn condition, so one query fetches
        // every listed device.
        condition.setIdIn(ids);
        return defencePlaceAreaControlDao.getItemsBySql(DefenceAreaControlToVidDeviceItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public String getVidNamesByIds(String ids) {
        // Joins the device aliases with commas in result order; for example, two devices aliased
        // "Gate" and "Lobby" give "Gate,Lobby".
        return getItemsByIds(ids).stream().map(DefenceAreaControlToVidDeviceItem::getAlias).collect(Collectors.joining(","));
    }
}
