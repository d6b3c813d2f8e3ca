/*
 * The main page's top menus: HeadMenu.select marks the system menu whose left menus are shown
 * (the element whose onclick loads them), HeadMenu.logout leaves the platform.
 */
var HeadMenu = {
    select: function (systemCode) {
        [].forEach.call(document.querySelectorAll("[onclick*='loadLeftMenu']"), function (menu) {
            menu.classList.toggle("zk-head-active", menu.getAttribute("onclick").indexOf("'" + systemCode + "'") !== -1);
        });
    },

    logout: function () {
        window.top.location.href = "logout.do";
    }
};
