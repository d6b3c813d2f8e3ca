/*
 * The main page (main.do?home): InitHandler shows the left menus of a system menu
 * (main.do?loadMenus: [{id, text, item:{item:[{id: the screen's route, text}]}}]) in the box
 * #leftMenu and opens a screen in the frame #mainContent, both made when the page has none.
 * A top menu calls InitHandler.loadLeftMenu('<system code>'); InitHandler.init() opens the first
 * one, or the one that EnvironmentProperty["system.selectSysCode"] names.
 */
var InitHandler = {
    box: function (id) {
        var box = document.getElementById(id);
        if (!box) {
            box = document.createElement("div");
            box.id = id;
            document.body.appendChild(box);
        }
        return box;
    },

    init: function () {
        var env = window.EnvironmentProperty || {};
        InitHandler.box("mainContent");
        var code = env["system.selectSysCode"];
        if (!code) {
            var top = document.querySelector("[onclick*='loadLeftMenu']");
            var match = top && /loadLeftMenu\(\s*['"]([^'"]+)['"]/.exec(top.getAttribute("onclick"));
            code = match && match[1];
        }
        if (code) InitHandler.loadLeftMenu(code);
    },

    loadLeftMenu: function (systemCode) {
        if (window.HeadMenu) HeadMenu.select(systemCode);
        ZKUI.get("main.do?loadMenus", {systemCode: systemCode}, function (menus) {
            var html = (Array.isArray(menus) ? menus : []).map(function (menu) {
                var items = (menu.item && menu.item.item) || [];
                return "<div class='menu-group'><div class='menu-title'>" + ZKUI.escape(menu.text) + "</div><ul>"
                    + items.map(function (sub) {
                        return "<li><a href='javascript:void(0)' data-url='" + ZKUI.escape(sub.id) + "'>"
                            + ZKUI.escape(sub.text) + "</a></li>";
                    }).join("") + "</ul></div>";
            }).join("");
            var box = InitHandler.box("leftMenu");
            box.innerHTML = html;
            box.onclick = function (event) {
                var link = event.target.closest("[data-url]");
                if (link) InitHandler.openMenu(link.getAttribute("data-url"), link);
            };
            var env = window.EnvironmentProperty || {};
            var first = (env["system.selectMenuId"] && box.querySelector("[data-url='" + env["system.selectMenuId"] + "']"))
                || box.querySelector("[data-url]");
            if (first) InitHandler.openMenu(first.getAttribute("data-url"), first);
        });
    },

    /** opens a screen (its route) in the frame */
    openMenu: function (url, link) {
        [].forEach.call(document.querySelectorAll("#leftMenu .zk-menu-active"), function (a) {
            a.classList.remove("zk-menu-active");
        });
        if (link) link.classList.add("zk-menu-active");
        var frame = InitHandler.box("mainContent");
        frame.classList.remove("cube-in");
        ZKUI.load(frame, url, function () {
            frame.classList.add("cube-in");
        });
    }
};
