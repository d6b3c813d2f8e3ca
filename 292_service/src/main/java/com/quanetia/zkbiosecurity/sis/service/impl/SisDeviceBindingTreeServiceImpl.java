package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisDeviceBindingTreeDao;
import com.quanetia.zkbiosecurity.sis.model.SisDeviceBindingTree;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceBindingTreeService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceBindingItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceBindingTreeItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisDeviceBindingTreeServiceImpl implements SisDeviceBindingTreeService {

    @Autowired
    private SisDeviceBindingTreeDao sisDeviceBindingTreeDao;

    @Override
    public SisDeviceBindingTreeItem findById(String longText) {
        throw new UnsupportedOperationException("SisDeviceBindingTreeService.findById");
    }

    @Override
    public SisDeviceBindingTreeItem saveItem(SisDeviceBindingTreeItem sisDeviceBindingTreeItem) {
        SisDeviceBindingTree model = StringUtils.isNotBlank(sisDeviceBindingTreeItem.getId()) ? sisDeviceBindingTreeDao.findById(sisDeviceBindingTreeItem.getId()).orElse(new SisDeviceBindingTree()) : new SisDeviceBindingTree();
        ModelUtil.copyPropertiesIgnoreNull(sisDeviceBindingTreeItem, model);
        sisDeviceBindingTreeDao.save(model);
        sisDeviceBindingTreeItem.setId(model.getId());
        return sisDeviceBindingTreeItem;
    }

    @Override
    public SisDeviceBindingTreeItem saveTree(SisDeviceBindingItem sdbItem) {
        throw new UnsupportedOperationException("SisDeviceBindingTreeService.saveTree");
    }

    @Override
    public boolean deleteTreeById(String ids) {
        throw new UnsupportedOperationException("SisDeviceBindingTreeService.deleteTreeById");
    }

    @Override
    public List<SisDeviceBindingTreeItem> getByCondition(SisDeviceBindingTreeItem item) {
        return sisDeviceBindingTreeDao.getItemsBySql(SisDeviceBindingTreeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public TreeItem tree() {
        throw new UnsupportedOperationException("SisDeviceBindingTreeService.tree");
    }

    @Override
    public String getTreeIdsByParentId(String parentId) {
        throw new UnsupportedOperationException("SisDeviceBindingTreeService.getTreeIdsByParentId");
    }

    @Override
    public JSONObject initNewMonitorByType(String type, String id) {
        throw new UnsupportedOperationException("SisDeviceBindingTreeService.initNewMonitorByType");
    }

    @Override
    public List<SisDeviceBindingTreeItem> getTreeByParentId(String parentId) {
        throw new UnsupportedOperationException("SisDeviceBindingTreeService.getTreeByParentId");
    }

    @Override
    public SisDeviceBindingTreeItem getTreeRoot() {
        throw new UnsupportedOperationException("SisDeviceBindingTreeService.getTreeRoot");
    }

    @Override
    public ZKResultMsg findIpcById(String id) {
        throw new UnsupportedOperationException("SisDeviceBindingTreeService.findIpcById");
    }

    @Override
    public TreeItem getIpcTree(String treeId, String deviceType) {
        throw new UnsupportedOperationException("SisDeviceBindingTreeService.getIpcTree");
    }

    @Override
    public List<SisDeviceBindingTreeItem> getAreaSelByType(String deviceType) {
        throw new UnsupportedOperationException("SisDeviceBindingTreeService.getAreaSelByType");
    }

    @Override
    public ZKResultMsg getIpcIdsByAreaId(String treeId, String deviceType) {
        throw new UnsupportedOperationException("SisDeviceBindingTreeService.getIpcIdsByAreaId");
    }

    @Override
    public ZKResultMsg saveMontorSelDev(String ids, String type) {
        throw new UnsupportedOperationException("SisDeviceBindingTreeService.saveMontorSelDev");
    }

    @Override
    public JSONObject getMontorSelDev() {
        throw new UnsupportedOperationException("SisDeviceBindingTreeService.getMontorSelDev");
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisDeviceBindingTreeDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisDeviceBindingTreeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
