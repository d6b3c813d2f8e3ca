/*
 * Serves the video intercom indoor-monitor pages and grid data: index and edit views, save and
 * delete, a name check, a picker list and an address or account check, all handed to the indoor
 * monitor service. The list handler limits rows to the session's authorized areas and fills area
 * names from one batch lookup. In the picker, only the noSelected side queries the service; the
 * selected side returns an empty page.
 */
package com.quanetia.zkbiosecurity.videoIntercom.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.videoIntercom.remote.VideoIntercomIndoorMonitorRemote;
import com.quanetia.zkbiosecurity.videoIntercom.service.VideoIntercomIndoorMonitorService;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectIndoorMonitorItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VideoIntercomIndoorMonitorController extends ExportController implements VideoIntercomIndoorMonitorRemote {

    @Autowired
    private VideoIntercomIndoorMonitorService videoIntercomIndoorMonitorService;

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;
    @Autowired
    private AuthAreaService authAreaService;

    @RequiresPermissions(value = {"videoIntercom:indoorMonitor"})
    public ModelAndView index() {
        return new ModelAndView("videoIntercom/indoorMonitor/videoIntercomIndoorMonitor");
    }

    /**
     * A blank id renders the form with no item attribute, and any other id loads the stored
     * monitor for the view.
     */
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", videoIntercomIndoorMonitorService.getItemById(id));
        }
        return new ModelAndView("videoIntercom/indoorMonitor/editVideoIntercomIndoorMonitor");
    }

    /**
     * The saved item is not put in the response; only the translated, empty message is returned.
     */
    public ZKResultMsg save(VideoIntercomIndoorMonitorItem item) {
        ZKResultMsg res = new ZKResultMsg();
        videoIntercomIndoorMonitorService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * Same pattern as the contact-book list: page by session areas, then one lookup for every area
     * id on the page to set area names.
     */
    @RequiresPermissions(value={"videoIntercom:indoorMonitor:refresh"})
    public DxGrid list(VideoIntercomIndoorMonitorItem condition) {
        //过滤权限
        Pager pager = videoIntercomIndoorMonitorService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        List<VideoIntercomIndoorMonitorItem> videoIntercomIndoorMonitorItemList = (List<VideoIntercomIndoorMonitorItem>) pager.getData();
        String areaIds = CollectionUtil.getPropertys(videoIntercomIndoorMonitorItemList, VideoIntercomIndoorMonitorItem::getAuthAreaId);
        List<AuthAreaItem> authAreaItemList = authAreaService.getItemsByIds(areaIds);
        Map<String, AuthAreaItem> authAreaItemMap = CollectionUtil.itemListToIdMap(authAreaItemList);
        for (VideoIntercomIndoorMonitorItem videoIntercomIndoorMonitorItem : videoIntercomIndoorMonitorItemList) {
            // Rows with a blank area id keep no area name.
            if (StringUtils.isNotBlank(videoIntercomIndoorMonitorItem.getAuthAreaId())) {
                videoIntercomIndoorMonitorItem.setAuthAreaName(authAreaItemMap.get(videoIntercomIndoorMonitorItem.getAuthAreaId()).getName());
            }
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * The Boolean comes straight from existByName for the given name.
     */
    public Boolean isExist(String name) {
        return videoIntercomIndoorMonitorService.existByName(name);
    }

    @RequiresPermissions(value = {"videoIntercom:indoorMonitor:del"})
    public ZKResultMsg del(String ids) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(ids)) {
            resultMsg = videoIntercomIndoorMonitorService.del(ids);
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * Only noSelected asks the service for monitors, passing the session id for area filtering;
     * other types return the empty Pager created here.
     */
    public DxGrid selectIndoorMonitorList(VideoIntercomSelectIndoorMonitorItem condition) {
        Pager pager = new Pager();
        if (condition.getType().equals("noSelected")) {
            pager = videoIntercomIndoorMonitorService.getNoExistIndoorMonitor(request.getSession().getId(), condition, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")) {
            // The selected side sets an empty list as the data, so the grid gets no rows.
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * The Boolean comes straight from the service for the given id and address or account name.
     */
    public Boolean validAddressOrAccountFromSoftware(String id, String addressOrAccountName) {
        return videoIntercomIndoorMonitorService.validAddressOrAccountFromSoftware(id, addressOrAccountName);
    }
}
