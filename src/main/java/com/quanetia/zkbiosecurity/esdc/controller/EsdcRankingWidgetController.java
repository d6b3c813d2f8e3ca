/*
 * Serves the ranking-widget screens. View endpoints return template names, while data endpoints
 * read or change ranking widgets, their per-user assignment and their order through the ranking
 * and widget-to-user services. Each write takes the user id from the current subject, not from
 * request parameters, and stamps it on the item or passes it to the service. Grid endpoints wrap
 * service lists or pagers with GridUtil. The two library endpoints build SelectItem options from
 * the personnel list library for drop-downs.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcRankingWidgetRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcRankingWidgetService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcWidget2UserService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCustomizeSearchItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersPersonItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcWidget2UserItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonnalListService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnalListItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EsdcRankingWidgetController extends BaseController implements EsdcRankingWidgetRemote {

    @Autowired
    private EsdcRankingWidgetService esdcRankingWidgetService;

    @Autowired
    private PersPersonnalListService persPersonnalListService;

    @Autowired
    private EsdcWidget2UserService esdcWidget2UserService;

    @Override
    public ModelAndView rankingWidgetConfig(){
        return new ModelAndView("esdc/ranking/setting/rankingWidgetConfig");
    }

    @Override
    public ModelAndView setting(){
        ModelAndView modelAndView = new ModelAndView();
        modelAndView.setViewName("/esdc/ranking/setting/rankingWidgetSetting");
        return modelAndView;
    }

    @Override
    @LogRequest(module = "esdc_module", object = "esdc_rankingList", opType = "common_op_edit", requestParams = "rankingName", opContent = "esdc_ranking_name")
    public ZKResultMsg save(EsdcRankingWidgetItem item){

        // A null item is rejected with a business exception before the user id is set on it,
        // instead of failing with a NullPointerException.
        if (Objects.isNull(item)) {
            throw new ZKBusinessException("Ranking setting item can not be null!");
        }

        // Overwrites any userId bound from the request, so the widget is always saved under the
        // logged-in user.
        item.setUserId(getCurrentSubject().getUserId());

        esdcRankingWidgetService.saveItem(item);

        return ZKResultMsg.successMsg();
    }

    @Override
    @LogRequest(module = "esdc_module", object = "esdc_rankingList", opType = "common_op_edit", requestParams = "widgetId", opContent = "esdc_ranking_name")
    public ZKResultMsg saveWidget2User(EsdcWidget2UserItem item) {
        String userId = getCurrentSubject().getUserId();
        return esdcRankingWidgetService.saveWidget2User(userId, item);
    }

    @Override
    public ZKResultMsg list(String panelId) {
        List<EsdcRankingWidgetItem> rankingWidgetItems = esdcRankingWidgetService.getAll();
        return new ZKResultMsg(rankingWidgetItems);
    }

    @Override
    public ZKResultMsg userWidgetList() {
        String userId = getCurrentSubject().getUserId();
        ZKResultMsg zkResultMsg = esdcWidget2UserService.userWidgetList(userId);
        return zkResultMsg;
    }


    @Override
    public DxGrid getWidgetListByUser(EsdcRankingWidgetItem condition){
        List<EsdcRankingWidgetItem> esdcRankingWidgetItems = esdcRankingWidgetService.getWidgetListByUser(getCurrentSubject().getUserId());
        if(StringUtils.isNotBlank(condition.getRankingName())){
            // Keeps only widgets whose name contains the filter as a case-sensitive substring. For
            // example, filter "Top" keeps "Top Visitors" but drops "top gates". The list returned
            // by the service is modified in place.
            esdcRankingWidgetItems.removeIf(item -> !item.getRankingName().contains(condition.getRankingName()));
        }
        // Only the data is set on this Pager; no page number or size is set here before conversion
        // to the grid.
        Pager pager = new Pager();
        pager.setData(esdcRankingWidgetItems);
        return GridUtil.convert(pager, EsdcRankingWidgetItem.class);
    }

    @Override
    @LogRequest(module = "esdc_module", object = "esdc_rankingList", opType = "common_op_del", requestParams = "ids", opContent = "esdc_ranking_del_config")
    public ZKResultMsg delete(String ids, String delType) {
        ZKResultMsg retMsg = new ZKResultMsg();
        // The service result is not inspected: an error surfaces as an exception, and otherwise a
        // blank message is localised and returned.
        esdcRankingWidgetService.deleteByIds(ids, getCurrentSubject().getUserId(), delType);
        return I18nUtil.i18nMsg(retMsg);
    }

    @Override
    @RequiresPermissions("esdc:ranking:edit")
    public ModelAndView edit(String id) {
      ModelAndView modelAndView = new ModelAndView();
      EsdcRankingWidgetItem widgetItem = esdcRankingWidgetService.getById(id);
      // When the id matches no widget, the same settings view is returned without the item or
      // currentUserId attributes.
      if(Objects.nonNull(widgetItem)){
          modelAndView.addObject("item", widgetItem);
          modelAndView.addObject("currentUserId", getCurrentSubject().getUserId());
      }
      modelAndView.setViewName("/esdc/ranking/setting/rankingWidgetSetting");
      return modelAndView;
    }

    @Override
    public ModelAndView RankingMainView() {
        ModelAndView modelAndView = new ModelAndView();
        modelAndView.setViewName("/esdc/ranking/esdcRankingMainView");
        return modelAndView;
    }

    @Override
    public DxGrid queryTransaction(EsdcRankingWidgetItem condition) {
        // The stored widget, not the posted condition, goes to rankingQuery, so only the
        // condition's id is used. The rows are converted as EsdcCustomizeSearchItem, not as the
        // widget class.
        EsdcRankingWidgetItem byId = esdcRankingWidgetService.getById(condition.getId());
        Pager pager = esdcRankingWidgetService.rankingQuery(byId);
        return GridUtil.convert(pager, EsdcCustomizeSearchItem.class);
    }

    @Override
    public ModelAndView simpleRankingWidget(String rankingWidgetId) {
        ModelAndView modelAndView = new ModelAndView("/esdc/ranking/esdcSimpleWidget");
        EsdcRankingWidgetItem rankingWidgetItem = esdcRankingWidgetService.getById(rankingWidgetId);
        // The item attribute is added even when the id is unknown and the lookup yields null.
        modelAndView.addObject("item", rankingWidgetItem);
        return modelAndView;
    }

    @Override
    public ZKResultMsg getDefaultWidget(){
        String userId = getCurrentSubject().getUserId();
        return esdcRankingWidgetService.getDefaultWidget(userId);
    }

    //获取名单库类型下拉选项（按值去重）
    @Override
    public ZKResultMsg getLibType() {
        List<SelectItem> selectItems = new ArrayList<>();
        List<PersPersonnalListItem> byCondition = persPersonnalListService.getByCondition(new PersPersonnalListItem());
        if (!CollectionUtils.isEmpty(byCondition)){
            byCondition.forEach(item -> {
                SelectItem selectItem = new SelectItem();
                // Type "2" gets the banned-list label; every other type value gets the allow-list
                // label.
                selectItem.setText(I18nUtil.i18nCode("2".equals(item.getType()) ?
                        "esdc_ranking_condition_bannedList" : "esdc_ranking_condition_allowList"));
                // The option value is the numeric type minus one. For example, type "2" becomes
                // "1" and type "1" becomes "0". A non-numeric type makes parseInt throw
                // NumberFormatException, which fails the whole request.
                int type = Integer.parseInt(item.getType());
                selectItem.setValue(String.valueOf(type - 1));
                selectItems.add(selectItem);
            });
        }
        // A TreeSet ordered by value treats options with equal values as duplicates and keeps the
        // first one added, so many libraries of one type collapse to a single option. Ordering is
        // by string comparison, so "10" would sort before "2".
        Set<SelectItem> setItem =new TreeSet<>((Comparator.comparing(SelectItem :: getValue)));
        setItem.addAll(selectItems);
        return new ZKResultMsg(setItem);
    }

    @Override
    public ZKResultMsg getLibTypeName(){
        List<SelectItem> selectItems = new ArrayList<>();
        List<PersPersonnalListItem> byCondition = persPersonnalListService.getByCondition(new PersPersonnalListItem());
        if (!CollectionUtils.isEmpty(byCondition)){
            byCondition.forEach(item -> {
                SelectItem selectItem = new SelectItem();
                // The library name serves as both label and value. No deduplication happens here,
                // so libraries that share a name yield repeated options.
                selectItem.setText(item.getName());
                selectItem.setValue(item.getName());
                selectItems.add(selectItem);
            });
        }
        return new ZKResultMsg(selectItems);
    }

    @Override
    public DxGrid persPerson(EsdcPersPersonItem condition) {
        // The HTTP session id is passed to the service with the filter and the page number and
        // size. The grid rows use the condition's own runtime class.
        Pager pager = esdcRankingWidgetService.getPager(request.getSession().getId(),
                condition, getPageNo(), getPageSize());
       DxGrid convert = GridUtil.convert(pager, condition.getClass());
      return convert;
    }

    @Override
    public ZKResultMsg getInitWidget(){
        List<SelectItem> selectItems = new ArrayList<>();
        List<EsdcRankingWidgetItem> initWidget = esdcRankingWidgetService.getWidgetListByUser(getCurrentSubject().getUserId());
        // An empty widget list skips the loop and returns an empty option list.
        if(initWidget.size() > 0 ){
            initWidget.forEach(item -> {
                SelectItem selectItem = new SelectItem();
                selectItem.setValue(item.getId());
                // The option value is the widget id, while the text is the ranking name looked up
                // as an i18n key.
                selectItem.setText(I18nUtil.i18nCode(item.getRankingName()));
                selectItems.add(selectItem);
            });
        }
        return new ZKResultMsg(selectItems);
    }

    @Override
    public ZKResultMsg recordWidgetsOrder(String widgetOrder) {
        String userId = getCurrentSubject().getUserId();
        // The order string is forwarded exactly as received, together with the current user id,
        // and the service's reply is returned unchanged.
        ZKResultMsg zkResultMsg = esdcRankingWidgetService.recordWidgetsOrder(userId, widgetOrder);
        return zkResultMsg;
    }

}
