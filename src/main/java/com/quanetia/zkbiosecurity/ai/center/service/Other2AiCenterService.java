/*
 * Declares face push and removal by person id, person comparison by image path or base64 image
 * with a size, and body structuring from base64. Every default just returns
 * ZKResultMsg.successMsg(), which reports success without doing any work.
 */
package com.quanetia.zkbiosecurity.ai.center.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface Other2AiCenterService {

    default ZKResultMsg pushFaceByPersonIdAndImg(String personId, String imgPath){return ZKResultMsg.successMsg();}

    default ZKResultMsg pushFaceByPersonIdAndImg(String personId, String imgPath, int effectiveTime){return ZKResultMsg.successMsg();}

    default ZKResultMsg removeFaceByPersonId(String personId){return ZKResultMsg.successMsg();}

    default ZKResultMsg comparePersonByImg(String imgPath, int size){return ZKResultMsg.successMsg();}

    default ZKResultMsg comparePersonByBase64Img(String base64Img, int size){return ZKResultMsg.successMsg();}

    default ZKResultMsg bodyStructuredByBase64(String base64Img){return ZKResultMsg.successMsg();}

}
