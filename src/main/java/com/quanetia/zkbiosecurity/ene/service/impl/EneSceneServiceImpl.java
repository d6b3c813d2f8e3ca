/*
 * Stores scenes, named sets of terminal attribute values, and runs them by sending each value's
 * command through the terminal attribute service. saveItem writes the scene and replaces its
 * attribute rows from JSON. execute, getSceneDesc and deleteByIds read or remove those rows
 * through the scene attribute service. describe and the static command helper are also used by the
 * linkage service, which runs scenes as outputs and is asked in isExistInLinkage whether a scene
 * is in use.
 */
package com.quanetia.zkbiosecurity.ene.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ene.bean.cmd.EneCmdTerminalAttr;
import com.quanetia.zkbiosecurity.ene.bean.cmd.EneCmdUtil;
import com.quanetia.zkbiosecurity.ene.model.EneScene;
import com.quanetia.zkbiosecurity.ene.service.EneLinkageOutService;
import com.quanetia.zkbiosecurity.ene.service.EneSceneAttrService;
import com.quanetia.zkbiosecurity.ene.service.EneSceneService;
import com.quanetia.zkbiosecurity.ene.service.EneTerminalAttrService;
import com.quanetia.zkbiosecurity.ene.vo.EneLinkageOutItem;
import com.quanetia.zkbiosecurity.ene.vo.EneSceneAttrItem;
import com.quanetia.zkbiosecurity.ene.vo.EneSceneItem;
import com.quanetia.zkbiosecurity.ene.vo.EneSceneSelectItem;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The scenes: attribute values (attrItemListStr, a JSON array of terminalAttrId, optionCode and
 * optionValue) set together when the scene runs.
 */
@Service
@Transactional
public class EneSceneServiceImpl extends EneBaseServiceImpl<EneScene, EneSceneItem> implements EneSceneService {

    @Autowired
    private EneSceneAttrService eneSceneAttrService;
    @Autowired
    private EneTerminalAttrService eneTerminalAttrService;
    @Lazy
    @Autowired
    private EneLinkageOutService eneLinkageOutService;
    @Autowired
    private EneCmdUtil eneCmdUtil;

    public EneSceneServiceImpl() {
        super(EneSceneItem.class, EneScene::new);
    }

    @Override
    public EneSceneItem saveItem(EneSceneItem item) {
        // As with linkages: saved first for the id; a null list keeps the rows, any other value,
        // even "[]", replaces them with new rows.
        String id = saveModel(item).getId();
        if (item.getAttrItemListStr() != null) {
            eneSceneAttrService.deleteBySceneIds(id);
            for (EneSceneAttrItem attr : JSON.parseArray(item.getAttrItemListStr(), EneSceneAttrItem.class)) {
                attr.setId(null);
                attr.setSceneId(id);
                eneSceneAttrService.saveItem(attr);
            }
        }
        return getItemById(id);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = super.getItemsByPage(condition, page, size);
        // Each row gets its description at the cost of one extra read of its attribute rows.
        for (Object row : pager.getData()) {
            if (row instanceof EneSceneItem) {
                ((EneSceneItem) row).setSceneAttrDesc(getSceneDesc(((EneSceneItem) row).getId()));
            }
        }
        return pager;
    }

    @Override
    public boolean isExistName(String name) {
        EneSceneItem condition = new EneSceneItem(true);
        condition.setName(name);
        return StringUtils.isNotBlank(name) && !getByCondition(condition).isEmpty();
    }

