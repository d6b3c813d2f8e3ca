/*
 * Declares the face comparison page and a one-to-one comparison call under /vidFaceComparison.do.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vidFaceComparison.do")
public interface VidFaceComparisonRemote {
    /**
     * This bare mapping serves the page. The comparison call below accepts only POST and needs a
     * multipart request carrying both photo files plus the algorithmIds and ispIntegrationServerId
     * fields, all of them required.
     */
    @RequestMapping()
    public ModelAndView index();
    
    //获取1:1人脸比对结果
    @RequestMapping(params="faceComparisonOnebyOneAPI", method = RequestMethod.POST)
    @ResponseBody
    public ZKResultMsg faceComparisonOnebyOneAPI(@RequestParam(value = "leftPhoto") MultipartFile leftPhoto, @RequestParam(value = "rightPhoto") MultipartFile rightPhoto,@RequestParam(value = "algorithmIds") String algorithmIds,@RequestParam(value = "ispIntegrationServerId") String ispIntegrationServerId);

}
