package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleElevatorDao;
import com.quanetia.zkbiosecurity.ele.model.EleElevator;
import com.quanetia.zkbiosecurity.ele.service.EleElevatorService;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The elevators (cars) of the elevator groups, each with its lift device.
 */
@Service
@Transactional
public class EleElevatorServiceImpl implements EleElevatorService {

    @Autowired
    private EleElevatorDao eleElevatorDao;

    @Override
    public EleElevatorItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new EleElevatorItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public List<EleElevatorItem> getByCondition(EleElevatorItem item) {
        return eleElevatorDao.getItemsBySql(EleElevatorItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleElevatorItem saveItem(EleElevatorItem item) {
        boolean edit = StringUtils.isNotBlank(item.getId());
        EleElevator model = edit ? eleElevatorDao.findById(item.getId()).orElse(new EleElevator()) : new EleElevator();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        model.setId(edit ? item.getId() : null);
        eleElevatorDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public boolean isExistElevatorNo(String elevatorNo, String id) {
        throw new UnsupportedOperationException("isExistElevatorNo");
    }

    @Override
    public boolean isExistElevatorName(String elevatorName, String id) {
        throw new UnsupportedOperationException("isExistElevatorName");
    }

    @Override
    public List<EleElevatorItem> getItemsByElevatorGroupIds(List<String> deviceModeIds) {
        throw new UnsupportedOperationException("getItemsByElevatorGroupIds");
    }

    @Override
    public void deleteByElevatorGroupId(List<String> idList) {
        throw new UnsupportedOperationException("deleteByElevatorGroupId");
    }

    @Override
    public List<EleElevatorItem> getItemsByIdsAndServiceId(String devIds, String serviceIds) {
        throw new UnsupportedOperationException("getItemsByIdsAndServiceId");
    }

    @Override
    public ZKResultMsg validElevatorNumber(String buildingNums) {
        throw new UnsupportedOperationException("validElevatorNumber");
    }

    @Override
    public List<SelectItem> getElevatorItemList(String serviceConfigId) {
        throw new UnsupportedOperationException("getElevatorItemList");
    }

    @Override
    public List<SelectItem> getAddressOutMapForSelect(String elevatorId) {
        throw new UnsupportedOperationException("getAddressOutMapForSelect");
    }

    @Override
    public TreeItem getElevatorTree(String sessionId) {
        throw new UnsupportedOperationException("getElevatorTree");
    }

    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            eleElevatorDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleElevatorDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
