package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisAlertTemplateDao;
import com.quanetia.zkbiosecurity.vis.model.VisAlertTemplate;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisAlertTemplateItem;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisAlertTemplateServiceImpl implements VisAlertTemplateService {

    @Autowired
    private VisAlertTemplateDao visAlertTemplateDao;

    @Override
    public VisAlertTemplateItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : visAlertTemplateDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VisAlertTemplateItem())).orElse(null);
    }

    @Override
    public List<VisAlertTemplateItem> getByCondition(VisAlertTemplateItem visAlertTemplateItem) {
        return visAlertTemplateDao.getItemsBySql(VisAlertTemplateItem.class, SQLUtil.getSqlByItem(visAlertTemplateItem));
    }

    @Override
    public VisAlertTemplateItem saveItem(VisAlertTemplateItem visAlertTemplateItem) {
        VisAlertTemplate model = StringUtils.isBlank(visAlertTemplateItem.getId()) ? new VisAlertTemplate() : visAlertTemplateDao.findById(visAlertTemplateItem.getId()).orElseGet(VisAlertTemplate::new);
        ModelUtil.copyPropertiesIgnoreNull(visAlertTemplateItem, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visAlertTemplateDao.save(model);
        visAlertTemplateItem.setId(model.getId());
        return visAlertTemplateItem;
    }

    @Override
    public VisAlertTemplateItem initData(VisAlertTemplateItem visAlertTemplateItem) {
        VisAlertTemplateItem template = getItemByName(visAlertTemplateItem.getName());
        return template != null ? template : saveItem(visAlertTemplateItem);
    }

    @Override
    public VisAlertTemplateItem getItemByName(String name) {
        VisAlertTemplateItem condition = new VisAlertTemplateItem();
        condition.setName(name);
        condition.setEquals(true);
        return StringUtils.isBlank(name) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<SelectItem> getAlertTemplateList(String areaId, String reservationId, String isInitiator) {
        throw new UnsupportedOperationException("VisAlertTemplateService.getAlertTemplateList");
    }

    @Override
    public ZKResultMsg delFilterInit(String id) {
        // the templates of the first start stay
        ZKResultMsg result = new ZKResultMsg();
        for (VisAlertTemplate template : visAlertTemplateDao.findAllById(StrUtil.strToList(id))) {
            if (Boolean.TRUE.equals(template.getInitCode())) {
                result.setMsg("common_prompt_initDataCanNotDel");
            } else {
                visAlertTemplateDao.delete(template);
            }
        }
        return result;
    }

    @Override
    public boolean checkShowSMS() {
        throw new UnsupportedOperationException("VisAlertTemplateService.checkShowSMS");
    }

    @Override
    public boolean checkShowWhatsapp() {
        throw new UnsupportedOperationException("VisAlertTemplateService.checkShowWhatsapp");
    }

    @Override
    public void setChosenName(VisAlertTemplateItem item) {
        throw new UnsupportedOperationException("VisAlertTemplateService.setChosenName");
    }

    @Override
    public boolean deleteByIds(String ids) {
        visAlertTemplateDao.deleteAll(visAlertTemplateDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return visAlertTemplateDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
