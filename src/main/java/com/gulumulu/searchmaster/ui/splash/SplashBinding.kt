/*
 * Looks up the five views of the inflated splash layout once, at construction. Each property is
 * non-null, so a layout missing one of these ids fails here rather than later.
 */
package com.gulumulu.searchmaster.ui.splash

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.gulumulu.searchmaster.R

/** Views of activity_splash. */
class SplashBinding(val root: View) {
    val tvText: TextView = root.findViewById(R.id.tvText)
    val pb: ProgressBar = root.findViewById(R.id.pb)
    val tvNoInternet: TextView = root.findViewById(R.id.tvNoInternet)
    val tvNoInternetMessage: TextView = root.findViewById(R.id.tvNoInternetMessage)
    val button: Button = root.findViewById(R.id.button)
}
