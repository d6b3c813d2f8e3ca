/*
 * Backs the access-control person screens: page handlers put data on the request and return a view
 * name, and grid handlers pass the base controller's page number and size to AccPersonService and
 * convert the returned Pager with GridUtil against the condition's class. Write handlers delegate
 * to the service and return a fresh ZKResultMsg passed through I18nUtil.i18nMsg. Several lookups
 * also hand the HTTP session id to the service. filterPersonByVaildCard, setPersonCard and
 * getAllField all receive the card fields cardNo, bitCount and siteCode as strings.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccPersonRemote;
import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4DefenceLibraryItem;
import com.quanetia.zkbiosecurity.acc.vo.AccEmployeeSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonListItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectPersonRadioItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.pers.service.PersAttributeService;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeItem;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 门禁人员Controller
 */
@Controller
public class AccPersonController extends BaseController implements AccPersonRemote {

    @Autowired
    private AccPersonService accPersonService;

    /**
     * Supplies the levels a person holds and the master level used as the edit page's default.
     */
    @Autowired
    private AccLevelService accLevelService;

    @Autowired
    private PersCardService persCardService;

    /**
     * Used only by getAllField to load the custom attributes for the add form.
     */
    @Autowired
    private PersAttributeService persAttributeService;

    /**
     * 进入门禁人员页面
     **/
    @RequiresPermissions("acc:person")
    public ModelAndView index() {
        return new ModelAndView("acc/person/accPerson");
    }

    /**
     * 修改人员
     */
    @RequiresPermissions("pers:person:accEdit")
    public ModelAndView edit(@RequestParam(value = "personId", required = false) String personId) {
        // Person-specific attributes are set only for a non-blank personId; a blank or missing id
        // renders the form with no item, levels or group, just the default level if one exists.
        if (StringUtils.isNotBlank(personId)) {
            // 人员基本信息
            request.setAttribute("item", accPersonService.getItemByPersonId(personId));
            // 拥有的权限信息
            request.setAttribute("tempList", accLevelService.getLevelByPersonId(personId));

            // 查询人员当前所属的人员组
            request.setAttribute("vidPersonGroupId", accPersonService.getPersonGroupId(personId));
        }
        // The master level is looked up on every call, whether or not a person is given, and
        // exposed as defaultLevel only when non-null, so the view must cope with its absence.
        AccLevelItem masterLevel = accLevelService.getMasterLevel();
        if (Objects.nonNull(masterLevel)) {
            request.setAttribute("defaultLevel", masterLevel);
        }

        return new ModelAndView("acc/person/editAccPerson");
    }


