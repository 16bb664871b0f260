/*
 * Renders the account tab in one of two layouts. Signed-in users see their details, the orders,
 * wishlist and bookings counts, share points, settings buttons and sign-out. Guests see login or
 * registration views and a guest wishlist entry. configurePage decides every visibility from
 * UserHelper.isLoggedIn(), and it runs on each resume and again after login, registration or
 * logout succeeds. The activity-scoped AccountViewModel supplies the new-login flag and handles
 * most navigation. Asynchronous service callbacks refresh counters and points by re-rendering the
 * text views.
 */
package com.dranotix.android.packeges.account;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.dranotix.android.R;
import com.dranotix.android.address_common_presentation.utils.LocationUtilsKt;
import com.dranotix.android.common.domain.entities.enums.Fields;
import com.dranotix.android.common.domain.entities.feature.cart.Cart;
import com.dranotix.android.common.domain.entities.feature.order.OrderHistory;
import com.dranotix.android.common.domain.entities.feature.share.ShareModel;
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_presentation.bases.BaseFragment;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes;
import com.dranotix.android.common_presentation.extensions.ViewExtKt;
import com.dranotix.android.common_presentation.extensions.ViewExtensionsKt;
import com.dranotix.android.common_presentation.utils.BagUtilKt;
import com.dranotix.android.common_presentation.utils.extensions.FragmentExtensionsUtilsKt;
import com.dranotix.android.databinding.ConstantLoginLayoutBinding;
import com.dranotix.android.databinding.FragmentMainTabAccountBinding;
import com.dranotix.android.helpers.resource.ResourceHelper;
import com.dranotix.android.helpers.utils.ShareUtilKt;
import com.dranotix.android.legacy.analytics.EventUniversalHandler;
import com.dranotix.android.legacy.analytics.QualtricsHandler;
import com.dranotix.android.legacy.analytics.entities.EventLocation;
import com.dranotix.android.legacy.analytics.entities.enums.ScreenName;
import com.dranotix.android.legacy.analytics.entities.enums.ViewEvent;
import com.dranotix.android.legacy.data.callbacks.ServiceCallback;
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList;
import com.dranotix.android.legacy.data.helpers.UserHelper;
import com.dranotix.android.legacy.data.helpers.WishlistHelper;
import com.dranotix.android.legacy.data.services.OrderService;
import com.dranotix.android.legacy.data.services.WishlistService;
import com.dranotix.android.legacy.data.user.UserServices;
import com.dranotix.android.legacy.enums.AccountType;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.static_pages.StaticPageType;
import com.dranotix.android.packeges.account.di.DaggerAccountComponent;
import com.dranotix.android.packeges.account.fragment.BottomSheetShareInformationFragment;
import com.dranotix.android.packeges.mainSection.ui.MainActivity;
import com.dranotix.android.packeges.static_page.StaticPagesActivity;
import com.dranotix.android.packeges.zenoti.activities.ZenotiBookingsActivity;

