/*
 * Serves the security dashboard page and the data for its charts. Each data method turns its
 * string selectors (event type, chart type, time range) into transaction config items from
 * EsdcTransactionConfigService. It then hands those items to EsdcDashboardService, which builds
 * the ZKResultMsg. Selectors it does not recognise produce an empty ZKResultMsg rather than an
 * error. Trend and area calls also pass the current HTTP session id, taken from the inherited
 * request.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants;
import com.quanetia.zkbiosecurity.esdc.enums.EsdcEventEnum;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcDashboardRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcDashboardService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionConfigService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * @desc: 控制台控制器
 */
@Controller
public class EsdcDashboardController extends BaseController implements EsdcDashboardRemote {

     @Autowired
     private EsdcTransactionConfigService esdcTransactionConfigService;
     @Autowired
     private EsdcDashboardService esdcDashboardService;

     @Override
     @RequiresPermissions("esdc:dashboard")
     public ModelAndView index() {
          // Renders the dashboard template; the annotation restricts access to holders of the
          // "esdc:dashboard" permission.
          return new ModelAndView("esdc/dashboard/esdcDashboard");
     }

     @Override
     public ZKResultMsg getEventBarData(String eventType, String timeType) {
          // This empty item is never sent to the service: both matching branches replace it, and
          // the else branch returns first.
          EsdcTransactionConfigItem esdcTransactionConfigItem = new EsdcTransactionConfigItem();
          if ("entrance".equals(eventType)) {
               // 入侵事件
               esdcTransactionConfigItem = esdcTransactionConfigService.getItemByType(EsdcEventEnum.EntranceFenceEvent.getType());
          } else if ("leavePost".equals(eventType)) {
               // 离岗事件
               esdcTransactionConfigItem = esdcTransactionConfigService.getItemByType(EsdcEventEnum.LeavePostEvent.getType());
          } else {
               // Any other eventType, including null, returns an empty message, because equals is
               // called on the literal.
               return new ZKResultMsg();
          }
          // Only this method passes the service result through I18nUtil.i18nMsg; the statistic
          // methods below return service results unchanged.
          return I18nUtil.i18nMsg(esdcDashboardService.getEsdcEventBarData(timeType, esdcTransactionConfigItem));
     }

     @Override
     public ZKResultMsg getEventStatisticData(String dataType, String eventType, String timeType) {
          ZKResultMsg zkResultMsg = new ZKResultMsg();
          // The session id is read on every call but is only used by the trend queries.
          String sessionId = request.getSession().getId();
          // "keyPerson" supports pie, areaPie and trend data, and "passBack" supports pie and
          // trend data only. Any other eventType returns the empty message created above.
          if ("keyPerson".equals(eventType)) {
               // 取出重点人员事件配置
               List<EsdcTransactionConfigItem> configItem = esdcTransactionConfigService.getItemsByTypeList(EsdcConstants.KEY_PERSON);
               if ("pie".equals(dataType)) {
                    // 获取重点人员饼状图数据
                    zkResultMsg = esdcDashboardService.getEsdcEventPieData(timeType, configItem);
               } else if ("areaPie".equals(dataType)) {
                    // 获取最新重点人员区域分布图的图表数据
                    zkResultMsg = esdcDashboardService.getEsdcAreaPieData(timeType, configItem);
               } else {
                    // Any dataType other than "pie" or "areaPie", including null, falls through to
                    // trend data.
                    zkResultMsg = esdcDashboardService.getEsdcEventTrendsData(sessionId, timeType, configItem);
               }
          } else if ("passBack".equals(eventType)) {
               // 取出返潜事件配置
               List<EsdcTransactionConfigItem> configItem = esdcTransactionConfigService.getItemsByTypeList(EsdcConstants.PASS_BACK);
               if ("pie".equals(dataType)) {
                    // 获取 首次进入返潜 饼状图数据
                    zkResultMsg = esdcDashboardService.getEsdcEventPieData(timeType, configItem);
               } else {
                    // Here "areaPie" has no branch of its own, so it also gets trend data.
                    zkResultMsg = esdcDashboardService.getEsdcEventTrendsData(sessionId, timeType, configItem);
               }
          }
          return zkResultMsg;
     }

     @Override
     public ZKResultMsg getEntranceFencePieDate(String dataType, String eventType, String timeType) {
          String sessionId = request.getSession().getId();
          ZKResultMsg zkResultMsg = new ZKResultMsg();
          // Only the pair eventType "entranceFence" with dataType "areaPie" reaches the service.
          // Every other combination returns the empty message.
          if ("entranceFence".equals(eventType)) {
               //获取电子围栏事件的配置
               EsdcTransactionConfigItem configItem = esdcTransactionConfigService.getItemByType(EsdcEventEnum.EntranceFenceEvent.getType());
               if ("areaPie".equals(dataType)) {
                    //获取区域的饼状图数据
                    zkResultMsg = esdcDashboardService.getEntranceFenceDate(sessionId, timeType, configItem);
               }
          }
          return zkResultMsg;
     }

}
