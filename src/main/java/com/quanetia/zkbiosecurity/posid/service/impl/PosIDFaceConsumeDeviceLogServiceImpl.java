package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.service.PosIDDeviceService;
import com.quanetia.zkbiosecurity.posid.service.PosIDFaceConsumeDeviceCommandService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceLogItem;
import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDFaceConsumeDeviceLogService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDFaceConsumeDeviceLogService: the logs that the face devices upload (posIDFaceConsumeDevice.do?uploadDevLog), kept as
 * files; the calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class PosIDFaceConsumeDeviceLogServiceImpl implements PosIDFaceConsumeDeviceLogService {

    /** where a device's uploaded logs lie, by serial number and day */
    private static final String DEV_LOG = "upload/posID/DevLog/";

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Autowired
    private PosIDDeviceService posIDDeviceService;

    @Autowired
    private PosIDFaceConsumeDeviceCommandService posIDFaceConsumeDeviceCommandService;

    @Override
    public ZKResultMsg delByDeviceId(String faceConsumeDeviceId) {
        // the controller hands on the device's serial number: its uploaded logs are deleted
        FileUtil.deleteDirectory(FileUtil.getLocalFullPath(DEV_LOG + faceConsumeDeviceId));
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("PosIDFaceConsumeDeviceLogService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getList(String faceConsumeDeviceId, int pageIndex, int pageSize) {
        // the controller hands on the device's serial number: the logs it uploaded (uploadDevLog), by day, newest first;
        // a log's id is its serial number, day and file name
        List<PosIDFaceConsumeDeviceLogItem> logs = new ArrayList<>();
        File[] days = new File(FileUtil.getLocalFullPath(DEV_LOG + faceConsumeDeviceId)).listFiles(File::isDirectory);
        for (File day : days == null ? new File[0] : days) {
            for (File log : day.listFiles(File::isFile)) {
                logs.add(new PosIDFaceConsumeDeviceLogItem(faceConsumeDeviceId + "/" + day.getName() + "/" + log.getName()).setSn(faceConsumeDeviceId)
                    .setCreateTime(day.getName()).setFileName(log.getName()));
            }
        }
        logs.sort(Comparator.comparing(PosIDFaceConsumeDeviceLogItem::getId).reversed());
        Pager pager = new Pager(pageIndex, pageSize);
        pager.setTotal(logs.size());
        pager.setData(logs.subList(Math.min(logs.size(), pageIndex * pageSize), Math.min(logs.size(), (pageIndex + 1) * pageSize)));
        return pager;
    }

    @Override
    public ZKResultMsg uploadDevLog(String faceConsumeDeviceId) {
        // the device is asked, with its next heartbeat, to upload its log (posIDFaceConsumeDevice.do?uploadDevLog)
        PosIDDeviceItem device = posIDDeviceService.getItemById(faceConsumeDeviceId);
        if (device == null) {
            return ZKResultMsg.failMsg();
        }
        posIDFaceConsumeDeviceCommandService.checkDeviceCommand(device.getSn(), "uploadDevLog", "0", true);
        return ZKResultMsg.successMsg();
    }
}
