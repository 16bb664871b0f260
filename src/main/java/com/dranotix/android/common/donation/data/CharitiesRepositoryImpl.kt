/*
 * Implements the charity repository by calling the charity service and converting between network
 * and domain types with injected mappers. Reads pass the service result through a mapper before
 * returning it. Cart writes map each charity entry first, then send the whole list together with
 * the user id and the cart id from the user and cart repositories. Adding and removing share one
 * update call and differ only in which mapper builds the list. Every service call passes
 * Fields.full.value.
 */
package com.dranotix.android.common.donation.data

import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common.donation.data.mapper.AddCharityToNetworkUpdateCharityMapper
import com.dranotix.android.common.donation.data.mapper.NetworkCharityCategoryToCharitiesCategoryMapper
import com.dranotix.android.common.donation.data.mapper.ProductToCharitiesProductMapper
import com.dranotix.android.common.donation.data.mapper.RemoveCharityToNetworkUpdateCharityMapper
import com.dranotix.android.common.donation.domain.entity.CharitiesCategory
import com.dranotix.android.common.donation.domain.entity.CharitiesProduct
import com.dranotix.android.common.donation.domain.entity.CreateCharityInCart
import com.dranotix.android.common.donation.domain.entity.RemoveCharityFromCart
import com.dranotix.android.common.donation.domain.repository.CharitiesRepository
import com.dranotix.android.common.donation.domain.service.CharityService
import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.common_domain.repositories.UserRepository
import javax.inject.Inject

class CharitiesRepositoryImpl
    @Inject
    constructor(
        private val charityService: CharityService,
        private val userRepository: UserRepository,
        private val cartRepository: CartRepository,
        private val addCharityToNetworkAddCharityMapper: AddCharityToNetworkUpdateCharityMapper,
        private val removeCharityToNetworkUpdateCharityMapper: RemoveCharityToNetworkUpdateCharityMapper,
        private val networkCharityCategoryToCharitiesCategoryMapper: NetworkCharityCategoryToCharitiesCategoryMapper,
        private val productToCharitiesProductMapper: ProductToCharitiesProductMapper,
    ) : CharitiesRepository {
        // Language and currency are read from the user repository on each call, not cached here.
        override suspend fun getCharitiesCategory(): CharitiesCategory {
            val category =
                charityService.getCharityCategory(
                    Fields.full.value,
                    userRepository.getLanguage(),
                    userRepository.getCurrency(),
                )

            return networkCharityCategoryToCharitiesCategoryMapper.map(category)
        }

        override suspend fun addCharitiesToCart(vararg charities: CreateCharityInCart) {
            // Entries are mapped in argument order; with no arguments the update is still sent,
            // with an empty list.
            val list = charities.map { addCharityToNetworkAddCharityMapper.map(it) }
            charityService.updateCharitiesInCart(
                userRepository.getUserId(),
                cartRepository.getId(),
                Fields.full.value,
                list,
            )
        }

        // Only the first product in the response is used; a null or empty products list gives null
        // here.
        override suspend fun getCharityProducts(charityId: String): CharitiesProduct {
            val product =
                charityService
                    .getCharityProducts(charityId, Fields.full.value)
                    .products
                    ?.firstOrNull()

            // The mapper also receives that null and then gives an empty product.
            return productToCharitiesProductMapper.map(product)
        }

        override suspend fun removeCharitiesFromCart(vararg charities: RemoveCharityFromCart) {
            // Removal goes through the same update call as adding, so only the mapped entries tell
            // the service which one is meant.
            val list = charities.map { removeCharityToNetworkUpdateCharityMapper.map(it) }

            charityService.updateCharitiesInCart(
                userRepository.getUserId(),
                cartRepository.getId(),
                Fields.full.value,
                list,
            )
        }
    }
