/*
 * Lists, pages and deletes the stored device error rows, and checks whether a photo path named by
 * a row exists on disk. The queries are built from a condition item by SQLUtil and run through the
 * DAO. The list form loads every matching row and then cuts one page out of it with the rows
 * helper of AccDeviceServiceImpl.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccDeviceErrorLogDao;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceErrorLogService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.io.File;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The errors that the devices report (ACC_DEVICE_ERRORLOG).
 */
@Service
@Transactional
public class AccDeviceErrorLogServiceImpl implements AccDeviceErrorLogService {

    @Autowired
    private AccDeviceErrorLogDao accDeviceErrorLogDao;

    @Override
    public <T> List<T> getItemData(Class<T> clazz, BaseItem item, int pageIndex, int pageSize) {
        // Every matching row is read before the page is cut, so the cost grows with the whole
        // result, not with pageSize.
        return AccDeviceServiceImpl.rows(accDeviceErrorLogDao.getItemsBySql(clazz, SQLUtil.getSqlByItem(item)), pageIndex, pageSize);
    }

    /**
     * @param path a photo's path, under the platform's files
     */
    @Override
    public boolean isFileExist(String path) {
        // A blank path, or any path containing "..", gives false without touching the disk. Any
        // other path is resolved against systemFilePath, so "photo/a.jpg" is checked as
        // systemFilePath/photo/a.jpg.
        return StringUtils.isNotBlank(path) && !path.contains("..") && new File(FileUtil.systemFilePath, path).exists();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Blank ids skip the delete; the method still returns true.
        if (StringUtils.isNotBlank(ids)) {
            accDeviceErrorLogDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The row type of the page is the runtime class of the condition item.
        return accDeviceErrorLogDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        // Pages the same way as the three-argument form; limit takes no part.
        return getItemsByPage(condition, page, size);
    }
}
