/*
 * Fans each e-commerce analytics event out to every registered ECommerceRepository, so callers
 * invoke one method here instead of each tracking backend. The repository list is fixed when the
 * object is first accessed: the Facebook repository if remote config enables it, then
 * TealiumService. Every forwarding method walks that list in order and calls the same-named
 * interface method with no arguments, so any event data must reach the repositories some other
 * way. setUserData isolates failures per repository. Every other method wraps the whole loop in
 * one try, so a repository that throws ends that event's delivery for the repositories after it.
 */
package com.dranotix.android.legacy.analytics

import com.dranotix.android.legacy.analytics.tealium.TealiumService
import com.dranotix.android.legacy.data.helpers.UserHelper

import timber.log.Timber

object ECommerceService {
    /**
     * Built once, during object initialization, from UserHelper.remoteConfigs as it stands then;
     * toggling enableFacebook later does not add or remove the Facebook repository. Because this
     * is a public MutableList, anything appended to it also receives all later events. Order
     * matters for the try blocks below: with Facebook enabled, a Facebook failure skips Tealium
     * for that event.
     */
    val repositories = mutableListOf<ECommerceRepository>().apply {
        if (UserHelper.remoteConfigs.enableFacebook)
            add(FacebookECommerceRepository)
        add(TealiumService)
    }

    /**
     * Each repository runs inside its own runCatching, so a throw is logged through Timber and the
     * next repository still gets setUserData; if the Facebook call fails, for example, Tealium is
     * still updated.
     */
    fun setUserData() {
        repositories.forEach {
            runCatching {
                it.setUserData()
            }.onFailure { t -> Timber.e(t) }
        }
    }

    /**
     * The try sits outside forEach, so the first repository that throws ends the loop and the
     * stack trace is printed rather than sent to Timber. Repositories earlier in the list have
     * already recorded the event. Every method below has this same shape.
     */
    fun screenName() {
        try {
            repositories.forEach {
                it.screenName()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun addToCart() {
        try {
            repositories.forEach {
                it.addToCart()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun removeFromCart() {
        try {
            repositories.forEach {
                it.removeFromCart()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun addToWishList() {
        try {
            repositories.forEach {
                it.addToWishList()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Forwards to removeFromWishList, but this facade spells Wishlist with a lower-case l, so
     * callers must use this spelling.
     */
    fun removeFromWishlist() {
        try {
            repositories.forEach {
                it.removeFromWishList()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun viewProductDetails() {
        try {
            repositories.forEach {
                it.viewProductDetails()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun selectItem() {
        try {
            repositories.forEach {
                it.selectItem()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun viewListItem() {
        try {
            repositories.forEach {
                it.viewListItem()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun showCart() {
        try {
            repositories.forEach {
                it.showCart()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun beginCheckout() {
        try {
            repositories.forEach {
                it.beginCheckout()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun purchase() {
        try {
            repositories.forEach {
                it.purchase()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun viewPromotion() {
        try {
            repositories.forEach {
                it.viewPromotion()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun selectPromotion() {
        try {
            repositories.forEach {
                it.selectPromotion()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun addPaymentInfo() {
        try {
            repositories.forEach {
                it.addPaymentInfo()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun addShippingInfo() {
        try {
            repositories.forEach {
                it.addShippingInfo()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun productFilters() {
        try {
            repositories.forEach {
                it.productFilters()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun productSortedBy() {
        try {
            repositories.forEach {
                it.productSortedBy()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun productShared() {
        try {
            repositories.forEach {
                it.productShared()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun promoCodeApplied() {
        try {
            repositories.forEach {
                it.promoCodeApplied()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun cardAddEdited() {
        try {
            repositories.forEach {
                it.cardAddEdited()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun collectStoreConfirmed() {
        try {
            repositories.forEach {
                it.collectStoreConfirmed()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun whoWillCollectConfirmed() {
        try {
            repositories.forEach {
                it.whoWillCollectConfirmed()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun addressDetailedConfirmed() {
        try {
            repositories.forEach {
                it.addressDetailedConfirmed()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun addressDetailedEdit() {
        try {
            repositories.forEach {
                it.addressDetailedEdit()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun addressDetailedRemove() {
        try {
            repositories.forEach {
                it.addressDetailedRemove()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun redeemSharePoints() {
        try {
            repositories.forEach {
                it.redeemSharePoints()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Adding a method to ECommerceRepository also needs a forwarder like this one for the facade
     * to deliver it, and because the interface methods are abstract, every repository in the list
     * must implement it as well.
     */
    fun productPreferenceChanged() {
        try {
            repositories.forEach {
                it.productPreferenceChanged()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
