/*
 * Loads a CMS page through CmsService's callback API and republishes the outcome as LiveData:
 * non-null pages go to one stream and failure messages to another. The activity observes the
 * read-only getters and starts loading with getSortedPagesContent. It can also ask the root
 * navigator to open the details screen.
 */
package com.dranotix.android.packeges.static_page.brand.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranotix.android.common.domain.entities.feature.cms.CMSPageWsDTO
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.delegates.video_gallery.VideoGalleryViewModelDelegate
import com.dranotix.android.common_presentation.utils.SingleLiveEvent
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.repositories.CmsService
import javax.inject.Inject

class StaticBrandViewModel @Inject constructor(private val rootNavigator: RootNavigator) : BaseViewModel(),
    VideoGalleryViewModelDelegate {
    /**
     * Starts null, so no carousel item is recorded as playing video.
     */
    override var currentCarouselIndexWithPlayingVideo: Int? = null


    internal val contentPagesSuccess: MutableLiveData<CMSPageWsDTO?> = MutableLiveData()
    internal val contentPagesError: SingleLiveEvent<String> = SingleLiveEvent()

    fun getSortedPagesContent(pageType: String?, code: String?) {
        CmsService.getPages(pageType, "", code, object : ServiceCallback<CMSPageWsDTO?> {
            override fun onSuccess(result: CMSPageWsDTO?) {
                // A null result posts nothing, so observers keep the previous page and receive no
                // error either.
                result?.let {
                    contentPagesSuccess.postValue(result)
                }

            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                // A null message is posted as an empty string.
                contentPagesError.postValue(error.orEmpty())
            }
        })
    }

    fun getContentPagesSuccess(): LiveData<CMSPageWsDTO?> {
        return contentPagesSuccess
    }

    fun getContentPagesError(): LiveData<String> {
        return contentPagesError
    }

    fun showMyDetailsRequested() = rootNavigator.navigateToMyDetails()

}
