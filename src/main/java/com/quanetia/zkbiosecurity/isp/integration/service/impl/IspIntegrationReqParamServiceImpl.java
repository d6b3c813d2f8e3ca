/*
 * Stores the request parameters of interfaces as rows that point to a parent parameter and to an
 * interface. getNewParamlevel derives a new child's level from its parent's stored level. saveItem
 * writes a row and links its interface. Lookups and pages go through queries that SQLUtil builds
 * from a condition item.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.isp.integration.dao.IspIntegrationInterfaceDao;
import com.quanetia.zkbiosecurity.isp.integration.dao.IspIntegrationRequestParamDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationRequestParam;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationReqParamService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationReqParamItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** The request parameters of the platforms' interfaces, kept here as a tree under each interface. */
@Service
@Transactional
public class IspIntegrationReqParamServiceImpl implements IspIntegrationReqParamService {

    @Autowired
    private IspIntegrationRequestParamDao ispIntegrationRequestParamDao;
    @Autowired
    private IspIntegrationInterfaceDao ispIntegrationInterfaceDao;

    /** the level of a new parameter under the parent that the controller hands in: one below it, 1 at the top */
    @Override
    public String getNewParamlevel(String platformCode) {
        // The argument is used as the parent's id. Example: a parent with level "2" gives "3"; a
        // level that is not a number counts as 0 and gives "1", and so does a missing parent.
        IspIntegrationReqParamItem parent = getItemById(platformCode);
        return String.valueOf(parent == null ? 1 : NumberUtils.toInt(parent.getLevel(), 0) + 1);
    }

    @Override
    public List<IspIntegrationReqParamItem> getByCondition(IspIntegrationReqParamItem param) {
        return ispIntegrationRequestParamDao.getItemsBySql(IspIntegrationReqParamItem.class, SQLUtil.getSqlByItem(param));
    }

    @Override
    public IspIntegrationReqParamItem saveItem(IspIntegrationReqParamItem param) {
        // A blank id, or an id with no stored row, makes a new row.
        IspIntegrationRequestParam model = StringUtils.isBlank(param.getId()) ? new IspIntegrationRequestParam()
            : ispIntegrationRequestParamDao.findById(param.getId()).orElseGet(IspIntegrationRequestParam::new);
        ModelUtil.copyPropertiesIgnoreNull(param, model);
        // The parent id is set directly after the copy, so a null parent in the item is also
        // written and makes the parameter a top-level one.
        model.setParentId(param.getParentId());
        // An interface is linked only when an id is given; an id with no stored interface sets the
        // link to null, and a blank id keeps the row's current link.
        if (StringUtils.isNotBlank(param.getIspIntegrationInterfaceId())) {
            model.setIspIntegrationInterface(ispIntegrationInterfaceDao.findById(param.getIspIntegrationInterfaceId()).orElse(null));
        }
        ispIntegrationRequestParamDao.save(model);
        // The saved row's id is written back into the returned item.
        param.setId(model.getId());
        return param;
    }

    @Override
    public IspIntegrationReqParamItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        // A blank id gives null without a query; otherwise a condition is built from the id and
        // the first match is returned.
        return getByCondition(new IspIntegrationReqParamItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public IspIntegrationReqParamItem getItemByParamCode(String s) {
        IspIntegrationReqParamItem condition = new IspIntegrationReqParamItem();
        condition.setParamCode(s);
        condition.setEquals(true);
        // The condition is built first but the query runs only for a non-blank code; a blank code
        // gives null, otherwise the first match found with the equals flag set is returned.
        return StringUtils.isBlank(s) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            // Ids are comma separated; a blank string deletes nothing, and true is returned either
            // way.
            ispIntegrationRequestParamDao.deleteAllById(new ArrayList<>(Arrays.asList(ids.split(","))));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back as the condition's own class.
        return ispIntegrationRequestParamDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
