/*
 * Every five minutes, if an app id is configured and the cloud license is active, pushes
 * visited-person records to the cloud service. A stored last push time selects the mode: if it is
 * set, only records changed since one minute before it are sent; if it is null or 0, every record
 * is sent in pages of 30. In either case the push time is then recorded, so later runs are
 * incremental.
 */
package com.quanetia.zkbiosecurity.vis.client.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.vis.client.utils.VisUploadPageUtil;
import com.quanetia.zkbiosecurity.vis.service.VisCloudService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitedPersonService;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedPersonItem;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class VisVisitedPersonMessageUpload {

    @Autowired
    private BaseLicenseService baseLicenseService;
    @Autowired(required = false)
    private VisVisitedPersonService visVisitedPersonService;
    @Autowired
    private VisCloudService visCloudService;


    /**
     * 被访人信息上传
     */
    @Scheduled(cron = "0 0/5 * * * ?")//每5分钟执行一次
    public void visitedPersonMessageUpload() {
        if (StringUtils.isNotBlank(baseLicenseService.getAppId()) && visCloudService.isActiveLicense()) {
            Long pushTime = visVisitedPersonService.getLastPushTime();
            if (pushTime != null && pushTime != 0) {
                Date lastUpdate = new Date(pushTime);
                // Going back one minute overlaps runs: with a last push at 10:05:00, changes since
                // 10:04:00 are fetched, so records updated around the previous push are not
                // missed, though some may be sent twice.
                lastUpdate = DateUtil.addMinute(lastUpdate, -1);
                List<VisVisitedPersonItem> visVisitedPersonItemList = visVisitedPersonService.getUpdatePersonItem(lastUpdate);
                if (visVisitedPersonItemList != null && !visVisitedPersonItemList.isEmpty()) {
                    visCloudService.syncPushVisitedPersonToCloud(visVisitedPersonItemList);
                }
            } else {
                //未推送过数据
                Long pushCount = visVisitedPersonService.getVisitedPersonCount();
                // The helper turns the total count into a page count; pages are then requested by
                // index from 0 to page-1, 30 records each, with an empty filter item.
                int page = VisUploadPageUtil.getPage(pushCount);
                for (int i = 0; i < page; i++) {
                    Pager pager = visVisitedPersonService.getItemsByPage(new VisVisitedPersonItem(), i, 30);
                    List<VisVisitedPersonItem> visVisitedPersonItemList = pager.getData();
                    if (visVisitedPersonItemList != null && !visVisitedPersonItemList.isEmpty()) {
                        visCloudService.syncPushVisitedPersonToCloud(visVisitedPersonItemList);
                    }
                }
            }
            // Recorded after either branch, even when no record was found or pushed.
            visVisitedPersonService.setLastPushTime();
        }
    }
}
