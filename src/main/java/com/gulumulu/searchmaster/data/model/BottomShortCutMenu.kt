package com.gulumulu.searchmaster.data.model

/** An item of the "more" bottom sheets: icon, label and the action run on a tap. */
data class BottomShortCutMenu(val icon: Int, val text: String, val onClick: (Any?) -> Any?)
