/*
 * Serves a face comparison page at /ivsFaceComparison.do. Its actions look up an algorithm code by
 * algorithm type, compare two uploaded photos, and filter duplicate failed persons.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceComparisonItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ivsFaceComparison.do")
public interface IvsFaceComparisonRemote {

    /**
     *  主页面
     * @return
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 根据算法类型获取算法编码
     * @return
     */
    @RequestMapping(params = "getAlgorithmCode")
    @ResponseBody
    public ZKResultMsg getAlgorithmCode(String algorithmType);

    /**
     * 图片比对(点击比对按钮触发)
     * @return
     */
    @RequestMapping(params = "comparison")
    @ResponseBody
    public ZKResultMsg comparison(@RequestParam("leftPhoto") MultipartFile leftPhoto,
                                  @RequestParam("rightPhoto") MultipartFile rightPhoto,
                                  IvsFaceComparisonItem item);

    /**
     * 删除重复的失败人员
     */
    @RequestMapping(params = "filterEmployee")
    @ResponseBody
    public void filterEmployee();
}
