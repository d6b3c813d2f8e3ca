/*
 * Removes links between visitor linkages and places through VisPlaceLinkageDao. It removes either
 * every link of the given linkages or only the links whose place is among the given place ids. Ids
 * arrive as single strings and are split with StrUtil.strToList before each lookup.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import java.util.*;
import java.util.stream.Collectors;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisPlaceLinkageDao;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisPlaceLinkageServiceImpl implements VisPlaceLinkageService {

    @Autowired
    private VisPlaceLinkageDao visPlaceLinkageDao;

    @Override
    public void savePlaceLinkage(String physicalKey, String linkageId) {
        throw new UnsupportedOperationException("VisPlaceLinkageService.savePlaceLinkage");
    }

    @Override
    public void deleteByLinkageIds(String linkageIds) {
        // Every link of every listed linkage is loaded and then deleted together. Inside the
        // class-wide transaction, a runtime failure rolls the whole removal back.
        visPlaceLinkageDao.deleteAll(visPlaceLinkageDao.findByVisLinkage_IdIn(StrUtil.strToList(linkageIds)));
    }

    @Override
    public ZKResultMsg deletePlacesByLinkageIds(String linkageId, String placeIds) {
        // the places (ids comma separated) leave the linkage
        List<String> places = StrUtil.strToList(placeIds);
        // The linkage string is split too, so several linkages may be named, and their links are
        // filtered in memory by place id. For example, links to places A, B and C with placeIds
        // naming A and C delete two links and keep B. A place list that matches nothing deletes
        // nothing, yet success is still returned.
        visPlaceLinkageDao.deleteAll(visPlaceLinkageDao.findByVisLinkage_IdIn(StrUtil.strToList(linkageId)).stream().filter(link -> places.contains(link.getVisPlace().getId())).collect(Collectors.toList()));
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VisPlaceLinkageService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VisPlaceLinkageService.getItemsByPage");
    }
}
