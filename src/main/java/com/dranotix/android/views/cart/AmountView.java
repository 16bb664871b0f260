/*
 * Quantity stepper whose minus and plus controls change a counter shown in a text view. The
 * counter is held at one or more by the minus control and capped by both a maximum order quantity
 * and the stock. onCreateView attaches the click handlers. setTextAmount, setMaxQuantity and
 * setStock set the state those handlers read when tapped.
 */
package com.dranotix.android.views.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dranotix.android.common_presentation.views.BaseLinearLayout;
import com.dranotix.android.databinding.ViewAmountBinding;
import com.dranotix.android.legacy.domain.callbacks.Listener;

public class AmountView extends BaseLinearLayout {
    /**
     * Current count, starting at one; only the click handlers and setTextAmount change it.
     */
    private int amount = 1;
    private int maxQuantity = 5;
    /**
     * Defaults to zero, so every plus tap reports the stock error until setStock supplies a
     * positive value.
     */
    private long stock = 0;
    private static final String MAX_ORDER_QUANTITY_REACHED = "Max order quantity reached";
    private static final String NOT_ENOUGH_STOCK = "Not enough stock";

    private ViewAmountBinding binding;
    private Listener<Integer> decreaseListener, increaseListener;
    private Listener<String> errorListener;

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setErrorListener(Listener<String> errorListener) {
        this.errorListener = errorListener;
    }

    public void setDecreaseListener(Listener<Integer> decreaseListener) {
        this.decreaseListener = decreaseListener;
    }

    public void setIncreaseListener(Listener<Integer> increaseListener) {
        this.increaseListener = increaseListener;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, AttributeSet attrs) {
        binding = ViewAmountBinding.inflate(inflater, this, true);
        configureListeners();
    }

    private void configureListeners() {
        binding.layoutMinus.setOnClickListener(view -> {
            // At one or below the count stays as is, but the decrease listener still gets amount -
            // 1, e.g. 0 when the count is 1.
            if (amount <= 1) {
                if (decreaseListener != null) {
                    decreaseListener.onVoid(amount - 1);
                }
                return;
            }
            binding.textAmount.setText(String.valueOf(--amount));
            if (decreaseListener != null) {
                decreaseListener.onVoid(amount);
            }
        });
        binding.layoutPlus.setOnClickListener(view -> {
            // The quantity limit is checked before stock: with maxQuantity 5, stock 3 and amount 3
            // the stock error fires; with amount 5 the max error fires instead.
            if (maxQuantity > amount) {
                if (stock > 0 && stock > amount) {
                    binding.textAmount.setText(String.valueOf(++amount));

                    if (increaseListener != null) {
                        increaseListener.onVoid(amount);
                    }
                } else {
                    if (errorListener != null) {
                        errorListener.onVoid(NOT_ENOUGH_STOCK);
                    }
                }
            } else {
                if (errorListener != null) {
                    errorListener.onVoid(MAX_ORDER_QUANTITY_REACHED);
                }
            }
        });
    }

    public void setTextAmount(String amount) {
        // A non-numeric string throws inside parseInt before the field or text changes, and the
        // exception is printed and swallowed.
        try {
            this.amount = Integer.parseInt(amount);
            binding.textAmount.setText(amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setStock(long stock) {
        this.stock = stock;
    }

    public int getCount() {
        return amount;
    }
}
