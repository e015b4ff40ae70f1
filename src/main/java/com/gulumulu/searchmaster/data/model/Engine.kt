package com.gulumulu.searchmaster.data.model

/**
 * A search engine of a category; table `Engine(id, categoryId, names, code)`. code is the search
 * URL prefix the query is appended to.
 */
data class Engine(val id: Long, var categoryId: Long, val names: HashMap<String, String>, val code: String?)
