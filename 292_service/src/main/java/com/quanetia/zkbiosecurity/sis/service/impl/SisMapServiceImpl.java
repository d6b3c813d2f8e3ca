package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisMapDao;
import com.quanetia.zkbiosecurity.sis.model.SisMap;
import com.quanetia.zkbiosecurity.sis.service.SisMapService;
import com.quanetia.zkbiosecurity.sis.vo.SisMapItem;
import com.quanetia.zkbiosecurity.sis.vo.SisMapPosItem;
import com.quanetia.zkbiosecurity.sis.vo.SisMapSelectDeviceItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisMapServiceImpl implements SisMapService {

    @Autowired
    private SisMapDao sisMapDao;

    @Override
    public SisMapItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        SisMapItem condition = new SisMapItem();
        condition.setId(id);
        condition.setEquals(true);
        return sisMapDao.getItemsBySql(SisMapItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isExist(String name) {
        return StringUtils.isBlank(name) || !sisMapDao.existsByName(name);
    }

    @Override
    public SisMapItem saveItem(SisMapItem modItem) {
        SisMap model = StringUtils.isNotBlank(modItem.getId()) ? sisMapDao.findById(modItem.getId()).orElse(new SisMap()) : new SisMap();
        ModelUtil.copyPropertiesIgnoreNull(modItem, model);
        sisMapDao.save(model);
        modItem.setId(model.getId());
        return modItem;
    }

    @Override
    public List<TreeItem> createMapTree(String parentId) {
        throw new UnsupportedOperationException("SisMapService.createMapTree");
    }

    @Override
    public void addEntity(String entityId, Double posX, String pType, String type, String parentId) {
        throw new UnsupportedOperationException("SisMapService.addEntity");
    }

    @Override
    public void saveMapPos(String id, Double posX, Double posY, String mapId) {
        throw new UnsupportedOperationException("SisMapService.saveMapPos");
    }

    @Override
    public Pager getSelectDoorItemsByPage(SisMapSelectDeviceItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("SisMapService.getSelectDoorItemsByPage");
    }

    @Override
    public JSONObject getDeviceInfoByNameAndId(SisMapPosItem sisCarPosItem) {
        throw new UnsupportedOperationException("SisMapService.getDeviceInfoByNameAndId");
    }

    @Override
    public JSONObject getGateDeviceInfoByNameAndId(SisMapPosItem item) {
        throw new UnsupportedOperationException("SisMapService.getGateDeviceInfoByNameAndId");
    }

    @Override
    public void deleteByEntityId(String type) {
        throw new UnsupportedOperationException("SisMapService.deleteByEntityId");
    }

    @Override
    public SisMapItem getItemByType(String type) {
        SisMap model = sisMapDao.findFirstByType(type);
        return model == null ? null : ModelUtil.copyProperties(model, new SisMapItem());
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisMapDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisMapDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
