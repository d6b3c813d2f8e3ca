/*
 * ZKUI.Tree: the Tree directive's tree, loaded from its route (url) as tree JSON: a root
 * {id, item:[...]}, a list of nodes, or a ZKResultMsg whose data is either; a node is
 * {id, text, open, item:[children]}. checkbox="true" draws check boxes (value: the checked ids);
 * onClick names a function called with (id, text, tree) when a node is chosen.
 */
window.ZKUI = window.ZKUI || {};

ZKUI.Tree = function (opts) {
    var self = this;
    this.options = opts;
    this.id = opts.id;
    this.box = document.getElementById(opts.id);
    this.box.classList.add("zk-tree");
    this.texts = {};
    this.listeners = [];
    ZKUI.Tree.items[opts.id] = this;
    this.box.onclick = function (event) {
        var li = event.target.closest("li");
        if (!li) return;
        var id = li.getAttribute("data-id");
        if (event.target.classList.contains("zk-tree-toggle")) {
            li.classList.toggle("zk-tree-open");
        } else if (event.target.classList.contains("zk-tree-check")) {
            [].forEach.call(li.querySelectorAll(".zk-tree-check"), function (box) {
                box.checked = event.target.checked;
            });
        } else if (event.target.classList.contains("zk-tree-text")) {
            self.select(id);
        }
    };
    if (opts.url) {
        this.reload();
    } else if (opts.data) {
        this.setData(typeof opts.data === "string" ? JSON.parse(opts.data) : opts.data);
    }
};

ZKUI.Tree.items = {};

ZKUI.Tree.get = function (id) {
    return ZKUI.Tree.items[id];
};

ZKUI.Tree.prototype.reload = function (params) {
    var self = this;
    ZKUI.get(this.options.url, params, function (result) {
        self.setData(result);
    });
};

ZKUI.Tree.prototype.setData = function (data) {
    var self = this;
    if (data && data.ret && data.data !== undefined) data = data.data;
    var nodes = Array.isArray(data) ? data : (data && data.item) || [];
    var checked = String(this.options.value || "").split(",");
    var checkbox = String(this.options.checkbox) === "true";
    var html = (function list(items, level) {
        return "<ul>" + items.map(function (node) {
            self.texts[node.id] = node.text;
            var children = node.item || node.children || [];
            var open = level === 0 || node.open === 1 || node.open === "1" || node.open === true;
            return "<li data-id='" + ZKUI.escape(node.id) + "' class='" + (open ? "zk-tree-open" : "") + "'>"
                + "<span class='zk-tree-toggle'>" + (children.length ? "" : "&nbsp;") + "</span>"
                + (checkbox ? "<input type='checkbox' class='zk-tree-check' value='" + ZKUI.escape(node.id) + "'"
                    + (checked.indexOf(String(node.id)) !== -1 ? " checked" : "") + ">" : "")
                + "<a href='javascript:void(0)' class='zk-tree-text'>" + ZKUI.escape(node.text) + "</a>"
                + (children.length ? list(children, level + 1) : "") + "</li>";
        }).join("") + "</ul>";
    })(nodes, 0);
    this.box.innerHTML = html;
    this.loaded = true;
    if (this.options.selectedId) this.select(this.options.selectedId, true);
    if (this.afterLoad) this.afterLoad(this);
};

/** chooses a node; quiet leaves out the onClick function */
ZKUI.Tree.prototype.select = function (id, quiet) {
    var self = this;
    [].forEach.call(this.box.querySelectorAll(".zk-tree-selected"), function (a) {
        a.classList.remove("zk-tree-selected");
    });
    var li = this.box.querySelector("li[data-id='" + String(id).replace(/'/g, "\\'") + "']");
    if (!li) return;
    li.querySelector(".zk-tree-text").classList.add("zk-tree-selected");
    this.selectedId = id;
    if (quiet) return;
    this.listeners.forEach(function (listener) {
        listener(id, self.texts[id], self);
    });
    var onClick = ZKUI.getFunction(this.options.onClick);
    if (onClick) onClick(id, this.texts[id], this);
};

ZKUI.Tree.prototype.onSelect = function (listener) {
    this.listeners.push(listener);
};

ZKUI.Tree.prototype.getSelectedItemId = function () {
    return this.selectedId;
};

ZKUI.Tree.prototype.getItemText = function (id) {
    return this.texts[id];
};

/** the checked ids, comma separated */
ZKUI.Tree.prototype.getAllChecked = function () {
    return [].map.call(this.box.querySelectorAll(".zk-tree-check:checked"), function (box) {
        return box.value;
    }).join(",");
};
