/*
 * Exposes visitor-level queries and level registration as POST endpoints that take their arguments
 * from the content map of a ZKMessage body and answer with a ZKResultMsg. Each handler reads named
 * keys with MapUtils and calls VisLevelService or VisVisitorLevelService. It puts the returned
 * Pager, or nothing, into the result and localizes it through I18nUtil. The three pager queries
 * turn any exception into a fail message carrying its text. Saving logs the error and returns a
 * generic localized failure.
 */
package com.quanetia.zkbiosecurity.vis.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiPermissions;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.vis.service.VisLevelService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitorLevelService;
import com.quanetia.zkbiosecurity.vis.vo.VisLevelItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorLevelItem;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/visLevel")
public class VisCloudApiLevelController {

    private static final Logger log = LoggerFactory.getLogger(VisCloudApiLevelController.class);

    @Autowired
    private VisLevelService visLevelService;

    @Autowired
    private VisVisitorLevelService visVisitorLevelService;

    @ApiPermissions(moduleCode = "vis", moduleName = "vis_module")
    @ResponseBody
    @RequestMapping(value = "/getLevelPager", method = RequestMethod.POST, produces = "application/json")
    public ZKResultMsg getLevelPager(@RequestBody ZKMessage zkMessage) {
        ZKResultMsg rs = new ZKResultMsg();
        try {
            String levelName = MapUtils.getString(zkMessage.getContent(), "levelName");
            // MapUtils.getInteger returns null for a missing or unconvertible key, and unboxing
            // that into int throws. The catch then returns a fail message, so page and pageSize
            // are in effect required.
            int page = MapUtils.getInteger(zkMessage.getContent(), "page");
            int pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize");
            Pager pager = visLevelService.getLevelPager(levelName, page, pageSize);
            rs.setData(pager);
            // Success results pass through I18nUtil.i18nMsg, while the catch path returns
            // getFailMsg directly with the raw exception text.
            return I18nUtil.i18nMsg(rs);
        } catch (Exception e) {
            return ZKResultMsg.getFailMsg(e.getMessage());
        }
    }

    @ApiPermissions(moduleCode = "vis", moduleName = "vis_module")
    @ResponseBody
    @RequestMapping(value = "/getVisitorLevelPager", method = RequestMethod.POST, produces = "application/json")
    public ZKResultMsg getVisitorLevelPager(@RequestBody ZKMessage zkMessage) {
        ZKResultMsg rs = new ZKResultMsg();
        try {
            String filter = MapUtils.getString(zkMessage.getContent(), "filter");
            String levelId = MapUtils.getString(zkMessage.getContent(), "levelId");
            int page = MapUtils.getInteger(zkMessage.getContent(), "page");
            int pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize");
            VisVisitorLevelItem visVisitorLevelItem = new VisVisitorLevelItem();
            // Only a non-blank levelId is copied onto the query item, and blank or missing values
            // leave it unset. The filter text is copied even when it is null.
            if (StringUtils.isNotBlank(levelId)) {
                visVisitorLevelItem.setLevelId(levelId);
            }
            visVisitorLevelItem.setFilter(filter);
            Pager pager = visVisitorLevelService.getVisitorLevelPager(visVisitorLevelItem, page, pageSize);
            rs.setData(pager);
            return I18nUtil.i18nMsg(rs);
        } catch (Exception e) {
            return ZKResultMsg.getFailMsg(e.getMessage());
        }
    }

    @ApiPermissions(moduleCode = "vis", moduleName = "vis_module")
    @ResponseBody
    @RequestMapping(value = "/getVisAccOrEleLevelPager", method = RequestMethod.POST, produces = "application/json")
    public ZKResultMsg getVisAccOrEleLevelPager(@RequestBody ZKMessage zkMessage) {
        ZKResultMsg rs = new ZKResultMsg();
        try {
            String leveName = MapUtils.getString(zkMessage.getContent(), "leveName");
            String areaCodes = MapUtils.getString(zkMessage.getContent(), "areaCodes");
            String moduleName = MapUtils.getString(zkMessage.getContent(), "moduleName");
            int page = MapUtils.getInteger(zkMessage.getContent(), "page");
            int pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize");

            // moduleName selects the query: "acc" or "ele". Any other value, including none, skips
            // both queries and returns a success result with no data.
            if ("acc".equals(moduleName)) {
                Pager pager = visLevelService.getVisAccLevelPager(leveName, areaCodes, page, pageSize);
                rs.setData(pager);
            } else if ("ele".equals(moduleName)) {
                Pager pager = visLevelService.getVisEleLevelPager(leveName, areaCodes, page, pageSize);
                rs.setData(pager);
            }

            return I18nUtil.i18nMsg(rs);
        } catch (Exception e) {
            return ZKResultMsg.getFailMsg(e.getMessage());
        }
    }

    @ApiPermissions(moduleCode = "vis", moduleName = "vis_module")
    @ResponseBody
    @RequestMapping(value = "/saveVisLevel", method = RequestMethod.POST, produces = "application/json")
    public ZKResultMsg saveVisLevel(@RequestBody ZKMessage zkMessage) {
        ZKResultMsg rs = new ZKResultMsg();
        try {
            String levelIds = MapUtils.getString(zkMessage.getContent(), "levelIds");
            String levelNames = MapUtils.getString(zkMessage.getContent(), "levelNames");
            String moduleName = MapUtils.getString(zkMessage.getContent(), "moduleName");

            // levelIds and levelNames are parallel comma lists matched by position, so "a,b" with
            // "Door,Lift" saves a/Door and then b/Lift. If either key is missing, split throws. If
            // there are fewer names than ids, indexing throws once past the last name. Both cases
            // land in the catch, after earlier pairs have already gone to saveItem.
            String[] levelIdArray = levelIds.split(",");
            String[] levelNameArray = levelNames.split(",");
            for (int i = 0; i < levelIdArray.length; i++) {
                VisLevelItem visLevelItem = new VisLevelItem();
                // The request's moduleName is stored as the level module, and each id becomes the
                // item's module id.
                visLevelItem.setLevelModule(moduleName);
                visLevelItem.setModuleId(levelIdArray[i]);
                visLevelItem.setLevelName(levelNameArray[i]);

                visLevelService.saveItem(visLevelItem);
            }
            return I18nUtil.i18nMsg(rs);
        } catch (Exception e) {
            log.error("api visLevel/saveVisLevel error ", e);
            rs = ZKResultMsg.failMsg();
            return I18nUtil.i18nMsg(rs);
        }
    }
}
