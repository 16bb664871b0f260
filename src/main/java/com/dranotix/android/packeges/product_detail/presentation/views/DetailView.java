/*
 * An expandable section view with a headline and HTML body. After inflation the body and the
 * size-guide text are hidden. Tapping the headline toggles between expanded (minus icon, body
 * visible) and collapsed (plus icon, body gone), and notifies the listener only when expanding.
 * The accessors read and write the headline, the body text and the bottom separator's visibility
 * through the binding, so they rely on onCreateView having assigned it.
 */
package com.dranotix.android.packeges.product_detail.presentation.views;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.BaseLinearLayout;
import com.dranotix.android.databinding.ProductDetailViewProductDetailBinding;
import com.dranotix.android.legacy.domain.callbacks.Listener;

public class DetailView extends BaseLinearLayout {
    /**
     * Assigned only in onCreateView, so it is null until then.
     */
    public ProductDetailViewProductDetailBinding binding;
    /**
     * May stay null; the click handler checks it before calling.
     */
    private Listener<Object> callback;

    public void setListener(Listener<Object> listener) {
        this.callback = listener;
    }

    public DetailView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, AttributeSet attrs) {
        // Passing true attaches the inflated layout to this view as a child.
        this.binding = ProductDetailViewProductDetailBinding.inflate(inflater, this, true);
        this.binding.textViewSizeGuide.setVisibility(GONE);
        // The body's visibility is the only record of the expanded state, so starting at GONE
        // makes the first tap expand.
        this.binding.linearLayoutContent.setVisibility(GONE);

        this.binding.relativeLayoutHeadline.setOnClickListener(view -> {
            // There is no separate flag: GONE means collapsed, and any other visibility counts as
            // expanded and leads to collapse.
            if (binding.linearLayoutContent.getVisibility() == GONE) {
                Listener<Object> listener = callback;
                if (listener != null) {
                    // The listener is told before expand() runs, always with a null argument.
                    // Collapsing, or calling expand() directly, does not notify it.
                    listener.onVoid(null);
                }
                expand();
            } else {
                collapse();
            }
        });
    }

    public void expand() {
        binding.imageViewIndicator.setImageResource(R.mipmap.icon_minus);
        binding.linearLayoutContent.setVisibility(VISIBLE);
    }

    public void collapse() {
        binding.imageViewIndicator.setImageResource(R.mipmap.icon_plus);
        binding.linearLayoutContent.setVisibility(GONE);
    }

    public void setHeadline(String headline) {
        binding.textViewHeadline.setText(headline);
    }

    public String getHeadline() {
        return binding.textViewHeadline.getText().toString();
    }

    public void setContent(String content) {
        // A null or empty string leaves the previous body text in place rather than clearing it.
        if (!TextUtils.isEmpty(content)) {
            binding.textViewContent.setText(Html.fromHtml(content));
        }
    }

    public String getContent() {
        // Returns the rendered text with HTML markup stripped, so it need not equal the string
        // passed to setContent.
        return binding.textViewContent.getText().toString();
    }

    public void setVisibilityBottomViews(int visibility) {
        binding.viewSeparatorBottom.setVisibility(visibility);
    }

    public int getVisibilityBottomViews() {
        return binding.viewSeparatorBottom.getVisibility();
    }
}
