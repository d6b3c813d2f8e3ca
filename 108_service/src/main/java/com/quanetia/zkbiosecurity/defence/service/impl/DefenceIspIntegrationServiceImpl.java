package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.service.DefenceIspIntegrationService;
import com.quanetia.zkbiosecurity.defence.vo.Defence4IspIntegrationSelectServerItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefenceIspIntegrationServiceImpl implements DefenceIspIntegrationService {

    @Override
    public Pager getServerItemsByPage(Defence4IspIntegrationSelectServerItem item, int pageNo, int pageSize) {
        throw new UnsupportedOperationException("DefenceIspIntegrationService.getServerItemsByPage");
    }

    @Override
    public List<TreeItem> getServerListByLibraryId(String libraryId) {
        throw new UnsupportedOperationException("DefenceIspIntegrationService.getServerListByLibraryId");
    }

    @Override
    public List<TreeItem> getCarServerListByLibraryId(String libraryId) {
        throw new UnsupportedOperationException("DefenceIspIntegrationService.getCarServerListByLibraryId");
    }
}
