package com.gulumulu.searchmaster.data.model

/** A search category; table `Category(id, names)`, names (language -> name) stored as JSON. */
data class Category(val id: Long, val names: HashMap<String, String>)
