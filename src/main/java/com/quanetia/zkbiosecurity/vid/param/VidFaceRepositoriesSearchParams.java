package com.quanetia.zkbiosecurity.vid.param;

import lombok.Data;

/**
 * A search of the face repositories (the person libraries) of a video server by a picture.
 */
@Data
public class VidFaceRepositoriesSearchParams extends VidPageParam {
    private String ispIntegrationServerId;
    /** the repositories to search, their ids on the server, comma separated */
    private String repositorIds;
    private String pictureName;
    private String feature;
    private String confidenceThreshold;
}
