/*
 * Drives the wishlist screen. Each resume sends a fetch event to the view model, and the state
 * observer renders one of three ViewStubs: the item list, the empty view for logged-in users, or
 * the guest view for signed-out users. A stub's inflate listener binds its view once and calls its
 * init or render method. Later results reuse the binding and call that method directly, and each
 * such method hides the other two views. The isToolbarShown argument read in onAttach decides
 * whether the fragment shows its own toolbar with a bag counter or keeps the main toolbar and
 * bottom navigation.
 */
package com.dranotix.android.packeges.wishlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dranotix.android.R;
import com.dranotix.android.common.domain.callbacks.FragmentCloseListener;
import com.dranotix.android.common.domain.entities.feature.cart.Cart;
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry;
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes;
import com.dranotix.android.common_presentation.bases.BaseFragment;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes;
import com.dranotix.android.common_presentation.extensions.ViewExtKt;
import com.dranotix.android.common_presentation.extensions.ViewExtensionsKt;
import com.dranotix.android.common_presentation.utils.BagUtilKt;
import com.dranotix.android.common_presentation.utils.extensions.FragmentExtensionsUtilsKt;
import com.dranotix.android.databinding.ConstantWishlistGuestLayoutBinding;
import com.dranotix.android.databinding.FragmentWishlistBinding;
import com.dranotix.android.databinding.ViewWishlistEmptyBinding;
import com.dranotix.android.databinding.ViewWishlistGuestBinding;
import com.dranotix.android.databinding.ViewWishlistItemsBinding;
import com.dranotix.android.legacy.analytics.EventUniversalHandler;
import com.dranotix.android.legacy.analytics.entities.enums.ScreenName;
import com.dranotix.android.legacy.analytics.entities.enums.ViewEvent;
import com.dranotix.android.legacy.data.callbacks.ServiceCallback;
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList;
import com.dranotix.android.legacy.data.helpers.UserHelper;
import com.dranotix.android.legacy.data.user.UserServices;
import com.dranotix.android.packeges.mainSection.ui.MainActivity;
import com.dranotix.android.packeges.wishlist.di.DaggerWishlistComponent;

import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("deprecation")
public class WishListFragment extends BaseFragment {

    /**
     * Root binding set in layoutResource; the toolbar and all three ViewStubs are reached through
     * it.
     */
    FragmentWishlistBinding binding;
    /**
     * Null until its stub inflates, and nulled again in onDestroyView so a new view inflates its
     * stubs again. Null checks on these three fields tell which views exist.
     */
    private ViewWishlistGuestBinding viewWishlistGuestBinding;
    private ViewWishlistEmptyBinding viewWishlistEmptyBinding;
    private ViewWishlistItemsBinding viewWishlistItemsBinding;
    /**
     * Created on the first render and not cleared in onDestroyView, so a recreated view reuses the
     * same adapter instance.
     */
    private WishlistAdapter wishlistAdapter;
    @Inject
    CoreViewModelFactory viewModelProvider;
    WishListViewModel viewModel;
    /**
     * Stays false when the fragment has no arguments. That keeps the main toolbar and bottom
     * navigation and skips this screen's own toolbar.
     */
    private boolean isToolbarShown;
    /**
     * Sorted entries from the latest non-empty result. The items stub's inflate listener reads
     * them, so they must be set before that stub inflates.
     */
    private List<OrderEntry> entries;
    /**
     * Copied from each incoming state before anything renders, so the guest view picks the compose
     * or the classic layout from the current flag.
     */
    private boolean isNewLoginFeatureEnabled = false;

    public static WishListFragment get() {
        return new WishListFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection has to run before the next line, because viewModelProvider is only set by
        // inject.
        DaggerWishlistComponent.factory()
                .create(FragmentExtensionsUtilsKt.getRequireCommonComponent(this))
                .inject(this);

        viewModel = viewModelProvider.create(WishListViewModel.class);

        if (getArguments() != null) {
            WishListFragmentArgs args = WishListFragmentArgs.fromBundle(getArguments());
            isToolbarShown = args.getIsToolbarShown();
        }
    }

    @Override
    public String screenName() {
        return ViewExtKt.getScreenNameWithShopType(ScreenName.WISH_LIST_PAGE);
    }

    @Override
    public String screenTitle() {
        return ScreenName.WISH_LIST_PAGE.getTitle();
    }

