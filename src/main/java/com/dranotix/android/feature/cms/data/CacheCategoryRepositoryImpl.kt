/*
 * Keeps the categories' last ETag and last CmsComponent in their own Preferences DataStore. Each
 * put method writes one key inside an edit transaction. Each get method reads the current snapshot
 * from the first emission of data. The component is stored as Gson JSON and decoded on read. The
 * two keys are written separately, so nothing ties a stored ETag to the stored component.
 */
package com.dranotix.android.feature.cms.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.dranotix.android.feature.cms.domain.entity.CmsComponent
import com.dranotix.android.feature.cms.domain.repository.CacheCategoryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

/**
 * Categories cache in its own preferences file: the last ETag and the last component as JSON.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "categories_cache")
private val CATEGORIES_DATASTORE_KEY_ETAG = stringPreferencesKey("categories_etag")
private val CATEGORIES_DATASTORE_KEY_COMPONENT = stringPreferencesKey("categories_component")

class CacheCategoryRepositoryImpl @Inject constructor(
    private val context: Context
) : CacheCategoryRepository {

    private val gson: Gson = Gson()

    override suspend fun putEtagHeader(etag: String) {
        context.dataStore.edit { dataStoreCategories: MutablePreferences ->
            dataStoreCategories[CATEGORIES_DATASTORE_KEY_ETAG] = etag
        }
    }

    override suspend fun getEtagHeader(): String {
        // firstOrNull takes the current snapshot, and the !! throws if the flow completes without
        // emitting. A missing ETag comes back as an empty string, so callers cannot tell an unset
        // value from an empty one.
        val preferences = context.dataStore.data.firstOrNull()!!
        return preferences[CATEGORIES_DATASTORE_KEY_ETAG].orEmpty()
    }

    override suspend fun putComponent(component: CmsComponent) {
        context.dataStore.edit { dataStoreCategories: MutablePreferences ->
            dataStoreCategories[CATEGORIES_DATASTORE_KEY_COMPONENT] = gson.toJson(component)
        }
    }

    override suspend fun getComponent(): CmsComponent? {
        val preferences = context.dataStore.data.firstOrNull()!!
        val componentJson: String? = preferences[CATEGORIES_DATASTORE_KEY_COMPONENT]
        // This returns null when no component was ever stored. Otherwise Gson rebuilds a
        // CmsComponent from the JSON that putComponent wrote.
        return componentJson?.let { gson.fromJson(it, CmsComponent::class.java) }
    }

}
