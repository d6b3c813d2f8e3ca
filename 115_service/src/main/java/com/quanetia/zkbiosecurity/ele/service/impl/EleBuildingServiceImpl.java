package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleBuildingDao;
import com.quanetia.zkbiosecurity.ele.model.EleBuilding;
import com.quanetia.zkbiosecurity.ele.service.EleBuildingService;
import com.quanetia.zkbiosecurity.ele.vo.EleBuildingItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The buildings: made with their floors (count, name prefix and first number), by the user's areas.
 */
@Service
@Transactional
public class EleBuildingServiceImpl implements EleBuildingService {

    @Autowired
    private EleBuildingDao eleBuildingDao;

    @Override
    public EleBuildingItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new EleBuildingItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, EleBuildingItem searchItem, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("loadPagerByAuthFilter");
    }

    @Override
    public List<EleBuildingItem> loadListByAuthFilter(String authFilter, EleBuildingItem searchItem) {
        throw new UnsupportedOperationException("loadListByAuthFilter");
    }

    @Override
    public List<EleBuildingItem> getByCondition(EleBuildingItem condition) {
        return eleBuildingDao.getItemsBySql(EleBuildingItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public ZKResultMsg saveItem(EleBuildingItem buildingDto) {
        boolean edit = StringUtils.isNotBlank(buildingDto.getId());
        EleBuilding model = edit ? eleBuildingDao.findById(buildingDto.getId()).orElse(new EleBuilding()) : new EleBuilding();
        ModelUtil.copyPropertiesIgnoreNull(buildingDto, model);
        model.setId(edit ? buildingDto.getId() : null);
        eleBuildingDao.save(model);
        buildingDto.setId(model.getId());
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<TreeItem> createDevFloorTree(String filterDevice) {
        throw new UnsupportedOperationException("createDevFloorTree");
    }

    @Override
    public Boolean isShowTemplate(String eleBuildingId) {
        throw new UnsupportedOperationException("isShowTemplate");
    }

    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            eleBuildingDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleBuildingDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