    @Override
    public FrameLayout layoutResource(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentWishlistBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the list after returning from login, the bag or
        // product details.
        getWishlist();
        EventUniversalHandler.INSTANCE.sendViewEvent(ViewEvent.WISHLIST_VIEW);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is registered before the stub listeners are set. LiveData only delivers
        // once the view lifecycle is started, so the listeners exist before the first state can
        // inflate a stub.
        configureViewModel();
        if (isToolbarShown) {
            showToolbar();
        }
        stubInflateListener();
    }

    private void configureViewModel() {
        viewModel.getLiveDataState().observe(getViewLifecycleOwner(), state -> {

            // Set before rendering because the init methods read this field when they lay out the
            // guest view.
            this.isNewLoginFeatureEnabled = state.getShouldUseNewLogin();
            showProgress(state.getShowProgress());

            // Any other content state only updates the progress indicator and leaves the visible
            // view as it is.
            if (state.getContentState() instanceof WishlistScreenContentState.Success) {
                this.onGetWishlistSuccess((((WishlistScreenContentState.Success) state.getContentState()).getWishlist()));
            } else if (state.getContentState() instanceof WishlistScreenContentState.Failure) {
                this.onGetWishlistFailure();
            }
        });
    }

    private void showToolbar() {

        // The bag counter lives in this fragment's own toolbar, so the cart is only observed when
        // that toolbar is shown.
        initCartListener();

        binding.toolbarWishlist.imageViewBack.setOnClickListener(view -> viewModel.popBackStack());
        binding.toolbarWishlist.textViewTitle.setText(getString(R.string.wishlist));
        binding.toolbarWishlist.buttonBag.setOnClickListener(view -> viewModel.navigateToShoppingBag());
        binding.toolbarWishlist.getRoot().setVisibility(View.VISIBLE);
    }

    private void initCartListener() {
        viewModel.getCart().observe(getViewLifecycleOwner(), cart -> {
            // A null cart or a count of zero or less shows 0. For example, a total of 3 shows 3
            // and a total of -1 shows 0.
            int count = 0;
            if (cart != null && cart.getTotalProductsCount() > 0) {
                count = cart.getTotalProductsCount();
            }
            binding.toolbarWishlist.buttonBag.setCount(count);
        });
    }

