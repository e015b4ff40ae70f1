/*
 * Shows the history DAO's LiveData entries in a list that is rebuilt with date header rows on each
 * change. The toolbar, the list items and the extended button are wired to listeners that share
 * this activity and the DAO, and a scroll listener is attached to the list.
 */
package com.gulumulu.searchmaster.ui.history

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.history.FabScrollListener
import app.history.HistoryAdapter
import app.history.HistoryItemListener
import app.history.ItemClickListener
import app.history.ViewClickListener
import app.installation.PersistedInstallation
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.gulumulu.searchmaster.data.model.History
import java.util.Date

/**
 * Browsing history, newest first under date headers: a tap reopens the link, a long press removes
 * one entry, the extended button clears all (and shrinks while scrolling down).
 */
class HistoryActivity : AppCompatActivity() {
    @JvmField
    var binding: m2.h_2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = m2.h_2.inflate(layoutInflater)
        binding = layout
        setContentView(layout.root)
        val toolbar = PersistedInstallation.bind(layout.x as View).secondary as MaterialToolbar
        toolbar.setNavigationOnClickListener(ViewClickListener(0, this))
        val store = factories.LazyFactory.getHistoryDatabase(this).historyDao()
        val adapter = HistoryAdapter(HistoryItemListener(this, store))
        val list = layout.z as RecyclerView
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        list.addOnScrollListener(FabScrollListener(this, p9.n_2()))
        (layout.y as ExtendedFloatingActionButton).setOnClickListener(ItemClickListener(0, this, store))
        // Every emission rebuilds the whole header list from scratch, so the headers always match
        // the current entries.
        store.getAll().observe(this, Observer { adapter.submitList(withDateHeaders(it)) })
    }

    /** The entries with a header row before the first entry of each day. */
    private fun withDateHeaders(entries: List<History>): List<History> {
        val rows = ArrayList<History>()
        var lastDay: String? = null
        for (entry in entries) {
            val day = DateFormat.getDateFormat(this).format(Date(entry.date))
            // Days are compared as locale-formatted strings, and only against the previous entry,
            // so a day gets a single header only when its entries are contiguous. For example, [A
            // day1, B day1, C day2] gives [header day1, A, B, header day2, C], and an empty list
            // gives no rows.
            if (day != lastDay) {
                // A header row has id 0, no title or URL, and the date of its day's first entry.
                rows.add(History(0, null, null, entry.date, true, day))
                lastDay = day
            }
            rows.add(entry)
        }
        return rows
    }
}
