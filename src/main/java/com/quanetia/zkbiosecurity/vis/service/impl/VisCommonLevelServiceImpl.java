/*
 * Keeps the visitor module's common levels, rows that each point by moduleId at a level of another
 * module (access, lift or passage), and offers the screens the levels that are not taken yet. The
 * three getNoExist methods share one pattern. Each collects the moduleIds already stored under its
 * module code and passes them, comma-joined, as an exclusion to that module's level service. That
 * service pages with the user's authorization filter, and the rows are then copied into the
 * selection item type. The isExist methods ask the module registry whether a module code is
 * installed.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisCommonLevelDao;
import com.quanetia.zkbiosecurity.vis.model.VisCommonLevel;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisAccLevelSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisCommonLevelItem;
import com.quanetia.zkbiosecurity.vis.vo.VisEleLevelSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPsgLevelSelectItem;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import java.util.stream.Collectors;
import com.quanetia.zkbiosecurity.system.service.ModuleInfoService;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisCommonLevelServiceImpl implements VisCommonLevelService {

    /**
     * Answers whether a module code is installed, for the four isExist methods.
     */
    @Autowired
    private ModuleInfoService moduleInfoService;


    @Autowired
    private VisCommonLevelDao visCommonLevelDao;

    @Autowired
    private VisGetAccLevelService visGetAccLevelService;

    @Autowired
    private VisGetEleLevelService visGetEleLevelService;

    @Autowired
    private VisGetPsgLevelService visGetPsgLevelService;

    @Override
    public VisCommonLevelItem saveItem(VisCommonLevelItem visCommonLevelItem) {
        // A blank or unknown id starts a new model, and a known id edits the stored row with the
        // item's non-null fields; a blank id is then cleared so that the save inserts.
        VisCommonLevel model = StringUtils.isBlank(visCommonLevelItem.getId()) ? new VisCommonLevel() : visCommonLevelDao.findById(visCommonLevelItem.getId()).orElseGet(VisCommonLevel::new);
        ModelUtil.copyPropertiesIgnoreNull(visCommonLevelItem, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visCommonLevelDao.save(model);
        // Returns the caller's item with the saved id set.
        visCommonLevelItem.setId(model.getId());
        return visCommonLevelItem;
    }

    @Override
    public List<VisCommonLevelItem> getByCondition(VisCommonLevelItem visCommonLevelItem) {
        // Maps each row of the query that SQLUtil derives from the item to a VisCommonLevelItem.
        return visCommonLevelDao.getItemsBySql(VisCommonLevelItem.class, SQLUtil.getSqlByItem(visCommonLevelItem));
    }

    @Override
    public VisCommonLevelItem getItemById(String id) {
        // A blank id or a missing row gives null.
        return StringUtils.isBlank(id) ? null : visCommonLevelDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VisCommonLevelItem())).orElse(null);
    }

    @Override
    public Pager getNoExistAccLevel(String url, VisAccLevelSelectItem item, int pageIndex, int pageSize) {
        // the access levels that the user may see and that no common level takes yet (url: the user's session)
        VisGetAccLevelItem condition = new VisGetAccLevelItem();
        condition.setName(item.getName());
        // Joins the module ids already held under "acc" with commas, e.g. ids a and b give "a,b",
        // and the access service leaves them out. This code must match the levelModule that saved
        // rows carry, or taken levels would be offered again.
        condition.setNotInId(visCommonLevelDao.findByLevelModule("acc").stream().map(VisCommonLevel::getModuleId).collect(Collectors.joining(",")));
        // Paging and totals come from the access service; only the data list is converted below.
        Pager pager = visGetAccLevelService.loadPagerByAuthFilter(url, condition, pageIndex, pageSize);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), VisAccLevelSelectItem.class));
        return pager;
    }

    @Override
    public Pager getNoExistEleLevel(String url, VisEleLevelSelectItem item, int pageIndex, int pageSize) {
        // the lift levels that the user may see and that no level here takes yet
        VisGetEleLevelItem condition = new VisGetEleLevelItem().setName(item.getName())
            .setNotInId(visCommonLevelDao.findByLevelModule("ele").stream().map(VisCommonLevel::getModuleId).collect(Collectors.joining(",")));
        // Same exclusion pattern under the "ele" code, paged by the lift level service.
        Pager pager = visGetEleLevelService.loadPagerByAuthFilter(url, condition, pageIndex, pageSize);
        // Rows are copied into the selection type that the screen lists.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), VisEleLevelSelectItem.class));
        return pager;
    }

    @Override
    public Pager getNoExistPsgLevel(String url, VisPsgLevelSelectItem item, int pageIndex, int pageSize) {
        // the passage levels that the user may see and that no level here takes yet
        VisGetPsgLevelItem condition = new VisGetPsgLevelItem().setName(item.getName())
            .setNotInId(visCommonLevelDao.findByLevelModule("psg").stream().map(VisCommonLevel::getModuleId).collect(Collectors.joining(",")));
        // Same exclusion pattern under the "psg" code, paged by the passage level service.
        Pager pager = visGetPsgLevelService.loadPagerByAuthFilter(url, condition, pageIndex, pageSize);
        // Rows are copied into the selection type that the screen lists.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), VisPsgLevelSelectItem.class));
        return pager;
    }

    @Override
    public boolean isExistEle() {
        // Each isExist method asks by a fixed module code; "ele", "acc" and "psg" are also the
        // levelModule codes that the getNoExist methods read.
        return moduleInfoService.isExistModuleByCode("ele");
    }

    @Override
    public boolean isExistAcc() {
        return moduleInfoService.isExistModuleByCode("acc");
    }

    @Override
    public boolean isExistPsg() {
        return moduleInfoService.isExistModuleByCode("psg");
    }

    @Override
    public boolean isExistPid() {
        // pid has no level lookup here; only its presence is reported.
        return moduleInfoService.isExistModuleByCode("pid");
    }

    @Override
    public void deleteLevelById(String levelId) {
        throw new UnsupportedOperationException("VisCommonLevelService.deleteLevelById");
    }

    @Override
    public List<String> getCommonLevelIdByModuleLevelIds(List<String> list) {
        throw new UnsupportedOperationException("VisCommonLevelService.getCommonLevelIdByModuleLevelIds");
    }

    /**
     * Matches on moduleId alone, whatever module the row is filed under.
     */
    @Override
    public boolean checkLevelModuleIsUsed(String moduleLevelId) {
        // a common level holds the module's level
        return visCommonLevelDao.existsByModuleId(moduleLevelId);
    }

    @Override
    public void editLevelModule(VisCommonLevelItem levelItem) {
        throw new UnsupportedOperationException("VisCommonLevelService.editLevelModule");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Unknown ids are skipped; true comes back whenever nothing throws.
        visCommonLevelDao.deleteAll(visCommonLevelDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows take the class of the condition passed in, paged by the DAO.
        return visCommonLevelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
