/*
 * Puts SizeGuideViewModel into the multibound BaseViewModel map under its class key, and supplies
 * the product code String, read from the fragment's navigation arguments.
 */
package com.dranotix.android.feature.product.size.guide.presentation.di

import androidx.navigation.fragment.navArgs
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.feature.product.size.guide.presentation.SizeGuideBottomSheetFragment
import com.dranotix.android.feature.product.size.guide.presentation.SizeGuideBottomSheetFragmentArgs
import com.dranotix.android.feature.product.size.guide.presentation.SizeGuideViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
internal abstract class SizeGuideModule {

    /**
     * The map entry lets a factory that receives the BaseViewModel map build this view model by
     * class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SizeGuideViewModel::class)
    abstract fun bindProductDetailViewModel(viewModel: SizeGuideViewModel): BaseViewModel

    companion object {
        /**
         * This String binding is unqualified, so any plain String injected in this graph receives
         * the product code.
         */
        @Provides
        fun provideProductCode(fragment: SizeGuideBottomSheetFragment): String {
            return fragment.navArgs<SizeGuideBottomSheetFragmentArgs>().value.productCode
        }
    }
}
