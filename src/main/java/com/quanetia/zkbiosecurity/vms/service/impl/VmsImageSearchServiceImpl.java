/*
 * Spring service for stored image-search results: they are queried, paged and deleted through
 * VmsImageSearchDao with SQL that SQLUtil builds from an item, the camera tree is assembled from
 * VmsChannelService, and person photos come from VmsPersonSevice. One lock instance is handed out
 * to callers, who decide when to hold it; no method here locks it.
 */
package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsImageSearchService;
import com.quanetia.zkbiosecurity.vms.vo.VmsImageSearchItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vms.dao.VmsImageSearchDao;
import com.quanetia.zkbiosecurity.vms.service.VmsChannelService;
import com.quanetia.zkbiosecurity.vms.service.VmsPersonSevice;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannelItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsPersonItem;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The module's VmsImageSearchService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsImageSearchServiceImpl implements VmsImageSearchService {

    /** one image search at a time */
    private final ReentrantLock reentrantLock = new ReentrantLock();

    @Autowired
    private VmsImageSearchDao vmsImageSearchDao;

    @Autowired
    private VmsChannelService vmsChannelService;

    @Autowired
    private VmsPersonSevice vmsPersonSevice;

    @Override
    public String getImgInfo() {
        throw new UnsupportedOperationException("VmsImageSearchService.getImgInfo");
    }

    /**
     * None of the time, capture, camera or duration arguments are read; callers get false whatever
     * they pass.
     */
    @Override
    public boolean getImageSearchInfo(String startTime, String endTime, String captureStatus, String cameras, Integer durationTime ) {
        // the NVRs search their recognition records for the picture through their native library, which is not here: nothing is found
        return false;
    }

    @Override
    public List<TreeItem> getChannelTree() {
        // the channels under their devices
        List<TreeItem> tree = new ArrayList<>();
        // Each channel adds its own node; its device node is added only the first time that device
        // id shows up, found by scanning every node built so far.
        for (VmsChannelItem channel : vmsChannelService.getByCondition(new VmsChannelItem())) {
            if (tree.stream().noneMatch(node -> node.getId().equals(channel.getDeviceId()))) {
                // The device node takes the alias of the first channel seen for it and hangs under
                // root id "0"; e.g. channels c1 and c2 on device d give nodes d, c1, c2.
                TreeItem device = new TreeItem(channel.getDeviceId(), channel.getAlias());
                device.setParent(new TreeItem("0"));
                tree.add(device);
            }
            TreeItem node = new TreeItem(channel.getId(), channel.getName());
            node.setParent(new TreeItem(channel.getDeviceId()));
            tree.add(node);
        }
        return tree;
    }

    @Override
    public String getPhotoPath(String id) {
        // the photo of the person whose pin is given, or ""
        VmsPersonItem person = vmsPersonSevice.findByPin(id);
        // A missing person and a null photo path both yield "", so callers never get null.
        return person == null ? "" : StringUtils.defaultString(person.getPhotoPath());
    }

    @Override
    public List<VmsImageSearchItem> getByCondition(VmsImageSearchItem query) {
        // The rows found are mapped back to VmsImageSearchItem.
        return vmsImageSearchDao.getItemsBySql(VmsImageSearchItem.class, SQLUtil.getSqlByItem(query));
    }

    @Override
    public void deleteAll() {
        // Removes every stored result in one batch without taking the lock.
        vmsImageSearchDao.deleteAllInBatch();
    }

    @Override
    public ReentrantLock getReentrantLock() {
        // The same lock comes back on each call, so all callers share one lock per bean.
        return reentrantLock;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids are split into a list by StrUtil; true is returned without checking how many rows
        // went.
        vmsImageSearchDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Both the SQL and the result type come from the condition's runtime class, so a subclass
        // item is paged as that subclass.
        return vmsImageSearchDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
