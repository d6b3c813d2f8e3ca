/*
 * Builds a default project descriptor and writes it as XML to the given path. The descriptor holds
 * one INI item for /Config/attsite.ini listing seven keys of its options section, and one FILE
 * item for /app/setup.exe. The write goes through XmlUtils.convertBeanToXml, so the output file is
 * pretty-printed.
 */
package com.quanetia.patch.xml;

import com.quanetia.patch.utils.XmlUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectInit {

    public static void init(String out){
        Project project=new Project();
        List<Item> items=new ArrayList<Item>();

        Item ini=new Item(Item.ITEM_TYPE_INI, "/Config/attsite.ini");
        List<Property> props=new ArrayList<Property>();
        props.add(new Property("language","options"));
        props.add(new Property("port","options"));
        props.add(new Property("dbtype","options"));
        props.add(new Property("desttop_path","options"));
        props.add(new Property("start_menu_path","options"));
        props.add(new Property("install_path","options"));
        props.add(new Property("patch_theme","options"));
        ini.setProps(props);
        items.add(ini);

        Item item=new Item(Item.ITEM_TYPE_FILE, "/app/setup.exe");
        items.add(item);

        project.setItems(items);

        XmlUtils.convertBeanToXml(project, out);
    }

    /**
     * Generates the descriptor at a fixed local path.
     */
    public static void main(String []args){

        init("E:\\logs/upgrade-ignore.xml");
    }
}
