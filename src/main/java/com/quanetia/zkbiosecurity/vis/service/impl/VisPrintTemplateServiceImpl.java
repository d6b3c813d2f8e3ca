/*
 * Reads and writes the visitor print settings kept as system parameters through
 * BaseSysParamService. It also deletes and pages print templates through VisPrintTemplateDao.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisPrintTemplateDao;
import com.quanetia.zkbiosecurity.vis.model.VisPrintTemplate;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import java.util.*;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisPrintTemplateServiceImpl implements VisPrintTemplateService {

    @Autowired
    private BaseSysParamService baseSysParamService;


    @Autowired
    private VisPrintTemplateDao visPrintTemplateDao;

    @Override
    public String getValByName(String key) {
        return baseSysParamService.getValByName(key);
    }

    @Override
    public void saveLocalSetting(Map<String, String> getMaps) {
        // the visitors' print settings among the request's parameters
        Map<String, String> settings = new HashMap<>();
        getMaps.forEach((name, value) -> {
            // Only keys starting with "vis." pass; for example, {vis.a=1, other=2} saves only
            // vis.a. A null key would make startsWith throw.
            if (name.startsWith("vis.")) {
                settings.put(name, value);
            }
        });
        // The filtered map is passed on even when it is empty.
        baseSysParamService.saveParams(settings);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored template are ignored, and true is returned in every case.
        visPrintTemplateDao.deleteAll(visPrintTemplateDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows take the class of the condition passed in.
        return visPrintTemplateDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
