/*
 * Resolves front-end routes to view templates and serves the login page, plus demo endpoints that
 * return fixed or generated sample data. Page URLs of the form module_page.action are turned into
 * a module/html/page view after each part is checked, and three-digit .html paths become error
 * views. The login page gets request and session attributes for license test mode, cloud mode and
 * mini server activation.
 */
package com.quanetia.zkbiosecurity.ui.web.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ZKUIController {

    /**
     * Optional bean; when it is absent, the license attribute is never set on the session.
     */
    @Autowired(required = false)
    private BaseLicenseService baseLicenseService;
    @Autowired
    protected HttpServletRequest request;
    @Value("${system.isCloud:false}")
    private Boolean isCloud;

    @RequestMapping("/{module}_{page}.action")
    public ModelAndView uiSkip(@PathVariable String module, @PathVariable String page) {
        checkViewPart(module);
        checkViewPart(page);
        // For example "/acc_door.action" renders the view "acc/html/door".
        return new ModelAndView(module+"/html/"+page);
    }

    private static void checkViewPart(String part) {
        // Each part must be a single path segment, so "/" is rejected here as well as view
        // prefixes, parent-directory steps and backslashes.
        if (part.contains(":") || part.contains("..") || part.contains("\\") || part.contains("/")) {
            throw new IllegalArgumentException("Invalid page: " + part);
        }
    }
    /**
     * The error pages that ErrorPagesConfig forwards to (/404.html is the view 404), whatever the method of the failed request.
     */
    @RequestMapping("/{statusCode:\\d{3}}.html")
    public ModelAndView errorPage(@PathVariable String statusCode) {
        // The pattern admits exactly three digits, so "/1234.html" and "/abc.html" do not reach
        // this handler.
        return new ModelAndView(statusCode);
    }

    @RequestMapping("/")
    public ModelAndView index() {
        // The root path shows the login page with the same attributes as /bioLogin.do.
        return bioLogin();
    }

    /**
     * 登录页
     *
     * @return
     */
    @RequestMapping("/bioLogin.do")
    public ModelAndView bioLogin() {
        // isCloud is unboxed here; in cloud mode the license test flag is not stored.
        if (baseLicenseService != null && !isCloud) {
            request.getSession().setAttribute("isLicenseTest", baseLicenseService.isLicenseTest());
        }
        String isActivated = System.getProperty("mini.server.activated");
        // The attribute is set only when the JVM property mini.server.activated is non-blank, so
        // the page sees no attribute at all otherwise.
        if (StringUtils.isNotBlank(isActivated)) {
            request.setAttribute("miniServerIsActivated", isActivated);
        }
        request.setAttribute("systemIsCloud", this.isCloud);
        return new ModelAndView("login");
    }

    @RequestMapping("/getTreeData")
    @ResponseBody
    public JSONObject getTreeData() {
        // Returns a fixed tree: root id 0 holding department 1, whose item list holds departments
        // 2, 3 and 4, each with a parent object pointing back to id 1.
        JSONObject ret = new JSONObject();

        ret.put("id", 0);
        JSONArray item = new JSONArray();
        JSONObject dept1 = new JSONObject();
        dept1.put("id", 1);
        dept1.put("text", "部门名称");
        dept1.put("open", 0);
        JSONObject parent1 = new JSONObject();
        parent1.put("id", 0);
        parent1.put("open", 0);
        dept1.put("parent", parent1);

        JSONArray item1 = new JSONArray();
        JSONObject dept2 = new JSONObject();
        dept2.put("id", 2);
        dept2.put("text", "市场部");
        dept2.put("open", 0);
        JSONObject parent2 = new JSONObject();
        parent2.put("id", 1);
        parent2.put("open", 0);
        dept2.put("parent", parent2);
        item1.add(dept2);

        JSONObject dept3 = new JSONObject();
        dept3.put("id", 3);
        dept3.put("text", "研发部");
        dept3.put("open", 1);
        JSONObject parent3 = new JSONObject();
        parent3.put("id", 1);
        parent3.put("open", 0);
        dept3.put("parent", parent3);
        item1.add(dept3);

        JSONObject dept4 = new JSONObject();
        dept4.put("id", 4);
        dept4.put("text", "财务部");
        dept4.put("open", 1);
        JSONObject parent4 = new JSONObject();
        parent4.put("id", 1);
        parent4.put("open", 0);
        dept4.put("parent", parent4);
        item1.add(dept4);

        dept1.put("item", item1);

        item.add(dept1);
        ret.put("item", item);
        return ret;

    }

    @RequestMapping("/home")
    public ModelAndView home() {
        return new ModelAndView("demo/employee/demoEmployee");
    }

    @RequestMapping("/getGridData.do")
    @ResponseBody
    public Map<String, Object> getGridData(@RequestParam(value = "count", required = false) String count, @RequestParam(value = "posStart", required = false) String posStart) {
        Map<String, Object> map = new HashMap<>();
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        // Missing parameters default to starting at 0 with 50 rows; non-numeric values make
        // parseInt throw.
        posStart = (posStart == null ? "0" : posStart);
        count = (count == null ? "50" : count);
        int pageSize = Integer.parseInt(count);
        int pos = Integer.parseInt(posStart);
        for (int i = 1; i <= pageSize; i++) {
            Map<String, Object> row = new HashMap<String, Object>();
            // Row ids run from pos + 1 to pos + pageSize, for example posStart 100 and count 2
            // give ids 101 and 102.
            row.put("id", i + pos);
            List data = new ArrayList();
            // The first column is a random 0 or 1.
            data.add(Math.round(Math.random() * 1000) % 2);
            data.add("pin" + (i + pos));
            data.add("张三" + (i + pos));
            data.add("研发部" + (i + pos));
            data.add("0000000" + (i + pos));
            row.put("data", data);
            rows.add(row);
        }
        // The total is always reported as 1000, whatever page is asked for.
        map.put("total_count", 1000);
        map.put("pos", pos);
        map.put("rows", rows);

        return map;
    }

    public String upperCase(String text) {
        // Uppercases only the first character, for example "abc" becomes "Abc"; an empty string
        // throws because substring(0, 1) needs at least one character.
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }
}
