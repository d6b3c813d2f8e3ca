package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDevCmdItem;
import com.quanetia.zkbiosecurity.att.dao.AttDeviceDao;
import com.quanetia.zkbiosecurity.att.model.AttDevice;
import com.quanetia.zkbiosecurity.att.service.AttAdmsDevCmdService;
import com.quanetia.zkbiosecurity.att.vo.AttAdmsDevCmdItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The commands of the attendance devices, as the device server keeps them, newest first.
 */
@Service
public class AttAdmsDevCmdServiceImpl implements AttAdmsDevCmdService {

    @Autowired
    private AttDeviceDao attDeviceDao;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;

    @Override
    public Pager getAttAdmsDevCmdList(AttAdmsDevCmdItem attAdmsDevCmdItem, int pageIndex, int pageSize) {
        String sns = StrUtil.collectionToStr(sns());
        if (sns.isEmpty()) {
            return new Pager(pageIndex, pageSize);
        }
        AdmsDevCmdItem condition = ModelUtil.copyProperties(attAdmsDevCmdItem, new AdmsDevCmdItem()).setInSn(sns);
        Pager pager = admsDevCmdService.getItemListByPage(condition, pageIndex, pageSize);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), AttAdmsDevCmdItem.class));
        return pager;
    }

    /**
     * @return the rows beginIndex to endIndex (both counted from 0, both included), as the export asks
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<AttAdmsDevCmdItem> export(AttAdmsDevCmdItem attAdmsDevCmdItem, int beginIndex, int endIndex) {
        return Pager.rows((p, s) -> getAttAdmsDevCmdList(attAdmsDevCmdItem, p, s), beginIndex, endIndex);
    }

    /**
     * Drops the commands waiting for the devices of those serial numbers, or for all attendance
     * devices when none is given.
     */
    @Override
    public ZKResultMsg cleanAttCmd(String deviceSn) {
        List<String> sns = StringUtils.isBlank(deviceSn) ? sns() : StrUtil.strToList(deviceSn);
        sns.forEach(admsDevCmdService::cleanCmdBySn);
        return ZKResultMsg.successMsg();
    }

    private List<String> sns() {
        return attDeviceDao.findAll().stream().map(AttDevice::getDevSn).collect(Collectors.toList());
    }
}
