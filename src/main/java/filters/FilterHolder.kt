package filters

import app.adblock.filter.FilterHolderInstance

/** The one filter holder (set by app.adblock.filter.FilterHolder.Companion.create), or null. */
object FilterHolder {
    val instance: app.adblock.filter.FilterHolder?
        get() = FilterHolderInstance.instance
}
