/* The esdc module's page script esdcDashboard.js (named by EsdcExtendJSAndCss): no view of the esdc module calls a function of it yet. */
