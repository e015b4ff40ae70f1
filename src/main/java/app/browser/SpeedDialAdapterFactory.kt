package app.browser

import androidx.appcompat.app.AppCompatActivity
import com.gulumulu.searchmaster.data.model.SpeedDial

/**
 * BrowserFragment builds its SpeedDialAdapter with Kotlin named arguments, which a Java
 * constructor does not take: this function of the same name takes them and calls the constructor.
 */
fun SpeedDialAdapter(
    activity: AppCompatActivity,
    speedDialList: ArrayList<SpeedDial>,
    dialClickListener: SpeedDialClickListener,
): SpeedDialAdapter = SpeedDialAdapter(activity, speedDialList as ArrayList<*>, dialClickListener)
