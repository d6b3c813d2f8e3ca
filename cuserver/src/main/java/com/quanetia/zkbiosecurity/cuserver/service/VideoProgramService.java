package com.quanetia.zkbiosecurity.cuserver.service;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.videoProgram.VideoProgramRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.videoProgram.VideoProgramRespond;

/**
 * View plan operations for one server type S. The six view and rotation calls must be implemented;
 * playback status and metadata are optional.
 */
public interface VideoProgramService<S extends IServerType.IServer> extends IService<S> {
    /**
     * Get View List
     * @param videoProgramRequestParamBean
     * @return
     */
    VideoProgramRespond getVideoPlan(ParamBean<VideoProgramRequest> videoProgramRequestParamBean);
    /**
     * Add View
     * @param videoProgramRequestParamBean
     * @return
     */
    VideoProgramRespond addVideoPlan(ParamBean<VideoProgramRequest> videoProgramRequestParamBean);
    /**
     * Edit View
     * @param videoProgramRequestParamBean
     * @return
     */
    VideoProgramRespond updateVideoPlan(ParamBean<VideoProgramRequest> videoProgramRequestParamBean);
    /**
     * Delete View
     * @param videoProgramRequestParamBean
     * @return
     */
    VideoProgramRespond deleteVideoPlan(ParamBean<VideoProgramRequest> videoProgramRequestParamBean);
    /**
     * Get View Rotation Strategy
     * @param videoProgramRequestParamBean
     * @return
     */
    VideoProgramRespond getTemporalStrategy(ParamBean<VideoProgramRequest> videoProgramRequestParamBean);
    /**
     * Update View Rotation Strategy
     * @param videoProgramRequestParamBean
     * @return
     */
    VideoProgramRespond updateTemporalStrategy(ParamBean<VideoProgramRequest> videoProgramRequestParamBean);
    /**
     * Get Video Playback Status
     * @param videoProgramRequestParamBean
     * @return
     */
    default VideoProgramRespond getVideoStatus(ParamBean<VideoProgramRequest> videoProgramRequestParamBean){
        // Default returns null, not an empty VideoProgramRespond, so callers must null-check when
        // a server type does not override it.
        return null;
    }
    /**
     * Get Video Playback Metadata
     * @param videoProgramRequestParamBean
     * @return
     */
    default VideoProgramRespond getVideoMetadata(ParamBean<VideoProgramRequest> videoProgramRequestParamBean){
        return null;
    }
    /**
     * Set Video Playback Metadata
     * @param videoProgramRequestParamBean
     * @return
     */
    default VideoProgramRespond setVideoMetadata(ParamBean<VideoProgramRequest> videoProgramRequestParamBean){
        // Like the getters, the setter defaults to null, so a null result here can't be read as
        // success or failure.
        return null;
    }
}
