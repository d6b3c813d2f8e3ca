package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisAttributeValueDao;
import com.quanetia.zkbiosecurity.vis.model.VisAttributeValue;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisAttributeValueItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;
import java.util.*;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisAttributeValueServiceImpl implements VisAttributeValueService {

    @Autowired
    private VisAttributeValueDao visAttributeValueDao;

    @Override
    public VisAttributeValueItem saveItem(VisAttributeValueItem visAttributeValueItem) {
        VisAttributeValue model = StringUtils.isBlank(visAttributeValueItem.getId()) ? new VisAttributeValue() : visAttributeValueDao.findById(visAttributeValueItem.getId()).orElseGet(VisAttributeValue::new);
        ModelUtil.copyPropertiesIgnoreNull(visAttributeValueItem, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visAttributeValueDao.save(model);
        visAttributeValueItem.setId(model.getId());
        return visAttributeValueItem;
    }

    @Override
    public List<VisAttributeValueItem> getByCondition(VisAttributeValueItem visAttributeValueItem) {
        return visAttributeValueDao.getItemsBySql(VisAttributeValueItem.class, SQLUtil.getSqlByItem(visAttributeValueItem));
    }

    @Override
    public VisAttributeValueItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : visAttributeValueDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VisAttributeValueItem())).orElse(null);
    }

    @Override
    public void updateVisAttrValues(VisVisitorItem visVisitorItem, Map<String, String> attrValues) {
        throw new UnsupportedOperationException("VisAttributeValueService.updateVisAttrValues");
    }

    @Override
    public void deleteBatchItemByAttrId(String attrId) {
        throw new UnsupportedOperationException("VisAttributeValueService.deleteBatchItemByAttrId");
    }

    @Override
    public ZKResultMsg checkUsed(String attrId) {
        throw new UnsupportedOperationException("VisAttributeValueService.checkUsed");
    }

    @Override
    public boolean deleteByIds(String ids) {
        visAttributeValueDao.deleteAll(visAttributeValueDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return visAttributeValueDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
