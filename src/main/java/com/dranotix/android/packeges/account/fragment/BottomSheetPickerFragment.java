/*
 * Bottom sheet that lets the user pick either a title or a nationality, depending on the PageType
 * given to get. In title mode it loads titles asynchronously from UserServices and hides the
 * search field. In nationality mode it loads the country list synchronously, keeps it as the
 * unfiltered source, and filters it as the user types. A selection dismisses the sheet and reports
 * the name and code to the ClickListener. Cancelling reports to the dismiss listener.
 */
package com.dranotix.android.packeges.account.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dranotix.android.common.domain.entities.feature.address.RegisterCountry;
import com.dranotix.android.common.domain.entities.feature.user.UserTitleModel;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment;
import com.dranotix.android.common_presentation.databinding.BottomSheetFragmentRegionBinding;
import com.dranotix.android.common_presentation.listeners.TextChangedWatcher;
import com.dranotix.android.legacy.data.callbacks.ServiceCallback;
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList;
import com.dranotix.android.legacy.data.user.UserServices;
import com.dranotix.android.packeges.account.adapters.CountriesAdapter;
import com.dranotix.android.packeges.account.adapters.TitlesAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BottomSheetPickerFragment extends IBaseBottomSheetFragment {

    /**
     * Only title is checked explicitly; any other value, including null, gives the nationality
     * page.
     */
    public enum PageType {
        title, nationality
    }

    /**
     * Set through setOnClickListener rather than fragment arguments, so it is not restored when
     * the system recreates the sheet.
     */
    private ClickListener            listener;
    private DialogInterface.OnDismissListener dismissListener;
    private BottomSheetFragmentRegionBinding binding;
    private CountriesAdapter                 countriesAdapter;
    private TitlesAdapter                    titlesAdapter;
    private PageType                         pageType;
    /**
     * The full nationality list that searches filter from; it stays null in title mode, where the
     * search field is hidden.
     */
    private List<RegisterCountry>            countryItems;

    public interface ClickListener {
        void onClick(String title, String code);
    }

    /**
     * The page type is stored in a field, not in arguments, so a recreated instance has none,
     * which is why onViewCreated dismisses restored sheets.
     */
    public static BottomSheetPickerFragment get(PageType pageType) {
        BottomSheetPickerFragment fragment = new BottomSheetPickerFragment();
        fragment.pageType = pageType;
        return fragment;
    }
    public void setOnClickListener(ClickListener listener) {
        this.listener = listener;
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public RelativeLayout layoutResource(LayoutInflater inflater, ViewGroup container) {
        binding = BottomSheetFragmentRegionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The system recreates the sheet without its page type and listener; it closes, and the
        // field's button opens it again.
        if (savedInstanceState != null && listener == null) {
            dismiss();
            return;
        }

        //init adapter
        titlesAdapter       = new TitlesAdapter();
        countriesAdapter    = new CountriesAdapter();

        //config adapter
        if(pageType == PageType.title){
            binding.recyclerView.setAdapter(titlesAdapter);
            binding.layoutSearch.setVisibility(View.GONE);
            binding.headerView.setTitle("SELECT TITLE");
            binding.textPageContent.setText("Choose your Title below");
            getUserTitles();
        }else {
            binding.recyclerView.setAdapter(countriesAdapter);
            binding.layoutSearch.setVisibility(View.VISIBLE);
            binding.headerView.setTitle("SELECT NATIONALITY");
            binding.editTextSearch.setHint("Search Nationality");
            binding.textPageContent.setText("Choose your Nationality below");
            getCountries();
        }

        //config callbacks
        binding.headerView.setDidSelectCloseCallback(() -> {
            dismiss();
            return null;
        });

        // The sheet is dismissed before the listener runs, and a missing listener just drops the
        // selection.
        countriesAdapter.setDidSelectCallback(model -> {
            dismiss();
            if (listener != null) {
                listener.onClick(model.getName(), model.getCode());
            }

            return null;
        });
        titlesAdapter.setDidSelectCallback(model -> {
            dismiss();
            if (listener != null) {
                listener.onClick(model.getName(), model.getCode());
            }
            return null;
        });


        // Any non-empty text filters the list; clearing the field restores the full country list.
        binding.editTextSearch.addTextChangedListener(new TextChangedWatcher(s -> {
            if(s.length() != 0){
                setSearchList(s);
            }else{
                countriesAdapter.setItems(countryItems);
            }
        }));
    }


    /**
     * Progress stays visible until the request answers; on failure the list stays empty and no
     * error is shown.
     */
    private void getUserTitles() {
        showProgress();
        UserServices.INSTANCE.getUserTitles(new ServiceCallback<List<UserTitleModel>>() {
            @Override
            public void onSuccess(List<UserTitleModel> responseModel) {
                hideProgress();
                titlesAdapter.setItems(responseModel);
            }

            @Override
            public void onFailure(String message, ErrorList errorsList) {
                hideProgress();
            }
        });
    }

    /**
     * Loaded synchronously from the context and kept in countryItems, so later searches always
     * filter the full list rather than the last result.
     */
    private void getCountries() {
        countryItems = UserServices.INSTANCE.getNationalities(getContext());
        countriesAdapter.setItems(countryItems);
    }


    /**
     * The match is a case-insensitive substring test using Locale.US lowercasing, and items with a
     * null name are skipped. For example, query "DAN" becomes "dan" and matches the name "Jordan"
     * lowercased to "jordan".
     */
    private void setSearchList(String query) {
        List<RegisterCountry> items = new ArrayList<>();
        for(RegisterCountry item : countryItems){
            if (item.getName() != null && item.getName().toLowerCase(Locale.US).contains(query.toLowerCase(Locale.US))){
                items.add(item);
            }
        }

        countriesAdapter.setItems(items);
    }


    /**
     * onCancel runs when the user cancels, for example with back or an outside tap, not when
     * dismiss() is called after a selection or the close button, so only cancellation reaches
     * dismissListener.
     */
    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);
        if (null != dismissListener) {
            dismissListener.onDismiss(dialog);
        }
    }
}
