package com.gulumulu.searchmaster.data.model

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * A visited page; table `histories(id, title, url, date)`. isHeader and header are not columns:
 * the history list uses them for its date header rows.
 */
data class History(
    var id: Int,
    var title: String?,
    var url: String?,
    var date: Long,
    val isHeader: Boolean,
    val header: String?,
) {
    constructor() : this(0, null, null, 0L, false, null)

    /** Kotlin's default-argument constructor as Java calls it: mask bits 1, 16, 32 default id, isHeader, header. */
    constructor(
        id: Int, title: String?, url: String?, date: Long, isHeader: Boolean, header: String?,
        mask: Int, marker: DefaultConstructorMarker?,
    ) : this(
        if (mask and 1 != 0) 0 else id, title, url, date,
        if (mask and 16 != 0) false else isHeader, if (mask and 32 != 0) null else header,
    )
}