    private void onGetWishlistSuccess(Cart cart) {

        // Null and empty entry lists are treated alike and show the empty or guest view, depending
        // on login.
        if (cart.getEntries() == null || cart.getEntries().isEmpty()) {
            inflateEmptyForGuestOrLoggedIn();
        } else {

            // Kept in the field because the inflate listener renders from it and has no access to
            // the cart.
            entries = viewModel.getSortedEntries(cart.getEntries());

            // The first non-empty result inflates the stub, and its listener renders the entries.
            // Later results update the adapter and show the items view again.
            if (viewWishlistItemsBinding == null)
                binding.stubViewWishlistItems.inflate();
            else {
                wishlistAdapter.setItems(entries);
                viewWishlistItemsBinding.getRoot().setVisibility(View.VISIBLE);
                // A previous empty or guest result may still be visible, so both are hidden here.
                if (viewWishlistEmptyBinding != null)
                    viewWishlistEmptyBinding.getRoot().setVisibility(View.GONE);
                if (viewWishlistGuestBinding != null)
                    viewWishlistGuestBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    private void onGetWishlistFailure() {
        inflateEmptyForGuestOrLoggedIn();
    }

    private void getWishlist() {
        // Only sends the event. The result comes back asynchronously through the state observer
        // set up in configureViewModel.
        viewModel.handleEvent(WishlistScreenEvent.FetchWishlist.INSTANCE);
    }

    /**
     * Login status is read at call time. The first call for a given view inflates its stub, and
     * the listener runs the init. Later calls run the init on the existing binding, which makes
     * that view visible again.
     */
    private void inflateEmptyForGuestOrLoggedIn() {
        if (UserHelper.isLoggedIn()) {
            if (viewWishlistEmptyBinding == null)
                binding.stubViewWishlistEmpty.inflate();
            else
                initViewWishlistEmptyBinding();
        } else {
            if (viewWishlistGuestBinding == null)
                binding.stubViewWishlistGuest.inflate();
            else
                initViewWishlistGuestBinding();
        }
    }

    /**
     * Switches the two inner layouts of the guest view. With applyVisibility false both are
     * hidden. With it true exactly one shows: showCompose true shows composeView, and false shows
     * androidView. Does nothing before the guest stub has inflated.
     */
    private void showGuestWishlistView(boolean showCompose, boolean applyVisibility) {

        if (viewWishlistGuestBinding == null) {
            return;
        }

        ConstantWishlistGuestLayoutBinding composeBinding = viewWishlistGuestBinding.wishlistEmptyLayout.getBinding();

        if (applyVisibility) {
            composeBinding.androidView.setVisibility(showCompose ? View.GONE : View.VISIBLE);
            composeBinding.composeView.setVisibility(showCompose ? View.VISIBLE : View.GONE);
        } else {
            composeBinding.androidView.setVisibility(View.GONE);
            composeBinding.composeView.setVisibility(View.GONE);
        }

    }

    private void stubInflateListener() {

        // Each listener fires once per stub. It stores the binding and performs the first render,
        // so inflating a stub is all a caller has to do.
        binding.stubViewWishlistEmpty.setOnInflateListener((viewStub, inflated) -> {
            viewWishlistEmptyBinding = ViewWishlistEmptyBinding.bind(inflated);
            initViewWishlistEmptyBinding();
        });

        binding.stubViewWishlistItems.setOnInflateListener((viewStub, inflated) -> {
            viewWishlistItemsBinding = ViewWishlistItemsBinding.bind(inflated);
            renderViewWishlistItemsBinding();
        });

        binding.stubViewWishlistGuest.setOnInflateListener((viewStub, inflated) -> {
            viewWishlistGuestBinding = ViewWishlistGuestBinding.bind(inflated);
            initViewWishlistGuestBinding();
        });

    }

    /**
     * Returns early when the empty stub has not inflated yet.
     */
    private void initViewWishlistEmptyBinding() {

        if (viewWishlistEmptyBinding == null) {
            return;
        }

        viewWishlistEmptyBinding.getRoot().setVisibility(View.VISIBLE);

        if (viewWishlistItemsBinding != null) {
            viewWishlistItemsBinding.getRoot().setVisibility(View.GONE);
        }

        if (viewWishlistGuestBinding != null) {
            viewWishlistGuestBinding.getRoot().setVisibility(View.GONE);
        }

        // The click listener is set again on every call; a new listener replaces the old one.
        viewWishlistEmptyBinding.buttonContinueShopping.setOnClickListener(v -> onContinueShoppingClick());
        // Passes applyVisibility false, which hides both inner layouts of the guest view if it
        // exists.
        showGuestWishlistView(isNewLoginFeatureEnabled, false);
    }

    private void renderViewWishlistItemsBinding() {

        if (viewWishlistItemsBinding == null) {
            return;
        }

        if (viewWishlistEmptyBinding != null) {
            viewWishlistEmptyBinding.getRoot().setVisibility(View.GONE);
        }

        viewWishlistItemsBinding.getRoot().setVisibility(View.VISIBLE);

        if (viewWishlistGuestBinding != null) {
            viewWishlistGuestBinding.getRoot().setVisibility(View.GONE);
        }

        // The adapter, its observers and the scroll listener are wired only while the RecyclerView
        // has no adapter. This avoids duplicate listeners when the method runs again for the same
        // view.
        if (viewWishlistItemsBinding.recyclerViewWishlist.getAdapter() == null) {

            wishlistAdapter = wishlistAdapter == null ? new WishlistAdapter(getContext()) : wishlistAdapter;
            // The adapter can ask for fresh data, and that request runs a full fetch through the
            // view model.
            wishlistAdapter.getItemsRequested().observe(getViewLifecycleOwner(), it -> {
                getWishlist();
            });
            viewWishlistItemsBinding.recyclerViewWishlist.setAdapter(wishlistAdapter);
            // Any scroll closes the open swipe rows so that no revealed actions stay visible.
            viewWishlistItemsBinding.recyclerViewWishlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    wishlistAdapter.closeSwipeLayouts();
                }
            });

            wishlistAdapter.setAddToBagClickListener((productEntry) -> viewModel.addToBagClicked(productEntry));
            // After a successful add to bag, this notifies the activity so the bag button count
            // can update.
            wishlistAdapter.setAddToBagSuccessListener((addToCartPojo) -> BagUtilKt.sendUpdateBagButtonEvent(requireActivity()));
            wishlistAdapter.setAddToBagFailureListener((error) -> ViewExtensionsKt.showSnackBar(binding.getRoot(), error));

            wishlistAdapter.setSelectProductListener((productEntry) -> viewModel.navigateToProductDetails(productEntry));
        }

        // Sets items after wiring so the first render shows the entries stored by
        // onGetWishlistSuccess.
        wishlistAdapter.setItems(this.entries);

        // When the adapter reports the list is empty, for example after the last item is removed,
        // the empty or guest view is shown instead.
        wishlistAdapter.getWishlistIsEmptyEvent().observe(getViewLifecycleOwner(), isEmpty -> {
            inflateEmptyForGuestOrLoggedIn();
        });

        showGuestWishlistView(isNewLoginFeatureEnabled, false);
    }

