package app.api

import com.gulumulu.searchmaster.data.model.CategoryWithEngines
import retrofit2.http.GET
import retrofit2.http.Query

/** The search API: categories with their engines, and whether an app version is still supported. */
interface ApiService {
    @GET("categories")
    suspend fun categories(): List<CategoryWithEngines>

    @GET("support")
    suspend fun support(@Query("version") versionCode: Int): Support
}

/** Answer of the support check. */
data class Support(val supported: Boolean)
