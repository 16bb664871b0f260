/*
 * Custom view that shows one address under a title line. setData stores the address and title and
 * then fills the text views of the inflated layout at once. The views hold the name, email, phone,
 * flat number and formatted address, plus the area and city, which are read through the address's
 * neighbourhood.
 */
package com.dranotix.android.feature_address_presentation.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dranotix.android.common.domain.entities.feature.address.Address;
import com.dranotix.android.common_domain.utils.NullManager;
import com.dranotix.android.common_presentation.views.BaseView;
import com.dranotix.android.feature_address_presentation.databinding.ViewAddressBinding;

public class AddressView extends BaseView<ViewAddressBinding> {

    private Address address;
    /**
     * Empty until setData runs, and only shown when an address is present.
     */
    private String title = "";

    public AddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(Address address,String title) {
        this.address = address;
        this.title = title;
        initView();
    }

    /**
     * Left empty, so XML attributes passed to this view are not read.
     */
    @Override
    public void onViewCreated(AttributeSet attrs) {

    }

    @Override
    public ViewAddressBinding inflateLayout() {
        // Inflates with attachToParent true, so the layout is added as a child of this view.
        return ViewAddressBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    private void initView() {
        // With a null address this block is skipped and the six text views keep whatever they
        // showed before, title included. The two lookups below then throw on
        // address.getNeighbourhood(), which clears only area and city.
        if (address != null) {
            binding.textLocationType.setText(NullManager.checkNull(this.title));
            binding.textName.setText(NullManager.checkNull(address.getCustomerName()));
            binding.textEmail.setText(NullManager.checkNull(address.getEmail()));
            binding.textPhoneNumber.setText(NullManager.checkNull(address.getCellphone()));
            binding.textAddressLine.setText(NullManager.checkNull(address.getFullFlatNumber()));
            binding.textAddress.setText(NullManager.checkNull(address.getFormattedUserAddress()));
        }
        // Area and city sit behind a chain of getters. Any exception along the chain, such as a
        // null link, is printed and clears the field. Each lookup has its own try, so
        // one failing lookup does not skip the other.
        try {
            binding.textArea.setText(NullManager.checkNull(address.getNeighbourhood().getArea().getName()));
        } catch (Exception e) {
            e.printStackTrace();
            binding.textArea.setText("");
        }
        try {
            binding.textCity.setText(NullManager.checkNull(address.getNeighbourhood().getArea().getCity().getName()));
        } catch (Exception e) {
            e.printStackTrace();
            binding.textCity.setText("");
        }
    }
}
