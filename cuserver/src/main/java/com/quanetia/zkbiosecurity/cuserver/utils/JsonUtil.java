/*
 * Converts between Java beans, JSON text and XML using fastjson, JAXB through XMLConvertor, and
 * dom4j. Parse failures are logged and returned as Optional.empty(), or as null from xmlToJson,
 * instead of being thrown. For XML to JSON, xmlToJson parses the string, xmlToJsonRoot places the
 * root's converted children under the root name, and elementToJson walks the tree recursively. At
 * each level, elementToJson chooses between a JSON object and a list by comparing the names of the
 * first two siblings.
 */
package com.quanetia.zkbiosecurity.cuserver.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.XMLConvertor;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.xml.bind.JAXBException;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

/**
 * json操作
 * <p>
 */
public abstract class JsonUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(JsonUtil.class);

    /**
     * 字符串转换
     *
     * @param object
     * @param <T>
     * @return
     */
    public static <T> String convertBeanToJSON(T object) {
        // With DisableCircularReferenceDetect, an object reached twice is written out in full each
        // time instead of as a fastjson "$ref" path.
        return JSONObject.toJSONString(object, SerializerFeature.DisableCircularReferenceDetect);
    }

    /**
     * json字符串转换成bean
     *
     * @param json      json字符串
     * @param beanClass 要转换的bean类型
     * @return 转换后的对象
     */
    public static <T> Optional<T> convertJsonToBean(String json, Class<T> beanClass) {
        try {
            // ofNullable turns a null result from parseObject into an empty Optional. Only
            // JSONException is caught; other runtime exceptions reach the caller.
            return Optional.ofNullable(JSON.parseObject(json, beanClass));
        } catch (JSONException e) {
            LOGGER.error("convertJsonToBean happen exception, {} ", e.getMessage());
            return Optional.empty();
        }
    }

    public static <T> Optional<T> convertOrderJsonToBean(String json, Class<T> beanClass) {
        try {
            // Same as convertJsonToBean, but Feature.OrderedField makes parsed JSON objects keep
            // the field order of the input text.
            return Optional.ofNullable(JSON.parseObject(json, beanClass, Feature.OrderedField));
        } catch (JSONException e) {
            LOGGER.error("convertJsonToBean happen exception, {} ", e.getMessage());
            return Optional.empty();
        }
    }

    /**
     * xml字符串转换成bean
     *
     * @param xmlStr    xml字符串
     * @param beanClass 要转换的bean类型
     * @return 转换后的对象
     */
    @SuppressWarnings("unchecked")
    public static <T> Optional<T> convertXMLToBean(String xmlStr, Class<T> beanClass) {
        try {
            // When String is the requested type, the raw XML is returned as is and XMLConvertor is
            // never called. Optional.of requires xmlStr to be non-null on this path.
            if ("java.lang.String".equals(beanClass.getName())) {
                return Optional.of((T) xmlStr);
            }
            return Optional.ofNullable(XMLConvertor.convertXMLToBean(xmlStr, beanClass));

        } catch (JAXBException e) {
            LOGGER.error("convertXMLToBean happen exception, {} ", e.getMessage());
            return Optional.empty();
        }
    }

    public static String xmlToJson(String xmlStr) {
        try {
            // 禁止解析外部实体
            SAXReader reader = new SAXReader();
            // Any SAXException from setting these features is caught together with parse errors,
            // so it also ends with a null result.
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            Document doc = reader.read(new StringReader(xmlStr));
            // A parse failure prints the stack trace and returns null rather than a JSON string.
            JSONObject jsonObject = xmlToJsonRoot(doc);
            return jsonObject.toJSONString();
        } catch (DocumentException | SAXException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static JSONObject xmlToJsonRoot(Document document) {
        // 获得根节点
        Element root = document.getRootElement();
        // 获得根节点下的子节点
        List<Element> elements = root.elements();
        JSONObject jsonObject = new JSONObject();
        // The root name is the single top-level key; for example, <a><b>1</b></a> gives
        // {"a":{"b":"1"}}, and a root with no children puts null under its name.
        jsonObject.put(root.getName(), elementToJson(elements));
        return jsonObject;
    }

    /**
     * 递归解析xml
     *
     * @param elements xml节点对象集合
     * @return Object
     */
    public static Object elementToJson(List<Element> elements) {
        Object object = null;
        // Only a childless root reaches this with an empty list, because callers handle childless
        // elements with getText instead of recursing.
        if (elements.isEmpty()) {
            return object;
        }
        // A single child always becomes an object keyed by its name. So one <item> yields
        // {"item":...}, while two <item> siblings yield a list.
        if (elements.size() == 1) {
            JSONObject jsonObject = new JSONObject();
            Element element = elements.get(0);
            List<Element> elementList = element.elements();
            if (!elementList.isEmpty()) {
                jsonObject.put(element.getName(), elementToJson(elementList));

            } else {
                jsonObject.put(element.getName(), element.getText());
            }
            object = jsonObject;
            return object;
        } else {
            // Only the first two names decide the shape. If they differ, all children go into one
            // object, and a name seen again overwrites the earlier value; for example,
            // <a>1</a><b>2</b><a>3</a> gives {"a":"3","b":"2"}.
            if (!elements.get(0).getName().equals(elements.get(1).getName())) {
                JSONObject jsonObject = new JSONObject();
                for (Element element : elements) {
                    List<Element> elementList = element.elements();
                    if (!elementList.isEmpty()) {
                        jsonObject.put(element.getName(), elementToJson(elementList));
                    } else {
                        jsonObject.put(element.getName(), element.getText());
                    }
                }
                object = jsonObject;
                return object;
            } else {
                List<JSONObject> jsonList = new ArrayList<JSONObject>();
                // Each sibling becomes one list entry, even if a later sibling has another name.
                // For example, <item><id>1</id></item><item><id>2</id></item> gives
                // [{"id":"1"},{"id":"2"}], and leaf siblings <x>1</x><x>2</x> give
                // [{"x":"1"},{"x":"2"}].
                for (Element element : elements) {
                    JSONObject jsonObject = new JSONObject();
                    List<Element> elementList = element.elements();
                    if (!elementList.isEmpty()) {
                        // A repeated element whose children give an object becomes its children's
                        // fields, without its own name as a wrapper; a list is kept under its name.
                        Object child = elementToJson(elementList);
                        if (child instanceof JSONObject) {
                            jsonObject = (JSONObject) child;
                        } else {
                            jsonObject.put(element.getName(), child);
                        }
                    } else {
                        jsonObject.put(element.getName(), element.getText());
                    }
                    jsonList.add(jsonObject);
                }
                object = jsonList;
                return object;
            }
        }
    }
}