import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AccountFragment extends BaseFragment {

    /**
     * Labels are resolved once, when the class loads. Click handlers find a button by comparing
     * against these strings, so each label must differ from the others for its branch to be
     * reached.
     */
    private static final String MY_DETAILS = ResourceHelper.getString(R.string.account_my_details);
    private static final String ADDRESS_BOOK = ResourceHelper.getString(R.string.account_address_book);
    private static final String SAVED_CARDS = ResourceHelper.getString(R.string.saved_cards);
    /**
     * Sets the order of the settings rows that configureSettingsButtons inflates.
     */
    private static final String[] settingButtons = {MY_DETAILS, ADDRESS_BOOK, SAVED_CARDS};

    private static final String GIVE_US_FEEDBACK = ResourceHelper.getString(R.string.give_us_feedback);
    private static final String ABOUT_THAT_CONCEPT_STORE = ResourceHelper.getString(R.string.account_about_that_concept_store);
    private static final String FAQS = ResourceHelper.getString(R.string.account_faqs);
    private static final String TERMS_CONDITIONS = ResourceHelper.getString(R.string.account_terms_conditions);
    private static final String PRIVACY_POLICY = ResourceHelper.getString(R.string.account_privacy_policy);
    /**
     * Sets the order of the support rows. The feedback entry is skipped unless remote config
     * enables it.
     */
    private static final String[] supportButtons = {GIVE_US_FEEDBACK, ABOUT_THAT_CONCEPT_STORE, FAQS, TERMS_CONDITIONS, PRIVACY_POLICY};

    /**
     * Shown when the view model's booking count is null or empty.
     */
    private static final String DEFAULT_BOOKING_COUNT = "0";
    /**
     * Used both as the points text and as the amount argument when the share model has no total
     * points.
     */
    private static final String DEFAULT_AMOUNT = "0.00";


    @Override
    public String screenName() {
        return getScreenName();
    }

    /**
     * Static so other code can read the analytics screen name without an instance; the name
     * depends on the current shop type.
     */
    public static String getScreenName() {
        return ViewExtKt.getScreenNameWithShopType(ScreenName.ACCOUNT_PAGE);
    }



    /**
     * Filled by AccountFragment_MembersInjector. It is package-visible because the injector
     * assigns it directly.
     */
    @Inject
    CoreViewModelFactory viewModelProvider;
    /**
     * Scoped to the activity, so any other fragment that asks the same activity for
     * AccountViewModel gets this instance.
     */
    private AccountViewModel viewModel;

    @Inject
    public RootNavigator rootNavigator;
    private FragmentMainTabAccountBinding binding;

    @Override
    public RelativeLayout layoutResource(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in a field because nearly every method reads it. It must exist
        // before the login state observer can fire, since showSignView reads it.
        binding = FragmentMainTabAccountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        // Injection must happen before the view model is built, because the factory used below is
        // one of the injected fields.
        CommonComponent commonComponent = FragmentExtensionsUtilsKt.getRequireCommonComponent(this);
        DaggerAccountComponent.factory().create(commonComponent).inject(this);

        viewModel = new ViewModelProvider(requireActivity(), viewModelProvider).get(AccountViewModel.class);

        // Starts observing here, tied to the fragment lifecycle. Every state emission then
        // re-applies the login view visibility using the current login status.
        configureViewModel();
        super.onAttach(context);
    }

    private void configureViewModel() {
        viewModel.getLiveDataState().observe(this, state -> showSignView(state.getShouldUseNewLogin(), !UserHelper.isLoggedIn()));
    }

    /**
     * Only the two login views are touched. For a guest, exactly one of them shows, chosen by the
     * flag; for example, shouldUseNewLogin=true shows composeView and hides androidView. For a
     * signed-in user, both are hidden.
     */
    private void showSignView(boolean shouldUseNewLogin, boolean isGuest) {
        final var composeViewStub = binding.accountLoginLayout;
        // This local shadows the fragment's binding field with the inner login layout binding.
        final var binding = (ConstantLoginLayoutBinding) composeViewStub.getBinding();

        if (isGuest) {
            binding.androidView.setVisibility(shouldUseNewLogin ? View.GONE : View.VISIBLE);
            binding.composeView.setVisibility(shouldUseNewLogin ? View.VISIBLE : View.GONE);
        } else {
            binding.androidView.setVisibility(View.GONE);
            binding.composeView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Listeners, support buttons and the version label are set once per view. State-dependent
        // content is left to configurePage in onResume.
        super.onViewCreated(view, savedInstanceState);

        configureCallbacks();
        configureSupportButtons();
        configureAppVersion();
    }

    private void configureAppVersion() {
        // The first format argument is the year from the current locale, and the second is a fixed
        // version string.
        binding.textViewAppVersion.setText(getString(R.string.account_version_text, String.valueOf(LocationUtilsKt.getCurrentLocaleYear()), "5.7.0"));

        // A long press on the version label hides the main toolbar and bottom navigation, opens
        // the feature toggles screen, and registers a listener for its result through
        // rootNavigator. Returning true consumes the press, so no normal click follows.
        binding.textViewAppVersion.setOnLongClickListener(view -> {
            analyticsDelegate.sendUpdateToolbarEvent(
                    requireActivity(),
                    MafToolbarTypes.HIDE_MAIN_TOOLBAR.name()
            );

            bottomNavDelegate.sendUpdateBottomNavEvent(
                    requireActivity(),
                    MafBottomNavTypes.HIDE
            );

            viewModel.navigateToFeatureToggles();

            AccountFragmentExtensionKt.listenToFeatureTogglesResult(this, rootNavigator);

            return true;
        });
    }

    private void configureSupportButtons() {
        // Clearing the container first means that calling this again does not stack duplicate
        // rows.
        binding.linearLayoutSupportButtons.removeAllViews();
        for (String button : supportButtons) {
            // The feedback row is added only when the remote config flag is on. Every other label
            // passes this check.
            if (UserHelper.remoteConfigs.getEnableQualtrics() || !button.equals(GIVE_US_FEEDBACK)) {
                View view = LayoutInflater.from(requireContext()).inflate(R.layout.view_account_button, binding.linearLayoutSupportButtons, false);

                TextView textView = view.findViewById(R.id.textItem);
                RelativeLayout layout = view.findViewById(R.id.layoutItem);

                textView.setText(button);

                layout.setOnClickListener(clickedView -> {
                    if (button.equals(GIVE_US_FEEDBACK)) {
                        // Feedback is skipped if the fragment is no longer attached to an
                        // activity. The other branches use requireContext, which throws instead.
                        if (getActivity() != null) {
                            QualtricsHandler.INSTANCE.persistentFeedback(getActivity());
                        }
                    } else if (button.equals(ABOUT_THAT_CONCEPT_STORE)) {
                        sendEventUniversal(AccountType.ABOUT_THAT_CONCEPT_STORE.getString());
                        StaticPagesActivity.Companion.start(requireContext(), StaticPageType.ABOUT_THAT);
                    } else if (button.equals(FAQS)) {
                        sendEventUniversal(AccountType.FAQS.getString());
                        StaticPagesActivity.Companion.start(requireContext(), StaticPageType.FAQ);
                    } else if (button.equals(TERMS_CONDITIONS)) {
                        sendEventUniversal(AccountType.TERMS_AND_CONDITIONS.getString());
                        StaticPagesActivity.Companion.start(requireContext(), StaticPageType.TERMS_AND_CONDITIONS);
                    } else if (button.equals(PRIVACY_POLICY)) {
                        sendEventUniversal(AccountType.PRIVACY_POLICY.getString());
                        StaticPagesActivity.Companion.start(requireContext(), StaticPageType.PRIVACY_POLICY);
                    }
                });

                binding.linearLayoutSupportButtons.addView(view);
            }
        }
    }

    private void configureCallbacks() {
        binding.buttonViewSignOut.setClickListener(() -> {

            // Progress is shown before the asynchronous logout call. Both callbacks hide it again.
            showProgress();
            UserServices.INSTANCE.logout(new ServiceCallback<>() {
                @Override
                public void onSuccess(String result) {
                    // Rebuild the page for the guest state, refresh the cart before hiding
                    // progress, then tell the activity to update its bag button.
                    configurePage();
                    viewModel.updateCart();
                    hideProgress();
                    BagUtilKt.sendUpdateBagButtonEvent(getActivity());
                }

                @Override
                public void onFailure(String message, ErrorList errorList) {
                    // On failure the page is left in its signed-in state and no message is shown.
                    hideProgress();
                }
            });
        });

        binding.relativeLayoutGuestWishlist.setOnClickListener(view -> {
            sendEventUniversal(AccountType.GUEST_WISH_LIST_OPTION.getString());
            viewModel.navigateToWishlist();
        });

        binding.buttonMyShareId.setClickListener(() -> {
            // Passes the last share model loaded by getSharePoint. It is null until that call
            // succeeds.
            BottomSheetShareInformationFragment shareInformationFragment = BottomSheetShareInformationFragment.get(share);
            shareInformationFragment.show(getParentFragmentManager());
        });

        // The register and login buttons live inside the login layout's own binding, which is why
        // this cast is needed.
        var binding = (ConstantLoginLayoutBinding)this.binding.accountLoginLayout.getBinding();

        binding.buttonRegister.setClickListener(() -> {
            if (getActivity() != null) {
                UserServices.INSTANCE.register(getActivity(), false, mafIdResponseContract());
            }
        });

        binding.buttonLogin.setClickListener(() -> {
            if (getActivity() != null) {
                UserServices.INSTANCE.login(getActivity(), mafIdResponseContract());
            }
        });

        this.binding.layoutShareInfo.setOnClickListener(view -> {
            sendEventUniversal(AccountType.SHARE_INFO.getString());
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.loyalty.example/en"));
            startActivity(intent);
        });

        this.binding.relativeLayoutOrders.setOnClickListener(view -> {
            sendEventUniversal(AccountType.MY_ORDERS.getString());
            viewModel.navigateToUserOrders();
        });
        this.binding.relativeLayoutWishlist.setOnClickListener(view -> {
            sendEventUniversal(AccountType.WISH_LIST_OPTION.getString());
            viewModel.navigateToWishlist();
        });
        this.binding.relativeLayoutBookings.setOnClickListener(view -> {
            sendEventUniversal(AccountType.BOOKINGS_OPTION.getString());
            // Opens the bookings screen with no arguments beyond the context.
            ZenotiBookingsActivity.Companion.start(requireContext(), null, null, null);
        });

        // The login layout's own login and registration listeners do the same as the buttons
        // above. Returning Unit.INSTANCE satisfies the Kotlin function type they expect.
        this.binding.accountLoginLayout.setLoginListener(() -> {
            if (getActivity() != null) {
                UserServices.INSTANCE.login(getActivity(), mafIdResponseContract());
            }
            return Unit.INSTANCE;
        });

        this.binding.accountLoginLayout.setRegistrationListener(() -> {
            if (getActivity() != null) {
                UserServices.INSTANCE.register(getActivity(), false, mafIdResponseContract());
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Sends one analytics event with the given item name, placed in the page body. The handler is
     * a shared singleton, so its item name is overwritten on every call.
     */
    private void sendEventUniversal(String item) {
        EventUniversalHandler eventUniversalHandler = EventUniversalHandler.INSTANCE;
        eventUniversalHandler.setItemName(item).setEventLocation(EventLocation.PAGE_BODY).sendEventForFirebase();
    }

    /**
     * Rebuilt on every configurePage for signed-in users. The removeAllViews call keeps repeated
     * resumes from stacking rows.
     */
    private void configureSettingsButtons() {
        binding.linearLayoutSettingsButtons.removeAllViews();
        for (String button : settingButtons) {
            View view = LayoutInflater.from(requireContext()).inflate(R.layout.view_account_button, binding.linearLayoutSettingsButtons, false);

            TextView textItem = view.findViewById(R.id.textItem);
            RelativeLayout layout = view.findViewById(R.id.layoutItem);

            textItem.setText(button);
            layout.setOnClickListener(clickedView -> {
                if (button.equals(MY_DETAILS)) {
                    sendEventUniversal(AccountType.MY_DETAILS.getString());
                    MyDetailsActivity.start(requireContext());
                } else if (button.equals(ADDRESS_BOOK)) {
                    sendEventUniversal(AccountType.ADDRESS_BOOK.getString());
                    viewModel.navigateToAddressBook();
                } else if (button.equals(SAVED_CARDS)) {
                    // Unlike the other two settings rows, saved cards sends no analytics event
                    // before navigating.
                    viewModel.navigateToAccountSavedCards();
                }
            });

            binding.linearLayoutSettingsButtons.addView(view);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilds the page on every resume, which picks up login changes made on other screens.
        configurePage();
        EventUniversalHandler.INSTANCE.sendViewEvent(ViewEvent.MORE_VIEW);
        viewModel.subscribeToNotificationChanges();
        ((MainActivity)requireActivity()).setUpToolbar(toolbarType());
    }

    @Inject
    CartRepository cartRepository;

    /**
     * Holds the last share model from getSharePoint, for use by the share ID bottom sheet.
     */
    private ShareModel share;

    /**
     * Loads the share points and fills the points and amount labels. It runs only for signed-in
     * users with a share member ID.
     */
    private void getSharePoint() {
        cartRepository.getPaySharePointWithoutCartId(new ServiceCallback<>() {
            @Override
            public void onSuccess(ShareModel model) {
                share = model;

                // There are three cases. With non-zero points, the formatted value and the amount
                // are shown. With zero points, the raw value and the amount are shown. With null
                // points, DEFAULT_AMOUNT is shown for both labels.
                if (model.getTotalPoints() != null && model.getTotalPoints().doubleValue() != 0.0) {
                    binding.textAvailablPoint.setText(ShareUtilKt.getTotalPointsValue(model));
                    binding.textAvailablAmount.setText(getString(R.string.account_aed_count_text, String.valueOf(model.getTotalAmount())));
                } else if (model.getTotalPoints() != null) {
                    binding.textAvailablPoint.setText(String.valueOf(model.getTotalPoints()));
                    binding.textAvailablAmount.setText(getString(R.string.account_aed_count_text, String.valueOf(model.getTotalAmount())));
                } else {
                    binding.textAvailablPoint.setText(DEFAULT_AMOUNT);
                    binding.textAvailablAmount.setText(getString(R.string.account_aed_count_text, DEFAULT_AMOUNT));
                }
            }

            @Override
            public void onFailure(String errorMessage, ErrorList errorList) {
                // The fragment may already be detached when the callback arrives, so the toast is
                // skipped without a context.
                Context baseContext = AccountFragment.this.getContext();
                if (baseContext != null) {
                    Toast.makeText(baseContext, errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Public and re-entrant: share view clicks, resume, and the login and logout callbacks all
     * call it to redraw the page for the current login state.
     */
    public void configurePage() {

        // Share view actions re-run this method, so the page redraws after they change state.
        binding.shareInView.setUpClickListeners(this::configurePage);

        // Reads the current state value directly instead of waiting for the observer, so the login
        // views are correct right away.
        final boolean shouldUseNewLogin = viewModel.getLiveDataState().getValue().getShouldUseNewLogin();
        showSignView(shouldUseNewLogin, !UserHelper.isLoggedIn());

        // Signed-in users get the user block, the order and wishlist counts, the settings and
        // sign-out. The two count requests finish later and redraw the counter texts.
        if (UserHelper.isLoggedIn()) {
            getWishlistCount();
            getOrdersCount();
            binding.relativeLayoutUserInformation.setVisibility(View.VISIBLE);
            binding.textViewUserName.setText(UserHelper.user.getDisplayName());
            binding.textViewUserEmail.setText(UserHelper.getUserId());

            binding.linearLayoutOrdersAndWishlistButtons.setVisibility(View.VISIBLE);
            configureItemsTextView();

            // A share member ID selects the points panel and triggers a points fetch. Without one,
            // shareInView is shown instead.
            if (UserHelper.user != null && UserHelper.user.getShareMemberId() != null) {
                binding.linearLayoutShare.setVisibility(View.VISIBLE);
                binding.shareInView.setVisibility(View.GONE);
                getSharePoint();
            } else {
                binding.linearLayoutShare.setVisibility(View.GONE);
                binding.shareInView.setVisibility(View.VISIBLE);
            }

            binding.linearLayoutGuestWishlist.setVisibility(View.GONE);
            binding.linearLayoutSettings.setVisibility(View.VISIBLE);
            configureSettingsButtons();

            binding.buttonViewSignOut.setVisibility(View.VISIBLE);
        } else {
            binding.relativeLayoutUserInformation.setVisibility(View.GONE);
            binding.linearLayoutOrdersAndWishlistButtons.setVisibility(View.GONE);
            binding.linearLayoutShare.setVisibility(View.GONE);
            // A guest sees the share-in view only on the old login flow.
            binding.shareInView.setVisibility(shouldUseNewLogin ? View.GONE : View.VISIBLE);
            binding.linearLayoutGuestWishlist.setVisibility(View.VISIBLE);

            configureItemsTextView();

            binding.linearLayoutSettings.setVisibility(View.GONE);
            binding.buttonViewSignOut.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the orders, bookings and wishlist labels from the shared counters. The same wishlist
     * text goes to both the signed-in row and the guest row.
     */
    private void configureItemsTextView() {
        binding.textViewOrders.setText(getString(R.string.account_my_orders_count_text, OrderService.countOfProducts));

        String bookingCount = viewModel.getBookingCount();
        if (TextUtils.isEmpty(bookingCount)) {
            bookingCount = DEFAULT_BOOKING_COUNT;
        }
        binding.textViewBookings.setText(getString(R.string.account_booking_count_text, bookingCount));

        final var wishlistCount = getString(R.string.account_wishlist_count_text, WishlistHelper.INSTANCE.getCountOfProducts());
        binding.textViewWishlist.setText(wishlistCount);
        binding.textViewGuestWishlist.setText(wishlistCount);
    }

    /**
     * onSuccess ignores the returned cart and simply redraws the counters through
     * configureItemsTextView. Failures leave the current text unchanged.
     */
    private void getWishlistCount() {
        WishlistService.getWishlist(new ServiceCallback<Cart>() {
            @Override
            public void onSuccess(Cart cart) {
                configureItemsTextView();
            }

            @Override
            public void onFailure(String message, ErrorList errorList) {
            }
        });
    }

    /**
     * Works like getWishlistCount: the order list is ignored, and on success
     * configureItemsTextView redraws the order count from OrderService.countOfProducts.
     */
    public void getOrdersCount() {
        OrderService.getOrders(Fields.pagination, new ServiceCallback<>() {
            @Override
            public void onSuccess(List<OrderHistory> orders) {
                configureItemsTextView();
            }

            @Override
            public void onFailure(String message, ErrorList errorList) {
            }
        });
    }

    /**
     * Calling this shows progress at once, so each login or register call starts the spinner. The
     * returned callback hides it on either outcome.
     */
    private ServiceCallback<String> mafIdResponseContract() {
        showProgress();
        return new ServiceCallback<>() {
            @Override
            public void onSuccess(String token) {
                configurePage();
                hideProgress();
                // On success the page is redrawn for the signed-in state, the cart is refreshed,
                // and the host activity is told to update its bag button.
                viewModel.updateCart();
                BagUtilKt.sendUpdateBagButtonEvent(getActivity());
            }

            @Override
            public void onFailure(String message, ErrorList errorList) {
                hideProgress();
                // On failure a snackbar shows the error message on the fragment's root view.
                ViewExtensionsKt.showSnackBar(binding.getRoot(), message);
            }
        };
    }

    @Override
    public MafToolbarTypes toolbarType() {
        return MafToolbarTypes.MAIN_TOOLBAR_WITHOUT_CATEGORY;
    }

    @Override
    public Pair<Boolean, Function0<Unit>> onBackPressed() {
        // Returns false with no action, so this fragment supplies no back-press behaviour of its
        // own.
        return new Pair<>(false, null);
    }
}
