/*
 * Carries an algorithm configuration reply: a description, a list of key/value parameters, and a
 * list of web-page entries, each naming an app with an index page path and a full URL. Both lists
 * start empty, so a reply with no parameters or pages serializes empty arrays instead of nulls. No
 * serialization annotations are used, so the JSON keys are the bean property names.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm;

import java.util.ArrayList;
import java.util.List;

public class AlgorithmConfigRespond
{
    private String desc;
    /**
     * Parameters are an ordered list of key/value pairs, not a map. Duplicate keys are therefore
     * kept, and finding a key means scanning the list.
     */
    private List<AppParam> appParams = new ArrayList<>();
    private List<AppWebInfo> appWebInfoList = new ArrayList<>();

    public String getDesc()
    {
        return desc;
    }

    public List<AppParam> getAppParams()
    {
        return appParams;
    }

    public List<AppWebInfo> getAppWebInfoList()
    {
        return appWebInfoList;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public void setAppParams(List<AppParam> appParams)
    {
        this.appParams = appParams;
    }

    public void setAppWebInfoList(List<AppWebInfo> appWebInfoList)
    {
        this.appWebInfoList = appWebInfoList;
    }

    /**
     * Holds the page path and the full URL as separate strings; nothing here derives one from the
     * other.
     */
    public static class AppWebInfo {
        private String indexHtmlPath;
        private String desc;
        private String appName;
        private String fullUrl;

        public void setIndexHtmlPath(String indexHtmlPath)
        {
            this.indexHtmlPath = indexHtmlPath;
        }

        public void setDesc(String desc)
        {
            this.desc = desc;
        }

        public void setAppName(String appName)
        {
            this.appName = appName;
        }

        public void setFullUrl(String fullUrl)
        {
            this.fullUrl = fullUrl;
        }

        public String getIndexHtmlPath()
        {
            return indexHtmlPath;
        }

        public String getDesc()
        {
            return desc;
        }

        public String getAppName()
        {
            return appName;
        }

        public String getFullUrl()
        {
            return fullUrl;
        }
    }

    public static class AppParam {
        private String key;
        private String value;

        public void setKey(String key)
        {
            this.key = key;
        }

        public void setValue(String value)
        {
            this.value = value;
        }

        public String getKey()
        {
            return key;
        }

        public String getValue()
        {
            return value;
        }
    }
}
