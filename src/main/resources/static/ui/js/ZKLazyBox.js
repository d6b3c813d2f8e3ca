/*
 * ZKUI.LazyBox: the LazyBox directive's tabs, one a Lazy directive (title, encoded body); a
 * tab's body is put in place the first time the tab is shown.
 */
window.ZKUI = window.ZKUI || {};

ZKUI.LazyBox = function (opts) {
    var self = this;
    this.options = opts;
    this.cells = opts.cells || [];
    ZKUI.LazyBox.items[opts.id] = this;
    var box = document.getElementById(opts.id);
    box.innerHTML = "<div class='zk-tabs'>" + this.cells.map(function (cell, i) {
        return "<a href='javascript:void(0)' data-tab='" + i + "'>" + ZKUI.escape(cell.title || cell.text || i + 1) + "</a>";
    }).join("") + "</div>" + this.cells.map(function () {
        return "<div class='zk-tab-content' style='display:none'></div>";
    }).join("");
    this.tabs = box.querySelectorAll(".zk-tabs a");
    this.contents = box.querySelectorAll(".zk-tab-content");
    box.firstChild.onclick = function (event) {
        var tab = event.target.getAttribute("data-tab");
        if (tab !== null) self.show(parseInt(tab, 10));
    };
    if (this.cells.length) this.show(0);
};

ZKUI.LazyBox.items = {};

ZKUI.LazyBox.prototype.show = function (index) {
    [].forEach.call(this.contents, function (content, i) {
        content.style.display = i === index ? "" : "none";
    });
    [].forEach.call(this.tabs, function (tab, i) {
        tab.classList.toggle("zk-tab-active", i === index);
    });
    var content = this.contents[index];
    if (!content.loaded) {
        content.loaded = true;
        ZKUI.loadHtml(content, ZKUI.decode(this.cells[index].body));
    }
};