    /**
     * 保存
     */
    @RequiresPermissions("acc:person:edit")
    public ZKResultMsg save(AccPersonItem item) {
        ZKResultMsg res = new ZKResultMsg();
        accPersonService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 高级设置
     */
    @RequiresPermissions("acc:personLevelByPerson:setAccParams")
    @LogRequest(module = "acc_module", object = "common_leftMenu_levelSetByPerson", opType = "pers_person_accSetting",
            requestParams = "pins", opContent = "pers_person_pin")
    public ZKResultMsg saveParamSet(AccPersonItem item, String ids) {
        ZKResultMsg res = new ZKResultMsg();
        // ids is a comma-separated list of person ids; for example "a,b" gives two saveParamSet
        // calls, and a blank ids saves nothing yet still returns a success message. split does not
        // trim, so spaces around commas stay part of an id.
        if (StringUtils.isNotBlank(ids)) {
            String[] personIdArr = ids.split(",");
            for (String id : personIdArr) {
                // The same item object is reused for every id with only its personId changed, so
                // each person receives identical parameter values.
                item.setPersonId(id);
                // 未设置时默认为false
                boolean vidDisabled = item.getDisabled() == null ? false : item.getDisabled().booleanValue();
                // After the first pass disabled is non-null, so later ids reuse the value resolved
                // for the first.
                item.setDisabled(vidDisabled);
                accPersonService.saveParamSet(item);
            }
        }
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 查询人员组
     */
    public DxGrid personGrouplist(Acc4DefenceLibraryItem groupManageItem) {
        // Page number and size come from the base controller rather than from the condition
        // object.
        Pager pager = accPersonService.getPersonGroupByPage(groupManageItem, getPageNo(), getPageSize());
        return GridUtil.convert(pager, groupManageItem.getClass());
    }

    /**
     * 分页查询
     */
    @RequiresPermissions("acc:person:refresh")
    public DxGrid list(AccPersonItem codition) {

        Pager pager = accPersonService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 删除人员
     */
    @RequiresPermissions("acc:person:del")
    public ZKResultMsg del(String ids) {
        // The ids string is passed to the service unparsed.
        accPersonService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 根据部门信息，查询人员数量
     */
    public ZKResultMsg getPersonCountByDept(String deptIds) {
        long personCount = accPersonService.getPersonCountByDept(deptIds);
        return I18nUtil.i18nMsg(new ZKResultMsg(personCount));
    }

    /**
     * 分页查询（联动设置）
     */
    @RequiresPermissions("acc:globalLinkage:refresh")
    public DxGrid getGlobalLinkagePerson(AccPersonListItem codition) {
        // The model type is forced to ACC_GLOBALLINKAGE whatever the client sent, and the session
        // id is passed along with the condition.
        codition.setModelType("ACC_GLOBALLINKAGE");
        Pager pager = accPersonService.getPersonItemList(request.getSession().getId(), codition, getPageNo(), getPageSize());
        //对查询数据进行脱敏处理
        List<AccPersonListItem> items = pager.getData();
        // The pager's own data list is replaced, so the converted grid carries only the processed
        // rows.
        pager.setData(accPersonService.getAccDesensitizationInfo(items, AccPersonListItem.class));
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 判断卡号是否已存在
     */
    public ModelAndView filterPersonByVaildCard(String cardNo, String bitCount, String siteCode) {
        Map<String, String> filterPersonMap = accPersonService.filterPersonByVaildCard(cardNo);
        // Only the literal string "true" under cardNoExist counts as an existing card; a missing
        // key or any other value takes the else branch.
        if ("true".equals(filterPersonMap.get("cardNoExist"))) {
            // With an existing card only the owning person's pin reaches the view.
            request.setAttribute("personPin", filterPersonMap.get("personPin"));
            return new ModelAndView("acc/rtMonitor/opAccSetCardNoToPerson");
        } else {
            // Without a match the raw card fields are passed on to the person-selection view
            // unchanged.
            request.setAttribute("cardNo", cardNo);
            request.setAttribute("bitCount", bitCount);
            request.setAttribute("siteCode", siteCode);
            return new ModelAndView("acc/rtMonitor/opAccSelectNoCardPersonContent");
        }
    }

    /**
     * 获取待操作人员列表
     */
    public DxGrid getNoCardPerson(AccSelectPersonRadioItem accSelectPersonRadioItem) {
        Pager pager = accPersonService.getNoCardPerson(request.getSession().getId(), accSelectPersonRadioItem, getPageNo(), getPageSize());
        return GridUtil.convert(pager, accSelectPersonRadioItem.getClass());
    }

    /**
     * 获取待操作人员列表
     */
    public DxGrid selectPersonlist(AccSelectPersonItem codition) {
        Pager pager = new Pager();
        // type must be non-null or equals throws NullPointerException; "noSelected" replaces the
        // pager with the service result, "selected" yields an empty data list, and any other value
        // leaves a new Pager with no data set.
        if (codition.getType().equals("noSelected")) {
            pager = accPersonService.getNoExistPerson(request.getSession().getId(), codition, getPageNo(), getPageSize());
        } else if (codition.getType().equals("selected")) {
            pager.setData(new ArrayList<AccSelectPersonItem>());
        }
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 设置新卡号
     */
    public ZKResultMsg setPersonCard(String personId, String cardNo, String bitCount, String siteCode) {
        // A blank bitCount becomes null, while a non-numeric one makes Integer.parseInt throw
        // NumberFormatException; for example "26" becomes 26.
        accPersonService.setCardNoToPerson(personId, cardNo, StringUtils.isNotBlank(bitCount) ? Integer.parseInt(bitCount) : null, siteCode);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 进入新增人页面
     */
    public ModelAndView getAllField(
            @RequestParam(value = "bitCount", required = false) String bitCount,
            @RequestParam(value = "siteCode", required = false) String siteCode,
            @RequestParam(value = "cardNo", required = false) String cardNo) {
        // Builds the person add form prefilled with exactly one card made from the request values;
        // the credentials list is always empty.
        request.setAttribute("cardNo", cardNo);
        request.setAttribute("editPage", true);
        List<String> credentialList = new ArrayList<>();
        request.setAttribute("credentials", credentialList);
        PersPersonItem item = new PersPersonItem();

        // 卡信息
        Integer bit = StringUtils.isNotBlank(bitCount) ? Integer.parseInt(bitCount) : null;
        PersCardItem persCardItem = new PersCardItem();
        persCardItem.setBitCount(bit);
        persCardItem.setSiteCode(siteCode);
        persCardItem.setCardNo(cardNo);
        List<PersCardItem> persCardItems = new ArrayList<>();
        persCardItems.add(persCardItem);
        item.setPersCardItemList(persCardItems);
        request.setAttribute("item", item);

        // 自定义属性
        List<PersAttributeItem> attributes = persAttributeService.getByCondition(new PersAttributeItem());
        request.setAttribute("attributes", attributes);

        // For zh_CN the Chinese form is returned before showSMS is set, so that view never
        // receives the attribute.
        if ("zh_CN".equals(LocaleMessageSourceUtil.language)) {
            return new ModelAndView("pers/person/editPersPersonZH");
        }
        //是否显示短信设置
        request.setAttribute("showSMS", accPersonService.checkShowSMS());
        return new ModelAndView("pers/person/editPersPerson");
    }

    /**
     * 查询可选员工列表
     */
    public DxGrid listEmployeeSelectItem(AccEmployeeSelectItem condition) {
        Pager pager = new Pager();

        // A blank selectId falls back to the selectedVisitedEmpId request parameter, which may
        // itself be null.
        if (StringUtils.isBlank(condition.getSelectId())) {
            String selectedVisitedEmpId = request.getParameter("selectedVisitedEmpId");
            condition.setSelectId(selectedVisitedEmpId);
        }
        // Same branching as selectPersonlist: "noSelected" queries the service, "selected" gives
        // an empty list, and a null type throws NullPointerException.
        if (condition.getType().equals("noSelected")) {
            pager = accPersonService.getNoSelectPerson(request.getSession().getId(), condition, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")) {
            pager.setData(new ArrayList<AccEmployeeSelectItem>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid selectLevelPersonList(AccSelectPersonItem accSelectPersonItem) {
        // Implements the remote interface method by forwarding the session id, the condition and
        // the paging values to the service.
        Pager pager = accPersonService.selectLevelPersonList(request.getSession().getId(), accSelectPersonItem, getPageNo(), getPageSize());
        return GridUtil.convert(pager, accSelectPersonItem.getClass());
    }
}