    /**
     * Returns early before the guest stub has inflated. Otherwise it hides the empty and items
     * views and shows the guest view with the layout chosen by isNewLoginFeatureEnabled.
     */
    private void initViewWishlistGuestBinding() {

        if (viewWishlistGuestBinding == null) {
            return;
        }

        if (viewWishlistEmptyBinding != null) {
            viewWishlistEmptyBinding.getRoot().setVisibility(View.GONE);
        }

        if (viewWishlistItemsBinding != null) {
            viewWishlistItemsBinding.getRoot().setVisibility(View.GONE);
        }

        showGuestWishlistView(isNewLoginFeatureEnabled,true);

        viewWishlistGuestBinding.getRoot().setVisibility(View.VISIBLE);

        ConstantWishlistGuestLayoutBinding composeBinding = viewWishlistGuestBinding.wishlistEmptyLayout.getBinding();

        // The classic sign-in button and the compose login callback both lead to the same login
        // flow.
        composeBinding.buttonSignIn.setOnClickListener(v -> onLoginClick());

        viewWishlistGuestBinding.wishlistEmptyLayout.setLoginListener(() -> {
            onLoginClick();
            return Unit.INSTANCE;
        });

        viewWishlistGuestBinding.wishlistEmptyLayout.setRegistrationListener(() -> {
            onRegisterClick();
            return Unit.INSTANCE;
        });

        // The compose continue-shopping callback closes this fragment. The classic text link below
        // navigates home through the view model instead.
        viewWishlistGuestBinding.wishlistEmptyLayout.setContinueShoppingListener(() -> {
            onContinueShoppingClick();
            return Unit.INSTANCE;
        });

        composeBinding.tvContinueShopping.setOnClickListener(view -> {
            viewModel.navigateToHomePage();
        });
    }

    private void onLoginClick() {

        // With no activity, nothing happens and no progress is shown, because the callback that
        // shows progress is only built inside this check.
        if (getActivity() != null) {
            UserServices.INSTANCE.login(getActivity(), mafIdResponseContract());
        }
    }

    private void onRegisterClick() {

        if (getActivity() != null) {
            UserServices.INSTANCE.register(getActivity(), false, mafIdResponseContract());
        }
    }

    private void onContinueShoppingClick() {

        // Only a host activity that implements FragmentCloseListener can close the fragment;
        // otherwise the click does nothing.
        if (getActivity() instanceof FragmentCloseListener) {
            ((FragmentCloseListener) getActivity()).closeCurrentFragment();
        }
    }

    @Override
    public MafToolbarTypes toolbarType() {

        // When this fragment shows its own toolbar, the main toolbar is hidden so only one toolbar
        // appears.
        if (isToolbarShown) {
            return MafToolbarTypes.HIDE_MAIN_TOOLBAR;
        } else {
            return MafToolbarTypes.MAIN_TOOLBAR_WITHOUT_CATEGORY;
        }
    }

    @Override
    public MafBottomNavTypes getBottomNavType() {
        return isToolbarShown ? MafBottomNavTypes.HIDE : MafBottomNavTypes.SHOW;
    }

    @Override
    public Pair<Boolean, Function0<Unit>> onBackPressed() {
        return new Pair<>(false, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated view has new ViewStubs, so clearing these makes the next results inflate the
        // stubs again instead of touching views that no longer exist.
        viewWishlistEmptyBinding = null;
        viewWishlistGuestBinding = null;
        viewWishlistItemsBinding = null;
    }

    /**
     * Progress is shown as soon as the callback is built, which is before login or register
     * starts. On success the wishlist is refetched and progress then follows the state. On failure
     * progress is hidden here.
     */
    private ServiceCallback<String> mafIdResponseContract() {

        showProgress();

        return new ServiceCallback<String>() {
            @Override
            public void onSuccess(String mafId) {

                // Refreshes the More tab through the host activity before the wishlist is fetched
                // for the newly signed-in user.
                MainActivity activity = (MainActivity) getActivity();

                if (activity != null) {
                    UserServices.INSTANCE.updateMoreTab(activity);
                }

                getWishlist();
            }

            @Override
            public void onFailure(String mafId, ErrorList errors) {
                hideProgress();
            }
        };
    }
}
