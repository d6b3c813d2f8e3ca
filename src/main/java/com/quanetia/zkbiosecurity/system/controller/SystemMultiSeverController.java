/*
 * Builds a two-level tree of servers for the client: a root with id "0" whose children come from
 * DataPushService's map, one node per entry, with the site code as id and the server name as text.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.system.remote.SystemMultiSeverRemote;
import com.quanetia.zkbiosecurity.system.service.DataPushService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class SystemMultiSeverController implements SystemMultiSeverRemote {
    @Autowired
    DataPushService dataPushService;

    @Override
    public TreeItem tree() {
        Map<String, String> siteCodeAndServerName = dataPushService.getSiteCodeAndServerName();
        List<TreeItem> items = new ArrayList<>();
        for (Map.Entry<String, String> server : siteCodeAndServerName.entrySet()) {
            TreeItem item = new TreeItem();
            item.setId(server.getKey());
            item.setText(server.getValue());
            // Every node points at parent "0", so TreeBuilder places them all directly under the
            // root; for a map {A=Main} the result is root "0" with one child A labelled Main.
            item.setParent(new TreeItem("0"));
            items.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }
}
