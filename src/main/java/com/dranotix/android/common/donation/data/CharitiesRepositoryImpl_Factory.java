/*
 * Builds CharitiesRepositoryImpl instances for Dagger from seven providers: a charity service, a
 * user repository, a cart repository and four mappers. The constructor or create only stores the
 * providers. Each get call asks every provider for a value and passes the values to newInstance,
 * which calls the repository constructor. The factory keeps no repository, so any sharing between
 * repeated get results comes only from what the providers return.
 */
package com.dranotix.android.common.donation.data;

import com.dranotix.android.common.donation.data.mapper.AddCharityToNetworkUpdateCharityMapper;
import com.dranotix.android.common.donation.data.mapper.NetworkCharityCategoryToCharitiesCategoryMapper;
import com.dranotix.android.common.donation.data.mapper.ProductToCharitiesProductMapper;
import com.dranotix.android.common.donation.data.mapper.RemoveCharityToNetworkUpdateCharityMapper;
import com.dranotix.android.common.donation.domain.service.CharityService;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharitiesRepositoryImpl_Factory implements Factory<CharitiesRepositoryImpl> {
  private final Provider<CharityService> charityServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Supplies the AddCharityToNetworkUpdateCharityMapper argument, which is fourth in the get call
   * and in newInstance.
   */
  private final Provider<AddCharityToNetworkUpdateCharityMapper>
      addCharityToNetworkAddCharityMapperProvider;

  private final Provider<RemoveCharityToNetworkUpdateCharityMapper>
      removeCharityToNetworkUpdateCharityMapperProvider;

  private final Provider<NetworkCharityCategoryToCharitiesCategoryMapper>
      networkCharityCategoryToCharitiesCategoryMapperProvider;

  private final Provider<ProductToCharitiesProductMapper> productToCharitiesProductMapperProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs. A null
   * provider therefore only fails, with a NullPointerException, when get dereferences it.
   */
  public CharitiesRepositoryImpl_Factory(
      Provider<CharityService> charityServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AddCharityToNetworkUpdateCharityMapper>
          addCharityToNetworkAddCharityMapperProvider,
      Provider<RemoveCharityToNetworkUpdateCharityMapper>
          removeCharityToNetworkUpdateCharityMapperProvider,
      Provider<NetworkCharityCategoryToCharitiesCategoryMapper>
          networkCharityCategoryToCharitiesCategoryMapperProvider,
      Provider<ProductToCharitiesProductMapper> productToCharitiesProductMapperProvider) {
    this.charityServiceProvider = charityServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.addCharityToNetworkAddCharityMapperProvider =
        addCharityToNetworkAddCharityMapperProvider;
    this.removeCharityToNetworkUpdateCharityMapperProvider =
        removeCharityToNetworkUpdateCharityMapperProvider;
    this.networkCharityCategoryToCharitiesCategoryMapperProvider =
        networkCharityCategoryToCharitiesCategoryMapperProvider;
    this.productToCharitiesProductMapperProvider = productToCharitiesProductMapperProvider;
  }

  @Override
  public CharitiesRepositoryImpl get() {
    // Calls each of the seven providers once per invocation and then uses new through newInstance,
    // so every get returns a distinct repository. Because all seven parameter types differ,
    // putting the arguments in the wrong order here fails to compile rather than mixing up
    // dependencies.
    return newInstance(
        charityServiceProvider.get(),
        userRepositoryProvider.get(),
        cartRepositoryProvider.get(),
        addCharityToNetworkAddCharityMapperProvider.get(),
        removeCharityToNetworkUpdateCharityMapperProvider.get(),
        networkCharityCategoryToCharitiesCategoryMapperProvider.get(),
        productToCharitiesProductMapperProvider.get());
  }

  /**
   * Static alternative to the constructor that does no caching, so each call returns a separate
   * factory wrapping the same providers.
   */
  public static CharitiesRepositoryImpl_Factory create(
      Provider<CharityService> charityServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AddCharityToNetworkUpdateCharityMapper>
          addCharityToNetworkAddCharityMapperProvider,
      Provider<RemoveCharityToNetworkUpdateCharityMapper>
          removeCharityToNetworkUpdateCharityMapperProvider,
      Provider<NetworkCharityCategoryToCharitiesCategoryMapper>
          networkCharityCategoryToCharitiesCategoryMapperProvider,
      Provider<ProductToCharitiesProductMapper> productToCharitiesProductMapperProvider) {
    return new CharitiesRepositoryImpl_Factory(
        charityServiceProvider,
        userRepositoryProvider,
        cartRepositoryProvider,
        addCharityToNetworkAddCharityMapperProvider,
        removeCharityToNetworkUpdateCharityMapperProvider,
        networkCharityCategoryToCharitiesCategoryMapperProvider,
        productToCharitiesProductMapperProvider);
  }

  /**
   * Builds a repository from values that are already available, without providers. Because get
   * delegates here, the constructor call appears in exactly one place, and callers that already
   * hold the instances can reuse it.
   */
  public static CharitiesRepositoryImpl newInstance(
      CharityService charityService,
      UserRepository userRepository,
      CartRepository cartRepository,
      AddCharityToNetworkUpdateCharityMapper addCharityToNetworkAddCharityMapper,
      RemoveCharityToNetworkUpdateCharityMapper removeCharityToNetworkUpdateCharityMapper,
      NetworkCharityCategoryToCharitiesCategoryMapper
          networkCharityCategoryToCharitiesCategoryMapper,
      ProductToCharitiesProductMapper productToCharitiesProductMapper) {
    return new CharitiesRepositoryImpl(
        charityService,
        userRepository,
        cartRepository,
        addCharityToNetworkAddCharityMapper,
        removeCharityToNetworkUpdateCharityMapper,
        networkCharityCategoryToCharitiesCategoryMapper,
        productToCharitiesProductMapper);
  }
}
