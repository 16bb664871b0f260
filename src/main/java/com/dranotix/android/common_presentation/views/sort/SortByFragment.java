/*
 * Runs a bottom sheet where the user picks a product sort order. It starts from the facets, sorts,
 * query and selected sort of a ProductSearchPage. Each pick asks the server again for facets,
 * current query and sorts only, then redraws the lists from that answer. The pending choice is
 * kept in newSort and newQuery and compared with the opening currentSort and currentQuery to
 * switch the show-results button on or off. Pressing that button dismisses the sheet, sends
 * analytics events and passes the chosen sort, query and sort name to the ClickListener.
 */
package com.dranotix.android.common_presentation.views.sort;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.ObjectsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dranotix.android.common.domain.entities.enums.Fields;
import com.dranotix.android.common.domain.entities.feature.product.Facet;
import com.dranotix.android.common.domain.entities.feature.product.FacetValue;
import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage;
import com.dranotix.android.common.domain.entities.feature.product.Sort;
import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.bases.BaseAdapter;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment;
import com.dranotix.android.common_presentation.databinding.FragmentSortbyBinding;
import com.dranotix.android.common_presentation.databinding.ViewSortItemBinding;
import com.dranotix.android.common_presentation.views.CheckboxHexagonView;
import com.dranotix.android.legacy.analytics.AdjustEventsHelper;
import com.dranotix.android.legacy.analytics.EventUniversalHandler;
import com.dranotix.android.legacy.analytics.FirebaseEventsHelper;
import com.dranotix.android.legacy.analytics.entities.ECommerceServiceEvents;
import com.dranotix.android.legacy.data.callbacks.ServiceCallback;
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList;
import com.dranotix.android.legacy.data.services.ProductOldService;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class SortByFragment extends IBaseBottomSheetFragment {

	/**
	 * Keyed by facet name; getFacets only pushes new values into facets that have an adapter here
	 * and skips the rest.
	 */
	private final ConcurrentHashMap<String, OptionAdapter> recyclerViews = new ConcurrentHashMap<>();

	private FragmentSortbyBinding binding;

	private SortAdapter sortAdapter;

	private RecyclerView recyclerView;

	private List<Facet> facets;
	private List<Sort> sorts;

	private ClickListener listener;

	/**
	 * Query the sheet opened with; it is never changed afterwards, so a later server answer can be
	 * compared against it.
	 */
	private String currentQuery;

	private String currentSort;

	/**
	 * Pending query and sort, null until a pick or server answer sets them; while null, the
	 * opening values are used instead.
	 */
	private String newQuery;

	private String newSort;

	/**
	 * Display name of the last sort tapped; stays null if none was tapped, and is still sent to
	 * analytics and the listener.
	 */
	private String sortName;

	@Override
	public RelativeLayout layoutResource(LayoutInflater inflater, ViewGroup container) {
		binding = FragmentSortbyBinding.inflate(inflater, container,false);
		return binding.getRoot();
	}

	/**
	 * Each part is copied only when present, so a null page or missing part leaves that field null
	 * rather than failing.
	 */
	public static SortByFragment get(ProductSearchPage productSearchPage) {
		SortByFragment fragment = new SortByFragment();
		if (productSearchPage != null) {
			if (productSearchPage.getFacets() != null) {
				fragment.facets = productSearchPage.getFacets();
			}
			if (productSearchPage.getSorts() != null) {
				fragment.sorts = productSearchPage.getSorts();
			}
			if (productSearchPage.getCurrentQuery() != null &&
					productSearchPage.getCurrentQuery().getQuery() != null &&
					productSearchPage.getCurrentQuery().getQuery().getValue() != null) {
				fragment.currentQuery = productSearchPage.getCurrentQuery().getQuery().getValue();
			}
			if (productSearchPage.getSelectedSort() != null) {
				fragment.currentSort = productSearchPage.getSelectedSort();
			}
		}
		return fragment;
	}

	public void setClickListener(ClickListener clickListener) {
		this.listener = clickListener;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		DividerItemDecorator itemDecorator = new DividerItemDecorator(ContextCompat.getDrawable(getContext(), R.drawable.sort_by_divider));
		binding.recyclerViewSort.addItemDecoration(itemDecorator);

		createPullUp();

		// The button starts disabled through both the platform setEnabled and the view's own
		// setEnable; only a server answer that differs from the opening state enables it.
		binding.buttonShowResults.setEnabled(false);
		binding.buttonShowResults.setEnable(false);
		binding.buttonShowResults.setClickListener(() -> {
			AdjustEventsHelper.INSTANCE.sendEventShowResultTap();
			dismiss();

			String sort;
			String query;

			// Pending values win; without a pick the opening sort and query are passed through
			// unchanged.
			if (newSort != null) {
				sort = newSort;
			} else {
				sort = currentSort;
			}

			if (newQuery != null) {
				query = newQuery;
			} else {
				query = currentQuery;
			}

			FirebaseEventsHelper.INSTANCE.sendEventSortByTap("Sort - {" + sortName +"}");
			EventUniversalHandler.INSTANCE.getEventUniversalParameters().setSortName(sortName);
			EventUniversalHandler.INSTANCE.sendEventForECommerceServices(ECommerceServiceEvents.PRODUCT_SORTBY);

			// The listener is optional; without one, the tap still sends its analytics events and
			// closes the sheet.
			if (listener != null) {
				listener.onClick(sort, query, sortName);
			}
		});

		binding.ivClose.setOnClickListener(v -> dismiss());
	}

	/**
	 * Fills the sort list from the sorts given to get, before any server request is made.
	 */
	private void createPullUp() {
		sortAdapter = new SortAdapter();
		binding.recyclerViewSort.setAdapter(sortAdapter);
		sortAdapter.setItems(sorts);
	}

	/**
	 * A null q means a sort was tapped, so the query falls back to newQuery, then currentQuery; a
	 * facet tap passes that value's own query instead.
	 */
	public void getFacets(String q) {
		if (q == null) {
			if (newQuery != null) {
				q = newQuery;
			} else {
				q = currentQuery;
			}
		}

		String sort;
		if (newSort != null) {
			sort = newSort;
		} else {
			sort = currentSort;
		}

		showProgress();
		// Asks for zero products with only facets, current query and sorts, so the reply serves
		// just to refresh the sheet's selection state.
		ProductOldService.getProducts(q, sort, 0, 0, Fields.facets_currentQuery_sorts, new ServiceCallback<ProductSearchPage>() {
			@Override
			public void onSuccess(ProductSearchPage productSearchPage) {
				try {
					facets = productSearchPage.getFacets();
					sorts = productSearchPage.getSorts();
					String selectedSort = productSearchPage.getSelectedSort();
					String query = productSearchPage.getCurrentQuery() != null &&
							productSearchPage.getCurrentQuery().getQuery() != null ?
							productSearchPage.getCurrentQuery().getQuery().getValue() : null;

					// The server's answer overwrites what was clicked, so the selection shown
					// always follows the server.
					newSort = selectedSort;
					newQuery = query;

					// Example: opened with sort a and query q; picking b returns a different sort
					// and enables the button, while picking a again returns the opening pair and
					// disables it.
					if (ObjectsCompat.equals(currentSort, selectedSort) && ObjectsCompat.equals(currentQuery, query)) {
						binding.buttonShowResults.setEnable(false);
					} else {
						binding.buttonShowResults.setEnable(true);
					}
					// A null facet list throws here; the catch then prints it and hides the
					// spinner, but the sort list is not redrawn.
					for (Facet facet : productSearchPage.getFacets()) {
						OptionAdapter adapter = recyclerViews.get(facet.getName());
						if (adapter != null) {
							adapter.setList(facet.getValues());
						}
					}
					sortAdapter.setItems(productSearchPage.getSorts());
					hideProgress();
				} catch (Exception e) {
					e.printStackTrace();
					hideProgress();
				}
			}

			@Override
			public void onFailure(String message, ErrorList errorList) {
				// Failure only hides the spinner; pending values and lists stay as they were.
				hideProgress();
			}
		});
	}

	/**
	 * Shows one facet's values as hexagon checkboxes, cut to five rows until setOpen(true) is
	 * called.
	 */
	public class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		private List<FacetValue> list;

		private boolean isOpen;

		public void setList(List<FacetValue> list) {
			this.list = list;
			notifyDataSetChanged();
		}

		public void setOpen(boolean open) {
			isOpen = open;
			notifyDataSetChanged();
		}

		@Override
		public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			CheckboxHexagonView checkboxHexagonView = new CheckboxHexagonView(parent.getContext(), null);
			return new ViewHolder(checkboxHexagonView);
		}

		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
			FacetValue facetValue = list.get(position);
			CheckboxHexagonView itemView = ((CheckboxHexagonView) holder.itemView);
			itemView.setText(facetValue.getName());
			itemView.setChecked(facetValue.getSelected());
			// The box is not toggled locally; its checked state comes back from the server's
			// selected flag after getFacets redraws the list.
			itemView.setClickListenerWithoutToggle(() -> {
				getFacets(facetValue.getQuery().getQuery().getValue());
			});
		}

		/**
		 * Example: eight values show five rows while closed and eight when open; a null list shows
		 * none.
		 */
		@Override
		public int getItemCount() {
			if (list != null) {
				if (isOpen) {
					return list.size();
				} else {
					if (list.size() > 5) {
						return 5;
					} else {
						return list.size();
					}
				}
			}
			return 0;
		}

		class ViewHolder extends RecyclerView.ViewHolder {

			ViewHolder(View itemView) {
				super(itemView);
			}
		}
	}

	public class SortAdapter extends BaseAdapter<Sort, SortAdapter.ViewHolder> {

		@Override
		public ViewHolder createView(ViewGroup parent, LayoutInflater inflater, int viewType) {
			ViewSortItemBinding binding = ViewSortItemBinding.inflate(inflater, parent,false);
			return new ViewHolder(binding);
		}

		@Override
		public void bindView(@NonNull ViewHolder holder, int position, Sort item) {
			// The last row hides its bottom views.
			if(isLastItem(position)) {
				holder.binding.layoutBottomViews.setVisibility(View.GONE);
			} else {
				holder.binding.layoutBottomViews.setVisibility(View.VISIBLE);
			}
			holder.binding.checkboxViewItem.setChecked(item.getSelected());
			holder.binding.checkboxViewItem.setText(item.getName());
			holder.binding.checkboxViewItem.setClickListenerWithoutToggle(() -> {
				// Tapping the sort that is already checked sends no request.
				if (holder.binding.checkboxViewItem.isChecked()) {
					return;
				}
				newSort = item.getCode();
				sortName = item.getName();
				// Swaps the opening sort code inside the opening query with replaceAll, which
				// reads the old code as a regex and the new one as a replacement string. Example:
				// "shoes:relevance" with relevance replaced by price-asc gives "shoes:price-asc".
				newQuery = (currentQuery != null && currentSort != null) ?
						currentQuery.replaceAll(currentSort, newSort) : currentQuery;
				getFacets(null);
			});
			holder.binding.checkboxViewItem.setChecked(item.getSelected());
		}

		class ViewHolder extends RecyclerView.ViewHolder {

			ViewSortItemBinding binding;

			ViewHolder(ViewSortItemBinding binding) {
				super(binding.getRoot());
				this.binding = binding;
			}
		}
	}

	/**
	 * Draws the divider drawable under each visible child except the last.
	 */
	public class DividerItemDecorator extends RecyclerView.ItemDecoration {

		private Drawable mDivider;

		public DividerItemDecorator(Drawable divider) {
			mDivider = divider;
		}

		@Override
		public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
			int dividerLeft = parent.getPaddingLeft();
			int dividerRight = parent.getWidth() - parent.getPaddingRight();

			int childCount = parent.getChildCount();
			// Example: four visible children give three dividers at i = 0, 1 and 2; zero or one
			// child gives none.
			for (int i = 0; i <= childCount - 2; i++) {
				View child = parent.getChildAt(i);

				RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

				// The divider starts below the child's bottom margin, is as tall as the drawable's
				// intrinsic height, and spans the padded width.
				int dividerTop = child.getBottom() + params.bottomMargin;
				int dividerBottom = dividerTop + mDivider.getIntrinsicHeight();

				mDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
				mDivider.draw(canvas);
			}
		}
	}

	/**
	 * Receives the final sort code, query and the display name of the last sort tapped, which may
	 * be null.
	 */
	public interface ClickListener {
		void onClick(String sort, String query, String sortName);
	}
}
