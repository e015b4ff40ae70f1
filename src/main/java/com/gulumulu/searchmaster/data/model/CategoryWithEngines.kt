package com.gulumulu.searchmaster.data.model

/** A category with its engines, as the search API sends them and the engines DAO reads them. */
data class CategoryWithEngines(val category: Category?, val engines: List<Engine>)
