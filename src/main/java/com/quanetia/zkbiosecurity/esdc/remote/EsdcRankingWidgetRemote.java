/*
 * Declares the Spring MVC endpoints under /esdcRankingWidget.do for ranking widgets: configuring
 * templates, attaching them to a user's personal center, ordering them and querying the data they
 * show. A bare request goes to setting, and every other handler is chosen by the request parameter
 * in its mapping. rankingWidgetConfig, setting, edit, RankingMainView and simpleRankingWidget have
 * no @ResponseBody and return views; all the others write a ZKResultMsg or DxGrid to the response
 * body. Several parameter names differ from method names: lib maps to getLibType, libTypeName to
 * getLibTypeName, getPerson to persPerson, and rankingView to RankingMainView.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersPersonItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcWidget2UserItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 排行榜
 */
@RequestMapping("/esdcRankingWidget.do")
public interface EsdcRankingWidgetRemote {

    /**
     * 进入排行榜配置页面
     *
     * @return
     */
    @RequestMapping(params = "rankingWidgetConfig")
    public ModelAndView rankingWidgetConfig();

    /**
     * 进入排行榜配置页面框架
     *
     * @return
     */
    @RequestMapping
    public ModelAndView setting();

    /**
     * 保存widget
     *
     * @param item
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(EsdcRankingWidgetItem item);

    /**
     * 保存选择的组件到个人中心
     *
     * @return
     */
    @RequestMapping(params = "saveWidget2User")
    @ResponseBody
    public ZKResultMsg saveWidget2User(EsdcWidget2UserItem item);

    /**
     * 获取用户已选择的排行榜模版
     *
     * @param userId
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public ZKResultMsg list(String userId);

    /**
     * 调用个人中心个人插件接口，获取用户已选的排行榜插件
     *
     * @return
     */
    @RequestMapping(params = "userWidgetList")
    @ResponseBody
    public ZKResultMsg userWidgetList();

    /**
     * 获取用户已经选择的排行模版列表
     *
     * @param item
     * @return
     */
    @RequestMapping(params = "getWidgetListByUser")
    @ResponseBody
    public DxGrid getWidgetListByUser(EsdcRankingWidgetItem item);

    /**
     * 删除选择的排行榜模版
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam("ids") String ids,
                              @RequestParam(value = "delType", required = false) String delType);

    /**
     * 编辑重点任务排行榜
     *
     * @param id
     * @return
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 设置主页显示的排行榜
     *
     * @return
     */
    @RequestMapping(params = "rankingView")
    public ModelAndView RankingMainView();

    /**
     * Binds the same EsdcRankingWidgetItem type that save and getWidgetListByUser take; here its
     * fields act as query conditions, and the matches come back as a DxGrid.
     */
    @RequestMapping(params = "queryTransaction")
    @ResponseBody
    public DxGrid queryTransaction(EsdcRankingWidgetItem item);

    @RequestMapping(params = "simpleRankingWidget")
    public ModelAndView simpleRankingWidget(String id);

    /**
     * Takes no arguments; the default widget is returned inside the ZKResultMsg.
     */
    @RequestMapping(params = "getDefaultWidget")
    @ResponseBody
    public ZKResultMsg getDefaultWidget();

    /**
     * Reached with ?lib, not ?getLibType, so clients must send the mapping's parameter name.
     */
    @RequestMapping(params = "lib")
    @ResponseBody
    public ZKResultMsg getLibType();

    /**
     * Reached with ?libTypeName.
     */
    @RequestMapping(params = "libTypeName")
    @ResponseBody
    public ZKResultMsg getLibTypeName();

    /**
     * Reached with ?getPerson. It binds EsdcPersPersonItem, the type addStrangerToPers also uses,
     * and returns person rows as a DxGrid.
     */
    @RequestMapping(params = "getPerson")
    @ResponseBody
    public DxGrid persPerson(EsdcPersPersonItem item);

    /**
     * Takes no arguments; the initial widget set is returned inside the ZKResultMsg.
     */
    @RequestMapping(params = "getInitWidget")
    @ResponseBody
    public ZKResultMsg getInitWidget();

    @RequestMapping(params = "recordWidgetsOrder")
    @ResponseBody
    public ZKResultMsg recordWidgetsOrder(String widget2UserStrs);
}