    /**
     * Sets the scenes' attribute values through their gateways.
     *
     * @return the first failure, else success
     */
    @Override
    public ZKResultMsg execute(String sceneId) {
        ZKResultMsg result = ZKResultMsg.successMsg();
        // The map is grouped by scene, so one id gives at most one list here.
        for (List<EneSceneAttrItem> attrs : eneSceneAttrService.getItemMapBySceneIds(sceneId).values()) {
            for (EneSceneAttrItem attr : attrs) {
                ZKResultMsg sent = eneTerminalAttrService.setCmdTerminalAttr(command(attr.getTerminalAttrId(), attr.getOptionCode(), attr.getOptionValue()));
                // The first failure is kept but later values are still sent. Example: three values
                // where the second's gateway does not take the command; all three are sent and the
                // result is the second's "common_dev_offline". A scene without values returns
                // success.
                result = result.isSuccess() ? sent : result;
            }
        }
        return result;
    }

    /**
     * Only id, option code and value are set; the two-argument setCmdTerminalAttr fills type and
     * code from the stored attribute before building the gateway command.
     */
    static EneCmdTerminalAttr command(String terminalAttrId, String optionCode, String optionValue) {
        EneCmdTerminalAttr cmd = new EneCmdTerminalAttr();
        cmd.setTerminalAttrId(terminalAttrId);
        cmd.setOptionCode(optionCode);
        cmd.setOptionValue(optionValue);
        return cmd;
    }

    /**
     * The scenes to choose: "selected" lists the chosen ones (selectId), else the others.
     */
    @Override
    public Pager getEneSceneSelect(String personId, EneSceneSelectItem filterItem, int page, int pageSize) {
        if ("selected".equals(filterItem.getType())) {
            // With "selected" and nothing chosen, the filter gets "-1" so an id filter is still
            // applied rather than none.
            filterItem.setInId(StringUtils.defaultIfBlank(filterItem.getSelectId(), "-1"));
        } else if (StringUtils.isNotBlank(filterItem.getSelectId())) {
            // Otherwise the chosen scenes are excluded; with none chosen no id filter is added.
            filterItem.setNotInId(filterItem.getSelectId());
        }
        return getItemsByPage(filterItem, page, pageSize);
    }

    /**
     * @return the scene's values: "terminal attribute: value", comma-separated
     */
    @Override
    public String getSceneDesc(String sceneId) {
        return eneSceneAttrService.getItemMapBySceneIds(sceneId).values().stream().flatMap(List::stream)
            .map(attr -> describe(attr.getTerminalType(), attr.getTerminalAttrCode(), attr.getTerminalAlias(), attr.getOptionCode(),
                attr.getOptionValue()))
            .collect(Collectors.joining(", "));
    }

    public String describe(String terminalType, String attrCode, String terminalAlias, String optionCode, String optionValue) {
        // The command carries no attribute id; it only feeds buildDesc with type, code, option
        // code and value.
        EneCmdTerminalAttr cmd = command(null, optionCode, optionValue);
        cmd.setTerminalType(terminalType);
        cmd.setTerminalAttrCode(attrCode);
        EneCmdTerminalAttr desc = eneCmdUtil.buildDesc(cmd);
        // Gives "alias-name: description", or "alias-code" when buildDesc returns null; a null
        // alias or code becomes empty.
        return StringUtils.defaultString(terminalAlias) + "-" + (desc == null ? StringUtils.defaultString(attrCode)
            : desc.getTerminalAttrName() + ": " + desc.getTerminalAttrDesc());
    }

    @Override
    public List<EneSceneItem> getSceneByIds(String ids) {
        // Unknown ids are dropped, so the list can be shorter than the ids given.
        return StrUtil.strToList(ids).stream().map(this::getItemById).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /**
     * @return whether a linkage runs one of the scenes
     */
    @Override
    public boolean isExistInLinkage(String sceneItem) {
        // Stops at the first scene that some scene output refers to.
        for (String id : StrUtil.strToList(sceneItem)) {
            EneLinkageOutItem condition = new EneLinkageOutItem(true);
            condition.setLinkageOutId(id);
            condition.setLinkageOutType("scene");
            if (!eneLinkageOutService.getByCondition(condition).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean deleteByIds(String ids) {
        eneSceneAttrService.deleteBySceneIds(ids);
        return super.deleteByIds(ids);
    }
}
