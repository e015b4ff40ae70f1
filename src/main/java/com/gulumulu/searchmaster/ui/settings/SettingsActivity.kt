package com.gulumulu.searchmaster.ui.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.history.ClickListener
import app.installation.PersistedInstallation
import com.google.android.gms.internal.ads.p70
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.launch
import ui.settings.listeners.SettingsActionListener
import ui.settings.listeners.SettingsRestoreCoroutine

/**
 * Settings: location and ad-blocker switches, theme choice, clear cache, clear all data,
 * feedback and the update check. The rows hand on to the listeners of ui.settings.listeners.
 */
class SettingsActivity : AppCompatActivity() {
    @JvmField
    val tag = "SettingsActivity"

    /** The in-app update's request code (the same value as UPDATE_REQUEST_CODE). */
    @JvmField
    val updateRequestCode = UPDATE_REQUEST_CODE

    @JvmField
    var binding: p70? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = p70.inflate(layoutInflater)
        binding = layout
        setContentView(layout.root)
        val toolbar = PersistedInstallation.bind(layout.b as View).secondary as MaterialToolbar
        toolbar.setNavigationOnClickListener(SettingsActionListener(this, 0))
        (layout.j as View).setOnClickListener(SettingsActionListener(this, 1))
        (layout.c as View).setOnClickListener(SettingsActionListener(this, 2))
        (layout.e as View).setOnClickListener(SettingsActionListener(this, 3))
        (layout.h as View).setOnClickListener(SettingsActionListener(this, 4))
        val updates = n6.f_2.create(this)
        (layout.i as View).setOnClickListener(ClickListener(updates.getAppUpdateInfo(), updates, this, 1))
        // Restores the switches and the theme label, then attaches the switch listeners.
        lifecycleScope.launch(block = SettingsRestoreCoroutine(this, null))
    }

    companion object {
        const val UPDATE_REQUEST_CODE = 1001
    }
}
