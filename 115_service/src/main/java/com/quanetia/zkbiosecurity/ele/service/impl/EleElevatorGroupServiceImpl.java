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
import com.quanetia.zkbiosecurity.ele.dao.EleElevatorGroupDao;
import com.quanetia.zkbiosecurity.ele.model.EleElevatorGroup;
import com.quanetia.zkbiosecurity.ele.service.EleElevatorGroupService;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorGroupItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The elevator groups (banks) of the buildings.
 */
@Service
@Transactional
public class EleElevatorGroupServiceImpl implements EleElevatorGroupService {

    @Autowired
    private EleElevatorGroupDao eleElevatorGroupDao;

    @Override
    public List<EleElevatorGroupItem> getByCondition(EleElevatorGroupItem item) {
        return eleElevatorGroupDao.getItemsBySql(EleElevatorGroupItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleElevatorGroupItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new EleElevatorGroupItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public EleElevatorGroupItem saveItem(EleElevatorGroupItem item) {
        boolean edit = StringUtils.isNotBlank(item.getId());
        EleElevatorGroup model = edit ? eleElevatorGroupDao.findById(item.getId()).orElse(new EleElevatorGroup()) : new EleElevatorGroup();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        model.setId(edit ? item.getId() : null);
        eleElevatorGroupDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public Pager loadPagerByAuthFilter(String authUserFilter, EleElevatorGroupItem item, int FirstNumber, int PageSize) {
        throw new UnsupportedOperationException("loadPagerByAuthFilter");
    }

    @Override
    public boolean isExistGroupNo(String groupNo, String id) {
        throw new UnsupportedOperationException("isExistGroupNo");
    }

    @Override
    public boolean isExistGroupName(String groupName) {
        throw new UnsupportedOperationException("isExistGroupName");
    }

    @Override
    public List<EleElevatorGroupItem> getElevatorGroupItemsByCondition(EleElevatorGroupItem item) {
        throw new UnsupportedOperationException("getElevatorGroupItemsByCondition");
    }

    @Override
    public void deleteByServiceConfigId(String eleConfigId) {
        throw new UnsupportedOperationException("deleteByServiceConfigId");
    }

    @Override
    public TreeItem getFilterElevatorTree(String authUserFilter, String serviceConfigId) {
        throw new UnsupportedOperationException("getFilterElevatorTree");
    }

    @Override
    public TreeItem getElevatorTree(String authUserFilter) {
        throw new UnsupportedOperationException("getElevatorTree");
    }

    @Override
    public ZKResultMsg validBankNumber(String buildingNums) {
        throw new UnsupportedOperationException("validBankNumber");
    }

    @Override
    public List<SelectItem> getElevatorGroupListByReaderType(String readerType, String serviceConfigId) {
        throw new UnsupportedOperationException("getElevatorGroupListByReaderType");
    }

    @Override
    public List<EleElevatorGroupItem> getItemsByIds(List<String> deviceList) {
        throw new UnsupportedOperationException("getItemsByIds");
    }

    @Override
    public ZKResultMsg isExistBank(String serialNumber) {
        throw new UnsupportedOperationException("isExistBank");
    }

    @Override
    public List<SelectItem> getElevatorGroupByServiceConfig(String serviceConfigId) {
        throw new UnsupportedOperationException("getElevatorGroupByServiceConfig");
    }

    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            eleElevatorGroupDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleElevatorGroupDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
