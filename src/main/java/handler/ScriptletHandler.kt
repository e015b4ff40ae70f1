/*
 * Produces a page-start JavaScript program as a string: invoke picks one of two templates by kind
 * and swaps the BRIDGE token for the name BridgeNames.nameOf(owner) returns. Both scripts return
 * at once when the page has no such window object. The element-hiding script asks the bridge for a
 * stylesheet and a JSON list of selectors for the current URL. The scriptlet script asks for a
 * JSON list of scriptlets and runs each through a table of named actions, skipping unknown names
 * and swallowing any error.
 */
package handler

import app.bridge.BridgeNames

/**
 * Makes the JavaScript a filter bridge injects at page start, naming the bridge object the page
 * sees: kind 5 runs the page's scriptlets (ScriptletBridge), any other kind hides the page's
 * elements (ElementHiding).
 */
class ScriptletHandler(private val kind: Int, private val owner: Any) : () -> String {
    /**
     * Kotlin's replace swaps every occurrence and is case-sensitive; each template holds the token
     * once, in window.BRIDGE, so the lowercase bridge variables stay untouched. In the scriptlet
     * table, set-constant takes 'noopFunc' as a function and '3' as the number 3, and drops 'abc'
     * because Number gives NaN.
     */
    override fun invoke(): String =
        (if (kind == 5) SCRIPTLETS else ELEMENT_HIDING).replace("BRIDGE", BridgeNames.nameOf(owner))

    private companion object {
        // A raw string keeps backslashes, so the page gets /:-abp-has\(/ as written. Rewriting it
        // to :has( lets querySelectorAll parse the selector, and a selector the browser still
        // rejects throws into the empty catch without stopping the others. hide runs at once and
        // again on DOMContentLoaded and load, to reach elements added later.
        const val ELEMENT_HIDING = """(function() {
  var bridge = window.BRIDGE;
  if (!bridge) return;
  var url = document.location.href;
  var css = bridge.getStyleSheet(url);
  if (css) {
    var style = document.createElement('style');
    style.textContent = css;
    (document.head || document.documentElement).appendChild(style);
  }
  var selectors = JSON.parse(bridge.getExtendedCssSelectors(url));
  if (!selectors.length) return;
  var hide = function() {
    selectors.forEach(function(selector) {
      try {
        document.querySelectorAll(selector.replace(/:-abp-has\(/g, ':has(')).forEach(function(element) {
          element.style.setProperty('display', 'none', 'important');
        });
      } catch (e) {}
    });
  };
  hide();
  document.addEventListener('DOMContentLoaded', hide);
  window.addEventListener('load', hide);
})();"""

        // Each scriptlet comes as [name, arg...] from bridge.getScriptlets.
        const val SCRIPTLETS = """(function() {
  var bridge = window.BRIDGE;
  if (!bridge) return;
  var scriptlets = JSON.parse(bridge.getScriptlets(document.location.href));
  var define = function(path, getter, setter) {
    var names = path.split('.');
    var owner = window;
    for (var i = 0; i < names.length - 1; i++) {
      owner = owner[names[i]];
      if (owner === undefined || owner === null) return;
    }
    try {
      Object.defineProperty(owner, names[names.length - 1], {configurable: false, get: getter, set: setter});
    } catch (e) {}
  };
  var abort = function(path) { return function() { throw new ReferenceError(path); }; };
  var constants = {'true': true, 'false': false, 'null': null, 'undefined': undefined, '': '',
    'noopFunc': function() {}, 'trueFunc': function() { return true; },
    'falseFunc': function() { return false; }, 'emptyArr': [], 'emptyObj': {}};
  var run = {
    'set-constant': function(path, value) {
      var constant = value in constants ? constants[value] : Number(value);
      if (!(value in constants) && isNaN(constant)) return;
      define(path, function() { return constant; }, function() {});
    },
    'abort-on-property-read': function(path) { define(path, abort(path), function() {}); },
    'abort-on-property-write': function(path) { define(path, function() {}, abort(path)); },
    'prevent-setTimeout': function(match) {
      var original = window.setTimeout;
      window.setTimeout = function(callback) {
        if (String(callback).indexOf(match || '') !== -1) return 0;
        return original.apply(this, arguments);
      };
    },
    'remove-class': function(classes, selector) {
      var apply = function() {
        classes.split('|').forEach(function(name) {
          document.querySelectorAll(selector || '.' + name).forEach(function(element) {
            element.classList.remove(name);
          });
        });
      };
      document.addEventListener('DOMContentLoaded', apply);
    },
    'log': function() { console.log.apply(console, arguments); }
  };
  scriptlets.forEach(function(scriptlet) {
    var action = run[scriptlet[0]];
    if (action) {
      try { action.apply(null, scriptlet.slice(1)); } catch (e) {}
    }
  });
})();"""
    }
}
