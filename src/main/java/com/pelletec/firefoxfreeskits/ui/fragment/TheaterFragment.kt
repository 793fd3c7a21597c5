/*
 * Shows a theater screen with a row of drama categories and a list of dramas in the chosen
 * category, both driven by LiveData in the view model. Tapping a category writes its position into
 * selectedTab. The selectedTab observer then looks up that category and asks the drama SDK for its
 * first page, whose callback fills the view model so the dramas observer rebinds the list. Tapping
 * a drama stores it in DramaDetailActivity's static fields and starts that activity, and a GIF
 * plays while isLoading is true.
 */
package com.pelletec.firefoxfreeskits.ui.fragment

import androidx.lifecycle.Observer
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.mine.vip.FragmentCallbackAdapter
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.pelletec.firefoxfreeskits.databinding.FragmentTheaterBinding
import com.pelletec.firefoxfreeskits.ui.activity.DramaDetailActivity
import com.pelletec.firefoxfreeskits.ui.adapter.DramaAdapter
import com.pelletec.firefoxfreeskits.ui.adapter.DramaCategoryAdapter
import com.pelletec.firefoxfreeskits.ui.base.BaseFragment
import com.pelletec.firefoxfreeskits.util.AdapterBinder
import com.pelletec.firefoxfreeskits.util.AppViewModelObserver
import com.pelletec.firefoxfreeskits.viewmodel.AppViewModel
import com.pelletec.firefoxfreeskits.viewmodel.TheaterViewModel
import app.drama.callback.TheaterFilterCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.droidsonroids.gif.GifDrawable

class TheaterFragment : BaseFragment<FragmentTheaterBinding, TheaterViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val theaterViewModel by viewModel<TheaterViewModel>()
    /**
     * Built on first use around the selectedTab LiveData, so the adapter and the fragment read one
     * shared selection.
     */
    private val categoryAdapter by lazy { DramaCategoryAdapter(viewModel.selectedTab) }
    /**
     * Created lazily through DramaAdapterFactory, so the dramas observer and setAdapter in
     * initListeners work on the same instance.
     */
    private val dramaAdapter by lazy(DramaAdapterFactory)
    /**
     * Created on first access, which may be a stop() call when the first loading value is false,
     * and then reused for every later start and stop.
     */
    private val gifDrawableLazy by lazy {
        GifDrawable(
            requireContext().resources,
            2131166002
        )
    }

    /**
     * Selector handed to AppViewModelObserver; it picks vipActive out of the AppViewModel as the
     * value to watch.
     */
    object AppViewModelSelector: (AppViewModel)-> Any?{
        override fun invoke(model: AppViewModel): Any? {
            return  model.vipActive
        }
    }
    override fun createViewModel(): BaseViewModel {
        return theaterViewModel
    }

    override fun initViews() {
        AppViewModelObserver.observeAppViewModel(
            this,
            AppViewModelSelector,
            FragmentCallbackAdapter(this, 4)
        )
        // Plays the loading animation while the view model reports loading
        viewModel.isLoading.observe(
            this,
            Observer { isLoad: Boolean ->
                
                if (isLoad) {
                    binding.gifView.setImageDrawable(
                        gifDrawableLazy
                    )
                    gifDrawableLazy.start()
                    return@Observer
                }
                
                // A false value only stops the animation; the drawable set on gifView earlier
                // stays in place.
                gifDrawableLazy.stop()
            }
        )


        viewModel.selectedTab.observe(this,
            Observer {
                // A null tab or -1 ends here and no request is made; after tapping the third
                // category, tabValue is 2 and categories[2] is requested.
                val tabValue = viewModel.selectedTab.value?.takeUnless { it == -1 } ?: return@Observer
                val category = viewModel.categories.value?.get(tabValue)
                if (category != null) {
                    // Asks for page 1 with 50 items of the chosen category; the callback gets the
                    // page number with the results.
                    DJXSdk.service().requestDramaByCategory(
                        category,
                        1,
                        50,
                        TheaterFilterCallback(viewModel, 1)
                    )
                }
            }
        )
        // Each new category list replaces the items in the category adapter.
        viewModel.categories.observe(
            this,
            Observer { list: List<String?>? ->
                AdapterBinder.bindItems<String?>(categoryAdapter, list)
            }
        )
        // Fires when the SDK callback updates dramas, replacing the drama adapter's items.
        viewModel.dramas.observe(
            this,
            Observer { list: List<DJXDrama?>? ->
                AdapterBinder.bindItems<DJXDrama?>(dramaAdapter, list)
            }
        )
    }

    override fun initObservers() {
    }

    /**
     * The adapters attach here, before initData adds their click listeners.
     */
    override fun initListeners() {
        this.binding.rvCategory.setAdapter(categoryAdapter)
        this.binding.rvDrama.setAdapter(dramaAdapter)
    }

    override fun initData() {
        AdapterBinder.setOnItemClickListener(
            categoryAdapter,
            { i: Int ->
                viewModel.selectedTab.value = i
            })
        AdapterBinder.setOnItemClickListener(dramaAdapter, { i: Int ->
            viewModel.showLast.value = false
            // The clicked position indexes the current dramas list; when the list is null, nothing
            // is opened.
            val dramas: List<DJXDrama>? =
                viewModel.dramas.value
            if (dramas != null) {
                DramaDetailActivity.currentDrama = dramas[i]
                // Entries from this list are always tagged DEFAULT, unlike DramaEnterListener,
                // which passes the source it was built with.
                DramaDetailActivity.setEnterFrom(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT)
                DramaDetailActivity.start(requireActivity())
            }
        })
    }

    /**
     * Makes the fragment the binding's click handler and exposes the view model to the layout's
     * binding expressions.
     */
    override fun initArgs() {
        binding.setOnClickListener(this)
        binding.setViewModel(viewModel)
    }

    private object DramaAdapterFactory : () -> DramaAdapter {

        override fun invoke() = DramaAdapter()
    }
}
