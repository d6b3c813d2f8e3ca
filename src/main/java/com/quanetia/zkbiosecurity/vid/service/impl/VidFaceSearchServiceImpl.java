package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidVcmAlgorithmDao;
import com.quanetia.zkbiosecurity.vid.param.VidFaceRepositoriesSearchParams;
import com.quanetia.zkbiosecurity.vid.param.VidFaceSearchParams;
import com.quanetia.zkbiosecurity.vid.service.VidFaceSearchService;
import com.quanetia.zkbiosecurity.vid.vo.VidVcmAlgorithmItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The searches of faces, bodies and the face repositories by a picture or by attributes: the
 * video server's search service (IVS) does them, which the platform does not reach, so each search
 * answers so. The algorithms of the video centre are those taken from it earlier.
 */
@Service
public class VidFaceSearchServiceImpl implements VidFaceSearchService {

    @Autowired
    private VidVcmAlgorithmDao vidVcmAlgorithmDao;

    @Override
    public ZKResultMsg pagerForfaceSearchFaceRepositoriesAPI(VidFaceRepositoriesSearchParams param) {
        return faceSearchFaceRepositoriesIVSAPI(param);
    }

    @Override
    public ZKResultMsg pagerForfaceSearchAPI(VidFaceSearchParams param) {
        return faceSearchIVSAPI(param);
    }

    @Override
    public ZKResultMsg pagerForfaceBodySearchAPI(VidFaceSearchParams param) {
        return faceSearchIVSAPI(param);
    }

    @Override
    public List<VidVcmAlgorithmItem> listVidVcmAlgorithmItem(VidVcmAlgorithmItem vcmAlgorithmItem) {
        return vidVcmAlgorithmDao.getItemsBySql(VidVcmAlgorithmItem.class, SQLUtil.getSqlByItem(vcmAlgorithmItem));
    }

    @Override
    public ZKResultMsg faceSearchIVSAPI(VidFaceSearchParams param) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg faceSearchFaceRepositoriesIVSAPI(VidFaceRepositoriesSearchParams param) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }
}
